package app.ambient

import com.project.rbxproject.Fragments.CustomSessionCreationFragment

/**
 * The session line adapter's link back to its screen, which its rows' delete dialog works on.
 */
class AdapterCallback(@JvmField val fragment: CustomSessionCreationFragment)
