package adapters

import com.project.rbxproject.Data.SessionCustomItem

/**
 * Receives the session item picked in the session creation lists.
 */
interface CustomItemListener {
    fun onCustomItemSelected(item: SessionCustomItem)
}
