/*
 * Lets the user build a beat from a carrier frequency and a beat frequency, preview it as binaural
 * or isochronic audio, and save it as a new beat or as an edit of one passed in through the
 * fragment arguments. onViewCreated binds the views, wires the seek bar, text, band-button and
 * toggle listeners, and registers view-model observers; in edit mode it also loads the stored
 * frequencies and keeps a snapshot of them. Frequency changes arrive through applyFrequency or the
 * band buttons in onClick. Each one updates the field, the label and the seek bar, restyles the
 * band buttons, and rebuilds a player only if that player is already playing. onValue receives the
 * title: it either inserts a new custom beat and session beat, or runs the lock check and then
 * saveCustomBeat, which edits the matching records in place. Both save paths stop the audio and
 * pop the back stack.
 */
package com.project.rbxproject.Fragments

import app.mixes.AnalyticsTracker
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat as o1_2
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.tone.BinauralBeat
import app.tone.IsochronicTone
import app.premium.PremiumChecker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.project.rbxproject.Data.PlayPageBrainWaveObject
import com.project.rbxproject.Data.WaveformView
import com.project.rbxproject.MainActivity
import com.project.rbxproject.R
import com.project.rbxproject.premium.MyApplication
import com.project.rbxproject.room.ROOMSessionCustomBeats.SessionCustomBeat
import com.project.rbxproject.room.ROOMcustom.BeatCustom
import com.project.rbxproject.room.RecentActivity.RecentActivityBeat
import app.common.AppLog
import app.ambient.CreationSeekBarListener
import app.ambient.DismissClickListener
import app.ambient.FloatPair
import creation.FragmentCallback
import creation.FragmentClickListener
import creation.FragmentObserver
import creation.LockToggleListener
import app.beats.BeatCustomViewModel
import strings.StringDecoder
import app.ui2.ConfirmCallback
import app.ui2.DeleteConfirmSheet
import app.ui2.MixCallback
import app.mix.MixViewModel
import app.main.BackPressable
import app.functions.CallbackObserver
import ambient.player.PlayerViewModel
import app.recent.RecentActivityViewModel
import app.beats.SessionCustomBeatViewModel as SessionBeatViewModel
import app.session.SessionViewModel
import app.anim.AnimationFactory
import app.analytics.EventLogger
import java.text.NumberFormat
import java.util.Locale
import java.util.Random
import java.util.UUID
import kotlin.math.roundToInt

/**
 * Serves as the click listener for the five band buttons, the MixCallback that receives the
 * entered title, the back-press handler, and the confirm callback of the sheet shown in onValue.
 */
class CustomCreationFragment : Fragment(), View.OnClickListener, MixCallback, BackPressable,
    ConfirmCallback {
    var closeButton: ImageView? = null
    @JvmField var carrierFrequencyText: TextView? = null
    @JvmField var beatFrequencyText: TextView? = null
    var carrierSeekBar: SeekBar? = null
    var beatSeekBar: SeekBar? = null
    var saveButton: Button? = null
    var deltaButton: Button? = null
    var thetaButton: Button? = null
    var alphaButton: Button? = null
    var betaButton: Button? = null
    var gammaButton: Button? = null
    var playButton: Button? = null
    /**
     * Starts at 21, the lowest carrier value that onViewCreated accepts when it loads a stored
     * beat (range 21 to 1200).
     */
    @JvmField var carrierFrequency: Float = 21.0f
    /**
     * Seek bars store frequencies as hundredths, so this default corresponds to a progress of 1;
     * it falls in the delta band that updateButtonStyles highlights for values below 4.
     */
    @JvmField var beatFrequency: Float = 0.01f
    var beatTitle: String? = null
    var titleText: TextView? = null
    /**
     * While true, refreshAudioTrack only restyles the band buttons and leaves the players
     * untouched.
     */
    @JvmField var hasPendingState: Boolean = false
    @JvmField var waveformView: WaveformView? = null
    var rootView: View? = null
    /**
     * The only player created in onViewCreated; applyFrequency rebuilds it whenever it is playing,
     * whatever the mode.
     */
    var carrierPlayer: BinauralBeat? = null
    /**
     * Assigned in this class only when restartAudioIfChanged or refreshAudioTrack replace a
     * playing isochronic player.
     */
    var beatPlayer: IsochronicTone? = null
    /**
     * Chooses which of the two players restartAudioIfChanged and refreshAudioTrack rebuild.
     */
    var isBinauralMode = true
    var sessionId: Int = 0
    private val handler = Handler()
    /**
     * Uses the US locale so the decimal separator is a dot, with exactly two fraction digits and
     * no grouping: 1200 prints as 1200.00 and 0.1 as 0.10, the same text that parseFrequency reads
     * back.
     */
    @JvmField val frequencyFormat: NumberFormat = NumberFormat.getInstance(Locale.US).apply {
        minimumFractionDigits = 2
        maximumFractionDigits = 2
        isGroupingUsed = false
    }

    var infoText: TextView? = null
    /**
     * Set to true in onViewCreated when the arguments describe an existing beat; it picks the
     * branch taken in onValue.
     */
    var isExistingBeat: Boolean = false
    /**
     * In edit mode this is replaced by the stored title; saveCustomBeat compares it with the title
     * of the player's current object.
     */
    var defaultTitle: String? = StringDecoder.decode(-8362164267729065055L)
    var beatUuid: String? = StringDecoder.decode(-8362164272024032351L)
    /**
     * Matched against BeatCustom.id in saveCustomBeat to find the record to edit.
     */
    var beatId: Int? = null
    @JvmField var toggleButton: o1_2? = null
    var lockIcon: ImageView? = null

    lateinit var appComponent: AnalyticsTracker
    /**
     * Snapshot of the title as loaded; saveCustomBeat uses it to find the recent-activity entry
     * under the old title after the title has changed.
     */
    var savedTitle: String? = null
    /**
     * Together with savedBeatFrequency, this holds the loaded values that saveCustomBeat compares
     * with the player's current object.
     */
    var savedCarrierFrequency: Float? = null
    var savedBeatFrequency: Float? = null
    var currentBrainWave: PlayPageBrainWaveObject? = null
    var infoTexts: Map<String, String>? = null
    var sessionBeats: ArrayList<SessionCustomBeat>? = null
    var currentSessionBeat: SessionCustomBeat? = null
    var regularFont: Typeface? = null
    var lightFont: Typeface? = null
    var secondaryTextColor: Int? = null
    var selectedColor: Int? = null
    var primaryWhiteColor: Int? = null
    var dimmedTextColor: Int? = null
    /**
     * Set to true only during the edit branch of onValue and cleared at the end of each
     * sub-branch, including right after the confirm sheet is shown.
     */
    var isSaving: Boolean = false
    /**
     * When true, onValue shows the confirm sheet instead of saving straight away.
     */
    var isLocked = false
    var currentCustomBeat: BeatCustom? = null
    var recentBeats: ArrayList<RecentActivityBeat> = arrayListOf<RecentActivityBeat>()
    /**
     * The view models from viewModels() are tied to this fragment; the two from
     * activityViewModels() are shared with the host activity, so the now-playing object that
     * saveCustomBeat sets is visible outside this screen.
     */
    val customBeatViewModel: SessionViewModel by viewModels()
    val beatViewModel: BeatCustomViewModel by viewModels()
    val sessionBeatViewModel: SessionBeatViewModel by viewModels()
    var customBeats: ArrayList<BeatCustom> = arrayListOf<BeatCustom>()
    val brainWaveViewModel: PlayerViewModel by activityViewModels()
    val purchaseViewModel: MixViewModel by activityViewModels()
    val recentActivityViewModel: RecentActivityViewModel by viewModels()
    /**
     * Reached from the DeleteConfirmSheet that onValue shows with this fragment as its callback;
     * confirming saves the edit.
     */
    override fun onConfirm() {
        saveCustomBeat()
    }

    /**
     * Back navigation first asks for confirmation through the custom dialog instead of leaving
     * straight away.
     */
    override fun onBackPressed() {
        showDeleteDialog()
    }

    /**
     * Receives the entered title. For a new beat it builds a BeatCustom with string frequencies
     * and a SessionCustomBeat with float frequencies. For an existing beat it saves the edit,
     * either directly or after the confirm sheet.
     */
    override fun onValue(t: String) {
        StringDecoder.decode(-8362165723722978399L)
        if (!isExistingBeat) {
            // Audio and waveform animation are stopped before navigating away, because the view
            // and its players are about to be torn down.
            carrierPlayer?.stop()
            carrierPlayer?.release()
            beatPlayer?.stop()
            beatPlayer?.release()
            waveformView?.apply {
                // Inside apply, handler and invalidator resolve against the waveform view first,
                // because the apply receiver is searched before the fragment's own members.
                handler.removeCallbacks(invalidator)
                animating = false
            }
            (activity as? MainActivity)?.let {
                it.showToast(StringDecoder.decode(-8362165745197814879L) + t)
            }
            // Float.toString keeps only the digits it needs, so a beat of 10.5 is stored as 10.5
            // rather than the two-digit 10.50 shown in the labels.
            val carrierFreq = carrierFrequency.toString()
            val beatFreq = beatFrequency.toString()
            this.beatTitle = t
            val desc = beatFrequency.toString() + StringDecoder.decode(-8362165796737422431L)
            // Both records get the same UUID so that saveCustomBeat can later find the session
            // beat by randomUUID when this beat is edited.
            val newUuid = UUID.randomUUID().toString()
            val custom = BeatCustom(t, desc, carrierFreq, beatFreq)
            val session = SessionCustomBeat(t, carrierFrequency, beatFrequency)
            custom.randomUUID = newUuid
            session.randomUUID = newUuid
            beatViewModel.saveBeatCustomFallback(custom)
            sessionBeatViewModel.insertSessionBeat(session)
            // The log call that follows uses only t, appComponent and decoded constants, so it
            // does not depend on the view that popping the back stack removes.
            findNavController().popBackStack()
            val screenName = StringDecoder.decode(-8362165938471343199L)
            EventLogger.logEvent(StringDecoder.decode(-8362166011485787231L), t, appComponent, screenName)
        } else {
            // Edit branch: the title is stored first because saveCustomBeat reads beatTitle when
            // it updates the records.
            beatTitle = t
            isSaving = true
            purchaseViewModel.mixes.observe(viewLifecycleOwner, FragmentObserver(this, 1))
            if (isLocked) {
                val dialog = DeleteConfirmSheet.newInstance(false, false)
                dialog.callback = this
                dialog.show(childFragmentManager, dialog.tag)
                isSaving = false
            } else {
                // observeLockState registers another observer and returns isLocked as it stands
                // right after registration.
                if (observeLockState()) {
                    val dialog = DeleteConfirmSheet.newInstance(false, false)
                    dialog.callback = this
                    dialog.show(childFragmentManager, dialog.tag)
                    isSaving = false
                } else {
                    saveCustomBeat()
                    isSaving = false
                }
            }
        }
    }

    /**
     * Builds a dialog from the dialog_delete layout. The remove button closes it and pops the back
     * stack without saving; the keep button only dismisses it.
     */
    fun showDeleteDialog() {
        // Without a context the builder is null, so every later dialog call is skipped through the
        // safe calls.
        val b: AlertDialog.Builder? = this.context?.let { AlertDialog.Builder(it, R.style.CustomAlertDialog) }
        val inflater = LayoutInflater.from(context)
        val dialogView = inflater.inflate(
            R.layout.dialog_delete,
            activity?.findViewById<ViewGroup>(android.R.id.content),
            false
        )
        b?.setView(dialogView)

        val alertDialog: AlertDialog? = b?.create()
        val title = dialogView.findViewById<TextView>(R.id.delete_textview)
        val keep = dialogView.findViewById<Button>(R.id.keep_button)
        val remove = dialogView.findViewById<Button>(R.id.remove_button)
        title.text = StringDecoder.decode(-8362166505407026271L)
        remove.text = StringDecoder.decode(-8362166638551012447L)
        remove.setOnClickListener(
            View.OnClickListener { alertDialog?.dismiss(); findNavController().popBackStack() }
        )
        keep.setOnClickListener(DismissClickListener(alertDialog, 2))
        alertDialog?.show()
        // A transparent drawable inset by 24 pixels lets the layout's own background show, with a
        // margin around it inside the window.
        val colorDrawable = ColorDrawable(Color.TRANSPARENT)
        val insetDrawable = InsetDrawable(colorDrawable, 24)
        alertDialog?.window?.setBackgroundDrawable(insetDrawable)
        // Set after show so that the created window is sized to its content instead of the default
        // dialog width.
        alertDialog?.window?.setLayout(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        }

    /**
     * Picks a random beat frequency inside the band of the tapped button. Ids not in the map
     * return without any change, so other views sharing this listener are ignored.
     */
    override fun onClick(v: View) {
        val buttonRanges = mapOf(
            R.id.delta to FloatPair(0.1f, 4f),
            R.id.theta to FloatPair(4f, 8f),
            R.id.alpha to FloatPair(8f, 13f),
            R.id.beta to FloatPair(13f, 30f),
            R.id.gamma to FloatPair(30f, 40f)
        )

        val range = buttonRanges[v.id] ?: return

        try {
            // The pair's first value is the lower bound and its second the upper one, so the pick is
            // uniform inside the band. For the alpha range 8..13 a draw of 0.5 gives 8 + 5 × 0.5 =
            // 10.5.
            val newFreq = range.first + (range.second - range.first) * Random().nextFloat()
            // Rounds to hundredths: 10.4567 becomes 1045.67, which rounds to 1046, giving 10.46. A
            // delta draw of 3.996 rounds to 4.00, which updateButtonStyles treats as theta.
            val roundedFreq = ((newFreq * 100).roundToInt() / 100f)
            val formatted = frequencyFormat.format(roundedFreq)
            beatFrequencyText?.text = formatted
            // Progress is in hundredths of a hertz and toInt truncates any fraction left by the
            // multiplication.
            beatSeekBar?.progress = (roundedFreq * 100).toInt()
            // The field is written before the next two calls because both read beatFrequency to
            // choose the band and the new tone.
            beatFrequency = roundedFreq
            updateButtonStyles()
            restartAudioIfChanged()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            Log.e(StringDecoder.decode(-8362165577694090335L), StringDecoder.decode(-8362165620643763295L), e)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The pan mode is applied to the host activity's window and is not restored anywhere in
        // this class.
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The inflated view is kept in rootView, and onViewCreated looks up every child through it
        // rather than through its view parameter.
        return inflater.inflate(R.layout.fragment_custom_creation, container, false).also {
            rootView = it
        }
        }

        override fun onDestroy() {
            super.onDestroy()
        }

    /**
     * Stops and releases both players and stops the waveform animation while the references still
     * exist. It then clears the view, font, color and player references so none of them outlive
     * the view.
     */
    override fun onDestroyView() {
        carrierPlayer?.stop()
        carrierPlayer?.release()
        beatPlayer?.stop()
        beatPlayer?.release()
        waveformView?.apply {
            handler.removeCallbacks(invalidator)
            animating = false
        }
        closeButton = null
        carrierFrequencyText = null
        beatFrequencyText = null
        carrierSeekBar = null
        beatSeekBar = null
        deltaButton = null
        thetaButton = null
        alphaButton = null
        betaButton = null
        gammaButton = null
        playButton = null
        saveButton = null
        beatTitle = null
        titleText = null
        waveformView = null
        carrierPlayer = null
        beatPlayer = null
        infoText = null
        beatId = null
        toggleButton = null
        lockIcon = null
        savedTitle = null
        savedCarrierFrequency = null
        savedBeatFrequency = null
        currentBrainWave = null
        infoTexts = null
        // The list is emptied before its reference is dropped.
        sessionBeats?.clear()
        sessionBeats = null
        currentSessionBeat = null
        regularFont = null
        lightFont = null
        secondaryTextColor = null
        selectedColor = null
        primaryWhiteColor = null
        dimmedTextColor = null
        rootView = null
        carrierPlayer?.apply {
            stop()
            release()
        }
        beatPlayer?.apply {
            stop()
            release()
        }
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // appComponent is lateinit and is first set here, so onValue, which logs through it,
        // depends on onViewCreated having run.
        this.appComponent =
            ((requireActivity().application) as MyApplication).appComponent
        // The player is only built here, with the current field values; it is not started.
        carrierPlayer = BinauralBeat(carrierFrequency, beatFrequency)
        regularFont = ResourcesCompat.getFont(requireContext(), R.font.outfit_regular)
        lightFont = ResourcesCompat.getFont(requireContext(), R.font.outfit_light)
        ResourcesCompat.getFont(requireContext(), R.font.outfit_semibold)
        secondaryTextColor =
            ContextCompat.getColor(requireContext(), R.color.secondary_text_white)
        selectedColor = ContextCompat.getColor(requireContext(), R.color.adapter_blue)
        lockIcon = rootView?.findViewById<ImageView>(R.id.lock_icon)
        toggleButton = rootView?.findViewById<o1_2>(R.id.toggleButton)
        primaryWhiteColor = ContextCompat.getColor(requireContext(), R.color.primary_white)
        dimmedTextColor = ContextCompat.getColor(requireContext(), R.color.E7EDEF_60)
        titleText = rootView?.findViewById<TextView>(R.id.title_custom_create)
        waveformView = rootView?.findViewById<WaveformView>(R.id.waveformView)
        closeButton = rootView?.findViewById<ImageView>(R.id.x_button_custom_page)
        carrierFrequencyText = rootView?.findViewById<TextView>(R.id.carrier_frequency)
        beatFrequencyText = rootView?.findViewById<TextView>(R.id.beat_frequency)
        carrierSeekBar = rootView?.findViewById<SeekBar>(R.id.carrier_frequency_seekbar)
        beatSeekBar = rootView?.findViewById<SeekBar>(R.id.beat_frequency_seekbar)
        deltaButton = rootView?.findViewById<Button>(R.id.delta)
        // All five band buttons share onClick, which tells them apart by view id.
        deltaButton?.setOnClickListener(this@CustomCreationFragment)
        thetaButton = rootView?.findViewById<Button>(R.id.theta)
        thetaButton?.setOnClickListener(this@CustomCreationFragment)
        alphaButton = rootView?.findViewById<Button>(R.id.alpha)
        alphaButton?.setOnClickListener(this@CustomCreationFragment)
        betaButton = rootView?.findViewById<Button>(R.id.beta)
        betaButton?.setOnClickListener(this@CustomCreationFragment)
        gammaButton = rootView?.findViewById<Button>(R.id.gamma)
        gammaButton?.setOnClickListener(this@CustomCreationFragment)
        playButton = rootView?.findViewById<Button>(R.id.play_button)
        saveButton = rootView?.findViewById<Button>(R.id.save_button)
        infoText = rootView?.findViewById<TextView>(R.id.informational_text)

        // Each listener object is built with this fragment and a number that selects its action;
        // the same classes serve several views.
        carrierFrequencyText?.setOnClickListener(FragmentClickListener(this, 1))
        beatFrequencyText?.setOnClickListener(FragmentClickListener(this, 2))
        carrierFrequencyText?.text = StringDecoder.decode(-8362165350060823647L)
        beatFrequencyText?.text = StringDecoder.decode(-8362165371535660127L)
        // The beat seek bar uses selector 0 and the carrier seek bar uses 1.
        beatSeekBar?.setOnSeekBarChangeListener(CreationSeekBarListener(this, 0))
        carrierSeekBar?.setOnSeekBarChangeListener(CreationSeekBarListener(this, 1))
        closeButton!!.setOnClickListener(FragmentClickListener(this, 6))
        playButton!!.setOnClickListener(FragmentClickListener(this, 3))
        saveButton?.setOnClickListener(FragmentClickListener(this, 4))
        closeButton?.setOnClickListener(FragmentClickListener(this, 5))
        // The observers are tied to the view lifecycle, so they stop with onDestroyView and are
        // registered again when the view is recreated.
        beatViewModel.beatsLiveData.observe(
            getViewLifecycleOwner(),
            CallbackObserver(13, FragmentCallback(this, 0))
        )
        // Maps a band key to its description; showInfoText looks it up with the key that
        // updateButtonStyles passes for the active band.
        val beatInfoArray = arrayOf<Pair<String, String>>(
            Pair(
                StringDecoder.decode(-8362164688635860063L),
                activity?.resources?.getString(R.string.delta_info)!!
            ),
            Pair(
                StringDecoder.decode(-8362164714405663839L),
                activity?.resources?.getString(R.string.theta_info)!!
            ),
            Pair(
                StringDecoder.decode(-8362164740175467615L),
                activity?.resources?.getString(R.string.alpha_info)!!
            ),
            Pair(
                StringDecoder.decode(-8362164765945271391L),
                activity?.resources?.getString(R.string.beta_info)!!
            ),
            Pair(
                StringDecoder.decode(-8362164787420107871L),
                activity?.resources?.getString(R.string.gamma_info)!!
            )
        )
        infoTexts = mapOf(*beatInfoArray)
        // The delta text matches the default beat of 0.01, which lies below the delta limit of 4.
        infoText?.text = activity?.resources?.getString(R.string.delta_info)
        // For premium users the lock icon is hidden (8 is View.GONE). The toggle loses its click
        // listener, starts unchecked, and handles check changes with the two mode labels and the
        // sliding background. Other users get a click listener instead.
        if (PremiumChecker.isPremium()) {
            lockIcon?.visibility = 8
            val slidingBackground =
                rootView?.findViewById<View?>(R.id.slidingBackground)
            val binauralText =
                rootView?.findViewById<TextView?>(R.id.binauralText)
            val isochronicText =
                rootView?.findViewById<TextView?>(R.id.isochronicText)
            toggleButton?.setOnClickListener(null)
            toggleButton?.isChecked = false
            toggleButton?.setOnCheckedChangeListener(
                LockToggleListener(
                    this@CustomCreationFragment,
                    isochronicText,
                    binauralText,
                    slidingBackground
                )
            )
        } else {
            toggleButton?.setOnClickListener(FragmentClickListener(this, 0))
        }
        recentActivityViewModel.beats.observe(
            viewLifecycleOwner,
            FragmentObserver(this, 0)
        )
        // The returned lock state is ignored here; the call only registers the observer.
        observeLockState()
        sessionBeatViewModel.sessionCustomBeats.observe(
            viewLifecycleOwner,
            CallbackObserver(
                13,
                FragmentCallback(this, 1)
            )
        )
        // Edit mode. The id, UUID and title are read with !!, so an argument bundle missing any of
        // them throws here.
        if (arguments?.getInt(StringDecoder.decode(-8362164813189911647L)) != null) {
            saveButton?.text = StringDecoder.decode(-8362164851844617311L)
            titleText?.text = StringDecoder.decode(-8362164881909388383L)
            this.beatId =
                arguments?.getInt(StringDecoder.decode(-8362164924859061343L))!!
            this.beatUuid =
                arguments?.getString(StringDecoder.decode(-8362164937743963231L))!!
            this.defaultTitle =
                arguments?.getString(StringDecoder.decode(-8362164959218799711L))!!
            val savedLeft =
                arguments?.getString(StringDecoder.decode(-8362164984988603487L))
            val savedRight =
                arguments?.getString(StringDecoder.decode(-8362165006463439967L))
            // The left string is the beat and the right one the carrier. A missing or unreadable
            // beat falls back to 0.1, and a value of 45 is clamped to 40. The carrier falls back
            // to 21 and is clamped to 21 through 1200.
            val f = parseFrequency(savedLeft, 0.1f).coerceIn(0.1f, 40.0f)
            val f2 = parseFrequency(savedRight, 21.0f).coerceIn(21.0f, 1200.0f)
            // Progress is in hundredths, so a carrier of 1200 is set as 120000.
            beatSeekBar?.progress = (f * 100).toInt()
            carrierSeekBar?.progress = (f2 * 100).toInt()
            carrierFrequencyText?.text = frequencyFormat.format(f2.toDouble())
            beatFrequencyText?.text = frequencyFormat.format(f.toDouble())
            // The loaded values are kept as the baseline that saveCustomBeat compares with the
            // player's current object.
            this.isExistingBeat = true
            this.savedTitle = defaultTitle
            this.savedCarrierFrequency = f2
            this.savedBeatFrequency = f
        } else {
            saveButton?.text = StringDecoder.decode(-8362165040823178335L)
            titleText?.text = StringDecoder.decode(-8362165062298014815L)
        }
        }

    /**
     * Stops the audio, edits every custom beat whose id matches beatId and every session beat
     * whose UUID matches beatUuid, and saves the last match of each. It replaces the
     * recent-activity entry stored under the old title and, if the player was showing this beat,
     * replaces the current object as well. It ends by popping the back stack.
     */
    fun saveCustomBeat() {
        carrierPlayer?.stop()
        carrierPlayer?.release()
        beatPlayer?.stop()
        beatPlayer?.release()
        waveformView?.apply {
            handler.removeCallbacks(invalidator)
            animating = false
        }
        currentBrainWave = brainWaveViewModel.getCurrentObject()
        // True when the player's current object still has the loaded title and frequencies,
        // meaning it shows this beat as it was before the edit.
        val isUnchanged =
            (currentBrainWave?.title == defaultTitle &&
                    currentBrainWave?.carrierHolder == savedCarrierFrequency &&
                    currentBrainWave?.beatHolder == savedBeatFrequency)
        (activity as? MainActivity)?.let {
            it.showToast(StringDecoder.decode(-8362166110270035039L) + beatTitle)
        }
        val carrier = carrierFrequency.toString()
        val beat = beatFrequency.toString()
        val beatFreqStr = beatFrequency.toString() + StringDecoder.decode(-8362166170399577183L)
        // Each matching record is changed in place; currentCustomBeat ends as the last match and
        // is the only one saved.
        val filteredBeats = customBeats.filter { it.id == beatId }
        for (custom in filteredBeats) {
            currentCustomBeat = custom
            custom.title = beatTitle!!
            currentCustomBeat?.description = beatFreqStr
            currentCustomBeat?.carrierHolder = carrier
            currentCustomBeat?.beatHolder = beat
        }
        // If sessionBeats is null this step is skipped and currentSessionBeat keeps any earlier
        // value.
        val sessionFiltered = sessionBeats?.filter { it.randomUUID == beatUuid }
        if (sessionFiltered != null) {
            for (beat in sessionFiltered) {
                currentSessionBeat = beat
                beat.title = beatTitle!!
                currentSessionBeat?.left = carrierFrequency
                currentSessionBeat?.right = beatFrequency
            }
        }
        // The recent-activity entry and the playback object share this hash of title, dash,
        // description and suffix, so the same title and beat give the same id.
        val computedId =
            (beatTitle + "-" + beatFreqStr + StringDecoder.decode(-8362166389442909279L))
                .hashCode()
        // Both !! calls throw if no record matched in this call or any earlier one.
        beatViewModel.saveBeatCustomDefault(currentCustomBeat!!)
        sessionBeatViewModel.updateSessionBeat(currentSessionBeat!!)
        // Only the first type 2 entry with the old title is replaced: the old one is removed and a
        // rebuilt one saved. If no entry matches, nothing is written to recent activity.
        for (i in 0 until recentBeats.size) {
            val activityBeat = recentBeats[i]
            if (activityBeat.title == savedTitle) {
                if (activityBeat.type == 2) {
                    val match = recentBeats[i]
                    recentActivityViewModel.removeBeat(match)
                    val newTitle = beatTitle!!
                    val newVibration = carrierFrequency
                    val newEndFreq = beatFrequency
                    val name = StringDecoder.decode(-8362166402327811167L)
                    val displayTime = Pair(false, -1)
                    val recentActivityBeat = RecentActivityBeat(
                        newTitle,
                        beatFreqStr,
                        newVibration,
                        newEndFreq,
                        computedId,
                        name,
                        false,
                        2,
                        null,
                        emptyList(),
                        displayTime
                    )
                    recentActivityViewModel.saveBeat(recentActivityBeat)
                    break
                }
            }
        }
        // The playback object is replaced only when the player was showing this beat, so another
        // beat that is playing is left alone.
        if (isUnchanged) {
            val playbackResult =
                PlayPageBrainWaveObject(
                    beatTitle!!,
                    beatFreqStr,
                    carrierFrequency,
                    beatFrequency,
                    computedId,
                    StringDecoder.decode(-8362166453867418719L),
                    false,
                    2,
                    null
                )
            // The tick and the object are set before cardLive, so observers of cardLive find the
            // new object already in place.
            brainWaveViewModel.setTick(2)
            brainWaveViewModel.setCurrentObject(playbackResult)
            brainWaveViewModel.cardLive.value = Pair(-1, false)
        }
        findNavController().popBackStack()
        }

        /**
         * Each call adds another observer to the sessions LiveData for the view lifecycle, so the
         * calls from onViewCreated and onValue register separate observers.
         */
        fun observeLockState(): Boolean {
            customBeatViewModel.sessions
            .observe(viewLifecycleOwner, CallbackObserver(13, FragmentCallback(this, 2)))
        return isLocked
        }

        fun showInfoText(title: String) {
            StringDecoder.decode(-8362165388715529311L)
            // A key with no entry sets the text to null, which leaves the label empty.
            infoText?.text = infoTexts?.get(title)
        }

        /**
         * Highlights the button of the band holding beatFrequency with selectedColor, the regular
         * font and the border drawable; the other four get the secondary color, the light font and
         * no background. Bands are below 4, 4 to 8, 8 to 13 and 13 to 30, each with the upper
         * bound excluded, and 30 to 40 inclusive. A beat above 40 changes nothing. For example,
         * 10.46 selects alpha.
         */
        fun updateButtonStyles() {
        if (beatFrequency < 4.0f) {
            deltaButton?.let {
                AnimationFactory.tintButton(selectedColor, it)
                it.setTypeface(regularFont)
                it.setBackgroundResource(R.drawable.cardborder_custom_create_binaura_isochronic)
            }
            thetaButton?.let {
                AnimationFactory.tintButton(secondaryTextColor, it)
                it.setTypeface(lightFont)
                it.setBackgroundResource(0)
            }
            alphaButton?.let {
                AnimationFactory.tintButton(secondaryTextColor, it)
                it.setTypeface(lightFont)
                it.setBackgroundResource(0)
            }
            betaButton?.let {
                AnimationFactory.tintButton(secondaryTextColor, it)
                it.setTypeface(lightFont)
                it.setBackgroundResource(0)
            }
            gammaButton?.let {
                AnimationFactory.tintButton(secondaryTextColor, it)
                it.setTypeface(lightFont)
                it.setBackgroundResource(0)
            }
            showInfoText(StringDecoder.decode(-8362165431665202271L))
        } else if (beatFrequency >= 4.0f && beatFrequency < 8.0f) {
            deltaButton?.let {
                AnimationFactory.tintButton(secondaryTextColor, it)
                it.setTypeface(lightFont)
                it.setBackgroundResource(0)
            }
            thetaButton?.let {
                AnimationFactory.tintButton(selectedColor, it)
                it.setTypeface(regularFont)
                it.setBackgroundResource(R.drawable.cardborder_custom_create_binaura_isochronic)
            }
            alphaButton?.let {
                AnimationFactory.tintButton(secondaryTextColor, it)
                it.setTypeface(lightFont)
                it.setBackgroundResource(0)
            }
            betaButton?.let {
                AnimationFactory.tintButton(secondaryTextColor, it)
                it.setTypeface(lightFont)
                it.setBackgroundResource(0)
            }
            gammaButton?.let {
                AnimationFactory.tintButton(secondaryTextColor, it)
                it.setTypeface(lightFont)
                it.setBackgroundResource(0)
            }
            showInfoText(StringDecoder.decode(-8362165457435006047L))
        } else if (beatFrequency >= 8.0f && beatFrequency < 13.0f) {
            deltaButton?.let {
                AnimationFactory.tintButton(secondaryTextColor, it)
                it.setTypeface(lightFont)
                it.setBackgroundResource(0)
            }
            thetaButton?.let {
                AnimationFactory.tintButton(secondaryTextColor, it)
                it.setTypeface(lightFont)
                it.setBackgroundResource(0)
            }
            alphaButton?.let {
                AnimationFactory.tintButton(selectedColor, it)
                it.setTypeface(regularFont)
                it.setBackgroundResource(R.drawable.cardborder_custom_create_binaura_isochronic)
            }
            betaButton?.let {
                AnimationFactory.tintButton(secondaryTextColor, it)
                it.setTypeface(lightFont)
                it.setBackgroundResource(0)
            }
            gammaButton?.let {
                AnimationFactory.tintButton(secondaryTextColor, it)
                it.setTypeface(lightFont)
                it.setBackgroundResource(0)
            }
            showInfoText(StringDecoder.decode(-8362165483204809823L))
        } else if (beatFrequency >= 13.0f && beatFrequency < 30.0f) {
            deltaButton?.let {
                AnimationFactory.tintButton(secondaryTextColor, it)
                it.setTypeface(lightFont)
                it.setBackgroundResource(0)
            }
            thetaButton?.let {
                AnimationFactory.tintButton(secondaryTextColor, it)
                it.setTypeface(lightFont)
                it.setBackgroundResource(0)
            }
            alphaButton?.let {
                AnimationFactory.tintButton(secondaryTextColor, it)
                it.setTypeface(lightFont)
                it.setBackgroundResource(0)
            }
            betaButton?.let {
                AnimationFactory.tintButton(selectedColor, it)
                it.setTypeface(regularFont)
                it.setBackgroundResource(R.drawable.cardborder_custom_create_binaura_isochronic)
            }
            gammaButton?.let {
                AnimationFactory.tintButton(secondaryTextColor, it)
                it.setTypeface(lightFont)
                it.setBackgroundResource(0)
            }
            showInfoText(StringDecoder.decode(-8362165508974613599L))
        } else if (beatFrequency >= 30.0f && beatFrequency <= 40.0f) {
            deltaButton?.let {
                AnimationFactory.tintButton(secondaryTextColor, it)
                it.setTypeface(lightFont)
                it.setBackgroundResource(0)
            }
            thetaButton?.let {
                AnimationFactory.tintButton(secondaryTextColor, it)
                it.setTypeface(lightFont)
                it.setBackgroundResource(0)
            }
            alphaButton?.let {
                AnimationFactory.tintButton(secondaryTextColor, it)
                it.setTypeface(lightFont)
                it.setBackgroundResource(0)
            }
            betaButton?.let {
                AnimationFactory.tintButton(secondaryTextColor, it)
                it.setTypeface(lightFont)
                it.setBackgroundResource(0)
            }
            gammaButton?.let {
                AnimationFactory.tintButton(selectedColor, it)
                it.setTypeface(regularFont)
                it.setBackgroundResource(R.drawable.cardborder_custom_create_binaura_isochronic)
            }
            showInfoText(StringDecoder.decode(-8362165530449450079L))
        }
        }

        /**
         * Rebuilds only the player of the current mode, and only if it exists and is playing, so
         * that the new frequencies can be heard. A stopped player is left as it is. The new player
         * starts at volume 0.3 on both channels.
         */
        fun restartAudioIfChanged() {
        if (this.isBinauralMode) {
            val player = carrierPlayer
            if (player != null && player.isPlaying) {
                player.stop()
                val newPlayer =
                    BinauralBeat(
                        this.carrierFrequency,
                        this.beatFrequency
                    )
                this.carrierPlayer = newPlayer
                newPlayer.play()
                newPlayer.setVolume(0.3f, 0.3f)
            }
        } else {
            val player = beatPlayer
            if (player != null && player.isPlaying) {
                player.stop()
                val newPlayer =
                    IsochronicTone(
                        this.carrierFrequency,
                        this.beatFrequency
                    )
                this.beatPlayer = newPlayer
                newPlayer.play()
                newPlayer.setVolume(0.3f, 0.3f)
            }
        }
        }

        /**
         * Restyles the band buttons first. Unless hasPendingState is set, it then rebuilds the
         * player of the current mode if it is playing. The !! on isPlaying requires that player to
         * be non-null, which in isochronic mode means beatPlayer must have been assigned.
         */
        fun refreshAudioTrack() {
        updateButtonStyles()
        if (!hasPendingState) {
            if (this.isBinauralMode) {
                val player = carrierPlayer
                if (player?.isPlaying!!) {
                    player.stop()
                    val newPlayer =
                        BinauralBeat(
                            this.carrierFrequency,
                            this.beatFrequency
                        )
                    this.carrierPlayer = newPlayer
                    newPlayer.play()
                    newPlayer.setVolume(0.3f, 0.3f)
                }
            } else {
                val player = beatPlayer
                if (player?.isPlaying!!) {
                    player.stop()
                    val newPlayer =
                        IsochronicTone(
                            this.carrierFrequency,
                            this.beatFrequency
                        )
                    this.beatPlayer = newPlayer
                    newPlayer.play()
                    newPlayer.setVolume(0.3f, 0.3f)
                }
            }
        }
        }

        companion object {
        const val NO_ID: Int = 0

        /**
         * Applies a new carrier (isCarrier true) or beat frequency to the field, the two-digit
         * label and the seek bar; a beat change also updates the waveform's isoBeat. If the
         * binaural player is playing it is rebuilt whatever the mode. refreshAudioTrack then
         * restyles the buttons and may rebuild the current mode's player a second time.
         */
        @JvmStatic
        fun applyFrequency(
            fragment: CustomCreationFragment,
            f: Float,
            isCarrier: Boolean
        ) {
            val volume = 0.3f
            if (isCarrier) {
                fragment.carrierFrequency = f
                fragment.carrierFrequencyText?.text =
                    fragment.frequencyFormat.format(f.toDouble())
                // The float is written to the field unclamped; the multiplication by 100 keeps
                // progress in hundredths, as everywhere else.
                fragment.carrierSeekBar?.progress = (f * 100).toInt()
                val carrierPlayer = fragment.carrierPlayer
                if (carrierPlayer?.isPlaying == true) {
                    fragment.carrierPlayer?.stop()
                    val newCarrier =
                        BinauralBeat(
                            fragment.carrierFrequency,
                            fragment.beatFrequency
                        )
                    fragment.carrierPlayer = newCarrier
                    newCarrier.play()
                    newCarrier.setVolume(volume, volume)
                }
            } else {
                fragment.beatFrequency = f
                fragment.beatFrequencyText?.text =
                    fragment.frequencyFormat.format(f.toDouble())
                fragment.beatSeekBar?.progress = (f * 100).toInt()
                fragment.waveformView?.isoBeat = fragment.beatFrequency
                val carrierPlayer = fragment.carrierPlayer
                if (carrierPlayer?.isPlaying == true) {
                    fragment.carrierPlayer?.stop()
                    val newCarrier =
                        BinauralBeat(
                            fragment.carrierFrequency,
                            fragment.beatFrequency
                        )
                    fragment.carrierPlayer = newCarrier
                    newCarrier.play()
                    newCarrier.setVolume(volume, volume)
                }
            }
            fragment.refreshAudioTrack()
        }

        /**
         * Turns user or stored text into a float. It returns fallback for null input, for text
         * that still does not parse after cleaning, and for any exception.
         */
        @JvmStatic
        fun parseFrequency(str: String?, fallback: Float): Float {
            try {
                var useCommaAsDecimal = false
                if (str != null) {
                    var count = 0
                    for (i in 0 until str.length) {
                        if (str[i] == ',') {
                            count++
                        }
                    }
                    // Comma mode is chosen when there is exactly one comma and no dot: 12,5
                    // switches it on, while 1,200.5 keeps the dot as the separator.
                    if (count == 1 && (str.indexOf(',') > str.lastIndex || !str.contains('.'))) {
                        useCommaAsDecimal = true
                    }
                }

                var cleanStr: String? = null
                if (str != null) {
                    val trimmedStr = str.trim().toString()
                    // In comma mode two literal replacements are applied one after the other;
                    // otherwise a single regex replacement is used. Either way, two more regex
                    // passes follow.
                    val withDecimalFix = if (useCommaAsDecimal) {
                        trimmedStr.replace(
                            StringDecoder.decode(-8362165113837622367L),
                            StringDecoder.decode(-8362165122427556959L)
                        ).replace(
                            StringDecoder.decode(-8362165126722524255L),
                            StringDecoder.decode(-8362165135312458847L)
                        )
                    } else {
                        Regex(StringDecoder.decode(-8362165143902393439L))
                            .replace(trimmedStr, StringDecoder.decode(-8362165165377229919L))
                    }
                    val removedDots =
                        Regex(StringDecoder.decode(-8362165169672197215L))
                            .replace(withDecimalFix, StringDecoder.decode(-8362165182557099103L))
                    cleanStr = Regex(StringDecoder.decode(-8362165186852066399L))
                        .replace(removedDots, StringDecoder.decode(-8362165221211804767L))
                }

                if (cleanStr != null) {
                    // toFloatOrNull gives null instead of throwing on bad text, and that null
                    // leads to the fallback.
                    val result = cleanStr.toFloatOrNull()
                    if (result != null) return result
                }
                return fallback
            } catch (e: Exception) {
                Log.w(StringDecoder.decode(-8362165225506772063L), StringDecoder.decode(-8362165242686641247L) + str, e)
                FirebaseCrashlytics.getInstance().recordException(e)
                return fallback
            }
        }
    }
}
