/*
 * Tears down a SessionPlayer's playback state: it stops and frees both tone generators, zeroes
 * every timer and counter, and cancels its jobs.
 */
package app.ambience;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import result.CursorUtil;
import app.tone.BinauralBeat;
import app.tone.IsochronicTone;

public final class ResetStateAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SessionPlayer owner;

    public ResetStateAction(SessionPlayer bVar, Continuation continuation) {
        super(2, continuation);
        this.owner = bVar;
    }


    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ResetStateAction(this.owner, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ResetStateAction) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        SessionPlayer bVar = owner;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CursorUtil.throwOnFailure(p0);

        try {
            // Each generator is stopped, then released, then dropped, so a second run finds null
            // and does nothing.
            BinauralBeat beat = bVar.binauralBeat;
            if (beat != null) {
                beat.stop();
                // The field is read again after stop(), so release is skipped if the field became
                // null in between.
                beat = bVar.binauralBeat;
                if (beat != null) {
                    beat.release();
                }

                bVar.binauralBeat = null;
            }

            IsochronicTone tone = bVar.isochronicTone;
            if (tone != null) {
                tone.stop();
                tone = bVar.isochronicTone;
                if (tone != null) {
                    tone.release();
                }

                bVar.isochronicTone = null;
            }

            // currentTime is cleared to a boxed zero, while the other timers are set as plain
            // longs.
            bVar.currentTime = new Long(0L);
            bVar.remainingTime = 0L;
            bVar.fadeRemaining = 0L;
            bVar.baseTime = 0L;
            bVar.paused = false;
            bVar.beatIndex = 0;
            Job tickJob = bVar.tickJob;
            // tickJob is cancelled but keeps its reference, unlike fadeJob below.
            if (tickJob != null) {
                tickJob.cancel(null);
            }

            // setValue delivers the value at once and must be called on the main thread, so this
            // action has to run there.
            bVar.beatIndexLiveData.setValue(new Integer(0));
        } finally {
            // The fade job is always cancelled and cleared, even if stopping or releasing a
            // generator throws.
            Job fadeJob = bVar.fadeJob;
            if (fadeJob != null) {
                fadeJob.cancel(null);
            }

            bVar.fadeJob = null;
        }

        return Unit.INSTANCE;
    }
}
