package app.ambient

import com.project.rbxproject.Fragments.BreathworkFragment

/**
 * The carousel's display handlers under the name the tab updater observes with: the same merged
 * handlers as BreathworkCallback, by the same numbers (3 the info text, 4 the timer text while
 * nothing runs, 5 the timer's running state, 6 the running timer).
 */
@Suppress("UNCHECKED_CAST")
class BreathworkUpdateAction(fragment: BreathworkFragment, kind: Int) :
    (Any?) -> Any? by (BreathworkCallback(fragment, kind) as (Any?) -> Any?)
