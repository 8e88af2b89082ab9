package app.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.project.rbxproject.R

/** Shows one of the activity's screens in its main container. */
class FragmentSwitcher(private val activity: FragmentActivity) {
    var favoritesFragment: Fragment? = null

    fun setActiveFragment(fragment: Fragment) {
        activity.supportFragmentManager.beginTransaction().replace(R.id.mainnav_fragment, fragment).commit()
    }
}
