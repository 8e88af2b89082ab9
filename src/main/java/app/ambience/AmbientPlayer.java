/*
 * Holds a catalogue of named ambient sounds with one volume and one player slot per entry, and
 * runs a cancellable fade-out. Both suspend methods keep their locals in a continuation object
 * between suspensions and resume by switching on its label. runFadeOut passes ReadProgressAction
 * and the main dispatcher to Y, stores the returned list in levels, and turns each level into an
 * exponential decay rate. It then launches AnimationLoopAction through J on a default-dispatcher
 * scope and keeps that job in fadeJob. cancel sets the shared cancelled flag, waits on fadeJob and
 * then passes ApplyFramesAction to Y, so runFadeOut reports false once a cancel has happened.
 */
package app.ambience;

import android.content.Context;

import com.project.rbxproject.R;

import kotlin.collections.EmptyList;
import collections.ListUtils;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.Job;
import kotlin.ranges.RangesKt;
import app.support.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import strings.StringDecoder;
import util.CursorUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AmbientPlayer {
    public final Context context;

    /**
     * One slot per catalogue entry, in catalogue order; the constructor fills every slot with
     * null.
     */
    public ArrayList<MediaPlayerWrapper> players;

    public final ArrayList<Float> volumes; // 0..1 per player
    /**
     * Insertion-ordered, so index i of volumes and players lines up with the i-th entry; each
     * value is an Integer raw resource id or null.
     */
    public final LinkedHashMap<String, Object> sounds;
    /**
     * The catalogue under the name the download code uses: a downloaded file's path is put here.
     */
    public final LinkedHashMap<String, Object> soundPaths;

    /**
     * Shared by runFadeOut and cancel: runFadeOut clears it at the start of each fade and returns
     * its negation at the end, and cancel sets it.
     */
    public final AtomicBoolean cancelled = new AtomicBoolean(false);
    /**
     * Job of the most recent fade; cancel waits on it before doing anything else.
     */
    public Job fadeJob;
    /**
     * Starts empty and is replaced by the list each fade reads; its numbers seed the decay rates.
     */
    public List levels = EmptyList.INSTANCE;

    public AmbientPlayer(Context context) {
        Intrinsics.requireParameter(context, StringDecoder.decode(-8362214948343157855L));
        this.context = context;

        // Sound catalogue; entries without a bundled raw resource carry null.
        Pair[] entries = new Pair[76];
        entries[0] = new Pair(StringDecoder.decode(-8362214982702896223L), null);
        entries[1] = new Pair(StringDecoder.decode(-8362215090077078623L), null);
        entries[2] = new Pair(StringDecoder.decode(-8362215206041195615L), null);
        entries[3] = new Pair(StringDecoder.decode(-8362215339185181791L), null);
        entries[4] = new Pair(StringDecoder.decode(-8362215450854331487L), null);
        entries[5] = new Pair(StringDecoder.decode(-8362215566818448479L), null);
        entries[6] = new Pair(StringDecoder.decode(-8362215669897663583L), null);
        entries[7] = new Pair(StringDecoder.decode(-8362215777271845983L), null);
        entries[8] = new Pair(StringDecoder.decode(-8362215888940995679L), null);
        entries[9] = new Pair(StringDecoder.decode(-8362215987725243487L), null);
        entries[10] = new Pair(StringDecoder.decode(-8362216103689360479L), null);
        entries[11] = new Pair(StringDecoder.decode(-8362216202473608287L), null);
        entries[12] = new Pair(StringDecoder.decode(-8362216327027659871L), null);
        entries[13] = new Pair(StringDecoder.decode(-8362216434401842271L), null);
        entries[14] = new Pair(StringDecoder.decode(-8362216550365959263L), null);
        entries[15] = new Pair(StringDecoder.decode(-8362216662035108959L), null);
        entries[16] = new Pair(StringDecoder.decode(-8362216799474062431L), null);
        entries[17] = new Pair(StringDecoder.decode(-8362216928323081311L), null);
        entries[18] = new Pair(StringDecoder.decode(-8362217014222427231L), null);
        entries[19] = new Pair(StringDecoder.decode(-8362217121596609631L), null);
        entries[20] = new Pair(StringDecoder.decode(-8362217216085890143L), null);
        entries[21] = new Pair(StringDecoder.decode(-8362217297690268767L), null);
        entries[22] = new Pair(StringDecoder.decode(-8362217426539287647L), null);
        entries[23] = new Pair(StringDecoder.decode(-8362217512438633567L), null);
        entries[24] = new Pair(StringDecoder.decode(-8362217628402750559L), null);
        entries[25] = new Pair(StringDecoder.decode(-8362217761546736735L), null);
        entries[26] = new Pair(StringDecoder.decode(-8362217843151115359L), null);
        entries[27] = new Pair(StringDecoder.decode(-8362217920460526687L), null);
        entries[28] = new Pair(StringDecoder.decode(-8362218049309545567L), null);
        entries[29] = new Pair(StringDecoder.decode(-8362218152388760671L), null);
        entries[30] = new Pair(StringDecoder.decode(-8362218238288106591L), null);
        entries[31] = new Pair(StringDecoder.decode(-8362218354252223583L), null);
        entries[32] = new Pair(StringDecoder.decode(-8362218465921373279L), null);
        entries[33] = new Pair(StringDecoder.decode(-8362218581885490271L), null);
        entries[34] = new Pair(StringDecoder.decode(-8362218710734509151L), null);
        entries[35] = new Pair(StringDecoder.decode(-8362218813813724255L), null);
        entries[36] = new Pair(StringDecoder.decode(-8362218968432546911L), null);
        entries[37] = new Pair(StringDecoder.decode(-8362219080101696607L), null);
        entries[38] = new Pair(StringDecoder.decode(-8362219187475879007L), null);
        entries[39] = new Pair(StringDecoder.decode(-8362219316324897887L), null);
        entries[40] = new Pair(StringDecoder.decode(-8362219440878949471L), null);
        entries[41] = new Pair(StringDecoder.decode(-8362219582612870239L), null);
        entries[42] = new Pair(StringDecoder.decode(-8362219715756856415L), null);
        entries[43] = new Pair(StringDecoder.decode(-8362219818836071519L), null);
        entries[44] = new Pair(StringDecoder.decode(-8362219930505221215L), null);
        entries[45] = new Pair(StringDecoder.decode(-8362220024994501727L), null);
        entries[46] = new Pair(StringDecoder.decode(-8362220072239141983L), null);
        entries[47] = new Pair(StringDecoder.decode(-8362220106598880351L), null);
        entries[48] = new Pair(StringDecoder.decode(-8362220196793193567L), null);
        entries[49] = new Pair(StringDecoder.decode(-8362220252627768415L), null);
        entries[50] = new Pair(StringDecoder.decode(-8362220338527114335L), null);
        entries[51] = new Pair(StringDecoder.decode(-8362220377181819999L), null);
        entries[52] = new Pair(StringDecoder.decode(-8362220454491231327L), null);
        entries[53] = new Pair(StringDecoder.decode(-8362220531800642655L), null);
        // Indices 54 through 75, 22 entries in all, carry a bundled R.raw id; the 54 entries
        // before them carry null.
        entries[54] = new Pair(StringDecoder.decode(-8362220600520119391L), Integer.valueOf(R.raw.aum));
        entries[55] = new Pair(StringDecoder.decode(-8362220617699988575L), Integer.valueOf(R.raw.wind_chimes));
        entries[56] = new Pair(StringDecoder.decode(-8362220669239596127L), Integer.valueOf(R.raw.night_ambience_real));
        entries[57] = new Pair(StringDecoder.decode(-8362220695009399903L), Integer.valueOf(R.raw.sea_waves_edited));
        entries[58] = new Pair(StringDecoder.decode(-8362220720779203679L), Integer.valueOf(R.raw.thunderstorm));
        entries[59] = new Pair(StringDecoder.decode(-8362220746549007455L), Integer.valueOf(R.raw.birds));
        entries[60] = new Pair(StringDecoder.decode(-8362220772318811231L), Integer.valueOf(R.raw.babbling_brook));
        entries[61] = new Pair(StringDecoder.decode(-8362220802383582303L), Integer.valueOf(R.raw.new_fire));
        entries[62] = new Pair(StringDecoder.decode(-8362220823858418783L), Integer.valueOf(R.raw.cave_second_edit));
        entries[63] = new Pair(StringDecoder.decode(-8362220845333255263L), Integer.valueOf(R.raw.rain_test2));
        entries[64] = new Pair(StringDecoder.decode(-8362220866808091743L), Integer.valueOf(R.raw.wind_blowing_good_loop2));
        entries[65] = new Pair(StringDecoder.decode(-8362220888282928223L), Integer.valueOf(R.raw.under_water));
        entries[66] = new Pair(StringDecoder.decode(-8362220935527568479L), Integer.valueOf(R.raw.crickets));
        entries[67] = new Pair(StringDecoder.decode(-8362220974182274143L), Integer.valueOf(R.raw.water_bubbles_second_edit));
        entries[68] = new Pair(StringDecoder.decode(-8362221008542012511L), Integer.valueOf(R.raw.water_fall));
        entries[69] = new Pair(StringDecoder.decode(-8362221051491685471L), Integer.valueOf(R.raw.brown));
        entries[70] = new Pair(StringDecoder.decode(-8362221103031293023L), Integer.valueOf(R.raw.pink));
        entries[71] = new Pair(StringDecoder.decode(-8362221150275933279L), Integer.valueOf(R.raw.white));
        entries[72] = new Pair(StringDecoder.decode(-8362221201815540831L), Integer.valueOf(R.raw.synthwave));
        entries[73] = new Pair(StringDecoder.decode(-8362221244765213791L), Integer.valueOf(R.raw.luminosity));
        entries[74] = new Pair(StringDecoder.decode(-8362221292009854047L), Integer.valueOf(R.raw.pulse));
        entries[75] = new Pair(StringDecoder.decode(-8362221317779657823L), Integer.valueOf(R.raw.trance));
        // Both fields refer to one map, so an entry put through soundPaths is seen through sounds;
        // if two keys were equal, the later value would replace the earlier and sounds.size()
        // would drop below 76, shrinking volumes and players with it.
        sounds = soundPaths = MapsKt.linkedMapOf(entries);

        // Every sound starts at 1 - log(50)/log(100), clamped to 0..1.
        volumes = new ArrayList(sounds.size());
        for (int i = 0; i < sounds.size(); i++) {
            double c = 50.0;
            // Worked value: log 50 ≈ 3.912 and log 100 ≈ 4.605, so the ratio is ≈ 0.849 and each
            // volume is ≈ 0.151; coerceIn leaves it unchanged.
            volumes.add(Float.valueOf(RangesKt.coerceIn((float) (1.0f - (Math.log(c) / Math.log(100.0f))), 0.0f, 1.0f)));
        }

        // A capacity alone gives size 0, so the null fill below is what lets later code call
        // set(i, …) at any index.
        players = new ArrayList(sounds.size());
        for (int i = 0; i < sounds.size(); i++) {
            players.add(null);
        }
    }

    /**
     * Fades every current level toward 0.001 over millis clamped to 0..15000 ms; the result is
     * true when the fade ends without a cancel, false after a cancel, or the suspended marker when
     * the caller must wait.
     */
    public final Object runFadeOut(long millis, Continuation completion) {
        SaveStateContinuation continuation;
        resume: {
            // A continuation of this type with its sign bit set is a resume, so the bit is cleared
            // and reused; any other completion gets a fresh continuation that wraps it.
            if (completion instanceof SaveStateContinuation) {
                continuation = (SaveStateContinuation) completion;
                int label = continuation.label;
                if ((label & Integer.MIN_VALUE) != 0) {
                    continuation.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            continuation = new SaveStateContinuation(this, completion);
        }
        Object result = continuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = continuation.label;
        AmbientPlayer first;
        long duration;
        AmbientPlayer second;
        // Labels: 0 is a fresh call, 1 follows the zero-duration action, 2 follows the read of
        // levels, 3 follows the join; any other value throws IllegalStateException.
        if (state != 0) {
            if (state == 1) {
                CursorUtil.throwIfFailed(result);
                return Boolean.TRUE;
            }
            if (state != 2) {
                if (state != 3) {
                    throw new IllegalStateException(StringDecoder.decode(-8362221382204167263L));
                }
                first = continuation.first;
                CursorUtil.throwIfFailed(result);
                return !first.cancelled.get();
            }
            // Restores the locals saved before the suspension at label 2, then drops through to
            // the rate computation.
            duration = continuation.startTime;
            second = continuation.second;
            first = continuation.first;
            CursorUtil.throwIfFailed(result);
        } else {
            CursorUtil.throwIfFailed(result);
            // Clearing first means a cancel from an earlier fade cannot make this fade report
            // false.
            this.cancelled.set(false);
            // For example 20000 becomes 15000 and -5 becomes 0.
            duration = RangesKt.coerceIn(millis, 0L, 15000L);
            // A duration of 0 skips the rate computation, where dividing by zero would make every
            // rate infinite, and reports true once ZeroProgressAction has been passed to Y.
            if (duration <= 0L) {
                MainCoroutineDispatcher main = Dispatchers.getMain();
                ZeroProgressAction zeroAction = new ZeroProgressAction(this, null);
                continuation.label = 1;
                if (com.bumptech.glide.d_2.Y(continuation, main, zeroAction) == suspended) {
                    return suspended;
                }
                return Boolean.TRUE;
            }
            MainCoroutineDispatcher main = Dispatchers.getMain();
            ReadProgressAction readAction = new ReadProgressAction(this, null);
            // Locals go into the continuation and label is set before the call, so a resume at
            // label 2 can rebuild them.
            continuation.first = this;
            continuation.second = this;
            continuation.startTime = duration;
            continuation.label = 2;
            result = com.bumptech.glide.d_2.Y(continuation, main, readAction);
            if (result == suspended) {
                return suspended;
            }
            second = this;
            first = second;
        }
        // result is the list from ReadProgressAction, whether it came back at once or on resume.
        second.levels = (List) result;
        long currentTimeMillis = System.currentTimeMillis();
        long endTime = currentTimeMillis + duration;
        Iterable currentLevels = first.levels;
        // Per-sound exponential decay rate that brings each level down to 0.001 over the fade.
        ArrayList decayRates = new ArrayList<>(ListUtils.sizeOrDefault(currentLevels, 10));
        for (Number number : (Iterable<Number>) currentLevels) {
            float floatValue = number.floatValue();
            double rate;
            // Rate r satisfies level·e^(r·duration) = 0.001; for level 0.5 and 1000 ms, r =
            // ln(0.002)/1000 ≈ -0.00621 per ms.
            if (floatValue > 0.001F) {
                rate = Math.log(0.001F / floatValue) / duration;
            } else {
                // A level at or below 0.001, including 0, gets rate 0: a smaller level would give
                // a positive rate, and 0 would give an infinite one.
                rate = 0.0;
            }
            decayRates.add(Double.valueOf(rate));
        }
        CoroutineScope scope = Intrinsics.scopeOf(Dispatchers.getDefault());
        // Gets the fade's start and end times in ms, the value 50, the rates and the 0.001 floor.
        AnimationLoopAction loop = new AnimationLoopAction(first, currentTimeMillis, endTime, 50L, decayRates, 0.001F, null);
        // Kept in fadeJob so a concurrent cancel can wait for this job.
        Job job = first.fadeJob = com.bumptech.glide.d_2.J(scope, null, null, loop, 3);
        continuation.first = first;
        // Only first is needed after the join, so second is not kept across it.
        continuation.second = null;
        continuation.label = 3;
        if (job.join(continuation) == suspended) {
            return suspended;
        }
        // True unless cancel set the flag before the join returned.
        return !first.cancelled.get();
    }

    /**
     * Sets cancelled, waits for any current fade job, then passes ApplyFramesAction with the main
     * dispatcher to Y; returns Unit or the suspended marker.
     */
    public final Object cancel(Continuation completionCase) {
        HostStateContinuation continuation;
        resume: {
            if (completionCase instanceof HostStateContinuation) {
                continuation = (HostStateContinuation) completionCase;
                int label = continuation.label;
                if ((label & Integer.MIN_VALUE) != 0) {
                    continuation.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            continuation = new HostStateContinuation(this, completionCase);
        }
        Object result = continuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = continuation.label;
        AmbientPlayer player;
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    throw new IllegalStateException(StringDecoder.decode(-8362221588362597471L));
                }
                CursorUtil.throwIfFailed(result);
                return Unit.INSTANCE;
            }
            player = continuation.host;
            CursorUtil.throwIfFailed(result);
        } else {
            CursorUtil.throwIfFailed(result);
            // Set before waiting, so the check runFadeOut makes after its join sees it and returns
            // false.
            cancelled.set(true);
            Job job = this.fadeJob;
            // With no fade job the wait is skipped and ApplyFramesAction follows at once.
            if (job != null) {
                // host is saved so a resume at label 1 can carry on with the same player.
                continuation.host = this;
                continuation.label = 1;
                if (Intrinsics.awaitJob(job, continuation) == suspended) {
                    return suspended;
                }
            }
            player = this;
        }
        MainCoroutineDispatcher main = Dispatchers.getMain();
        ApplyFramesAction applyAction = new ApplyFramesAction(player, null);
        // host is cleared because nothing after the last suspension needs it.
        continuation.host = null;
        continuation.label = 2;
        if (com.bumptech.glide.d_2.Y(continuation, main, applyAction) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
