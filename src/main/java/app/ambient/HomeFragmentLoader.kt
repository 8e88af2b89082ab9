/*
 * Runs loadPrimary on the IO dispatcher, then, only after it returns, loadItems with the items on
 * the main thread; an exception skips the second step.
 */
package app.ambient

import com.project.rbxproject.Fragments.HomeFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HomeFragmentLoader(private val fragment: HomeFragment, private val items: List<Any>) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) { loadPrimary(fragment) }
        withContext(Dispatchers.Main) { loadItems(fragment, items) }
    }
}
