package app.session;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.media.util.ResourceHelper;

public final class SessionViewModel extends androidx.lifecycle.AndroidViewModel {
    public final ResourceHelper holder;
    public final LiveData sessions;

    public SessionViewModel(Application application) {
        super();
        this.holder = new ResourceHelper(application, 15);

        // Both branches read the same field, so sessions is always the holder's holder cast to
        // LiveData, whatever the type is.
        switch (holder.type) {
            case 15:
                this.sessions = (LiveData) this.holder.holder;
                break;
            default:
                this.sessions = (LiveData) holder.holder;
                break;
        }
    }
}
