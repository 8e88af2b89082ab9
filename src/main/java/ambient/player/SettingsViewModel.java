package ambient.player;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.flow.FlowFactory;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.flow.StateFlowView;
import app.ui2.ConstantTimeSleep;
import java.util.Collections;
import java.util.List;
import model.BreathPattern;
import model.BreathStep;

/**
 * Settings screen state; a plain ViewModel, so it needs no Application.
 */
public final class SettingsViewModel extends ViewModel {

  /**
   * durationLive, options, choices, pending, result, option, hue and theme start without a value
   * until set.
   */
  public final MutableLiveData durationLive = new MutableLiveData();

  public String selectedShape;
  public final MutableLiveData brightnessLive;
  public final MutableLiveData hueLive;
  public final MutableLiveData labelLive;
  public final MutableLiveData muteLive;
  public final MutableStateFlow stateFlow;
  public final StateFlowView stateLive;
  public final MutableLiveData hapticLive;
  public final MutableLiveData optionsLive;
  public final MutableLiveData choicesLive;
  public final MutableLiveData scaleLive;
  public final MutableLiveData timeLive;
  public final MutableLiveData vibrationLive;
  public final MutableLiveData volumeLive;
  public final MutableLiveData sessionLengthLive;
  public final MutableLiveData optionLive;
  public final MutableLiveData enabledLive;
  public final MutableLiveData resultLive;
  public final MutableLiveData themeLive;
  public final MutableLiveData pendingLive;
  /** The selection SettingsDialog shows until it is confirmed or cancelled. */
  public final MutableLiveData selection = new MutableLiveData();

  public SettingsViewModel() {
    Boolean bool = Boolean.FALSE;
    Integer fifty = 50;

    this.enabledLive = new MutableLiveData(bool);
    this.optionsLive = new MutableLiveData();
    this.choicesLive = new MutableLiveData();
    this.vibrationLive = new MutableLiveData(bool);
    // Session length starts at 7, and volume and brightness at 50.
    this.sessionLengthLive = new MutableLiveData(7);
    this.labelLive = new MutableLiveData("");
    this.volumeLive = new MutableLiveData(fifty);
    // The time is kept as display text, not as a number.
    this.timeLive = new MutableLiveData("2 min");
    this.pendingLive = new MutableLiveData();
    this.brightnessLive = new MutableLiveData(fifty);
    // The scale is a Float starting at 0.5.
    this.scaleLive = new MutableLiveData(Float.valueOf(0.5f));
    this.resultLive = new MutableLiveData();
    // The shape starts as "BOX".
    this.selectedShape = "BOX";
    this.optionLive = new MutableLiveData();
    this.hueLive = new MutableLiveData();
    this.themeLive = new MutableLiveData();
    this.hapticLive = new MutableLiveData(bool);
    this.muteLive = new MutableLiveData(bool);
    // Starts false; stateLive gives readers a view of the same flow.
    MutableStateFlow stateFlowNew = FlowFactory.create(bool);
    this.stateFlow = stateFlowNew;
    StateFlowView stateLiveNew = new StateFlowView(stateFlowNew);
    this.stateLive = stateLiveNew;
    this.breathworkItems = authTokenLive;
    this.breathworkProgress = timeLive;
    this.playingState = timerRunning;
    this.timerState = timerText;
  }

  /**
   * What the breathwork carousel shows, under the names its tab updater observes them by: the cue
   * sound (its info text), the chosen duration (its timer text while nothing runs), whether the
   * timer runs, and the running timer's "hh:mm:ss".
   */
  public final MutableLiveData breathworkItems;
  public final MutableLiveData breathworkProgress;
  public final MutableLiveData<Boolean> playingState;
  public final MutableLiveData<String> timerState;

  // Sleep timer: MainActivity sets these from MusicService's timer callbacks; the timer sheets read them.
  public final MutableLiveData<Boolean> timerRunning = new MutableLiveData<>(Boolean.FALSE);
  public final MutableLiveData<Boolean> timerPaused = new MutableLiveData<>(Boolean.FALSE);
  public final MutableLiveData<Boolean> timerEnabled = new MutableLiveData<>(Boolean.FALSE);
  public final MutableLiveData<Boolean> timerFinished = new MutableLiveData<>(Boolean.FALSE);
  public final MutableLiveData<String> timerText = new MutableLiveData<>("");
  public final MutableLiveData<Integer> timerMinutes = new MutableLiveData<>(0);
  public final MutableLiveData<Integer> fadeOutSeconds = new MutableLiveData<>();
  public final MutableLiveData<String> languageCode = new MutableLiveData<>();

  public MutableLiveData<String> getTimerTextLive() { return timerText; }

  /**
   * The minutes the timer manager has added or taken off; the manager hands the change itself to its
   * MainActivity host, which restarts or resets the service's timer.
   */
  public void scheduleTimer(int minutes) {
    timerMinutes.setValue(minutes);
    timerEnabled.setValue(minutes > 0);
  }

  public void onAddTime() { scheduleTimer(timerMinutes.getValue() + ConstantTimeSleep.minutes); }

  public void onReduceTime() { scheduleTimer(Math.max(0, timerMinutes.getValue() - ConstantTimeSleep.minutes)); }

  public void cancelTimer() {
    scheduleTimer(0);
    timerRunning.setValue(false);
    timerPaused.setValue(false);
  }

  // Breathwork session: the carousel, the play page and MainActivity's breath cues share these.
  public final MutableLiveData<Integer> breathCount = new MutableLiveData<>();
  public final MutableLiveData<Boolean> breathworkRunning = new MutableLiveData<>(Boolean.FALSE);
  // Read by the play page's timer button: while breathwork runs, no sleep timer is set there.
  public final MutableLiveData<Boolean> timerActive = breathworkRunning;
  public final MutableLiveData<Boolean> breathEvent = new MutableLiveData<>(Boolean.FALSE);
  public final MutableLiveData<Boolean> jitValueIsSecondPage = new MutableLiveData<>(Boolean.FALSE);
  public final MutableLiveData<String> authTokenLive = new MutableLiveData<>();
  public final MutableStateFlow<List<BreathPattern>> allBreathworkProtocols = FlowFactory.create(Collections.emptyList());
  public final MutableLiveData<Float> volume = new MutableLiveData<>();
  public final MutableLiveData<Long> phaseDuration = new MutableLiveData<>();
  public final MutableLiveData<Boolean> isPaused = new MutableLiveData<>(Boolean.FALSE);
  public final MutableLiveData<Boolean> isCountdownRunning = new MutableLiveData<>(Boolean.FALSE);
  public final MutableLiveData<Boolean> sessionStarted = new MutableLiveData<>(Boolean.FALSE);
  public final MutableLiveData<String> instructionText = new MutableLiveData<>("");
  public final MutableLiveData<String> startingText = new MutableLiveData<>("");
  public final MutableStateFlow<BreathAnimation> animationState = FlowFactory.create(null);

  public String getTitle() { return selectedShape; }

  public MutableLiveData<List<BreathStep>> getBreathSequence() { return optionsLive; }

  /** The breathing steps and the started flag under the names the exercise start step reads. */
  public MutableLiveData<List<BreathStep>> getQueue() { return optionsLive; }

  public MutableLiveData<Boolean> getStarted() { return sessionStarted; }

  public MutableLiveData<String> getSessionDurationText() { return timeLive; }

  public MutableLiveData<Boolean> getVibrationEnabled() { return vibrationLive; }
  /** The same flag under the name the exercise page's vibration click sets it by. */
  public MutableLiveData<Boolean> getVibrateEnabled() { return vibrationLive; }
  /** Cleared by the exercise page's start click (BreathworkPlayClickListener kind 0); nothing else uses it. */
  public final MutableLiveData<Boolean> waitingToStart = new MutableLiveData<>(Boolean.FALSE);

  public MutableLiveData<Integer> getVolumeLevelLive() { return volumeLive; }

  /** Hands the carousel the current pattern list again; it reopens the page index it stored itself. */
  public void loadLastOpenedPageOrFirst() { allBreathworkProtocols.setValue(allBreathworkProtocols.getValue()); }

  /** The play page's start countdown: whole seconds left, "Begin" in the last second. */
  public void updateCountdown(long millis) {
    isCountdownRunning.setValue(true);
    startingText.setValue(millis < 1000L ? "Begin" : String.valueOf(millis / 1000L));
  }

  public void startSession() {
    isCountdownRunning.setValue(false);
    startingText.setValue("");
    sessionStarted.setValue(true);
  }

  /** Whether a custom mix is the active session; CustomFragment clears it when the session is reset. */
  public final MutableLiveData<Boolean> isMixActive = new MutableLiveData<>(Boolean.FALSE);

  // Set back by the breathwork stop in MainActivityLambda: the stop flag and the active flag it checks.
  public final MutableLiveData<Boolean> flagLive = new MutableLiveData<>(Boolean.FALSE);
  public final MutableLiveData<Boolean> activeLive = new MutableLiveData<>(Boolean.FALSE);
  // PlaybackResetCoroutine holds busy while it stops everything, and drops visible with the other flags.
  public final MutableLiveData<Boolean> busyLive = new MutableLiveData<>(Boolean.FALSE);
  public final MutableLiveData<Boolean> visibleLive = new MutableLiveData<>(Boolean.FALSE);
  // The sounds the breathwork and timer-bell sheets pick, with their volumes.
  public final MutableLiveData<String> breathworkSound = new MutableLiveData<>();
  public final MutableLiveData<Integer> breathworkVolume = new MutableLiveData<>();
  public final MutableLiveData<String> timerBellSound = new MutableLiveData<>();
  public final MutableLiveData<Integer> timerBellVolume = new MutableLiveData<>();
}
