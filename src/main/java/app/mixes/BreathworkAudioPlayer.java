/*
 * Plays breathing-exercise cues in one of several modes chosen by setMode. "Breathing", "Bell" and
 * "Music" build an inhale and an exhale MediaPlayer, "Voice" loads spoken clips into a one-stream
 * SoundPool, and "None" builds nothing. Bell and Music sounds are first trimmed to the phase
 * length with a fade-out into cache files named from pattern and resource ID; Music also fades in.
 * If that step fails, they fall back to the raw resource. startPhaseSound starts the player for
 * the current phase, CompletionCallback flags each player once it finishes, and playInstruction
 * plays Voice clips by key. setMode reads inhaleDuration, exhaleDuration, pattern and analytics,
 * so those must be set before it, and stop releases every player and the pool.
 */
package app.mixes;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.net.Uri;
import android.util.Log;

import com.project.rbxproject.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Map;

import app.analytics.EventLogger;
import app.breathwork.BreathPhase;
import com.arthenica.ffmpegkit.ReturnCode;
import kotlin.Pair;
import app.support.Intrinsics;
import app.util.CursorUtil;
import kotlin.collections.MapsKt;

public final class BreathworkAudioPlayer {
    /**
     * Optional; when null, failure and selection events are not sent.
     */
    public AnalyticsTracker analytics;
    public final Context context;
    /**
     * Set by the exhale player's completion listener; while true, startPhaseSound no longer starts
     * the exhale player.
     */
    public boolean exhaleEnded;
    public int exhaleDuration;
    /**
     * Stops repeated startPhaseSound calls within the exhale phase from restarting the exhale
     * player; it is cleared when the inhale player starts.
     */
    public boolean exhalePlaying;
    public MediaPlayer exhalePlayer;
    public int inhaleDuration;
    public boolean inhalePlaying;
    public BreathPhase phase = BreathPhase.INHALE;
    /**
     * When false, the faded-player builders skip trimming and use either a cached copy or the raw
     * resource; setMode turns it on for Bell and Music before building.
     */
    public boolean fadeEnabled;
    public boolean inhaleEnded;
    public MediaPlayer inhalePlayer;
    public SoundPool soundPool;
    public float volume = 1.0f;
    /**
     * Becomes part of the cached faded file names, so each pattern gets its own trimmed copies.
     */
    public String pattern = "BOX";
    public String mode = "";
    /**
     * Maps "1" to "10", "INHALE", "EXHALE" and "HOLD" to SoundPool sample IDs; filled only in
     * Voice mode.
     */
    public Map voiceIds = MapsKt.emptyMap();

    public BreathworkAudioPlayer(Context context) {
        this.context = context;
    }

    /**
     * Copies a raw resource into the cache directory as temp_audio_<resId>.mp3, replacing any
     * earlier copy, so ffmpeg can address it by file path. Any exception is rethrown unchanged
     * through rethrowUnchecked.
     */
    public final File extractRawToCache(int resId) {
        try {
            Context context = this.context;
            InputStream openRawResource = context.getResources().openRawResource(resId);
            Intrinsics.t(openRawResource, "openRawResource(...)");
            try {
                File file = new File(context.getCacheDir(), "temp_audio_" + resId + ".mp3");
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                try {
                    CursorUtil.copyStream(openRawResource, fileOutputStream);
                } catch (Throwable error) {
                    try {
                        throw error;
                    } finally {
                        com.bumptech.glide.c_2.p(fileOutputStream, error);
                    }
                }
                com.bumptech.glide.c_2.p(fileOutputStream, null);
                return file;
            } finally {
                // The resource stream is closed whether the copy succeeds or throws.
                openRawResource.close();
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Returns a player for a bell sound cut to the phase length with a two-second fade-out. A
     * cached prefix_faded_resId.mp3 is reused as is, whatever duration is passed. Otherwise, with
     * fadeEnabled, the raw sound is extracted, trimmed and written under that name. With
     * fadeEnabled false, or after a failed trim, it falls back to the untouched resource, and a
     * failure is reported to analytics.
     */
    public final MediaPlayer createFadedBellPlayer(int resId, int duration, String prefix) {
        String fileName = prefix + "_faded_" + resId + ".mp3";
        Context context = this.context;
        File file = new File(context.getCacheDir(), fileName);
        if (file.exists()) {
            return MediaPlayer.create(context, Uri.fromFile(file));
        }
        if (this.fadeEnabled) {
            File extractRawToCache = extractRawToCache(resId);
            // Lengths are capped at 9 seconds, then 0.3 s is taken off so the sound ends just
            // before the phase does. Duration 12 becomes 9, giving a clip of about 8.7 s that
            // fades out from about 6.7 s; duration 4 gives about 3.7 s with the fade from about
            // 1.7 s.
            if (duration >= 9) {
                duration = 9;
            }
            double trimmedLength = duration - 0.3d;
            // ffmpeg arguments: -t trims the clip to trimmedLength, and the afade filter fades it
            // out over the last 2 seconds. A return code value of 0 counts as success.
            ReturnCode result = com.bumptech.glide.c_2.w("-i " + extractRawToCache.getAbsolutePath() + " -t " + trimmedLength + " -af afade=t=out:st=" + (trimmedLength - 2) + ":d=2 " + file.getAbsolutePath()).getReturnCode();
            if (result != null && result.getValue() == 0) {
                // The extracted temporary copy is deleted only on success; the faded file stays in
                // the cache for later calls.
                extractRawToCache.delete();
                return MediaPlayer.create(context, Uri.fromFile(file));
            }
            AnalyticsTracker billingManager = this.analytics;
            if (billingManager != null) {
                billingManager.trackEventWithParams("breathwork_bell_player_failed_to_create", MapsKt.emptyMap());
            }
        }
        return MediaPlayer.create(context, resId);
    }

    /**
     * Same caching and fallback as createFadedBellPlayer, but the filter also fades the tone in at
     * the start.
     */
    public final MediaPlayer createFadedMusicPlayer(int resId, int duration, String prefix) {
        String fileName = prefix + "_faded_" + resId + ".mp3";
        Context context = this.context;
        File file = new File(context.getCacheDir(), fileName);
        if (file.exists()) {
            return MediaPlayer.create(context, Uri.fromFile(file));
        }
        if (this.fadeEnabled) {
            File extractRawToCache = extractRawToCache(resId);
            if (duration >= 9) {
                duration = 9;
            }
            double trimmedLength = duration - 0.3d;
            int inhaleLength = this.inhaleDuration;
            int mask = 1 & 3;
            // The fade-in lasts 0.5 s when inhaleDuration is 3, 4 or 5, and 0.2 s otherwise;
            // inhaleDuration is read here even when building the exhale tone. For example,
            // inhaleDuration 4 and duration 7 give a 6.7 s clip that fades in over 0.5 s and fades
            // out from 4.7 s.
            double fadeInLength = inhaleLength >= 3 && inhaleLength < 6 ? 0.5d : 0.2d;
            double fadeOutStart = trimmedLength - 2;
            ReturnCode result = com.bumptech.glide.c_2.w("-i " + extractRawToCache.getAbsolutePath() + " -t " + trimmedLength + " -af afade=t=in:st=0:d=" + fadeInLength + ",afade=t=out:st=" + fadeOutStart + ":d=2 " + file.getAbsolutePath()).getReturnCode();
            if (result != null && result.getValue() == 0) {
                extractRawToCache.delete();
                return MediaPlayer.create(context, Uri.fromFile(file));
            }
            AnalyticsTracker billingManager = this.analytics;
            if (billingManager != null) {
                billingManager.trackEventWithParams("breathwork_music_player_failed_to_create", MapsKt.emptyMap());
            }
        }
        return MediaPlayer.create(context, resId);
    }

    /**
     * Builds an unfaded player for Breathing mode. An exception is logged and turned into null,
     * and MediaPlayer.create also returns null when it cannot prepare the resource, so callers
     * must null-check.
     */
    public final MediaPlayer createPlayer(int resId) {
        try {
            return MediaPlayer.create(this.context, resId);
        } catch (Exception e) {
            Log.e("BreathworkMediaPlayer", "Error creating MediaPlayer: " + e.getMessage());
            return null;
        }
    }

    /**
     * Switches to the named mode and builds its sound sources. Any other string leaves mode and
     * players unchanged but is still logged to analytics.
     */
    public final void setMode(final String str) {
        Intrinsics.u(str, "string");
        switch (str) {
            case "Breathing":
                this.mode = str;
                this.inhalePlayer = this.createPlayer(R.raw.in);
                this.exhalePlayer = this.createPlayer(R.raw.out);
                break;
            case "None":
                this.mode = "None";
                break;
            case "Bell":
                this.mode = str;
                // Set before building so the faded builders trim the sound instead of falling back
                // to the raw resource.
                this.fadeEnabled = true;
                this.inhalePlayer = this.createFadedBellPlayer(R.raw.bell_inhale_breathwork_sound, this.inhaleDuration, this.pattern + "_bell_in");
                this.exhalePlayer = this.createFadedBellPlayer(R.raw.bell_exhale_breathwork_sound, this.exhaleDuration, this.pattern + "_bell_out");
                break;
            case "Music":
                this.mode = str;
                this.fadeEnabled = true;
                this.inhalePlayer = this.createFadedMusicPlayer(R.raw.tone_inhale_breathwork_sound, this.inhaleDuration, this.pattern + "_in");
                this.exhalePlayer = this.createFadedMusicPlayer(R.raw.tone_exhale_breathwork_sound, this.exhaleDuration, this.pattern + "_out");
                break;
            case "Voice": {
                this.mode = str;
                // With one stream, at most one voice clip sounds at a time. SoundPool.load is
                // asynchronous, so a clip played right after this may not be ready yet.
                SoundPool.Builder maxStreams = new SoundPool.Builder().setMaxStreams(1);
                SoundPool build = maxStreams.build();
                this.soundPool = build;
                Intrinsics.s(build);
                Context context = this.context;
                Integer voice1Id = build.load(context, R.raw.voice1, 1);
                Pair voice1Pair = new Pair("1", voice1Id);
                SoundPool voice2Pool = this.soundPool;
                Intrinsics.s(voice2Pool);
                Integer voice2Id = Integer.valueOf(voice2Pool.load(context, R.raw.voice2, 1));
                Pair voice2Pair = new Pair("2", voice2Id);
                SoundPool voice3Pool = this.soundPool;
                Intrinsics.s(voice3Pool);
                Integer voice3Id = Integer.valueOf(voice3Pool.load(context, R.raw.voice3, 1));
                Pair voice3Pair = new Pair("3", voice3Id);
                SoundPool voice4Pool = this.soundPool;
                Intrinsics.s(voice4Pool);
                Integer voice4Id = Integer.valueOf(voice4Pool.load(context, R.raw.voice4, 1));
                Pair voice4Pair = new Pair("4", voice4Id);
                SoundPool voice5Pool = this.soundPool;
                Intrinsics.s(voice5Pool);
                Integer voice5Id = Integer.valueOf(voice5Pool.load(context, R.raw.voice5, 1));
                Pair voice5Pair = new Pair("5", voice5Id);
                SoundPool voice6Pool = this.soundPool;
                Intrinsics.s(voice6Pool);
                Integer voice6Id = Integer.valueOf(voice6Pool.load(context, R.raw.voice6, 1));
                Pair voice6Pair = new Pair("6", voice6Id);
                SoundPool voice7Pool = this.soundPool;
                Intrinsics.s(voice7Pool);
                Integer voice7Id = Integer.valueOf(voice7Pool.load(context, R.raw.voice7, 1));
                Pair voice7Pair = new Pair("7", voice7Id);
                SoundPool voice8Pool = this.soundPool;
                Intrinsics.s(voice8Pool);
                Integer voice8Id = Integer.valueOf(voice8Pool.load(context, R.raw.voice8, 1));
                Pair voice8Pair = new Pair("8", voice8Id);
                SoundPool voice9Pool = this.soundPool;
                Intrinsics.s(voice9Pool);
                Integer voice9Id = Integer.valueOf(voice9Pool.load(context, R.raw.voice9, 1));
                Pair voice9Pair = new Pair("9", voice9Id);
                SoundPool voice10Pool = this.soundPool;
                Intrinsics.s(voice10Pool);
                Integer voice10Id = Integer.valueOf(voice10Pool.load(context, R.raw.voice10, 1));
                Pair voice10Pair = new Pair("10", voice10Id);
                SoundPool inhalePool = this.soundPool;
                Intrinsics.s(inhalePool);
                Integer inhaleId = Integer.valueOf(inhalePool.load(context, R.raw.voice_in, 1));
                Pair inhalePair = new Pair("INHALE", inhaleId);
                SoundPool exhalePool = this.soundPool;
                Intrinsics.s(exhalePool);
                Integer exhaleId = Integer.valueOf(exhalePool.load(context, R.raw.voice_out, 1));
                Pair exhalePair = new Pair("EXHALE", exhaleId);
                SoundPool holdPool = this.soundPool;
                Intrinsics.s(holdPool);
                Integer holdId = Integer.valueOf(holdPool.load(context, R.raw.voice_hold, 1));
                Pair holdPair = new Pair("HOLD", holdId);
                // The keys are the strings playInstruction receives: the counts "1" to "10" and
                // the phase words "INHALE", "EXHALE" and "HOLD".
                this.voiceIds = MapsKt.mapOf(voice1Pair, voice2Pair, voice3Pair, voice4Pair, voice5Pair, voice6Pair, voice7Pair, voice8Pair, voice9Pair, voice10Pair, inhalePair, exhalePair, holdPair);
                break;
            }
            default:
                break;
        }
        AnalyticsTracker billingManager = this.analytics;
        if (billingManager != null) {
            EventLogger.logEvent("title", str, billingManager, "breathwork_selected");
        }
        // Listeners go on whatever players exist after the switch: index 0 marks the inhale sound
        // as finished, index 1 the exhale sound.
        MediaPlayer mediaPlayer = this.inhalePlayer;
        if (mediaPlayer != null) {
            mediaPlayer.setOnCompletionListener(new CompletionCallback(this, 0));
        }
        MediaPlayer mediaPlayer2 = this.exhalePlayer;
        if (mediaPlayer2 != null) {
            mediaPlayer2.setOnCompletionListener(new CompletionCallback(this, 1));
        }
    }

    /**
     * Starts the sound for the current phase: ordinal 0 starts the inhale player, ordinal 2 the
     * exhale player, and any other ordinal plays nothing. The playing flags stop a repeated call
     * in the same phase from restarting the sound, and the ended flags stop a player that has
     * finished once from starting again. Calls in the modes tested against "None" or "Voice"
     * return at once; Voice cues come from playInstruction instead.
     */
    public final void startPhaseSound() {
        if (Intrinsics.h(this.mode, "None") || Intrinsics.h(this.mode, "Voice")) {
            return;
        }
        int ordinal = this.phase.ordinal();
        if (ordinal != 0) {
            if (ordinal != 2) {
                return;
            }
            if (!this.exhalePlaying && !Intrinsics.h(this.mode, "None") && !Intrinsics.h(this.mode, "Voice") && !this.exhaleEnded) {
                // Clearing the other flag lets the inhale player start again on the next inhale
                // phase.
                this.inhalePlaying = false;
                this.exhalePlaying = true;
                MediaPlayer mediaPlayer = this.exhalePlayer;
                if (mediaPlayer != null) {
                    mediaPlayer.start();
                    return;
                }
                return;
            }
            return;
        }
        if (this.inhalePlaying || Intrinsics.h(this.mode, "None") || Intrinsics.h(this.mode, "Voice") || this.inhaleEnded) {
            return;
        }
        this.inhalePlaying = true;
        this.exhalePlaying = false;
        MediaPlayer mediaPlayer2 = this.inhalePlayer;
        if (mediaPlayer2 != null) {
            mediaPlayer2.start();
        }
    }

    /**
     * Plays the Voice clip whose key matches instruction, once, at normal rate and at the stored
     * volume. Nothing happens outside Voice mode, before setMode has built the pool, after stop,
     * or for an unknown key.
     */
    public final void playInstruction(String str) {
        Intrinsics.u(str, "instruction");
        if (Intrinsics.h(this.mode, "Voice")) {
            SoundPool soundPool = this.soundPool;
            if (soundPool == null) {
                return;
            }
            Integer num = (Integer) this.voiceIds.get(str);
            if (num == null) {
                return;
            }
            soundPool.play(num.intValue(), this.volume, this.volume, 1, 0, 1.0f);
        }
    }

    /**
     * Silences and releases every sound source and resets the phase to INHALE. Afterwards the
     * players and the pool are null, so setMode must run again before anything plays; inhaleEnded
     * and exhaleEnded are left as they are.
     */
    public final void stop() {
        this.inhalePlaying = false;
        MediaPlayer mediaPlayer = this.inhalePlayer;
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
        MediaPlayer mediaPlayer2 = this.exhalePlayer;
        if (mediaPlayer2 != null) {
            mediaPlayer2.pause();
        }
        this.phase = BreathPhase.INHALE;
        MediaPlayer mediaPlayer3 = this.inhalePlayer;
        if (mediaPlayer3 != null) {
            mediaPlayer3.seekTo(0);
        }
        MediaPlayer mediaPlayer4 = this.inhalePlayer;
        if (mediaPlayer4 != null) {
            mediaPlayer4.seekTo(0);
        }
        MediaPlayer mediaPlayer5 = this.inhalePlayer;
        if (mediaPlayer5 != null) {
            mediaPlayer5.release();
        }
        MediaPlayer mediaPlayer6 = this.exhalePlayer;
        if (mediaPlayer6 != null) {
            mediaPlayer6.release();
        }
        this.inhalePlayer = null;
        this.exhalePlayer = null;
        SoundPool soundPool = this.soundPool;
        if (soundPool != null) {
            soundPool.release();
        }
        this.soundPool = null;
    }

    /**
     * Stores the level for later Voice clips and applies it at once to both current MediaPlayers,
     * on the left and right channels.
     */
    public final void setVolume(float volume) {
        this.volume = volume;
        MediaPlayer mediaPlayer = this.inhalePlayer;
        if (mediaPlayer != null) {
            mediaPlayer.setVolume(volume, volume);
        }
        MediaPlayer mediaPlayer2 = this.exhalePlayer;
        if (mediaPlayer2 != null) {
            mediaPlayer2.setVolume(volume, volume);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
