package ambient.player;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.flow.FlowFactory;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.flow.StateFlowView;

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
  }
}
