/*
 * Passes audio focus changes on to its MusicService. A permanent loss
 * (AudioManager.AUDIOFOCUS_LOSS, -1) is also logged as "audio_focus_lost". A permanent loss, a
 * transient loss (-2) or a gain (1) makes the service refresh its wake lock and call
 * ensureForeground with an empty Intent.
 */
package app.ambience;

import android.content.Intent;
import android.media.AudioManager;

import com.project.rbxproject.audio.MusicService;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final MusicService service;

    public AudioFocusListener(MusicService service) {
        this.service = service;
    }

    @Override
    public final void onAudioFocusChange(int focusChange) {


        MusicService musicService = this.service;

        if (focusChange == -1) {
            musicService.logEvent("audio_focus_lost", null);
            musicService.updateWakeLock();
            musicService.ensureForeground(new Intent());
        } else if (focusChange == -2) {
            musicService.updateWakeLock();
            musicService.ensureForeground(new Intent());
        } else if (focusChange == 1) {
            musicService.updateWakeLock();
            musicService.ensureForeground(new Intent());
        }
    }
}
