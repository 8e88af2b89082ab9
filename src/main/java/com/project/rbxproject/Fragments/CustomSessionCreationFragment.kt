package com.project.rbxproject.Fragments

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import ambient.player.PlayerViewModel
import ambient.ui.SessionAdapter
import ambient.ui.SoundMixAdapter
import app.ambient.AdapterCallback
import app.ambient.AnimationEndListener
import app.ambient.ClickHandler
import app.ambient.SessionEditCallback
import app.ambient.SessionLoadCallback
import app.analytics.EventLogger
import app.beats.SessionCustomBeatViewModel as CreationViewModel
import app.functions.CallbackObserver
import app.main.BackPressable
import app.mix.MixViewModel
import app.mixes.AnalyticsTracker
import app.mixes.BeatDefinition
import androidx.navigation.fragment.NavHostFragment
import app.pager.PagerTransformer
import app.recent.RecentActivityViewModel
import app.session.SessionCustomDao
import app.session.SessionCustomTask
import app.session.SessionViewModel
import strings.StringDecoder
import app.tabs.TabTitleStrategy
import app.ui2.ConfirmCallback
import app.ui2.MixCallback
import app.ui2.TimerListener
import app.ui2.SwitchingObserver
import app.ui2.TimerSheet
import app.ui2.DeleteConfirmSheet
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.project.rbxproject.Data.PlayPageBrainWaveObject
import com.project.rbxproject.Data.SessionCustomItem
import com.project.rbxproject.MainActivity
import com.project.rbxproject.R
import com.project.rbxproject.premium.MyApplication
import com.project.rbxproject.room.ROOMSession.SessionCustom
import com.project.rbxproject.room.ROOMSessionCustomBeats.SessionCustomBeat
import com.project.rbxproject.room.RecentActivity.RecentActivityBeat
import kotlin.jvm.internal.Ref

/**
 * Serves as the callback target for the sheets it opens and as the BackPressable screen; onValue,
 * onTimeSelected, onConfirm and onBackPressed are its entry points, and all of them work on the
 * same mutable fields. The fragment instance outlives its view, so fields that onDestroyView does
 * not reset, such as adapter, seconds, isEditMode and sessionTitle, keep their values when the
 * view is recreated from the back stack.
 */
class CustomSessionCreationFragment : Fragment(), MixCallback, BackPressable, TimerListener,
    ConfirmCallback {
    /**
     * onDestroyView sets it to null together with the other view-bound references.
     */
    var beatAdapter: SoundMixAdapter? = null
    /**
     * Set to true in onViewCreated when the fragment has arguments and not reset in onDestroyView;
     * onValue uses it to choose between inserting a new session and updating the one identified by
     * sessionId.
     */
    var isEditMode: Boolean = false
    /**
     * Read from the arguments in edit mode; Bundle.getInt returns 0 when the key is absent, so it
     * is non-null whenever edit mode was entered. saveSession dereferences it with !!, which
     * throws if saveSession runs while it is still null, as it is for a new session.
     */
    var sessionId: Int? = null
    /**
     * Title taken from the arguments; getString returns null for an absent key, and that null is
     * copied into originalSessionTitle. Cleared in onDestroyView.
     */
    var initialTitle: String? = null
    /**
     * Description taken from the arguments, copied into originalSessionDescription for the player
     * comparison in saveSession.
     */
    var initialDescription: String? = null
    /**
     * Read with getInt, so it is 0 when the key is absent; the shown methods only store and clear
     * it.
     */
    var sessionLength: Int? = null
    @JvmField var isFirstRun = true
    /**
     * Created with the fragment rather than with the view, so adapter.sessions, the items the user
     * has added, survives view recreation. addElapsedTime appends to it, onBackPressed checks its
     * size, and both save paths map it, in order, into SessionCustomBeat records.
     */
    val adapter = SessionAdapter().apply { sessions = ArrayList() }
    /**
     * Header label whose text is replaced in edit mode; nulled in onDestroyView.
     */
    var customSessionText: TextView? = null
    /**
     * This instance is replaced in onCreate by an identical sheet that also gets the listener, so
     * only the sheet created in onCreate reports picked times back to onTimeSelected.
     */
    var timePickerFragment: TimerSheet = TimerSheet().apply {
        val args = Bundle().apply {
            // Marks the sheet as opened for session creation; onCreate sets the same flag on the
            // sheet that replaces this one.
            putBoolean("is_creating_session",
                true
            )
        }
        arguments = args
    }
    /**
     * Starts as a decoded default and is overwritten with the entered name in onValue's edit
     * branch; saveSession uses it as the title of the updated record and in its toast.
     */
    var sessionTitle: String = StringDecoder.decode(-8362137316809282655L)
    /**
     * Assigned in onViewCreated from the application object; reading it before then throws
     * UninitializedPropertyAccessException. onValue passes it to EventLogger after inserting a new
     * session.
     */
    lateinit var analyticsTracker: AnalyticsTracker

    // ViewModels
    val creationViewModel: CreationViewModel by viewModels()
    /**
     * Typed MixViewModel and shared with the activity; only its mixes LiveData is used here,
     * observed in onValue's edit branch.
     */
    val sessionViewModel: MixViewModel by activityViewModels()
    /**
     * Activity-scoped player state; saveSession compares its currentObject with the session as it
     * was opened and, on a match, resets it and posts the updated session.
     */
    val playPageViewModel: PlayerViewModel by activityViewModels()
    /**
     * Uses the activity as ViewModelStore owner, so it is shared with other screens of the same
     * activity; its beats LiveData is observed in onViewCreated, and saveSession removes and saves
     * entries through it.
     */
    val recentActivityViewModel: RecentActivityViewModel by viewModels({ requireActivity() })
    /**
     * Also kept in the activity's ViewModelStore; supplies the holder whose data backs the insert
     * task, the sessions LiveData observed in edit mode, and updateSessionCustom used by
     * saveSession.
     */
    val customSessionViewModel: SessionViewModel by viewModels({ requireActivity() })

    // Track the running time
    var seconds = 0
    /**
     * The item waiting for a duration: addElapsedTime writes the chosen hours, minutes and seconds
     * into it and appends this same object to adapter.sessions, so it must be set before a time is
     * picked or the !! there throws. onDestroyView sets it to null.
     */
    var currentSessionItem: SessionCustomItem? = null

    /**
     * Set to true in onValue's edit branch just before sessionViewModel.mixes is observed and back
     * to false once the save or the confirmation sheet has been started, so a callback that runs
     * inside that span sees true and one that runs later sees false.
     */
    var isSaving = false // Class-level flag

    /**
     * Read only in onValue's edit branch: when true the update waits for DeleteConfirmSheet to
     * call onConfirm; when false saveSession runs at once.
     */
    var showConfirmOnSave = false

    /**
     * Searched by saveSession for the recent-activity entry of the edited session; with an empty
     * list no recent entry is replaced. Emptied in onDestroyView.
     */
    var recentBeats: MutableList<RecentActivityBeat> = mutableListOf()

    /**
     * Cleared in onDestroyView; no other method here reads or writes it.
     */
    val retainedItems = ArrayList<Any>()

    /**
     * Snapshot of playPageViewModel.currentObject taken at the start of saveSession to decide
     * whether the player holds the edited session.
     */
    var currentPlayObject: PlayPageBrainWaveObject? = null // Store as a field

    /**
     * Captured from the arguments when editing starts and left unchanged while the user edits, so
     * saveSession can still recognise the player's object and the recent-activity entry under the
     * old title after a rename.
     */
    var originalSessionTitle: String? = null
    /**
     * Compared with the player object's description in saveSession; null when the arguments lack
     * it.
     */
    var originalSessionDescription: String? = null
    /**
     * Item count the session had when opened, read with getInt and therefore 0 when absent.
     * saveSession compares it with the player object's item count, not with the size of the edited
     * list.
     */
    var originalSessionItemsCount: Int? = null

    /**
     * Asks before leaving a screen that holds added items: the remove button pops this fragment
     * off the navigation back stack, leaving adapter.sessions unsaved, while the keep button only
     * closes the dialog and the user stays on the screen.
     */
    fun showDeleteDialog() {
        // Null when the fragment has no context; the later dialog calls go through ?. on the
        // builder and on the dialog.
        val dialogBuilder = context?.let {
            AlertDialog.Builder(it, R.style.CustomAlertDialog)
        }

// Inflate your custom dialog layout
        val dialogView = LayoutInflater.from(context).inflate(
            R.layout.dialog_delete,
            activity?.findViewById<ViewGroup>(android.R.id.content), // Root view to set layout params properly
            false
        )

        // The inflated dialog_delete view becomes the dialog's whole content, so the message and
        // both buttons come from that layout, not from the builder's own title and buttons.
        dialogBuilder?.setView(dialogView)

// Create and show the dialog
        val dialog = dialogBuilder?.create()
        // Set up your custom views inside the dialog
        val messageTextView = dialogView.findViewById<TextView>(R.id.delete_textview)
        // These buttons belong to the custom layout rather than being the builder's positive and
        // negative buttons, so each listener below has to dismiss the dialog itself.
        val disagreeButton = dialogView.findViewById<Button>(R.id.keep_button)
        val agreeButton = dialogView.findViewById<Button>(R.id.remove_button)


// Set custom messages and button text
        messageTextView.text = StringDecoder.decode(-8362140477905212511L)
        // Only the remove button's label is replaced here; the keep button keeps the label set in
        // the layout.
        agreeButton.text = StringDecoder.decode(-8362140611049198687L)

// Set up the button click listeners
        agreeButton.setOnClickListener {
            // Handle the positive button click
            NavHostFragment.findNavController(this).popBackStack()
            // A plain AlertDialog is not tied to the fragment's lifecycle, so popping the back
            // stack does not close it; it is dismissed here after the navigation call.
            dialog?.dismiss() // Close the dialog
        }

        // Leaves adapter.sessions and the running total as they are, so the user can keep editing.
        disagreeButton.setOnClickListener {
            // Handle the negative button click
            dialog?.dismiss() // Close the dialog
        }
        // Shown before the window background and size are changed below; those calls act on the
        // window of the dialog already on screen.
        dialog?.show()

// Set transparent background for rounded corners to work
        val inset = InsetDrawable(ColorDrawable(Color.TRANSPARENT), 24) // 24px inset

        // The inset of 24 is in pixels, not dp, so the transparent margin around the layout looks
        // smaller on denser screens.
        dialog?.window?.setBackgroundDrawable(inset)

// Set dialog size to WRAP_CONTENT
        dialog?.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Back press on this screen: with at least one added item the user is asked first through
     * showDeleteDialog; with none the fragment is popped at once. For example, after two times
     * have been picked, sessions.size is 2 and the dialog appears.
     */
    override fun onBackPressed() {
        if (adapter.sessions.size > 0){
            showDeleteDialog()
        } else {
            NavHostFragment.findNavController(this).popBackStack()
        }
    }


    /**
     * Called by the DeleteConfirmSheet that onValue's edit branch shows with this fragment as
     * callback; the update is only written once the user confirms there.
     */
    override fun onConfirm() {
        saveSession()
    }


    /**
     * Builds the selectable beats as 17 groups and hands them, with their 17 titles, to a
     * SessionLoadCallback attached to creationViewModel.sessionCustomBeats. It uses
     * viewLifecycleOwner, which throws when the fragment has no view, so it must run while the
     * view exists, as in onViewCreated; the observer goes away with the view and is added again on
     * the next onViewCreated.
     */
    fun loadLineItems() {
        // Holds 17 decoded titles, one per list in groupedItems and in the same order; adding or
        // removing a group means changing both lists together.
        val groupNames = arrayListOf(
            StringDecoder.decode(-8362139936739333215L),
            StringDecoder.decode(-8362139962509136991L),
            StringDecoder.decode(-8362139988278940767L),
            StringDecoder.decode(-8362140035523581023L),
            StringDecoder.decode(-8362140069883319391L),
            StringDecoder.decode(-8362140108538025055L),
            StringDecoder.decode(-8362140130012861535L),
            StringDecoder.decode(-8362140151487698015L),
            StringDecoder.decode(-8362140185847436383L),
            StringDecoder.decode(-8362140215912207455L),
            StringDecoder.decode(-8362140245976978527L),
            StringDecoder.decode(-8362140276041749599L),
            StringDecoder.decode(-8362140306106520671L),
            StringDecoder.decode(-8362140336171291743L),
            StringDecoder.decode(-8362140366236062815L),
            StringDecoder.decode(-8362140396300833887L),
            StringDecoder.decode(-8362140426365604959L)
        )

        // Each entry copies title, left, right and enabled from a BeatDefinition constant and
        // passes false as the fourth argument. Group sizes are 14, 10, 12, 8, 10, 12, 9, 8 and
        // then 9 for each of groups 9 to 17, 164 items in all. Every group is sorted ascending by
        // left with a stable sort, so left values 10, 4 and 7 come out as 4, 7, 10, and equal
        // values keep their written order.
        val groupedItems = arrayListOf(
            listOf(
                SessionCustomItem(
                    BeatDefinition.GROUP_1_BEAT_1.title,
                    BeatDefinition.GROUP_1_BEAT_1.left,
                    BeatDefinition.GROUP_1_BEAT_1.right,
                    false,
                    BeatDefinition.GROUP_1_BEAT_1.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_1_BEAT_2.title,
                    BeatDefinition.GROUP_1_BEAT_2.left,
                    BeatDefinition.GROUP_1_BEAT_2.right,
                    false,
                    BeatDefinition.GROUP_1_BEAT_2.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_1_BEAT_3.title,
                    BeatDefinition.GROUP_1_BEAT_3.left,
                    BeatDefinition.GROUP_1_BEAT_3.right,
                    false,
                    BeatDefinition.GROUP_1_BEAT_3.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_1_BEAT_4.title,
                    BeatDefinition.GROUP_1_BEAT_4.left,
                    BeatDefinition.GROUP_1_BEAT_4.right,
                    false,
                    BeatDefinition.GROUP_1_BEAT_4.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_1_BEAT_5.title,
                    BeatDefinition.GROUP_1_BEAT_5.left,
                    BeatDefinition.GROUP_1_BEAT_5.right,
                    false,
                    BeatDefinition.GROUP_1_BEAT_5.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_1_BEAT_6.title,
                    BeatDefinition.GROUP_1_BEAT_6.left,
                    BeatDefinition.GROUP_1_BEAT_6.right,
                    false,
                    BeatDefinition.GROUP_1_BEAT_6.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_1_BEAT_7.title,
                    BeatDefinition.GROUP_1_BEAT_7.left,
                    BeatDefinition.GROUP_1_BEAT_7.right,
                    false,
                    BeatDefinition.GROUP_1_BEAT_7.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_1_BEAT_8.title,
                    BeatDefinition.GROUP_1_BEAT_8.left,
                    BeatDefinition.GROUP_1_BEAT_8.right,
                    false,
                    BeatDefinition.GROUP_1_BEAT_8.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_1_BEAT_9.title,
                    BeatDefinition.GROUP_1_BEAT_9.left,
                    BeatDefinition.GROUP_1_BEAT_9.right,
                    false,
                    BeatDefinition.GROUP_1_BEAT_9.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_1_BEAT_10.title,
                    BeatDefinition.GROUP_1_BEAT_10.left,
                    BeatDefinition.GROUP_1_BEAT_10.right,
                    false,
                    BeatDefinition.GROUP_1_BEAT_10.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_1_BEAT_11.title,
                    BeatDefinition.GROUP_1_BEAT_11.left,
                    BeatDefinition.GROUP_1_BEAT_11.right,
                    false,
                    BeatDefinition.GROUP_1_BEAT_11.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_1_BEAT_12.title,
                    BeatDefinition.GROUP_1_BEAT_12.left,
                    BeatDefinition.GROUP_1_BEAT_12.right,
                    false,
                    BeatDefinition.GROUP_1_BEAT_12.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_1_BEAT_13.title,
                    BeatDefinition.GROUP_1_BEAT_13.left,
                    BeatDefinition.GROUP_1_BEAT_13.right,
                    false,
                    BeatDefinition.GROUP_1_BEAT_13.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_1_BEAT_14.title,
                    BeatDefinition.GROUP_1_BEAT_14.left,
                    BeatDefinition.GROUP_1_BEAT_14.right,
                    false,
                    BeatDefinition.GROUP_1_BEAT_14.enabled
                )
            ).sortedBy { it.left },
            listOf(
                SessionCustomItem(
                    BeatDefinition.GROUP_2_BEAT_1.title,
                    BeatDefinition.GROUP_2_BEAT_1.left,
                    BeatDefinition.GROUP_2_BEAT_1.right,
                    false,
                    BeatDefinition.GROUP_2_BEAT_1.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_2_BEAT_2.title,
                    BeatDefinition.GROUP_2_BEAT_2.left,
                    BeatDefinition.GROUP_2_BEAT_2.right,
                    false,
                    BeatDefinition.GROUP_2_BEAT_2.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_2_BEAT_3.title,
                    BeatDefinition.GROUP_2_BEAT_3.left,
                    BeatDefinition.GROUP_2_BEAT_3.right,
                    false,
                    BeatDefinition.GROUP_2_BEAT_3.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_2_BEAT_4.title,
                    BeatDefinition.GROUP_2_BEAT_4.left,
                    BeatDefinition.GROUP_2_BEAT_4.right,
                    false,
                    BeatDefinition.GROUP_2_BEAT_4.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_2_BEAT_5.title,
                    BeatDefinition.GROUP_2_BEAT_5.left,
                    BeatDefinition.GROUP_2_BEAT_5.right,
                    false,
                    BeatDefinition.GROUP_2_BEAT_5.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_2_BEAT_6.title,
                    BeatDefinition.GROUP_2_BEAT_6.left,
                    BeatDefinition.GROUP_2_BEAT_6.right,
                    false,
                    BeatDefinition.GROUP_2_BEAT_6.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_2_BEAT_7.title,
                    BeatDefinition.GROUP_2_BEAT_7.left,
                    BeatDefinition.GROUP_2_BEAT_7.right,
                    false,
                    BeatDefinition.GROUP_2_BEAT_7.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_2_BEAT_8.title,
                    BeatDefinition.GROUP_2_BEAT_8.left,
                    BeatDefinition.GROUP_2_BEAT_8.right,
                    false,
                    BeatDefinition.GROUP_2_BEAT_8.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_2_BEAT_9.title,
                    BeatDefinition.GROUP_2_BEAT_9.left,
                    BeatDefinition.GROUP_2_BEAT_9.right,
                    false,
                    BeatDefinition.GROUP_2_BEAT_9.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_2_BEAT_10.title,
                    BeatDefinition.GROUP_2_BEAT_10.left,
                    BeatDefinition.GROUP_2_BEAT_10.right,
                    false,
                    BeatDefinition.GROUP_2_BEAT_10.enabled
                )
            ).sortedBy { it.left },
            listOf(
                SessionCustomItem(
                    BeatDefinition.GROUP_3_BEAT_1.title,
                    BeatDefinition.GROUP_3_BEAT_1.left,
                    BeatDefinition.GROUP_3_BEAT_1.right,
                    false,
                    BeatDefinition.GROUP_3_BEAT_1.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_3_BEAT_2.title,
                    BeatDefinition.GROUP_3_BEAT_2.left,
                    BeatDefinition.GROUP_3_BEAT_2.right,
                    false,
                    BeatDefinition.GROUP_3_BEAT_2.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_3_BEAT_3.title,
                    BeatDefinition.GROUP_3_BEAT_3.left,
                    BeatDefinition.GROUP_3_BEAT_3.right,
                    false,
                    BeatDefinition.GROUP_3_BEAT_3.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_3_BEAT_4.title,
                    BeatDefinition.GROUP_3_BEAT_4.left,
                    BeatDefinition.GROUP_3_BEAT_4.right,
                    false,
                    BeatDefinition.GROUP_3_BEAT_4.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_3_BEAT_5.title,
                    BeatDefinition.GROUP_3_BEAT_5.left,
                    BeatDefinition.GROUP_3_BEAT_5.right,
                    false,
                    BeatDefinition.GROUP_3_BEAT_5.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_3_BEAT_6.title,
                    BeatDefinition.GROUP_3_BEAT_6.left,
                    BeatDefinition.GROUP_3_BEAT_6.right,
                    false,
                    BeatDefinition.GROUP_3_BEAT_6.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_3_BEAT_7.title,
                    BeatDefinition.GROUP_3_BEAT_7.left,
                    BeatDefinition.GROUP_3_BEAT_7.right,
                    false,
                    BeatDefinition.GROUP_3_BEAT_7.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_3_BEAT_8.title,
                    BeatDefinition.GROUP_3_BEAT_8.left,
                    BeatDefinition.GROUP_3_BEAT_8.right,
                    false,
                    BeatDefinition.GROUP_3_BEAT_8.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_3_BEAT_9.title,
                    BeatDefinition.GROUP_3_BEAT_9.left,
                    BeatDefinition.GROUP_3_BEAT_9.right,
                    false,
                    BeatDefinition.GROUP_3_BEAT_9.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_3_BEAT_10.title,
                    BeatDefinition.GROUP_3_BEAT_10.left,
                    BeatDefinition.GROUP_3_BEAT_10.right,
                    false,
                    BeatDefinition.GROUP_3_BEAT_10.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_3_BEAT_11.title,
                    BeatDefinition.GROUP_3_BEAT_11.left,
                    BeatDefinition.GROUP_3_BEAT_11.right,
                    false,
                    BeatDefinition.GROUP_3_BEAT_11.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_3_BEAT_12.title,
                    BeatDefinition.GROUP_3_BEAT_12.left,
                    BeatDefinition.GROUP_3_BEAT_12.right,
                    false,
                    BeatDefinition.GROUP_3_BEAT_12.enabled
                )
            ).sortedBy { it.left },
            listOf(
                SessionCustomItem(
                    BeatDefinition.GROUP_4_BEAT_1.title,
                    BeatDefinition.GROUP_4_BEAT_1.left,
                    BeatDefinition.GROUP_4_BEAT_1.right,
                    false,
                    BeatDefinition.GROUP_4_BEAT_1.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_4_BEAT_2.title,
                    BeatDefinition.GROUP_4_BEAT_2.left,
                    BeatDefinition.GROUP_4_BEAT_2.right,
                    false,
                    BeatDefinition.GROUP_4_BEAT_2.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_4_BEAT_3.title,
                    BeatDefinition.GROUP_4_BEAT_3.left,
                    BeatDefinition.GROUP_4_BEAT_3.right,
                    false,
                    BeatDefinition.GROUP_4_BEAT_3.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_4_BEAT_4.title,
                    BeatDefinition.GROUP_4_BEAT_4.left,
                    BeatDefinition.GROUP_4_BEAT_4.right,
                    false,
                    BeatDefinition.GROUP_4_BEAT_4.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_4_BEAT_5.title,
                    BeatDefinition.GROUP_4_BEAT_5.left,
                    BeatDefinition.GROUP_4_BEAT_5.right,
                    false,
                    BeatDefinition.GROUP_4_BEAT_5.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_4_BEAT_6.title,
                    BeatDefinition.GROUP_4_BEAT_6.left,
                    BeatDefinition.GROUP_4_BEAT_6.right,
                    false,
                    BeatDefinition.GROUP_4_BEAT_6.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_4_BEAT_7.title,
                    BeatDefinition.GROUP_4_BEAT_7.left,
                    BeatDefinition.GROUP_4_BEAT_7.right,
                    false,
                    BeatDefinition.GROUP_4_BEAT_7.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_4_BEAT_8.title,
                    BeatDefinition.GROUP_4_BEAT_8.left,
                    BeatDefinition.GROUP_4_BEAT_8.right,
                    false,
                    BeatDefinition.GROUP_4_BEAT_8.enabled
                )
            ).sortedBy { it.left },
            listOf(
                SessionCustomItem(
                    BeatDefinition.GROUP_5_BEAT_1.title,
                    BeatDefinition.GROUP_5_BEAT_1.left,
                    BeatDefinition.GROUP_5_BEAT_1.right,
                    false,
                    BeatDefinition.GROUP_5_BEAT_1.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_5_BEAT_2.title,
                    BeatDefinition.GROUP_5_BEAT_2.left,
                    BeatDefinition.GROUP_5_BEAT_2.right,
                    false,
                    BeatDefinition.GROUP_5_BEAT_2.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_5_BEAT_3.title,
                    BeatDefinition.GROUP_5_BEAT_3.left,
                    BeatDefinition.GROUP_5_BEAT_3.right,
                    false,
                    BeatDefinition.GROUP_5_BEAT_3.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_5_BEAT_4.title,
                    BeatDefinition.GROUP_5_BEAT_4.left,
                    BeatDefinition.GROUP_5_BEAT_4.right,
                    false,
                    BeatDefinition.GROUP_5_BEAT_4.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_5_BEAT_5.title,
                    BeatDefinition.GROUP_5_BEAT_5.left,
                    BeatDefinition.GROUP_5_BEAT_5.right,
                    false,
                    BeatDefinition.GROUP_5_BEAT_5.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_5_BEAT_6.title,
                    BeatDefinition.GROUP_5_BEAT_6.left,
                    BeatDefinition.GROUP_5_BEAT_6.right,
                    false,
                    BeatDefinition.GROUP_5_BEAT_6.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_5_BEAT_7.title,
                    BeatDefinition.GROUP_5_BEAT_7.left,
                    BeatDefinition.GROUP_5_BEAT_7.right,
                    false,
                    BeatDefinition.GROUP_5_BEAT_7.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_5_BEAT_8.title,
                    BeatDefinition.GROUP_5_BEAT_8.left,
                    BeatDefinition.GROUP_5_BEAT_8.right,
                    false,
                    BeatDefinition.GROUP_5_BEAT_8.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_5_BEAT_9.title,
                    BeatDefinition.GROUP_5_BEAT_9.left,
                    BeatDefinition.GROUP_5_BEAT_9.right,
                    false,
                    BeatDefinition.GROUP_5_BEAT_9.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_5_BEAT_10.title,
                    BeatDefinition.GROUP_5_BEAT_10.left,
                    BeatDefinition.GROUP_5_BEAT_10.right,
                    false,
                    BeatDefinition.GROUP_5_BEAT_10.enabled
                )
            ).sortedBy { it.left },
            listOf(
                SessionCustomItem(
                    BeatDefinition.GROUP_6_BEAT_1.title,
                    BeatDefinition.GROUP_6_BEAT_1.left,
                    BeatDefinition.GROUP_6_BEAT_1.right,
                    false,
                    BeatDefinition.GROUP_6_BEAT_1.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_6_BEAT_2.title,
                    BeatDefinition.GROUP_6_BEAT_2.left,
                    BeatDefinition.GROUP_6_BEAT_2.right,
                    false,
                    BeatDefinition.GROUP_6_BEAT_2.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_6_BEAT_3.title,
                    BeatDefinition.GROUP_6_BEAT_3.left,
                    BeatDefinition.GROUP_6_BEAT_3.right,
                    false,
                    BeatDefinition.GROUP_6_BEAT_3.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_6_BEAT_4.title,
                    BeatDefinition.GROUP_6_BEAT_4.left,
                    BeatDefinition.GROUP_6_BEAT_4.right,
                    false,
                    BeatDefinition.GROUP_6_BEAT_4.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_6_BEAT_5.title,
                    BeatDefinition.GROUP_6_BEAT_5.left,
                    BeatDefinition.GROUP_6_BEAT_5.right,
                    false,
                    BeatDefinition.GROUP_6_BEAT_5.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_6_BEAT_6.title,
                    BeatDefinition.GROUP_6_BEAT_6.left,
                    BeatDefinition.GROUP_6_BEAT_6.right,
                    false,
                    BeatDefinition.GROUP_6_BEAT_6.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_6_BEAT_7.title,
                    BeatDefinition.GROUP_6_BEAT_7.left,
                    BeatDefinition.GROUP_6_BEAT_7.right,
                    false,
                    BeatDefinition.GROUP_6_BEAT_7.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_6_BEAT_8.title,
                    BeatDefinition.GROUP_6_BEAT_8.left,
                    BeatDefinition.GROUP_6_BEAT_8.right,
                    false,
                    BeatDefinition.GROUP_6_BEAT_8.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_6_BEAT_9.title,
                    BeatDefinition.GROUP_6_BEAT_9.left,
                    BeatDefinition.GROUP_6_BEAT_9.right,
                    false,
                    BeatDefinition.GROUP_6_BEAT_9.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_6_BEAT_10.title,
                    BeatDefinition.GROUP_6_BEAT_10.left,
                    BeatDefinition.GROUP_6_BEAT_10.right,
                    false,
                    BeatDefinition.GROUP_6_BEAT_10.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_6_BEAT_11.title,
                    BeatDefinition.GROUP_6_BEAT_11.left,
                    BeatDefinition.GROUP_6_BEAT_11.right,
                    false,
                    BeatDefinition.GROUP_6_BEAT_11.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_6_BEAT_12.title,
                    BeatDefinition.GROUP_6_BEAT_12.left,
                    BeatDefinition.GROUP_6_BEAT_12.right,
                    false,
                    BeatDefinition.GROUP_6_BEAT_12.enabled
                )
            ).sortedBy { it.left },
            listOf(
                SessionCustomItem(
                    BeatDefinition.GROUP_7_BEAT_1.title,
                    BeatDefinition.GROUP_7_BEAT_1.left,
                    BeatDefinition.GROUP_7_BEAT_1.right,
                    false,
                    BeatDefinition.GROUP_7_BEAT_1.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_7_BEAT_2.title,
                    BeatDefinition.GROUP_7_BEAT_2.left,
                    BeatDefinition.GROUP_7_BEAT_2.right,
                    false,
                    BeatDefinition.GROUP_7_BEAT_2.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_7_BEAT_3.title,
                    BeatDefinition.GROUP_7_BEAT_3.left,
                    BeatDefinition.GROUP_7_BEAT_3.right,
                    false,
                    BeatDefinition.GROUP_7_BEAT_3.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_7_BEAT_4.title,
                    BeatDefinition.GROUP_7_BEAT_4.left,
                    BeatDefinition.GROUP_7_BEAT_4.right,
                    false,
                    BeatDefinition.GROUP_7_BEAT_4.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_7_BEAT_5.title,
                    BeatDefinition.GROUP_7_BEAT_5.left,
                    BeatDefinition.GROUP_7_BEAT_5.right,
                    false,
                    BeatDefinition.GROUP_7_BEAT_5.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_7_BEAT_6.title,
                    BeatDefinition.GROUP_7_BEAT_6.left,
                    BeatDefinition.GROUP_7_BEAT_6.right,
                    false,
                    BeatDefinition.GROUP_7_BEAT_6.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_7_BEAT_7.title,
                    BeatDefinition.GROUP_7_BEAT_7.left,
                    BeatDefinition.GROUP_7_BEAT_7.right,
                    false,
                    BeatDefinition.GROUP_7_BEAT_7.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_7_BEAT_8.title,
                    BeatDefinition.GROUP_7_BEAT_8.left,
                    BeatDefinition.GROUP_7_BEAT_8.right,
                    false,
                    BeatDefinition.GROUP_7_BEAT_8.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_7_BEAT_9.title,
                    BeatDefinition.GROUP_7_BEAT_9.left,
                    BeatDefinition.GROUP_7_BEAT_9.right,
                    false,
                    BeatDefinition.GROUP_7_BEAT_9.enabled
                )
            ).sortedBy { it.left },
            listOf(
                SessionCustomItem(
                    BeatDefinition.GROUP_8_BEAT_1.title,
                    BeatDefinition.GROUP_8_BEAT_1.left,
                    BeatDefinition.GROUP_8_BEAT_1.right,
                    false,
                    BeatDefinition.GROUP_8_BEAT_1.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_8_BEAT_2.title,
                    BeatDefinition.GROUP_8_BEAT_2.left,
                    BeatDefinition.GROUP_8_BEAT_2.right,
                    false,
                    BeatDefinition.GROUP_8_BEAT_2.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_8_BEAT_3.title,
                    BeatDefinition.GROUP_8_BEAT_3.left,
                    BeatDefinition.GROUP_8_BEAT_3.right,
                    false,
                    BeatDefinition.GROUP_8_BEAT_3.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_8_BEAT_4.title,
                    BeatDefinition.GROUP_8_BEAT_4.left,
                    BeatDefinition.GROUP_8_BEAT_4.right,
                    false,
                    BeatDefinition.GROUP_8_BEAT_4.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_8_BEAT_5.title,
                    BeatDefinition.GROUP_8_BEAT_5.left,
                    BeatDefinition.GROUP_8_BEAT_5.right,
                    false,
                    BeatDefinition.GROUP_8_BEAT_5.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_8_BEAT_6.title,
                    BeatDefinition.GROUP_8_BEAT_6.left,
                    BeatDefinition.GROUP_8_BEAT_6.right,
                    false,
                    BeatDefinition.GROUP_8_BEAT_6.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_8_BEAT_7.title,
                    BeatDefinition.GROUP_8_BEAT_7.left,
                    BeatDefinition.GROUP_8_BEAT_7.right,
                    false,
                    BeatDefinition.GROUP_8_BEAT_7.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_8_BEAT_8.title,
                    BeatDefinition.GROUP_8_BEAT_8.left,
                    BeatDefinition.GROUP_8_BEAT_8.right,
                    false,
                    BeatDefinition.GROUP_8_BEAT_8.enabled
                )
            ).sortedBy { it.left },
            listOf(
                SessionCustomItem(
                    BeatDefinition.GROUP_9_BEAT_1.title,
                    BeatDefinition.GROUP_9_BEAT_1.left,
                    BeatDefinition.GROUP_9_BEAT_1.right,
                    false,
                    BeatDefinition.GROUP_9_BEAT_1.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_9_BEAT_2.title,
                    BeatDefinition.GROUP_9_BEAT_2.left,
                    BeatDefinition.GROUP_9_BEAT_2.right,
                    false,
                    BeatDefinition.GROUP_9_BEAT_2.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_9_BEAT_3.title,
                    BeatDefinition.GROUP_9_BEAT_3.left,
                    BeatDefinition.GROUP_9_BEAT_3.right,
                    false,
                    BeatDefinition.GROUP_9_BEAT_3.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_9_BEAT_4.title,
                    BeatDefinition.GROUP_9_BEAT_4.left,
                    BeatDefinition.GROUP_9_BEAT_4.right,
                    false,
                    BeatDefinition.GROUP_9_BEAT_4.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_9_BEAT_5.title,
                    BeatDefinition.GROUP_9_BEAT_5.left,
                    BeatDefinition.GROUP_9_BEAT_5.right,
                    false,
                    BeatDefinition.GROUP_9_BEAT_5.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_9_BEAT_6.title,
                    BeatDefinition.GROUP_9_BEAT_6.left,
                    BeatDefinition.GROUP_9_BEAT_6.right,
                    false,
                    BeatDefinition.GROUP_9_BEAT_6.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_9_BEAT_7.title,
                    BeatDefinition.GROUP_9_BEAT_7.left,
                    BeatDefinition.GROUP_9_BEAT_7.right,
                    false,
                    BeatDefinition.GROUP_9_BEAT_7.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_9_BEAT_8.title,
                    BeatDefinition.GROUP_9_BEAT_8.left,
                    BeatDefinition.GROUP_9_BEAT_8.right,
                    false,
                    BeatDefinition.GROUP_9_BEAT_8.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_9_BEAT_9.title,
                    BeatDefinition.GROUP_9_BEAT_9.left,
                    BeatDefinition.GROUP_9_BEAT_9.right,
                    false,
                    BeatDefinition.GROUP_9_BEAT_9.enabled
                )
            ).sortedBy { it.left },
            listOf(
                SessionCustomItem(
                    BeatDefinition.GROUP_10_BEAT_1.title,
                    BeatDefinition.GROUP_10_BEAT_1.left,
                    BeatDefinition.GROUP_10_BEAT_1.right,
                    false,
                    BeatDefinition.GROUP_10_BEAT_1.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_10_BEAT_2.title,
                    BeatDefinition.GROUP_10_BEAT_2.left,
                    BeatDefinition.GROUP_10_BEAT_2.right,
                    false,
                    BeatDefinition.GROUP_10_BEAT_2.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_10_BEAT_3.title,
                    BeatDefinition.GROUP_10_BEAT_3.left,
                    BeatDefinition.GROUP_10_BEAT_3.right,
                    false,
                    BeatDefinition.GROUP_10_BEAT_3.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_10_BEAT_4.title,
                    BeatDefinition.GROUP_10_BEAT_4.left,
                    BeatDefinition.GROUP_10_BEAT_4.right,
                    false,
                    BeatDefinition.GROUP_10_BEAT_4.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_10_BEAT_5.title,
                    BeatDefinition.GROUP_10_BEAT_5.left,
                    BeatDefinition.GROUP_10_BEAT_5.right,
                    false,
                    BeatDefinition.GROUP_10_BEAT_5.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_10_BEAT_6.title,
                    BeatDefinition.GROUP_10_BEAT_6.left,
                    BeatDefinition.GROUP_10_BEAT_6.right,
                    false,
                    BeatDefinition.GROUP_10_BEAT_6.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_10_BEAT_7.title,
                    BeatDefinition.GROUP_10_BEAT_7.left,
                    BeatDefinition.GROUP_10_BEAT_7.right,
                    false,
                    BeatDefinition.GROUP_10_BEAT_7.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_10_BEAT_8.title,
                    BeatDefinition.GROUP_10_BEAT_8.left,
                    BeatDefinition.GROUP_10_BEAT_8.right,
                    false,
                    BeatDefinition.GROUP_10_BEAT_8.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_10_BEAT_9.title,
                    BeatDefinition.GROUP_10_BEAT_9.left,
                    BeatDefinition.GROUP_10_BEAT_9.right,
                    false,
                    BeatDefinition.GROUP_10_BEAT_9.enabled
                )
            ).sortedBy { it.left },
            listOf(
                SessionCustomItem(
                    BeatDefinition.GROUP_11_BEAT_1.title,
                    BeatDefinition.GROUP_11_BEAT_1.left,
                    BeatDefinition.GROUP_11_BEAT_1.right,
                    false,
                    BeatDefinition.GROUP_11_BEAT_1.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_11_BEAT_2.title,
                    BeatDefinition.GROUP_11_BEAT_2.left,
                    BeatDefinition.GROUP_11_BEAT_2.right,
                    false,
                    BeatDefinition.GROUP_11_BEAT_2.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_11_BEAT_3.title,
                    BeatDefinition.GROUP_11_BEAT_3.left,
                    BeatDefinition.GROUP_11_BEAT_3.right,
                    false,
                    BeatDefinition.GROUP_11_BEAT_3.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_11_BEAT_4.title,
                    BeatDefinition.GROUP_11_BEAT_4.left,
                    BeatDefinition.GROUP_11_BEAT_4.right,
                    false,
                    BeatDefinition.GROUP_11_BEAT_4.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_11_BEAT_5.title,
                    BeatDefinition.GROUP_11_BEAT_5.left,
                    BeatDefinition.GROUP_11_BEAT_5.right,
                    false,
                    BeatDefinition.GROUP_11_BEAT_5.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_11_BEAT_6.title,
                    BeatDefinition.GROUP_11_BEAT_6.left,
                    BeatDefinition.GROUP_11_BEAT_6.right,
                    false,
                    BeatDefinition.GROUP_11_BEAT_6.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_11_BEAT_7.title,
                    BeatDefinition.GROUP_11_BEAT_7.left,
                    BeatDefinition.GROUP_11_BEAT_7.right,
                    false,
                    BeatDefinition.GROUP_11_BEAT_7.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_11_BEAT_8.title,
                    BeatDefinition.GROUP_11_BEAT_8.left,
                    BeatDefinition.GROUP_11_BEAT_8.right,
                    false,
                    BeatDefinition.GROUP_11_BEAT_8.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_11_BEAT_9.title,
                    BeatDefinition.GROUP_11_BEAT_9.left,
                    BeatDefinition.GROUP_11_BEAT_9.right,
                    false,
                    BeatDefinition.GROUP_11_BEAT_9.enabled
                )
            ).sortedBy { it.left },
            listOf(
                SessionCustomItem(
                    BeatDefinition.GROUP_12_BEAT_1.title,
                    BeatDefinition.GROUP_12_BEAT_1.left,
                    BeatDefinition.GROUP_12_BEAT_1.right,
                    false,
                    BeatDefinition.GROUP_12_BEAT_1.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_12_BEAT_2.title,
                    BeatDefinition.GROUP_12_BEAT_2.left,
                    BeatDefinition.GROUP_12_BEAT_2.right,
                    false,
                    BeatDefinition.GROUP_12_BEAT_2.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_12_BEAT_3.title,
                    BeatDefinition.GROUP_12_BEAT_3.left,
                    BeatDefinition.GROUP_12_BEAT_3.right,
                    false,
                    BeatDefinition.GROUP_12_BEAT_3.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_12_BEAT_4.title,
                    BeatDefinition.GROUP_12_BEAT_4.left,
                    BeatDefinition.GROUP_12_BEAT_4.right,
                    false,
                    BeatDefinition.GROUP_12_BEAT_4.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_12_BEAT_5.title,
                    BeatDefinition.GROUP_12_BEAT_5.left,
                    BeatDefinition.GROUP_12_BEAT_5.right,
                    false,
                    BeatDefinition.GROUP_12_BEAT_5.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_12_BEAT_6.title,
                    BeatDefinition.GROUP_12_BEAT_6.left,
                    BeatDefinition.GROUP_12_BEAT_6.right,
                    false,
                    BeatDefinition.GROUP_12_BEAT_6.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_12_BEAT_7.title,
                    BeatDefinition.GROUP_12_BEAT_7.left,
                    BeatDefinition.GROUP_12_BEAT_7.right,
                    false,
                    BeatDefinition.GROUP_12_BEAT_7.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_12_BEAT_8.title,
                    BeatDefinition.GROUP_12_BEAT_8.left,
                    BeatDefinition.GROUP_12_BEAT_8.right,
                    false,
                    BeatDefinition.GROUP_12_BEAT_8.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_12_BEAT_9.title,
                    BeatDefinition.GROUP_12_BEAT_9.left,
                    BeatDefinition.GROUP_12_BEAT_9.right,
                    false,
                    BeatDefinition.GROUP_12_BEAT_9.enabled
                )
            ).sortedBy { it.left },
            listOf(
                SessionCustomItem(
                    BeatDefinition.GROUP_13_BEAT_1.title,
                    BeatDefinition.GROUP_13_BEAT_1.left,
                    BeatDefinition.GROUP_13_BEAT_1.right,
                    false,
                    BeatDefinition.GROUP_13_BEAT_1.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_13_BEAT_2.title,
                    BeatDefinition.GROUP_13_BEAT_2.left,
                    BeatDefinition.GROUP_13_BEAT_2.right,
                    false,
                    BeatDefinition.GROUP_13_BEAT_2.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_13_BEAT_3.title,
                    BeatDefinition.GROUP_13_BEAT_3.left,
                    BeatDefinition.GROUP_13_BEAT_3.right,
                    false,
                    BeatDefinition.GROUP_13_BEAT_3.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_13_BEAT_4.title,
                    BeatDefinition.GROUP_13_BEAT_4.left,
                    BeatDefinition.GROUP_13_BEAT_4.right,
                    false,
                    BeatDefinition.GROUP_13_BEAT_4.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_13_BEAT_5.title,
                    BeatDefinition.GROUP_13_BEAT_5.left,
                    BeatDefinition.GROUP_13_BEAT_5.right,
                    false,
                    BeatDefinition.GROUP_13_BEAT_5.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_13_BEAT_6.title,
                    BeatDefinition.GROUP_13_BEAT_6.left,
                    BeatDefinition.GROUP_13_BEAT_6.right,
                    false,
                    BeatDefinition.GROUP_13_BEAT_6.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_13_BEAT_7.title,
                    BeatDefinition.GROUP_13_BEAT_7.left,
                    BeatDefinition.GROUP_13_BEAT_7.right,
                    false,
                    BeatDefinition.GROUP_13_BEAT_7.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_13_BEAT_8.title,
                    BeatDefinition.GROUP_13_BEAT_8.left,
                    BeatDefinition.GROUP_13_BEAT_8.right,
                    false,
                    BeatDefinition.GROUP_13_BEAT_8.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_13_BEAT_9.title,
                    BeatDefinition.GROUP_13_BEAT_9.left,
                    BeatDefinition.GROUP_13_BEAT_9.right,
                    false,
                    BeatDefinition.GROUP_13_BEAT_9.enabled
                )
            ).sortedBy { it.left },
            listOf(
                SessionCustomItem(
                    BeatDefinition.GROUP_14_BEAT_1.title,
                    BeatDefinition.GROUP_14_BEAT_1.left,
                    BeatDefinition.GROUP_14_BEAT_1.right,
                    false,
                    BeatDefinition.GROUP_14_BEAT_1.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_14_BEAT_2.title,
                    BeatDefinition.GROUP_14_BEAT_2.left,
                    BeatDefinition.GROUP_14_BEAT_2.right,
                    false,
                    BeatDefinition.GROUP_14_BEAT_2.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_14_BEAT_3.title,
                    BeatDefinition.GROUP_14_BEAT_3.left,
                    BeatDefinition.GROUP_14_BEAT_3.right,
                    false,
                    BeatDefinition.GROUP_14_BEAT_3.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_14_BEAT_4.title,
                    BeatDefinition.GROUP_14_BEAT_4.left,
                    BeatDefinition.GROUP_14_BEAT_4.right,
                    false,
                    BeatDefinition.GROUP_14_BEAT_4.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_14_BEAT_5.title,
                    BeatDefinition.GROUP_14_BEAT_5.left,
                    BeatDefinition.GROUP_14_BEAT_5.right,
                    false,
                    BeatDefinition.GROUP_14_BEAT_5.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_14_BEAT_6.title,
                    BeatDefinition.GROUP_14_BEAT_6.left,
                    BeatDefinition.GROUP_14_BEAT_6.right,
                    false,
                    BeatDefinition.GROUP_14_BEAT_6.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_14_BEAT_7.title,
                    BeatDefinition.GROUP_14_BEAT_7.left,
                    BeatDefinition.GROUP_14_BEAT_7.right,
                    false,
                    BeatDefinition.GROUP_14_BEAT_7.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_14_BEAT_8.title,
                    BeatDefinition.GROUP_14_BEAT_8.left,
                    BeatDefinition.GROUP_14_BEAT_8.right,
                    false,
                    BeatDefinition.GROUP_14_BEAT_8.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_14_BEAT_9.title,
                    BeatDefinition.GROUP_14_BEAT_9.left,
                    BeatDefinition.GROUP_14_BEAT_9.right,
                    false,
                    BeatDefinition.GROUP_14_BEAT_9.enabled
                )
            ).sortedBy { it.left },
            listOf(
                SessionCustomItem(
                    BeatDefinition.GROUP_15_BEAT_1.title,
                    BeatDefinition.GROUP_15_BEAT_1.left,
                    BeatDefinition.GROUP_15_BEAT_1.right,
                    false,
                    BeatDefinition.GROUP_15_BEAT_1.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_15_BEAT_2.title,
                    BeatDefinition.GROUP_15_BEAT_2.left,
                    BeatDefinition.GROUP_15_BEAT_2.right,
                    false,
                    BeatDefinition.GROUP_15_BEAT_2.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_15_BEAT_3.title,
                    BeatDefinition.GROUP_15_BEAT_3.left,
                    BeatDefinition.GROUP_15_BEAT_3.right,
                    false,
                    BeatDefinition.GROUP_15_BEAT_3.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_15_BEAT_4.title,
                    BeatDefinition.GROUP_15_BEAT_4.left,
                    BeatDefinition.GROUP_15_BEAT_4.right,
                    false,
                    BeatDefinition.GROUP_15_BEAT_4.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_15_BEAT_5.title,
                    BeatDefinition.GROUP_15_BEAT_5.left,
                    BeatDefinition.GROUP_15_BEAT_5.right,
                    false,
                    BeatDefinition.GROUP_15_BEAT_5.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_15_BEAT_6.title,
                    BeatDefinition.GROUP_15_BEAT_6.left,
                    BeatDefinition.GROUP_15_BEAT_6.right,
                    false,
                    BeatDefinition.GROUP_15_BEAT_6.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_15_BEAT_7.title,
                    BeatDefinition.GROUP_15_BEAT_7.left,
                    BeatDefinition.GROUP_15_BEAT_7.right,
                    false,
                    BeatDefinition.GROUP_15_BEAT_7.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_15_BEAT_8.title,
                    BeatDefinition.GROUP_15_BEAT_8.left,
                    BeatDefinition.GROUP_15_BEAT_8.right,
                    false,
                    BeatDefinition.GROUP_15_BEAT_8.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_15_BEAT_9.title,
                    BeatDefinition.GROUP_15_BEAT_9.left,
                    BeatDefinition.GROUP_15_BEAT_9.right,
                    false,
                    BeatDefinition.GROUP_15_BEAT_9.enabled
                )
            ).sortedBy { it.left },
            listOf(
                SessionCustomItem(
                    BeatDefinition.GROUP_16_BEAT_1.title,
                    BeatDefinition.GROUP_16_BEAT_1.left,
                    BeatDefinition.GROUP_16_BEAT_1.right,
                    false,
                    BeatDefinition.GROUP_16_BEAT_1.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_16_BEAT_2.title,
                    BeatDefinition.GROUP_16_BEAT_2.left,
                    BeatDefinition.GROUP_16_BEAT_2.right,
                    false,
                    BeatDefinition.GROUP_16_BEAT_2.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_16_BEAT_3.title,
                    BeatDefinition.GROUP_16_BEAT_3.left,
                    BeatDefinition.GROUP_16_BEAT_3.right,
                    false,
                    BeatDefinition.GROUP_16_BEAT_3.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_16_BEAT_4.title,
                    BeatDefinition.GROUP_16_BEAT_4.left,
                    BeatDefinition.GROUP_16_BEAT_4.right,
                    false,
                    BeatDefinition.GROUP_16_BEAT_4.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_16_BEAT_5.title,
                    BeatDefinition.GROUP_16_BEAT_5.left,
                    BeatDefinition.GROUP_16_BEAT_5.right,
                    false,
                    BeatDefinition.GROUP_16_BEAT_5.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_16_BEAT_6.title,
                    BeatDefinition.GROUP_16_BEAT_6.left,
                    BeatDefinition.GROUP_16_BEAT_6.right,
                    false,
                    BeatDefinition.GROUP_16_BEAT_6.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_16_BEAT_7.title,
                    BeatDefinition.GROUP_16_BEAT_7.left,
                    BeatDefinition.GROUP_16_BEAT_7.right,
                    false,
                    BeatDefinition.GROUP_16_BEAT_7.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_16_BEAT_8.title,
                    BeatDefinition.GROUP_16_BEAT_8.left,
                    BeatDefinition.GROUP_16_BEAT_8.right,
                    false,
                    BeatDefinition.GROUP_16_BEAT_8.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_16_BEAT_9.title,
                    BeatDefinition.GROUP_16_BEAT_9.left,
                    BeatDefinition.GROUP_16_BEAT_9.right,
                    false,
                    BeatDefinition.GROUP_16_BEAT_9.enabled
                )
            ).sortedBy { it.left },
            listOf(
                SessionCustomItem(
                    BeatDefinition.GROUP_17_BEAT_1.title,
                    BeatDefinition.GROUP_17_BEAT_1.left,
                    BeatDefinition.GROUP_17_BEAT_1.right,
                    false,
                    BeatDefinition.GROUP_17_BEAT_1.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_17_BEAT_2.title,
                    BeatDefinition.GROUP_17_BEAT_2.left,
                    BeatDefinition.GROUP_17_BEAT_2.right,
                    false,
                    BeatDefinition.GROUP_17_BEAT_2.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_17_BEAT_3.title,
                    BeatDefinition.GROUP_17_BEAT_3.left,
                    BeatDefinition.GROUP_17_BEAT_3.right,
                    false,
                    BeatDefinition.GROUP_17_BEAT_3.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_17_BEAT_4.title,
                    BeatDefinition.GROUP_17_BEAT_4.left,
                    BeatDefinition.GROUP_17_BEAT_4.right,
                    false,
                    BeatDefinition.GROUP_17_BEAT_4.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_17_BEAT_5.title,
                    BeatDefinition.GROUP_17_BEAT_5.left,
                    BeatDefinition.GROUP_17_BEAT_5.right,
                    false,
                    BeatDefinition.GROUP_17_BEAT_5.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_17_BEAT_6.title,
                    BeatDefinition.GROUP_17_BEAT_6.left,
                    BeatDefinition.GROUP_17_BEAT_6.right,
                    false,
                    BeatDefinition.GROUP_17_BEAT_6.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_17_BEAT_7.title,
                    BeatDefinition.GROUP_17_BEAT_7.left,
                    BeatDefinition.GROUP_17_BEAT_7.right,
                    false,
                    BeatDefinition.GROUP_17_BEAT_7.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_17_BEAT_8.title,
                    BeatDefinition.GROUP_17_BEAT_8.left,
                    BeatDefinition.GROUP_17_BEAT_8.right,
                    false,
                    BeatDefinition.GROUP_17_BEAT_8.enabled
                ),
                SessionCustomItem(
                    BeatDefinition.GROUP_17_BEAT_9.title,
                    BeatDefinition.GROUP_17_BEAT_9.left,
                    BeatDefinition.GROUP_17_BEAT_9.right,
                    false,
                    BeatDefinition.GROUP_17_BEAT_9.enabled
                )
            ).sortedBy { it.left }
        )

        // Shared between observer calls; holds the last list of saved session beats
        val loadedSessionBeats = Ref.ObjectRef<List<*>?>()
        // Both lists and the loadedSessionBeats box are captured by one SessionLoadCallback, so
        // every emission of sessionCustomBeats during this view's life reaches the same list
        // instances and the same box.
        creationViewModel.sessionCustomBeats.observe(
            viewLifecycleOwner,
            CallbackObserver(
                15,
                SessionLoadCallback(loadedSessionBeats, groupNames, groupedItems, this, 0)
            )
        )
    }


    /**
     * Only forwards to the superclass; no setup depends on attachment here.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    /**
     * Inflates fragment_session_creation without attaching it to container, since the fragment
     * manager adds the returned view, and keeps it in rootView, which onViewCreated uses for every
     * findViewById and onDestroyView clears.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_session_creation, container, false)
        return rootView
    }


    /**
     * Runs before any view exists; it creates the timer sheet used for picking durations and makes
     * this fragment its listener, so picked times arrive in onTimeSelected.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Replaces the sheet built by the field initializer; that earlier instance never gets a
        // listener.
        timePickerFragment = TimerSheet().apply {
            // Set the argument to indicate this is for creating a session
            arguments = Bundle().apply {
                putBoolean("is_creating_session", true)
            }
        }
        timePickerFragment.listener = this // Set listener
    }

    /**
     * Valid from onCreateView until onDestroyView; the view fields below are looked up from it in
     * onViewCreated and all are set back to null in onDestroyView, so code that uses them with !!
     * must run while the view exists.
     */
    var rootView: View? = null
    /**
     * Needs an adapter before setupTabs attaches TabLayoutMediator, because the mediator rejects a
     * ViewPager2 that has no adapter.
     */
    var viewPager: ViewPager2? = null
    var tabLayout: TabLayout? = null
    /**
     * Shows the running total written by addElapsedTime, or the stored length in edit mode; its
     * text becomes the third SessionCustom argument in both save paths, so what the label shows is
     * what gets stored.
     */
    var durationText: TextView? = null
    /**
     * Faded out when the first time is added or when an existing session is opened; the !! uses in
     * addElapsedTime and onViewCreated need it non-null.
     */
    var indicatorText: TextView? = null // TextView for indicator
    /**
     * Horizontal list bound to adapter in onViewCreated; addElapsedTime scrolls it to the newest
     * item.
     */
    var lineRecyclerView: RecyclerView? = null
    /**
     * Its label changes to the edit-mode text when arguments are present.
     */
    var saveButton: Button? = null
    var exitButton: ImageButton? = null

    /**
     * Wires the screen in a fixed order: views from rootView, click handlers, the beat groups, the
     * horizontal list, then edit-mode state from the arguments and finally the recent-activity
     * observer. Every observer uses viewLifecycleOwner, so each is added anew whenever the view is
     * recreated and removed along with it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Throws ClassCastException if the application object is not a MyApplication; this
        // assignment must happen before onValue can log an event.
        val myApplication = requireActivity().application as MyApplication
        analyticsTracker = myApplication.getAnalyticsTracker()

        // rootView is the same view passed in as view, since onCreateView returned it.
        viewPager = rootView?.findViewById(R.id.session_create_viewpager)
        tabLayout = rootView?.findViewById(R.id.tabLayout)
        durationText = rootView?.findViewById(R.id.duration_text)
        indicatorText = rootView?.findViewById(R.id.indicator_text) // Find indicator TextView
        lineRecyclerView = rootView?.findViewById(R.id.line_recyclerview)
        exitButton = rootView?.findViewById(R.id.exit_button)
        saveButton = rootView?.findViewById(R.id.save_custom_session_button)
        customSessionText = rootView?.findViewById(R.id.custom_session_text)

        // The exit and save buttons share the ClickHandler class, told apart by the second
        // argument, 0 here and 1 for the save button.
        exitButton?.setOnClickListener(ClickHandler(this, 0))

        // Set click listener for save button
        saveButton?.setOnClickListener(ClickHandler(this, 1))

        // Load and set line items
        loadLineItems()

        // The adapter outlives the view, so after recreation it is attached again with the items
        // added earlier still in it.
        lineRecyclerView?.adapter = adapter
        lineRecyclerView?.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        // Set after the RecyclerView binding; the adapter gets an AdapterCallback wrapping this
        // fragment.
        adapter.fragment = AdapterCallback(this)

        // Arguments are present when an existing session is being edited
        if (arguments?.getInt(StringDecoder.decode(
                -8362139198004958303L
            )) != null
        ) {
            // Bundle.getInt returns a plain Int, 0 when the key is absent, so the test above is
            // true whenever arguments is non-null: any arguments bundle enters edit mode. The !!
            // throws if indicatorText was not found in the layout.
            fadeOutView(indicatorText!!) // Fade out the indicator when session exists

            // Handle edit mode specific logic
            isEditMode = true // Set isEditMode to true here
            // The save button and header texts switch to their edit-mode versions.
            saveButton?.text = StringDecoder.decode(-8362139210889860191L)
            customSessionText?.text = StringDecoder.decode(
                -8362139240954631263L)

            // Retrieve values from arguments
            sessionId = arguments?.getInt(StringDecoder.decode(-8362139296789206111L))
            // getString gives null for an absent key, and that null flows on into
            // originalSessionTitle.
            initialTitle = arguments?.getString(StringDecoder.decode(
                -8362139309674107999L))
            // getInt gives 0 when the key is absent.
            sessionLength = arguments?.getInt(StringDecoder.decode(-8362139335443911775L))
            initialDescription = arguments?.getString(StringDecoder.decode(-8362139352623780959L))
            // Appending a String? in Kotlin turns an absent duration into the text null, and the
            // label text is what a later save stores.
            durationText?.text = (StringDecoder.decode(-8362139404163388511L) +
                    arguments?.getString(StringDecoder.decode(-8362139408458355807L)))

            // Save original values when editing
            originalSessionTitle = initialTitle
            originalSessionDescription = initialDescription
            // Stays non-null from here on, which matters in saveSession: when the player holds
            // nothing, its null item count never equals this value, so the player is not treated
            // as holding this session.
            originalSessionItemsCount = arguments?.getInt(StringDecoder.decode(-8362139459997963359L))

            // Update with the latest session from the ViewModel
            customSessionViewModel.sessions.observe(
                viewLifecycleOwner,
                CallbackObserver(15, SessionEditCallback(this, 0))
            )
        }

        // Registered in both new and edit mode, after the edit-mode observer.
        recentActivityViewModel.beats.observe(viewLifecycleOwner, SwitchingObserver(this, 2))
    }


    /**
     * Drops every view reference and the per-session data so nothing here outlives the view, while
     * adapter with its sessions, seconds, isEditMode, sessionTitle and the timer sheet stay on the
     * fragment. Afterwards indicatorText, tabLayout and viewPager are null, so the !! in
     * addElapsedTime or setupTabs would throw if called before the next onViewCreated.
     */
    override fun onDestroyView() {
        // Clean up adapters
        viewPager?.adapter = null
        viewPager = null
        tabLayout = null
        durationText = null
        indicatorText = null
        // Detaching the adapter lets the RecyclerView release its item views while the
        // fragment-held adapter lives on.
        lineRecyclerView?.adapter = null
        lineRecyclerView = null

        // Clear or nullify references
        saveButton = null
        exitButton = null
        currentSessionItem = null
        customSessionText = null

        // Clean up other references or data structures
        initialTitle = null
        sessionLength = null
        sessionId = null
        initialDescription = null
        beatAdapter = null
        // recentBeats and retainedItems are emptied in place rather than replaced, so any other
        // holder of these list objects sees them empty too.
        recentBeats.clear()
        currentPlayObject = null
        originalSessionTitle = null
        originalSessionDescription = null
        originalSessionItemsCount = null
        retainedItems.clear()
        rootView = null

        super.onDestroyView() // Call superclass implementation after cleanup
    }

    /**
     * Fades the view from full to zero opacity over 250 ms, but only when it is VISIBLE; an
     * INVISIBLE or GONE view is left alone. fillAfter is not set, so the view returns to full
     * opacity when the animation ends unless the AnimationEndListener, which receives 0 and the
     * view, changes it.
     */
    fun fadeOutView(view: View) {
        val alphaAnimation = AlphaAnimation(1f, 0f)
        alphaAnimation.duration = 250
        alphaAnimation.setAnimationListener(AnimationEndListener(
            0,view
        ) )
        if (view.visibility == View.VISIBLE) {
            view.startAnimation(alphaAnimation)
        }
    }

    /**
     * Records the chosen duration on currentSessionItem, adds it to the running total, refreshes
     * the duration label and appends the item to the list. currentSessionItem and indicatorText
     * must be non-null or the !! calls throw. Starting from seconds = 0, picking 1 hour 30 minutes
     * gives 5400; picking 0 hours 45 minutes next adds 2700 for 8100, shown as 2 hours, 15
     * minutes, 0 seconds.
     */
    fun addElapsedTime(hours: Long, minutes: Long) {
        // Fade out the indicator when the user first adds a session
        fadeOutView(indicatorText!!)

        // Computed as a Long from hours and minutes: 1 hour 30 minutes gives 30*60 + 1*3600 =
        // 5400, converted with toInt below.
        val totalSeconds = minutes * 60 + hours * 3600

        // Update totals for the current item
        currentSessionItem?.totalMinutes = minutes.toInt()
        // The picked parts are stored as they came, without carrying minutes over into hours.
        currentSessionItem?.totalHours = hours.toInt()
        currentSessionItem?.fullTimeSeconds = totalSeconds.toInt()

        // The running total over all items added so far, grown by the value just stored on the
        // item.
        seconds +=
            currentSessionItem?.fullTimeSeconds!! // Update total elapsed time

        // Calculate hours, minutes, and remaining seconds
        val totalHours = seconds / 3600
        // From 5400 seconds: 5400 % 3600 = 1800 and 1800 / 60 = 30 minutes, while the hours part
        // 5400 / 3600 is 1.
        val remainingMinutes = (seconds % 3600) / 60
        // Stays 0 as long as seconds only holds sums made here, since each item's fullTimeSeconds
        // is built from whole minutes and hours and is a multiple of 60.
        val remainingSeconds = seconds % 60

        // Update the TextView with the formatted elapsed time
        val formattedTime = StringDecoder.decode(-8362140632524035167L) +
                StringDecoder.decode(-8362140636819002463L).format(totalHours) + ":" +
                StringDecoder.decode(-8362140709833446495L).format(remainingMinutes) + ":" +
                StringDecoder.decode(-8362140782847890527L).format(remainingSeconds)
        // Each of the three parts is formatted with its own decoded pattern and joined with colons
        // after a decoded prefix; the label then gets another decoded prefix, and this full text
        // is what the save paths store.
        durationText?.text = StringDecoder.decode(-8362140855862334559L) + formattedTime

        // Add the current item to the adapter
        val sessionItem = currentSessionItem!!
        // The same object as currentSessionItem is stored, not a copy, so changes to that object's
        // fields show up in this entry while currentSessionItem still points to it.
        adapter.sessions.add(sessionItem)
        // Notifies only the appended position: with two items already present the new one sits at
        // index 2.
        adapter.notifyItemInserted(adapter.sessions.size - 1)

        // Scroll to the last item to ensure visibility
        val lastIndex = adapter.sessions.size - 1
        // Brings the newest item at lastIndex into view in the horizontal list.
        lineRecyclerView?.layoutManager?.scrollToPosition(lastIndex)
    }

    /**
     * TimerListener entry point; the sheet created in onCreate calls it with the picked hours and
     * minutes.
     */
    override fun onTimeSelected(hours: Long, minutes: Long) {
        addElapsedTime(hours, minutes)
    }

    /**
     * Links tabLayout to viewPager with a TabTitleStrategy built from titles and gives every tab a
     * custom view with a selected or unselected icon. Needs both views non-null and viewPager's
     * adapter set, since TabLayoutMediator.attach throws on a ViewPager2 without an adapter.
     * InflateParams is suppressed because the tab layouts are inflated without a parent.
     */
    @SuppressLint("InflateParams")
    fun setupTabs(titles: List<String>) {
        // attach creates one tab per adapter page, so the loop below expects titles to have as
        // many entries as there are pages; getTabAt returns null for an index with no tab, and the
        // ?. calls then skip it.
        TabLayoutMediator(tabLayout!!, viewPager!!, TabTitleStrategy(titles, 1)).attach()

        for (i in titles.indices) {
            val tab = tabLayout?.getTabAt(i)
            val inflater = LayoutInflater.from(context)
            // Inflated with a null root, so the layout's own root params are not applied; the
            // margin loop below assigns new ones.
            val customTabLayout = inflater.inflate(R.layout.custom_tab_layout, null)
            val tabIcon: ImageView = customTabLayout.findViewById(R.id.tab_icon)

            // Set default icons
            if (i == 0) {
                tabIcon.setImageResource(R.drawable.ic_tab_selected)
            } else {
                tabIcon.setImageResource(R.drawable.ic_tab_not_selected)
            }

            tab?.customView = customTabLayout
        }

        // Keeps icons in step with the selection after the initial setup; reselecting the current
        // tab changes nothing.
        tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Change icon when tab is selected
                tab?.customView?.findViewById<ImageView>(R.id.tab_icon)
                    ?.setImageResource(R.drawable.ic_tab_selected)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // Change icon when tab is unselected
                tab?.customView?.findViewById<ImageView>(R.id.tab_icon)
                    ?.setImageResource(R.drawable.ic_tab_not_selected)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        // Sets the transformer that ViewPager2 applies to its pages while they scroll.
        viewPager?.setPageTransformer(PagerTransformer(14))

        // Set margins for tabs
        val marginPx = 4
        // The margin of 4 is in pixels, not dp. One LayoutParams object is shared by every tab's
        // custom view, so changing it later changes all tabs at once.
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(marginPx, 0, marginPx, 0)

        // The !! throws if tabLayout is null, which it is once the view is destroyed.
        val tabCount = tabLayout?.tabCount!!
        for (i in 0 until tabCount) {
            val child = tabLayout?.getTabAt(i)
            child?.customView?.layoutParams = layoutParams
        }
    }

    // Called with the name entered for the session
    override fun onValue(value: String) {
        StringDecoder.decode(-8362137389823726687L)
        // Two outcomes: without isEditMode a new session named value is inserted; in edit mode
        // value becomes sessionTitle and the existing session is updated through saveSession,
        // either directly or after the user confirms.
        if (!isEditMode) {
            // Saving a new session
            val currentActivity = activity as? MainActivity
            // activity as? MainActivity gives null for any other host, and the toast is then
            // skipped.
            currentActivity?.showToast(StringDecoder.decode(
                -8362137411298563167L) + value)
            // Each added item becomes a SessionCustomBeat with the same title, left and right plus
            // all four time fields, in list order; an empty list saves a session with no items.
            val sessionItems =
                adapter.sessions.map { sessionItem ->
                    SessionCustomBeat(sessionItem.title, sessionItem.left, sessionItem.right).apply {
                        totalSeconds = sessionItem.totalSeconds
                        totalMinutes = sessionItem.totalMinutes
                        totalHours = sessionItem.totalHours
                        fullTimeSeconds = sessionItem.fullTimeSeconds
                    }
                }

            // The duration label's current text is stored as it stands; with durationText null,
            // toString gives the text null.
            val customSession =
                SessionCustom(value, sessionItems, durationText?.text.toString())
            // holder.data is cast to SessionCustomDao, which throws ClassCastException if it holds
            // another type.
            val repository = customSessionViewModel.holder
            // Typed so that the task gets a SessionCustom[] as its doInBackground reads it.
            (SessionCustomTask(repository.data as SessionCustomDao) as android.os.AsyncTask<SessionCustom, Any, Any>).execute(customSession)
            // AsyncTask.execute returns at once, so the screen is popped while the insert may
            // still be running in the background.
            NavHostFragment.findNavController(this).popBackStack()

            // Logged after the navigation request; the fragment's fields, such as
            // analyticsTracker, are still readable at this point.
            val tracker = analyticsTracker
            val eventLabel = StringDecoder.decode(-8362137544442549343L)
            EventLogger.logEvent(StringDecoder.decode(
                -8362137630341895263L), value, tracker, eventLabel)
        } else {

            // Update behavior
            sessionTitle = value
            // Raised before observing mixes so a callback delivered during observe can tell a save
            // is in progress; LiveData hands its current value to a new observer as soon as the
            // owner is started.
            isSaving = true

            // Each edit save registers a new observer instance on mixes, and these stay registered
            // until the view's lifecycle ends.
            sessionViewModel.mixes.observe(viewLifecycleOwner, CallbackObserver(
                15, SessionEditCallback(this, 1)))

            // When confirmation is required the sheet is shown and saveSession waits for
            // onConfirm; isSaving is lowered right away, before the user answers.
            if (showConfirmOnSave) {
                // Ask for confirmation before saving
                val dialog = DeleteConfirmSheet.newInstance(true, false)
                dialog.callback = this
                dialog.show(childFragmentManager, dialog.tag)
                isSaving = false // Set the flag to false
            } else {
                // Save directly
                saveSession()
                // By this point saveSession has already requested that this fragment be popped.
                isSaving = false // Set the flag to false
            }
        }
    }

    /**
     * Writes the edited session back under sessionId, replaces its recent-activity entry and, if
     * the player holds the original session, resets the player and gives it the new version, then
     * leaves the screen. Must only run in edit mode, since sessionId!! throws when it is null. The
     * player match uses the title, description and item count the session had when opened, so it
     * still works after the user renames the session or changes its items.
     */
    fun saveSession() {
        // Check whether the edited session is the one currently loaded in the player
        currentPlayObject = playPageViewModel.currentObject
        // With the player holding an object titled Focus with 3 items, opening Focus with 3 items
        // and the same description makes this true. When the player holds nothing, title and
        // description compare as null and the count compares null with a non-null Int, so the
        // result is false in edit mode.
        val isSameSession =
            currentPlayObject?.title == originalSessionTitle &&
                    currentPlayObject?.description == originalSessionDescription &&
                    currentPlayObject?.sessionItems?.size == originalSessionItemsCount

        if (isSameSession) {
            // Reset the player state before it receives the updated session
            playPageViewModel.setTick(0)
            // Until setCurrentObject below runs, the player has no current object at all.
            playPageViewModel.currentObject = null
        }

        val currentActivity = activity as? MainActivity
        // The toast names sessionTitle, the name entered in onValue.
        currentActivity?.showToast(StringDecoder.decode(
            -8362137742011044959L) + sessionTitle)

        // Prepare updated session items
        val updatedSessionItems = adapter.sessions.map { sessionItem ->
            SessionCustomBeat(
                sessionItem.title, sessionItem.left, sessionItem.right
            ).apply {
                // The same field-by-field copy as the insert path in onValue; keep both in step
                // when SessionCustomBeat gains fields.
                totalSeconds = sessionItem.totalSeconds
                totalMinutes = sessionItem.totalMinutes
                totalHours = sessionItem.totalHours
                fullTimeSeconds = sessionItem.fullTimeSeconds
            }
        }

        // Build the updated session record under the existing id
        val newSession = SessionCustom(
            sessionTitle,
            updatedSessionItems,
            durationText?.text.toString()
        ).apply {
            // Reusing sessionId makes this an update of the existing record rather than a new one.
            setId(
                sessionId!!
            )
        }

        // Save the session using ViewModel
        customSessionViewModel.updateSessionCustom(newSession)

        // Built only from title, description and a fixed decoded suffix, so saving the same title
        // and description again yields the same value; it goes into the same argument position of
        // both RecentActivityBeat and PlayPageBrainWaveObject.
        val sessionHashCode =
            (newSession.title + "-" + newSession.description +
                    StringDecoder.decode(-8362137815025488991L)).hashCode()
        // The cast throws ClassCastException unless the stored list is an ArrayList.
        val sessionBeats = newSession.sessionItems as ArrayList<SessionCustomBeat>

        // Replace the matching entry in the recent activity list
        for (i in 0 until recentBeats.size) {
            // Matches by the title the session had when opened and by type 3. For a list holding a
            // type 1 entry, an Old type 3 entry and another Old type 3 entry, opened as Old, only
            // the second entry is removed and replaced, because break ends the loop at the first
            // match.
            val beat = recentBeats[i]
            if (beat.title == originalSessionTitle && beat.type == 3) {
                recentActivityViewModel.removeBeat(beat)
                val title: String = newSession.title
                val description: String = newSession.description
                // The replacement carries the new title and description, the hash above and the
                // current items, and keeps type 3, the value searched for above.
                val updatedBeat = RecentActivityBeat(
                    title,
                    description, 0.0f, 0.0f,
                    sessionHashCode, StringDecoder.decode(-8362138519400125535L),
                    false,
                    3, sessionBeats, emptyList(),
                    Pair(false, -1)
                )
                recentActivityViewModel.saveBeat(updatedBeat)
                break
            }
        }

        // Uses the result computed before the reset, since currentObject was cleared in between
        // and a fresh comparison would no longer match.
        if (isSameSession) {
            // Update the PlayPageViewModel with new session data
            val title: String = newSession.title
            val description: String = newSession.description
            // Posted after the reset above, so the player ends up with the updated session. It only
            // runs when the player held this session, so other sessions are left untouched.
            playPageViewModel.setCurrentObject(
                PlayPageBrainWaveObject(
                    title,
                    description,
                    0f,
                    0f,
                    sessionHashCode,
                    StringDecoder.decode(-8362138725558555743L),
                    false,
                    3,
                    newSession.sessionItems
                )
            )
        }

        // Reached from both the direct and the confirmed path, so a confirmed update also closes
        // the screen.
        NavHostFragment.findNavController(this).popBackStack()
    }

    companion object {
        /**
         * A compile-time constant of 0, inlined wherever it is used.
         */
        const val INITIAL_INDEX = 0
    }

}
