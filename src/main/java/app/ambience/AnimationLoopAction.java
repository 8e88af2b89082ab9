/*
 * Runs a timed volume fade for every player of an AmbientPlayer as a resumable coroutine. Each
 * pass computes new levels from the host's stored levels, the matching rates and a floor, applies
 * them on the main dispatcher through ApplyProgressAction, then waits delay milliseconds. The loop
 * stops when the scope is no longer active, the host's cancelled flag is set, or the clock reaches
 * duration. If the flag is still unset at that point, ApplyFallbackProgressAction runs on the main
 * dispatcher and puts the stored levels back. A CancellationException ends the coroutine without
 * that step.
 */
package app.ambience;

import app.support.Intrinsics;
import kotlin.Unit;
import collections.ListUtils;
import com.bumptech.glide.CommonUtils;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import result.CursorUtil;
import strings.StringDecoder;

public final class AnimationLoopAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the value passed to create, read as the CoroutineScope on a fresh start. It is set
     * back to the scope before each suspension so that a resume can read it again.
     */
    public Object result;
    /**
     * Resume point: 0 means a fresh start, 1 means after the main-thread apply, 2 means after the
     * delay, 3 means after the fallback apply.
     */
    public int label;
    public final AmbientPlayer host;
    /**
     * Base for elapsed: every pass measures from here, not from the previous pass.
     */
    public final long startTime;
    /**
     * Compared with System.currentTimeMillis() itself, so it works as an absolute end time in
     * milliseconds, not as a length.
     */
    public final long duration;
    public final long delay;
    /**
     * Read by the same index as the host's levels, so it must be at least as long as levels or get
     * throws.
     */
    public final List rates;
    public final float minValue;

    public AnimationLoopAction(AmbientPlayer bVar, long j, long j2, long j3, List list, float f, Continuation continuation) {
        super(2, continuation);
        this.host = bVar;
        this.startTime = j;
        this.duration = j2;
        this.delay = j3;
        this.rates = list;
        this.minValue = f;
    }


    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each run gets a new instance carrying the same settings, and the passed value becomes
        // the scope read on label 0.
        AnimationLoopAction action = new AnimationLoopAction(this.host, this.startTime, this.duration, this.delay, this.rates, this.minValue, completion);
        action.result = value;
        return action;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((AnimationLoopAction) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object fader) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = label;
        CoroutineScope scope;
        // resumes at the step stored in label
        if (state == 0) {
            CursorUtil.throwOnFailure(fader);
            scope = (CoroutineScope) result;
        } else if (state == 1 || state == 2) {
            // States 1 and 2 get their scope back from result, where it was stored before the
            // suspension.
            scope = (CoroutineScope) result;
        } else if (state == 3) {
            scope = null;
        } else {
            throw new IllegalStateException(StringDecoder.decode(-8362222206837888095L));
        }

        try {
            if (state == 3) {
                CursorUtil.throwOnFailure(fader);
                return Unit.INSTANCE;
            }
            // Back from the main-thread apply: schedule the wait before the next pass, and resume
            // at label 2 if it suspends.
            if (state == 1) {
                CursorUtil.throwOnFailure(fader);
                result = scope;
                label = 2;
                if (CommonUtils.delay(delay, this) == suspended) {
                    return suspended;
                }
            } else if (state == 2) {
                CursorUtil.throwOnFailure(fader);
            }

            while (true) {
                AmbientPlayer player = host;
                if (Intrinsics.isActive(scope) && !player.cancelled.get()) {
                    long now = System.currentTimeMillis();
                    // Elapsed time since startTime, in milliseconds, feeds the exponent below.
                    long elapsed = now - startTime;
                    if (now < duration) {
                        Iterable levels = (Iterable) player.levels;
                        List rates = this.rates;
                        float minValue = this.minValue;
                        ArrayList values = new ArrayList<>(ListUtils.collectionSizeOrDefault(levels, 10));
                        Iterator iterator = levels.iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int nextIndex = index + 1;
                            // index passes Integer.MAX_VALUE only after that many elements, and
                            // then it turns negative.
                            if (index < 0) {
                                CommonUtils.throwIndexOverflow();
                                throw null;
                            }
                            float level = ((Number) next).floatValue();
                            double rate = ((Number) rates.get(index)).doubleValue();
                            // exponential change of each level, never below minValue
                            float value;
                            // A rate of zero yields minValue, not the unchanged level. For
                            // example, level 0.8 with rate -0.001 after 1000 ms gives 0.8 * e^-1 ≈
                            // 0.294, and with minValue 0.3 that becomes 0.3.
                            if (rate == 0.0
                                    || (value = (float) (level * Math.exp(rate * elapsed))) < minValue) {
                                value = minValue;
                            }
                            values.add(new Float(value));
                            index = nextIndex;
                        }
                        MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
                        // A fresh values list is built on every pass, so the main-thread apply
                        // never sees a list that is still being filled.
                        ApplyProgressAction applyAction = new ApplyProgressAction(player, values, null);
                        result = scope;
                        label = 1;
                        if (BuildersKt.withContext(mainDispatcher, applyAction, this) == suspended) {
                            return suspended;
                        }
                        result = scope;
                        label = 2;
                        if (CommonUtils.delay(delay, this) == suspended) {
                            return suspended;
                        }
                        // Goes back to re-check the scope, the cancelled flag and the clock before
                        // computing again.
                        continue;
                    }
                }

                // Reached once the loop's condition fails; when cancelled is set, the fallback is
                // skipped and volumes stay as last applied.
                if (!player.cancelled.get()) {
                    MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
                    ApplyFallbackProgressAction fallbackAction = new ApplyFallbackProgressAction(player, null);
                    // State 3 needs no scope, so result is cleared before the last suspension.
                    result = null;
                    label = 3;
                    if (BuildersKt.withContext(mainDispatcher, fallbackAction, this) == suspended) {
                        return suspended;
                    }
                }
                return Unit.INSTANCE;
            }
        } catch (CancellationException e) {
            return Unit.INSTANCE;
        }
    }
}
