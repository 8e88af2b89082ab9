/*
 * After a 200 ms pause, re-applies the view model's selected item to the touch helper and category
 * adapter, then clears the recommended and beats adapters' selections, skipping any null helper or
 * adapter.
 */
package app.ambient

import com.project.rbxproject.Fragments.HomeFragment
import kotlinx.coroutines.delay

class HomeFragmentRefresher(private val fragment: HomeFragment) {
    suspend operator fun invoke() {
        delay(200)

        // The selection is cast to String?, so a null selection passes null to both selectMix and
        // filter, and a non-String value throws.
        fragment.itemTouchHelper?.selectMix(fragment.homeViewModel.selectedItem.value as String?)
        fragment.categoryAdapter?.let { adapter ->
            adapter.filter(fragment.homeViewModel.selectedItem.value as String?)
            // Filtering alone does not redraw the list, so every row is rebound here.
            adapter.notifyDataSetChanged()
        }
        fragment.recommendedAdapter?.let { adapter ->
            if (Integer(fragment.homeViewModel.currentTick).toInt() == 1) {
                adapter.selectedTitle = ""
                adapter.notifyDataSetChanged()
            } else {
                adapter.selectedTitle = ""
                adapter.notifyDataSetChanged()
            }
        }
        fragment.beatsAdapter?.let { adapter ->
            if (Integer(fragment.homeViewModel.currentTick).toInt() == 1) {
                adapter.selectedKey = ""
                adapter.notifyDataSetChanged()
            } else {
                adapter.selectedKey = ""
                adapter.notifyDataSetChanged()
            }
        }
    }
}
