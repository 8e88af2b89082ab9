/*
 * Holds the report screen's state as LiveData fields set in the constructor. These are a loading
 * flag, two list holders, a duration, a count, a flag and a visibility flag, plus two event flags
 * set at declaration.
 */
package ambient.player;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.support.Intrinsics;

import java.util.ArrayList;

public final class ReportViewModel extends AndroidViewModel {

  public final MutableLiveData loadingLive;
  public final MutableLiveData reportsLive;
  public final MutableLiveData selectedLive;
  public final MutableLiveData durationLive;
  public final MutableLiveData countLive;
  public final MutableLiveData flagLive;
  public final MutableLiveData visibleLive;

  public ReportViewModel(Application application) {
    super(application);
    Intrinsics.checkNotNullParameter(application, "application");
    Boolean bool = Boolean.FALSE;
    Long zero = 0L;
    Integer zeroInt = 0;

    this.loadingLive = new MutableLiveData(bool);
    // reportsLive and selectedLive each get their own ArrayList, so changing one list in place
    // never changes the other.
    this.reportsLive = new MutableLiveData(new ArrayList());
    this.selectedLive = new MutableLiveData(new ArrayList());
    // The duration holds a Long (0L) while the count holds an Integer (0), so readers must cast to
    // the matching number type.
    this.durationLive = new MutableLiveData(zero);
    this.countLive = new MutableLiveData(zeroInt);
    this.flagLive = new MutableLiveData(bool);
    // Only visibleLive starts true; every other Boolean holder in this class starts false.
    this.visibleLive = new MutableLiveData(Boolean.TRUE);
  }

  public final MutableLiveData reportEvent = new MutableLiveData(Boolean.FALSE);
  public final MutableLiveData restartRequested = new MutableLiveData(Boolean.FALSE);
}
