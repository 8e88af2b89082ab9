package app.ambient

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.project.rbxproject.R
import navigation.NavigationUtil

/**
 * Shown from the mixes list to free users: explains the mix limit and opens the premium screen.
 */
class UpgradeFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_upgrade, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.upgrade_open_premium).setOnClickListener {
            NavigationUtil.findNavController(this).navigate(R.id.premiumFragment)
        }
    }
}
