package app.ui2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The guided session the play page shows as a playlist: the beat that plays, its position, whether
 * the session finished or restarted, and the session's tone and status flags.
 */
public final class SessionStateViewModel extends ViewModel {
    public final MutableLiveData<Integer> trackIndex = new MutableLiveData<>(0);
    public final MutableLiveData<Long> playbackState = new MutableLiveData<>(0L);
    public final MutableLiveData<Boolean> loadingState = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<Boolean> sessionState = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<Boolean> resetFlag = sessionState;
    public final MutableLiveData<Boolean> repository = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<Boolean> binauralActive = new MutableLiveData<>(Boolean.TRUE);
    public final MutableLiveData<Boolean> statusFlag = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<String> statusLabel = new MutableLiveData<>("");
}
