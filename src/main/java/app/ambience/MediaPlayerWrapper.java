package app.ambience;

import android.content.Context;
import android.net.Uri;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import java.io.File;

public final class MediaPlayerWrapper {
    public final ExoPlayer player;
    public final Context context;
    public int currentResourceId;
    public boolean released;
    /**
     * Set by the service for slots the user started, so a paused slot can be started again.
     */
    public boolean active;

    /**
     * Wraps one player instance; volume starts at about 0.15 and released is not changed by
     * release().
     */
    public MediaPlayerWrapper(Context context) {
        this.context = context;

        this.player = new ExoPlayer.Builder(context).build();

        float f10 = 100;
        // 1 - ln(50)/ln(100) = 1 - 0.849 ≈ 0.151, so playback starts at roughly 15% volume.
        float log = (float) (1 - (Math.log(50) / Math.log(f10)));

        // Clamping volume to a range between 0 and 1
        float c = kotlin.ranges.RangesKt.coerceIn(log, 0f, 1f);
        // The constructor clamps to 0..1; setVolume passes its value through unchanged.
        player.setVolume(c);  // Set the volume

    }

    public final boolean isPlaying() {
        ExoPlayer player = this.player;
        // True only when the state is READY (3), play-when-ready holds and nothing suppresses
        // playback; every other state reports false.
        if (player.getPlaybackState() == 3 && player.getPlayWhenReady()) {
            return player.getPlaybackSuppressionReason() == 0;
        }
        return false;
    }


    public final void play() {
        player.play();
    }


    public final void release() {
        // Stops, empties the playlist and lets go of the player's resources.
        player.stop();
        player.clearMediaItems();
        player.release();
    }

    public final void setSource(Object source) {
        if (source instanceof Integer) {
            int resId = (int) source;
            // The same resource id is not reloaded, so calling this again with it is a no-op.
            if (this.currentResourceId != resId) {
                this.currentResourceId = resId;
                String scheme = "android.resource";
                Uri.Builder builder = new Uri.Builder();
                builder.scheme(scheme);
                builder.authority(this.context.getPackageName());
                builder.path(String.valueOf(resId));
                Uri uri = builder.build();
                MediaItem mediaItem = MediaItem.fromUri(uri);
                // Content type 2 is music, usage 1 is media.
                AudioAttributes attributes = new AudioAttributes.Builder().setContentType(2).setUsage(1).build();
                // Attributes are applied before the item is replaced and prepare() runs. Ambient
                // sounds loop.
                player.setAudioAttributes(attributes, false);
                player.setRepeatMode(Player.REPEAT_MODE_ALL);
                player.setMediaItem(mediaItem);
                player.prepare();
            }
        } else if (source instanceof String) {
            this.currentResourceId = 0;
            File file = new File((String) source);
            Uri uri = Uri.fromFile(file);
            MediaItem mediaItem = MediaItem.fromUri(uri);
            AudioAttributes attributes = new AudioAttributes.Builder().setContentType(2).setUsage(1).build();
            player.setAudioAttributes(attributes, false);
            player.setRepeatMode(Player.REPEAT_MODE_ALL);
            player.setMediaItem(mediaItem);
            player.prepare();
        }
    }
    // Method to set volume
    public final void setVolume(float volume) {
        player.setVolume(volume);  // Set the volume
    }
}
