package android.support.v4.media.session;

import ambient.player.PlayState;
import com.project.rbxproject.MainActivity;
import com.project.rbxproject.audio.MusicService;

/**
 * Media session callbacks merged under one name (ctor (target, kind)). Kind 1 is MusicService's
 * session: play and pause, from the notification button through MediaButtonReceiver or from a
 * controller, go to the player bound to the service (MainActivity.pausePlayback, or its play step
 * while its icon shows play), which pauses or resumes the tones, the session and the sounds and
 * sets the icon and the session's state, which rebuilds the notification.
 */
public final class m_2 extends MediaSessionCompat.Callback {
    public final Object target;
    public final int kind;

    public m_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onPlay() {
        if (((MusicService) target).getActivityCallback() instanceof MainActivity activity
                && activity.getPlayerViewModel().iconLive.getValue() != PlayState.PAUSE_ICON) {
            activity.resumePlayback();
        }
    }

    @Override
    public void onPause() {
        if (((MusicService) target).getActivityCallback() instanceof MainActivity activity) {
            activity.pausePlayback();
        }
    }
}
