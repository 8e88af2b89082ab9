/*
 * Binder that gives a bound client the MusicService instance that was passed in.
 */
package app.ambience;

import android.os.Binder;

import com.project.rbxproject.audio.MusicService;

public final class ServiceBinder extends Binder {
    public final MusicService service;

    public ServiceBinder(MusicService musicService) {
        this.service = musicService;
    }
}
