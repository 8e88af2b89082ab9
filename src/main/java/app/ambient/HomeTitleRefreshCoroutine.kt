package app.ambient

import androidx.recyclerview.widget.RecyclerView
import com.project.rbxproject.Fragments.HomeFragment
import com.project.rbxproject.R
import kotlinx.coroutines.delay

/** Runs when the home card's item stops playing: after 200 ms the recent-activity row is redrawn. */
class HomeTitleRefreshCoroutine(private val fragment: HomeFragment) {
    suspend operator fun invoke() {
        delay(200)
        fragment.view?.findViewById<RecyclerView>(R.id.recent_activity_recyclerview)?.adapter?.notifyDataSetChanged()
    }
}
