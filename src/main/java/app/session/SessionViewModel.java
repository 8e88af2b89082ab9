package app.session;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;

import com.project.rbxproject.room.ROOMSession.SessionCustom;

import app.media.util.ResourceHelper;

public final class SessionViewModel extends androidx.lifecycle.AndroidViewModel {
    public final ResourceHelper holder;
    public final LiveData sessions;

    public SessionViewModel(Application application) {
        super(application);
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

    /**
     * Deletes the session: the Sessions tab calls this when its delete is confirmed. The task's
     * Object-taking constructor picks its delete branch.
     */
    public final void insertSessionCustom(SessionCustom session) {
        new SessionCustomTask((SessionCustomDao) this.holder.data, (Object) session).execute(new SessionCustom[]{session});
    }

    public final void updateSessionCustom(SessionCustom session) {
        com.bumptech.glide.d_2.J(ViewModelKt.getViewModelScope(this), null, null, new UpdateSessionCustomCoroutine(this, session, null), 3);
    }
}
