package app.session;

import android.app.Application;

import androidx.lifecycle.d0_2;

import app.media.util.ResourceHelper;

public final class SessionViewModel extends androidx.lifecycle.a_2 {
    public final ResourceHelper holder;
    public final d0_2 sessions;

    public SessionViewModel(Application application) {
        super();
        this.holder = new ResourceHelper(application, 15);

        // Both branches read the same field, so sessions is always the holder's holder cast to
        // d0_2, whatever the type is.
        switch (holder.type) {
            case 15:
                this.sessions = (d0_2) this.holder.holder;
                break;
            default:
                this.sessions = (d0_2) holder.holder;
                break;
        }
    }
}
