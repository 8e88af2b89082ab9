package app.ui2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.project.rbxproject.Data.AmbientItem;
import com.project.rbxproject.Data.PlayPageBrainWaveObject;
import com.project.rbxproject.MainActivity;
import com.project.rbxproject.R;
import com.project.rbxproject.premium.MyApplication;
import com.project.rbxproject.room.Mixes.MixObject;
import com.project.rbxproject.room.RecentActivity.RecentActivityBeat;

import java.util.ArrayList;
import java.util.List;

import ambient.player.AmbientViewModel;
import ambient.player.ModeViewModel;
import ambient.player.PlayState;
import ambient.player.PlayerViewModel;
import ambient.player.SettingsViewModel;
import ambient.ui.ClickListener;
import ambient.ui.InitialValueRunnable;
import ambient.ui.OnItemRemoveListener;
import ambient.ui.OnVolChangedListener;
import ambient.ui.SessionBeatAdapter;
import ambient.ui.SoundMixAdapter;
import app.common.AppLog;
import app.functions.CallbackObserver;
import app.mix.MixViewModel;
import app.mixes.AnalyticsTracker;
import app.mixes.ToneMode;
import app.premium.PremiumChecker;
import app.pricing.SubscriptionViewModel;
import app.recent.RecentActivityViewModel;
import app.view.binding.FullPlayerBinding;
import callbacks.ActivityCallback;
import callbacks.PlaybackHost;
import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

/**
 * The play page: the sheet MainActivity's mini player opens over what plays. It shows the playing
 * beat (preset, custom beat or session playlist) and ambient sounds with their volumes, and holds
 * play/pause, restart, stop, the binaural/isochronic switch, the sleep timer and saving or deleting
 * the mix. Its listeners, observers and coroutines (PlayerClickListener, PlayPageObserver,
 * StateObserver, StateCollector, ...) read and write the state below.
 */
public class PlayPageBottomSheet extends BottomSheetDialogFragment
        implements OnVolChangedListener, OnItemRemoveListener, ClickListener, InitialValueRunnable,
        SelectionListener, MixCallback, OnConfirmListener, OnDismissRequestListener, MixSheetListener,
        DeleteMixCallback {
    public static final AppLog Companion = new AppLog();
    public static final AppLog companion = Companion;

    public FullPlayerBinding binding;
    public SoundMixAdapter ambientAdapter;
    public SoundMixAdapter soundAdapter;
    public SessionBeatAdapter playlistAdapter;

    // The host's roles (MainActivity), set while the page is attached.
    public ActivityCallback playPageCallback;
    public ActivityCallback activityCallback;
    public PlaylistListener playlistListener;
    public MainCallback mainCallback;
    public PlaybackHost playbackHost;
    public MixPlaybackHost mixPlaybackHost;
    public SoundPickerHost soundPickerHost;
    public AudioFilterHost audioFilterHost;
    public AnalyticsTracker analytics;
    public AnalyticsTracker sessionPrefs;

    // What plays: the beat (from the current brain wave) and the ambient sounds.
    public Integer playPageType;
    public Integer sourceType;
    public String beatName;
    public String beatDescription;
    public Float beatFrequency;
    public Float carrierFrequency;
    public Integer sessionId;
    public ArrayList ambientItems = new ArrayList();
    public int activeSoundCount;
    public int maxItems = 15;
    public int brainWaveProgress = 50;
    public int progressValue;
    public boolean isIsochronic;

    // The session playlist (page type 3).
    public List playlist = new ArrayList();
    public List playlistTitles = new ArrayList();
    public int playlistIndex;
    public int lastPosition = -1;

    // The mix on the page and how the save button treats it.
    public MixObject currentMix = new MixObject(null, "", null, 50, new ArrayList<>(), true, 0);
    public MixObject editingMix;
    public MixObject removedMix;
    public SaveMode saveMode = SaveMode.NEW;
    public MixMode mixMode = MixMode.NEW;
    public String sessionName;
    public String pendingMix = "";
    public int selectedMixPosition = -1;
    public int selectedPosition = -1;
    public int selectedMixId = -1;
    public int editedMixId = -1;
    public int playingMixId = -1;
    public int mixCount;
    public int savedMixCount;
    public final Ref.ObjectRef<Object> savedMixes = new Ref.ObjectRef<>();
    public boolean isPendingSave;
    public boolean isMixEdited;
    public boolean mixChanged;
    public boolean isEditingMix;
    public boolean isReady;
    public boolean savingAsNew;
    public ArrayList recentActivities = new ArrayList();

    // Page state the coroutines and observers keep.
    public boolean isPlaybackActive;
    public boolean isPlaybackStarted;
    public boolean isAutoPlay;
    public boolean isPremiumUser;
    public boolean isFadeDone;
    public boolean isFadePending;
    public boolean isDismissing;
    public boolean isochronicLocked = true;
    public boolean lockEnforced = true;
    public boolean useTimerManager;
    public Integer selectedTextColor;
    public Integer unselectedTextColor;
    public int primaryColor;
    public int secondaryColor;

    @Override
    public int getTheme() {
        return R.style.DialogStylePlayPage;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.playPageCallback = context instanceof ActivityCallback ? (ActivityCallback) context : null;
        this.activityCallback = this.playPageCallback;
        this.playlistListener = context instanceof PlaylistListener ? (PlaylistListener) context : null;
        this.mainCallback = context instanceof MainCallback ? (MainCallback) context : null;
        this.playbackHost = context instanceof PlaybackHost ? (PlaybackHost) context : null;
        this.mixPlaybackHost = context instanceof MixPlaybackHost ? (MixPlaybackHost) context : null;
        this.soundPickerHost = context instanceof SoundPickerHost ? (SoundPickerHost) context : null;
        this.audioFilterHost = context instanceof AudioFilterHost ? (AudioFilterHost) context : null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.playPageCallback = null;
        this.activityCallback = null;
        this.playlistListener = null;
        this.mainCallback = null;
        this.playbackHost = null;
        this.mixPlaybackHost = null;
        this.soundPickerHost = null;
        this.audioFilterHost = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.play_page_layout, container, false);
        this.binding = FullPlayerBinding.bind(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Context context = requireContext();
        FullPlayerBinding b = this.binding;
        this.analytics = ((MyApplication) requireActivity().getApplication()).getAnalyticsTracker();
        this.sessionPrefs = this.analytics;
        this.primaryColor = ContextCompat.getColor(context, R.color.primary_white);
        this.secondaryColor = ContextCompat.getColor(context, R.color.secondary_text_white);
        this.selectedTextColor = this.primaryColor;
        this.unselectedTextColor = this.secondaryColor;
        this.isPremiumUser = PremiumChecker.isPremium();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setOnShowListener(new SheetShowListener(this, 1));
        }

        // The sounds of the mix, each with its own volume row. The last argument is the premium flag,
        // as MixFragment passes it: for a free user the premium sounds show a lock.
        this.ambientAdapter = new SoundMixAdapter(this, this, this, this, context, this.isPremiumUser);
        this.soundAdapter = this.ambientAdapter;
        b.historyRecycler.setLayoutManager(new LinearLayoutManager(context));
        b.historyRecycler.setAdapter(this.ambientAdapter);

        // The beat's volume.
        Integer progress = (Integer) getPlayPageViewModel().progressLive.getValue();
        this.brainWaveProgress = progress == null || progress == 0 ? 50 : progress;
        b.progressSeekBar.setProgress(this.brainWaveProgress);
        b.genreText.setText(String.valueOf(this.brainWaveProgress));
        b.progressSeekBar.setOnSeekBarChangeListener(new ProgressSeekListener(this, 2));

        b.actionButton.setOnClickListener(new PlayerClickListener(this, 0));
        b.closeButton.setOnClickListener(new PlayerClickListener(this, 1));
        b.playPauseButton.setOnClickListener(new PlayerClickListener(this, 2));
        b.saveButton.setOnClickListener(v -> {
            syncSaveState();
            new PlayerClickListener(this, 3).onClick(v);
        });
        b.secondaryButton.setOnClickListener(new PlayerClickListener(this, 4));
        b.primaryButton.setOnClickListener(new PlayerClickListener(this, 5));
        b.speedText.setOnClickListener(new PlayerClickListener(this, 5));
        b.playButton.setOnClickListener(new PlayerClickListener(this, 6));
        b.previousButton.setOnClickListener(new PlayerClickListener(this, 7));
        b.timerText.setOnClickListener(new PlayerClickListener(this, 8));
        b.shareImage.setOnClickListener(new PlayerClickListener(this, 9));
        b.visualizerView.button.setOnClickListener(new PlayerClickListener(this, 10));
        b.toneLockIcon.setOnClickListener(new PlayerClickListener(this, 11));
        b.toneSwitch.setOnClickListener(new PlayerClickListener(this, 12));

        LifecycleOwner owner = getViewLifecycleOwner();
        // The page type follows the playing brain wave: 0 sounds only, then its own type.
        getPlayPageViewModel().currentObjectLive.observe(owner, value -> {
            PlayPageBrainWaveObject brainWave = (PlayPageBrainWaveObject) value;
            // A session that stops playing takes its playlist and its player with it.
            if (this.playPageType != null && this.playPageType == 3 && (brainWave == null || brainWave.getType() != 3)) {
                launch(owner, new HidePlayerViewsSuspend(this, null));
            }
            this.playPageType = brainWave == null ? 0 : brainWave.getType();
            this.sourceType = this.playPageType;
            this.beatDescription = brainWave == null ? null : brainWave.getDescription();
        });
        getPlayPageViewModel().currentObjectLive.observe(owner, new PlayPageObserver(this, 1));
        getRecentActivityViewModel().beats.observe(owner, new PlayPageObserver(this, 2));
        getPlayPageViewModel().cardLive.observe(owner, new PlayPageObserver(this, 3));
        getLibraryViewModel().mixes.observe(owner, new CallbackObserver(5, new ValueSetterFunction(0, this.savedMixes)));
        // Kept loaded for the pending-save search of PlayPageObserver's pair case.
        getLibraryViewModel().libraryState.observe(owner, value -> { });

        SubscriptionViewModel subscription = new ViewModelProvider(requireActivity()).get(SubscriptionViewModel.class);
        subscription.isPro().observe(owner, new CallbackObserver(5, new StateObserver(this, 0)));
        subscription.getPricing().observe(owner, new CallbackObserver(5, new StateObserver(this, 4)));
        getSoundsViewModel().sounds.observe(owner, new CallbackObserver(5, new StateObserver(this, 1)));
        getPlaybackViewModel().indexFeed.observe(owner, new CallbackObserver(5, new StateObserver(this, 2)));
        getSettingsViewModel().enabledLive.observe(owner, new CallbackObserver(5, new StateObserver(this, 5)));
        getPlayPageViewModel().titleLive.observe(owner, new CallbackObserver(5, new StateObserver(this, 6)));
        getPlayPageViewModel().readyLive.observe(owner, new CallbackObserver(5, new StateObserver(this, 7)));
        getPlayPageViewModel().labelLive.observe(owner, new CallbackObserver(5, new StateObserver(this, 8)));
        getPlayPageViewModel().finishLive.observe(owner, new CallbackObserver(5, new StateObserver(this, 9)));
        // A running sleep timer makes the timer button open the manager sheet.
        getTimerViewModel().timerRunning.observe(owner, running -> this.useTimerManager = Boolean.TRUE.equals(running));

        // The play/pause icon and the count of what plays, collected while the page is started.
        launch(owner, new LifecycleStartCoroutine(this, null));
        launch(owner, new LifecycleCollectorCoroutine(this, null));
        launch(owner, new SlideAnimationCoroutine(this, null));
    }

    private static void launch(LifecycleOwner owner, Function2 block) {
        com.bumptech.glide.d_2.J(LifecycleOwnerKt.getLifecycleScope(owner), null, null, block, 3);
    }

    // View models: the page shares the activity's.
    public final PlayerViewModel getPlayPageViewModel() {
        return new ViewModelProvider(requireActivity()).get(PlayerViewModel.class);
    }

    public final PlayerViewModel getPlayerViewModel() {
        return getPlayPageViewModel();
    }

    public final PlayerViewModel getSettingsViewModel() {
        return getPlayPageViewModel();
    }

    /** The activity's ambient view model, which holds the mixer's volumes. */
    public final AmbientViewModel getPlaybackViewModel() {
        return new ViewModelProvider(requireActivity()).get(AmbientViewModel.class);
    }

    public final AmbientViewModel getSoundsViewModel() {
        return getPlaybackViewModel();
    }

    public final MixViewModel getLibraryViewModel() {
        return new ViewModelProvider(requireActivity()).get(MixViewModel.class);
    }

    public final RecentActivityViewModel getRecentActivityViewModel() {
        return new ViewModelProvider(requireActivity()).get(RecentActivityViewModel.class);
    }

    public final ModeViewModel getModeViewModel() {
        return new ViewModelProvider(requireActivity()).get(ModeViewModel.class);
    }

    public final ModeViewModel getBeatSelectionViewModel() {
        return getModeViewModel();
    }

    public final SessionStateViewModel getMixViewModel() {
        return new ViewModelProvider(requireActivity()).get(SessionStateViewModel.class);
    }

    public final SessionStateViewModel getSessionViewModel() {
        return getMixViewModel();
    }

    public final SettingsViewModel getTimerViewModel() {
        return new ViewModelProvider(requireActivity()).get(SettingsViewModel.class);
    }

    private MainActivity host() {
        return getActivity() instanceof MainActivity ? (MainActivity) getActivity() : null;
    }

    /** The slider-to-gain curve the mixer uses. */
    public static float progressToVolume(PlayPageBottomSheet sheet, int progress) {
        return AmbientViewModel.Companion.volumeCurve(progress);
    }

    /** A volume change edits the mix on the page. */
    public final void commitPendingChanges() {
        this.isMixEdited = true;
        this.mixChanged = true;
    }

    /**
     * A locked sound of the mix (FragmentClickListener): the renew sheet, whose start button opens the
     * premium screen for the play page's locked mix (DialogButtonClickListener kind 1).
     */
    public final void showTimerDialog() {
        new RenewSubscriptionBottomSheet().show(getChildFragmentManager(), "RenewSubscriptionBottomSheet");
    }

    /** Stops the row's sound and takes the row out of the page's list. */
    public final void removeAmbientItem(int position) {
        SoundMixAdapter adapter = this.ambientAdapter;
        if (adapter == null || position < 0 || position >= adapter.items.size()) {
            return;
        }
        AmbientItem item = (AmbientItem) adapter.items.get(position);
        int originalPosition = item.getOriginalPosition();
        getPlaybackViewModel().stopItem(originalPosition);
        if (this.playPageCallback instanceof MainActivity) {
            ((MainActivity) this.playPageCallback).stopAmbientSound(originalPosition);
        }
        List items = new ArrayList(adapter.items);
        items.remove(position);
        adapter.items = items;
        adapter.notifyItemRemoved(position);
        this.ambientItems = new ArrayList(items);
        Integer count = getPlaybackViewModel().indexFeed.getValue();
        getPlaybackViewModel().indexFeed.setValue(Math.max(0, (count == null ? 0 : count) - 1));
        this.isMixEdited = true;
        this.mixChanged = true;
    }

    /**
     * An option of the page's SelectionDialog: after the dialog's 300 ms the host opens the section
     * that option's shortcut names.
     */
    @Override
    public void onOptionSelected(int option) {
        Function2 notice = option == 0 ? new DelayedActivityNotice(this, null)
                : option == 1 ? new DelayedActivityNoticeAlt(this, null) : new DelayedCallCoroutine(this, null);
        launch(this, notice);
    }

    // Playback, through the host.

    /** The play/pause button: pauses, resumes or restarts a finished session, as the icon shows. */
    public final void pausePlayback() {
        MainActivity host = host();
        if (host != null) {
            host.togglePlayback();
        }
    }

    /**
     * Plays the beat again after a change (tone mode, cleared sounds, restart): resumes it when
     * paused or finished, or starts its tones again.
     */
    public final void restartPlayback() {
        MainActivity host = host();
        if (host == null) {
            return;
        }
        if (getPlayPageViewModel().iconLive.getValue() != PlayState.PAUSE_ICON) {
            host.togglePlayback();
        } else if (this.carrierFrequency != null && this.beatFrequency != null) {
            host.playFrequencies(this.beatFrequency, this.carrierFrequency);
        }
    }

    /** Closes the page; isDismissing holds while the sheet slides away. */
    public final void closePage() {
        this.isDismissing = true;
        com.bumptech.glide.d_2.J(kotlinx.coroutines.CoroutineScopeKt.MainScope(), null, null,
                new DelayedResetCoroutine(this, null), 3);
        dismissAllowingStateLoss();
    }

    /** Shows the sounds of the mix in the page's list. */
    public final void showSounds(List sounds) {
        this.ambientItems = new ArrayList(sounds);
        if (this.ambientAdapter != null) {
            this.ambientAdapter.submitList(new ArrayList(sounds));
        }
        this.activeSoundCount = sounds.size() + (this.carrierFrequency != null ? 1 : 0);
    }

    /** The playing sounds changed: the list shows them, or hides when there are none. */
    public final void updatePlaylistVisibility(List sounds) {
        showSounds(sounds);
        if (this.binding != null) {
            this.binding.historyRecycler.setVisibility(sounds.isEmpty() ? View.GONE : View.VISIBLE);
        }
    }

    /** The shared views of the beat layouts (preset, custom beat, session). */
    public final void preparePlayerViews() {
        FullPlayerBinding b = this.binding;
        if (b == null) {
            return;
        }
        setViewHeightRatio(b.ivDrag, 0.03);
        showView(b.clBeatDetails);
        showView(b.guidelineOne);
        showView(b.tvRemainingTime);
        showView(b.metaTags);
        showView(b.volumeLayout);
        showView(b.clMainButtons);
        showView(b.containerLayout);
    }

    /** A preset beat: its image, name and description. */
    public final void setupPresetBeatView() {
        FullPlayerBinding b = this.binding;
        if (b == null) {
            return;
        }
        b.favoriteIcon.setVisibility(View.GONE);
        b.cardView.setVisibility(View.GONE);
        b.ivBeatImage.setVisibility(View.VISIBLE);
        b.ivBeatImage.setImageResource(app.util.BeatImages.imageFor(this.beatName));
        b.tvRemainingTime.setText(this.beatName);
        String description = this.beatDescription == null ? "" : this.beatDescription;
        b.titleText.setText(description);
        b.titleText.getViewTreeObserver().addOnGlobalLayoutListener(new LineCountLayoutListener(this, description));
    }

    /** A long description is cut to five lines. */
    public final void highlightKeywords(TextView textView) {
        textView.setMaxLines(5);
        textView.setEllipsize(TextUtils.TruncateAt.END);
    }

    public final void setTitleWithHighlight(String text) {
        if (this.binding != null) {
            this.binding.titleText.setText(text);
        }
    }

    /** Sets the view's height to the ratio of the screen's height. */
    public final void setViewHeightRatio(View view, double ratio) {
        if (view == null) {
            return;
        }
        DisplayMetrics metrics = view.getResources().getDisplayMetrics();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            params.height = (int) (metrics.heightPixels * ratio);
            view.setLayoutParams(params);
        }
    }

    /** The tone switch's state; the lock shows for free users on isochronic. */
    public final void setIsochronicLabel(boolean isochronic) {
        this.isIsochronic = isochronic;
        if (this.binding != null) {
            this.binding.toneLockIcon.setVisibility(isochronic && this.isochronicLocked
                    && !PremiumChecker.isPremium() ? View.VISIBLE : View.GONE);
        }
    }

    public final void setIsochronicSelected(boolean isochronic) {
        setIsochronicLabel(isochronic);
        this.mixChanged = true;
    }

    /** Cross-fades the cover to the background. */
    public final void crossFadeBackground() {
        if (getView() != null) {
            launch(getViewLifecycleOwner(), new FadeInColorSuspend(this, null));
        }
    }

    /** The count of what plays (beat, sounds, mix) on the page's progress bar. */
    public final void updateProgress(int count) {
        if (this.binding != null && this.binding.sbProgressBar instanceof SeekBar) {
            ((SeekBar) this.binding.sbProgressBar).setProgress(count);
        }
        this.isPlaybackActive = count > 0;
    }

    /** Nothing plays any more: the cover fades to the background. */
    public final void onProgressEnd() {
        crossFadeBackground();
    }

    /**
     * Sets what the save button does from the state the observers found: a saved mix that plays
     * unchanged can be deleted, a changed saved mix can be updated or saved as new, anything else is
     * saved under a new name.
     */
    public final void syncSaveState() {
        boolean saved = this.saveMode == SaveMode.SAVED || this.saveMode == SaveMode.UPDATE;
        Integer id = this.currentMix.getMixId();
        if (saved && !this.mixChanged) {
            this.mixMode = MixMode.EXISTING;
        } else if (this.isPendingSave && !saved && !this.isMixEdited) {
            this.mixMode = MixMode.PRESET;
        } else {
            this.mixMode = MixMode.NEW;
        }
        this.editedMixId = saved && this.mixChanged && id != null ? id : -1;
        this.playingMixId = saved && id != null ? id : -1;
        this.isEditingMix = false;
        this.pendingMix = saved ? this.currentMix.getMixTitle() : "";
        if (saved && this.binding != null) {
            this.binding.mixNameText.setText(this.currentMix.getMixTitle());
        }
        this.savedMixCount = this.savedMixes.element instanceof Integer ? (Integer) this.savedMixes.element : this.mixCount;
        this.activeSoundCount = this.ambientItems.size() + (this.carrierFrequency != null ? 1 : 0);
    }

    /** The mix as it plays now, under the given id and title. */
    public final MixObject mixOfPage(Integer id, String title) {
        PlayPageBrainWaveObject brainWave = getPlayPageViewModel().getCurrentObject();
        Integer progress = (Integer) getPlayPageViewModel().progressLive.getValue();
        if (progress != null && progress != 0) {
            this.brainWaveProgress = progress;
        }
        ArrayList<AmbientItem> sounds = new ArrayList<>(this.ambientItems);
        boolean binaural = getModeViewModel().getCurrentType() == ToneMode.BINAURAL_BEAT;
        return new MixObject(id, title, brainWave, this.brainWaveProgress, sounds, binaural,
                sounds.size() + (brainWave != null ? 1 : 0));
    }

    // Saving and deleting the mix (the name sheet, the exists dialog and the delete sheet report here).

    /** The name sheet's title: the playing mix is stored under it. */
    @Override
    public void onValue(String title) {
        Integer id = this.isEditingMix ? this.currentMix.getMixId() : null;
        this.currentMix = mixOfPage(id, title);
        this.isPlaybackStarted = true;
        if (this.savingAsNew) {
            // A changed saved mix kept as a new one: the old card no longer plays, the new mix is
            // stored once auto-play is on, and its recent entry is selected.
            this.savingAsNew = false;
            this.editingMix = this.currentMix;
            launch(this, new MixLoadingCoroutine(this, null));
        } else if (this.isEditingMix) {
            com.bumptech.glide.d_2.J(LifecycleOwnerKt.getLifecycleScope(this), kotlinx.coroutines.Dispatchers.getIO(),
                    null, new PlayerStateCoroutine(this, null), 2);
        } else {
            com.bumptech.glide.d_2.J(LifecycleOwnerKt.getLifecycleScope(this), kotlinx.coroutines.Dispatchers.getIO(),
                    null, new LoadMixCoroutine(this, getPlayPageViewModel().getCurrentObject(), "play_page", null), 2);
        }
        this.mixChanged = false;
    }

    /** The exists dialog's update: the saved mix takes what plays now. */
    @Override
    public void onCancel() {
        this.currentMix = mixOfPage(this.currentMix.getMixId(), this.currentMix.getMixTitle());
        this.lastPosition = this.currentMix.getMixId() == null ? -1 : this.currentMix.getMixId();
        Function2 update = this.isPendingSave ? new PlayerStateCoroutine(this, null) : new LoadDataCoroutine(this, null);
        com.bumptech.glide.d_2.J(LifecycleOwnerKt.getLifecycleScope(this), kotlinx.coroutines.Dispatchers.getIO(),
                null, update, 2);
        this.mixChanged = false;
    }

    /** The exists dialog's new mix: the name sheet asks for its title. */
    @Override
    public void onConfirm() {
        this.savingAsNew = true;
        NameSheet sheet = AppLog.newSaveMixSheet("", false);
        sheet.setCallback(this);
        sheet.show(getChildFragmentManager(), sheet.getTag());
    }

    /** Stores the mix in the mix database at its id, or at the id of the mix at that list position. */
    public static void updateMixAt(PlayPageBottomSheet sheet, int position, MixObject mix) {
        List mixes = (List) sheet.getLibraryViewModel().mixes.getValue();
        if (mix.getMixId() == null && mixes != null && position >= 0 && position < mixes.size()) {
            mix.setMixId(((MixObject) mixes.get(position)).getMixId());
        }
        sheet.getLibraryViewModel().updateMix(mix);
    }

    /** Puts the mix first in recent activity. */
    public static void addRecentActivity(PlayPageBottomSheet sheet, MixObject mix) {
        PlayPageBrainWaveObject brainWave = mix.getBrainWaveObject();
        String title = mix.getMixTitle();
        String label = mix.getTotalSounds() + " sounds";
        RecentActivityBeat beat = new RecentActivityBeat(title, label,
                brainWave != null ? brainWave.getCarrierHolder() : -1.0f, brainWave != null ? brainWave.getBeatHolder() : -1.0f,
                (title + "-" + label + "-0--1.0").hashCode(), brainWave != null ? brainWave.getTitle() : "",
                brainWave != null && brainWave.isLocked(), brainWave != null ? brainWave.getType() : 0,
                brainWave != null ? brainWave.getSessionItems() : null, mix.getAmbientItems(),
                new Pair(Boolean.TRUE, mix.getMixId() == null ? -1 : mix.getMixId()));
        beat.itemPosition = 0;
        sheet.getRecentActivityViewModel().addRecentItem(beat);
    }

    /** The analytics label of a page type. */
    public static String getModeLabel(PlayPageBottomSheet sheet, Integer type) {
        int value = type == null ? 0 : type;
        return value == 1 ? "preset" : value == 2 ? "custom_beat" : value == 3 ? "session" : "mix";
    }

    public static void fadeIn(View view) {
        if (view != null && view.getVisibility() != View.VISIBLE) {
            view.setAlpha(0f);
            view.setVisibility(View.VISIBLE);
            view.animate().alpha(1f).setDuration(300L).start();
        }
    }

    public static void fadeOut(View view) {
        if (view != null && view.getVisibility() == View.VISIBLE) {
            view.animate().alpha(0f).setDuration(300L).withEndAction(() -> view.setVisibility(View.GONE)).start();
        }
    }

    public static void showView(View view) {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    public static void hideView(View view) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    /** The save button as for a new mix. */
    public static void resetSaveButton(MaterialButton button) {
        if (button != null) {
            button.setText(R.string.play_page_save);
            button.setEnabled(true);
        }
    }
}
