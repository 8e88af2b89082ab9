/*
 * Holds the play screen's two observable values: a beat state that starts at NON_EXISTENT and a
 * tone mode that starts at BINAURAL_BEAT. toneMode and status are second names for the same
 * LiveData objects, so a write through either name reaches the same observers.
 */
package ambient.player;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import core.BeatState;
import app.mixes.ToneMode;
import app.support.Intrinsics;

public final class ModeViewModel extends AndroidViewModel {

  public final MutableLiveData modeLive;
  public final MutableLiveData typeLive;

  public ModeViewModel(Application application) {
    super(application);
    Intrinsics.checkNotNullParameter(application, "application");

    MutableLiveData modeLiveNew = new MutableLiveData();
    BeatState mode = BeatState.NON_EXISTENT;
    modeLiveNew.setValue(mode);
    this.modeLive = modeLiveNew;

    MutableLiveData typeLiveNew = new MutableLiveData();
    ToneMode tone = ToneMode.BINAURAL_BEAT;
    typeLiveNew.setValue(tone);
    this.typeLive = typeLiveNew;
    // The aliases are set only after the originals are built, so they point at the live objects
    // rather than null.
    this.toneMode = this.typeLive;
    this.status = this.modeLive;
  }

  // The play page's names: the tone mode and the beat's state.
  public MutableLiveData toneMode;
  public MutableLiveData status;

  public final ToneMode getToneMode() { return getCurrentType(); }

  public final ToneMode getCurrentType() {
    ToneMode type = (ToneMode) this.typeLive.getValue();
    // Falls back to BINAURAL_BEAT when the LiveData holds null, so callers of getCurrentType and
    // getToneMode never see null.
    return type != null ? type : ToneMode.BINAURAL_BEAT;
  }
}
