package android.support.v4.media.session;

import com.project.rbxproject.audio.MusicService;

/**
 * Media session callbacks merged under one name (ctor (target, kind)). Kind 1 is MusicService's
 * session: play and pause, from the notification button through MediaButtonReceiver or from a
 * controller, set the session's playback state, which rebuilds the notification.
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
        ((MusicService) target).playIfPaused();
    }

    @Override
    public void onPause() {
        ((MusicService) target).pausePlayback();
    }
}
