package android.support.v4.media;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.project.rbxproject.MainActivity;
import com.project.rbxproject.audio.MusicService;

import app.ambience.ServiceBinder;

/**
 * App service connections merged under this name (ctor (target, kind)). Kind 2 is MainActivity's
 * connection to MusicService: it keeps the bound service and registers the activity for the
 * service's timer and breathwork callbacks.
 */
public final class h_2 implements ServiceConnection {
    public final Object target;
    public final int kind;

    public h_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        MainActivity activity = (MainActivity) target;
        MusicService service = ((ServiceBinder) binder).service;
        service.setActivityCallback(activity);
        activity.musicService = service;
        activity.isServiceBound = true;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        MainActivity activity = (MainActivity) target;
        activity.musicService = null;
        activity.isServiceBound = false;
    }
}
