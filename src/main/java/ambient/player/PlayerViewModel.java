package ambient.player;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import kotlin.Pair;
import app.flow.FlowFactory;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.flow.StateFlowView;
import app.support.Intrinsics;
import kotlinx.coroutines.internal.Symbol;
import kotlinx.coroutines.flow.internal.NullSurrogateKt;

import com.project.rbxproject.Data.PlayPageBrainWaveObject;

/**
 * Playback state: progress, tick counters, play/pause icon and screen flags.
 */
public final class PlayerViewModel extends AndroidViewModel {

  public final MutableStateFlow brainWaveState;
  public final StateFlowView brainWaveLive;
  public final MutableStateFlow iconState;
  public final StateFlowView iconLive;

  public final MutableLiveData paused;
  public final MutableLiveData volumeLive;
  public final MutableLiveData progressLive;
  public final MutableLiveData<PlayPageBrainWaveObject> currentObjectLive;
  public final MutableLiveData flagLive;
  public final MutableLiveData limitLive;
  public boolean isPlaying;
  public final MutableLiveData lockLive;
  public final MutableLiveData loadingLive;
  public final MutableLiveData resumeLive;
  public int cycleCount;
  public final MutableLiveData cardLive;
  public final MutableLiveData muteLive;
  public final MutableLiveData focusLive;
  public final MutableLiveData readyLive;
  public final MutableStateFlow tickState;
  public final StateFlowView tickLive;
  public final MutableLiveData eventLive;
  public final MutableLiveData finishLive;
  public final MutableLiveData labelLive;
  public final MutableLiveData titleLive;
  /** Whether the categories sheet is open; the sheet sets false whenever it goes away. */
  public final MutableLiveData categoriesSheetShown = new MutableLiveData(Boolean.FALSE);
  /** Set when the premium sounds could not be downloaded for want of a connection (DownloadTaskListener). */
  public final MutableLiveData offlineState = new MutableLiveData(Boolean.FALSE);

  public PlayerViewModel(Application application) {
    super(application);
    Intrinsics.checkNotNullParameter(application, "application");
    StateFlowView tick;

    Boolean bool = Boolean.FALSE;

    Integer zero = 0;

    new MutableLiveData(bool);
    this.paused = new MutableLiveData(bool);
    this.volumeLive = new MutableLiveData(bool);
    this.progressLive = new MutableLiveData(zero);
    this.currentObjectLive = new MutableLiveData();
    this.flagLive = new MutableLiveData(bool);
    // Starts at 50.
    this.limitLive = new MutableLiveData(50);
    new MutableLiveData(bool);
    this.lockLive = new MutableLiveData(bool);
    this.loadingLive = new MutableLiveData(bool);
    this.resumeLive = new MutableLiveData(bool);
    MutableLiveData card = new MutableLiveData();
    // -1 with false is the initial card, before anything is chosen.
    card.setValue(new Pair(-1, bool));
    this.cardLive = card;
    this.muteLive = new MutableLiveData(bool);
    this.focusLive = new MutableLiveData(bool);
    this.readyLive = new MutableLiveData(bool);
    this.eventLive = new MutableLiveData();
    this.finishLive = new MutableLiveData(bool);
    this.labelLive = new MutableLiveData("");
    // The title starts as "STUDY" and the icon as PAUSE_ICON.
    this.titleLive = new MutableLiveData("STUDY");
    this.brainWaveState = FlowFactory.create(zero);
    this.brainWaveLive = new StateFlowView(this.brainWaveState);
    PlayState playState = PlayState.PAUSE_ICON;
    this.iconState = FlowFactory.create(playState);
    this.iconLive = new StateFlowView(this.iconState);
    this.tickState = FlowFactory.create(zero);
    tick = new StateFlowView(this.tickState);
    this.tickLive = tick;
    this.cardLiveData = this.cardLive;
    this.savedMix = this.cardLive;
    this.cardState = this.cardLive;
    this.playingMix = this.cardLive;
    this.flagLiveData = this.flagLive;
    this.isModified = this.flagLive;
    this.currentTitle = this.titleLive;
    this.stateFlow = this.iconLive;
    this.selectedSoundCount = new StateFlowView(this.selectedSoundState);
    this.isLoading = this.loadingLive;
    this.timerData = this.limitLive;
    this.selectionFlow = this.tickLive;
  }

  // The play page's names for the fields above: the playing card (id, is a mix), the mix's
  // changed flag, its title, and the play/pause icon flow.
  public MutableLiveData cardLiveData;
  public MutableLiveData savedMix;
  public MutableLiveData cardState;
  public MutableLiveData playingMix;
  public MutableLiveData flagLiveData;
  public MutableLiveData isModified;
  public MutableLiveData currentTitle;
  public StateFlowView stateFlow;
  // The saved mix's title is shown; the playlist (or advanced section) is open; the sheet is expanded.
  public final MutableLiveData visibleLive = new MutableLiveData(Boolean.FALSE);
  public final MutableLiveData isSaved = visibleLive;
  public final MutableLiveData advancedExpanded = new MutableLiveData(Boolean.FALSE);
  public final MutableLiveData playlistVisible = advancedExpanded;
  public final MutableLiveData isSheetExpanded = new MutableLiveData(Boolean.FALSE);
  // Auto-play of the page's mix, and the shape flag set with it.
  public final MutableLiveData enabledLive = new MutableLiveData(Boolean.FALSE);
  public final MutableLiveData selectedShape = new MutableLiveData(Boolean.FALSE);
  // An icon posted here is the play/pause icon's next state.
  public final MutableLiveData controlIcon = new MutableLiveData() {
    @Override
    public void setValue(Object value) {
      super.setValue(value);
      iconState.setValue(value);
    }
  };
  // The number of sounds the page's mix holds.
  public final MutableStateFlow selectedSoundState = FlowFactory.create(0);
  public StateFlowView selectedSoundCount;

  public final void setSelectedSoundCount(int count) { this.selectedSoundState.setValue(Math.max(0, count)); }

  public final PlayPageBrainWaveObject getBrainWave() { return getCurrentObject(); }

  /**
   * The names the Custom tab's save-mix task reads: the loading flag, the beat volume progress the
   * mix keeps, and the count of playing sounds and beat (a mix's totalSounds).
   */
  public final MutableLiveData isLoading;
  public final MutableLiveData timerData;
  public final StateFlowView selectionFlow;
  /** The id of the mix just saved from the Custom tab, and whether it still waits to be shown. */
  public final MutableLiveData mixSaved = new MutableLiveData();
  /** Set when a saved mix is to be deleted; MixFragment answers by its pendingDelete flag. */
  public final MutableLiveData deleteRequested = new MutableLiveData(Boolean.FALSE);

  public final PlayPageBrainWaveObject getBrainWaveObject() { return getCurrentObject(); }

  /**
   * Lowers the tick count by one but stops at 0, so this never makes it negative.
   */
  public final void decrementTick() {
    int tick = ((Number) this.tickLive.state.getValue()).intValue();
    int operand = tick == 0 ? 1 : 0;
    if (operand != 0) {
      return;
    } else {
      setTickCount(((Number) this.tickLive.state.getValue()).intValue() - 1);
    }
  }

  /**
   * Throws if progressLive holds no value; the constructor starts it at 0.
   */
  public final int getCurrentTick() {
    Integer value = (Integer) this.progressLive.getValue();

    Intrinsics.checkNotNull(value);
    return value.intValue();
  }

  public final PlayPageBrainWaveObject getCurrentObject() {
    return (PlayPageBrainWaveObject) this.currentObjectLive.getValue();
  }

  /**
   * Raises both the brain-wave count and the tick count by one; only the tick count has a matching
   * decrement.
   */
  public final void incrementTick() {
    int value = ((Number) this.tickLive.state.getValue()).intValue() + 1;
    Integer bwValue = ((Number) this.brainWaveLive.state.getValue()).intValue() + 1;
    this.brainWaveState.setValue(bwValue);
    setTickCount(value);
  }

  /**
   * Same compare-and-set retry as setTickCount.
   */
  public final void setTickState(int value) {
    for (;;) {
      MutableStateFlow state = this.tickState;
      Object currentValue = state.getValue();
      ((Number) currentValue).intValue();
      Object nextValue;
      nextValue = value;
      
      Symbol sentinel = NullSurrogateKt.NULL;
      // Null on either side is swapped for the sentinel before comparing.
      if (currentValue == null) {
        currentValue = sentinel;
      }
      if (nextValue == null) {
        nextValue = sentinel;
      }
      // Retries until no other writer has changed the value in between.
      if (state.compareAndSet(currentValue, nextValue)) {
        break;
      }
    }
  }

  /**
   * Counts only crossings of zero. Example: 0 to 5 adds a tick, 5 to 8 does nothing, 8 to 0
   * removes one.
   */
  public final void setTick(int value) {
    int current = getCurrentTick();
    // setValue must run on the main thread.
    this.progressLive.setValue(value);
    if (value != 0 && current == 0) {
      // isPlaying stops a second increment when the zero crossing repeats.
      if (!this.isPlaying) {
        incrementTick();
        this.isPlaying = true;
      }
    } else if (value == 0 && current != 0 && this.isPlaying) {
      decrementTick();
      this.isPlaying = false;
    }
  }

  /**
   * Same isPlaying tracking as setTick, but leaves the counters alone.
   */
  public final void setTickSilently(int value) {
    int current = getCurrentTick();
    this.progressLive.setValue(value);
    if (value != 0 && current == 0) {
      if (!this.isPlaying) {
        this.isPlaying = true;
      }
    } else if (value == 0 && current != 0 && this.isPlaying) {
      this.isPlaying = false;
    }
  }

  public final void setCurrentObject(PlayPageBrainWaveObject data) {
    // postValue can be called from any thread; getCurrentObject sees the new value only after the
    // main thread applies it.
    this.currentObjectLive.postValue(data);
  }

  /**
   * Lock-free store: loops until compareAndSet succeeds, then the state holds value.
   */
  public final void setTickCount(int value) {
    for (;;) {
      MutableStateFlow state = this.tickState;
      Object currentValue = state.getValue();
      ((Number) currentValue).intValue();
      Object nextValue;
      nextValue = value;
      
      Symbol sentinel = NullSurrogateKt.NULL;
      if (currentValue == null) {
        currentValue = sentinel;
      }
      if (nextValue == null) {
        nextValue = sentinel;
      }
      if (state.compareAndSet(currentValue, nextValue)) {
        break;
      }
    }
  }

  public final MutableLiveData purchaseEvent = new MutableLiveData();
  public final MutableLiveData brainWaveEvent = new MutableLiveData(Boolean.FALSE);
  public final MutableLiveData ambientCardVisible = new MutableLiveData(Boolean.FALSE);
  public final MutableLiveData sessionEvent = new MutableLiveData(Boolean.FALSE);
  // The playback mode (0 to 3) that MainActivity applies (MainActivityObserver kind 0); nothing in the tree posts one.
  public final MutableLiveData soundEvent = new MutableLiveData();
  // Beat, ambient sounds and mix: each counts in the tick only while non-zero, as in setTick.
  public final int[] activeCounts = new int[3];

  public final void setActiveCount(int slot, int value) {
    int current = this.activeCounts[slot];
    this.activeCounts[slot] = value;
    if (value != 0 && current == 0) {
      incrementTick();
    } else if (value == 0 && current != 0) {
      decrementTick();
    }
  }

  public final void setBeatCount(int value) { setActiveCount(0, value); }

  public final void setSessionCount(int value) { setActiveCount(1, value); }

  public final void setPlayingMix(int value) { setActiveCount(2, value); }

  public final MutableLiveData shouldHandleNegativeThree = new MutableLiveData(Boolean.FALSE);
  public final MutableLiveData sessionCleared = new MutableLiveData(Boolean.FALSE);
  public final MutableLiveData selectedPosition = new MutableLiveData(-1);
  public final MutableLiveData timerLive = new MutableLiveData(0);

  public final void stopPlayback() { this.iconState.setValue(PlayState.PLAY_ICON); }

  public final void updateTimer(int value) { this.timerLive.setValue(value); }
  public final MutableLiveData recentRefreshPending = new MutableLiveData(Boolean.FALSE);
  /** Raised while Home's "made by us" row takes a new remote list; HomeListRefresh clears it. */
  public final MutableLiveData refreshing = new MutableLiveData(Boolean.FALSE);
  public final MutableLiveData selectedItem = new MutableLiveData("");
  /** The category the library screens read: the one the home menu stores in selectedItem. */
  public final MutableLiveData<String> selectedCategory = selectedItem;
  public final MutableLiveData<String> category = selectedItem;
  /** Whether the beat library's header is scrolled away (set by its scroll listener). */
  public final MutableLiveData<Boolean> headerCollapsed = new MutableLiveData<>(Boolean.FALSE);
  public final MutableLiveData overlayShown = new MutableLiveData(Boolean.FALSE);
  public final MutableLiveData recentLoadPending = new MutableLiveData(Boolean.FALSE);
  public int selectedType;

  public final void setSelectedType(int type) { this.selectedType = type; }

  /** The beat the library pages select: the current object that MainActivity plays. */
  public final PlayPageBrainWaveObject getSelectedBrainWave() { return getCurrentObject(); }

  public final void setSelectedBrainWave(PlayPageBrainWaveObject beat) { setCurrentObject(beat); }

  // Clears the beat, sound and mix counts, so the tick count drops by the ones that were active.
  public final void resetPlayback() {
    setBeatCount(0);
    setSessionCount(0);
    setPlayingMix(0);
  }

  /** Lets go of the object the player held, once playback has been reset. */
  public final void release() { this.currentObjectLive.postValue(null); }
}
