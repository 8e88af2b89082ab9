/*
 * Holds session LiveData: sessionLive and timerLive start with no value, and listLive starts with
 * its own empty ArrayList of Integer.
 */
package ambient.player;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.support.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ViewModelSession extends AndroidViewModel {

  public final MutableLiveData sessionLive;
  public final MutableLiveData<List<Integer>> listLive;
  public final MutableLiveData timerLive;

  public ViewModelSession(Application application) {
    super(application);
    Intrinsics.checkNotNullParameter(application, "application");
    this.sessionLive = new MutableLiveData();
    new MutableLiveData();
    new MutableLiveData();
    this.timerLive = new MutableLiveData();
    new MutableLiveData();
    new MutableLiveData();
    new MutableLiveData();
    Boolean bool = Boolean.FALSE;
    new MutableLiveData(bool);
    // Starting from an empty list rather than null lets observers iterate the first value without
    // a null check.
    this.listLive = new MutableLiveData(new ArrayList());
  }
}
