/*
 * Calls l_2.C three times on the result of the activity's getCueScheduler(), each time with 1000L,
 * and awaits c_2.s(1500L) between calls. The label field records how far a run got. A run that
 * suspends returns COROUTINE_SUSPENDED and later resumes in case 1 or 2, which repeat only the
 * remaining steps. The scheduler is fetched again before every call, so a value replaced during a
 * suspension is picked up.
 */
package app.main;

import android.support.v4.media.session.l_2;

import com.project.rbxproject.MainActivity;

import app.base.UnitValue;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.results.ResultChecks;
import strings.StringDecoder;
import app.support.NullChecks;

public final class TimerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 means no call made, 1 means one call made and 2 means two calls made; other values throw
     * IllegalStateException.
     */
    public int label;
    public final MainActivity activity;

    public TimerCoroutine(MainActivity mainActivity, Continuation completion) {
        super(2, completion);
        this.activity = mainActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new TimerCoroutine(this.activity, completion);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((TimerCoroutine) this.create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(UnitValue.INSTANCE);
    }

    // Calls the media session three times with a 1.5 s pause between calls.
    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultChecks.throwIfFailure(object);
                l_2 session = this.activity.getCueScheduler();
                // A null scheduler at any step ends the coroutine through
                // NullChecks.throwUninitialized instead of skipping the call.
                if (session != null) {
                    l_2.C(session, 1000L);
                    // Set before awaiting, so a suspended run resumes in case 1 and does not
                    // repeat this first call.
                    this.label = 1;
                    if (com.bumptech.glide.c_2.s(1500L, this) == suspended) {
                        return suspended;
                    }
                    l_2 nextSession = this.activity.getCueScheduler();
                    if (nextSession != null) {
                        l_2.C(nextSession, 1000L);
                        // When c_2.s returns without suspending, execution goes straight on to the
                        // next call, so one pass can make all three calls.
                        this.label = 2;
                        if (com.bumptech.glide.c_2.s(1500L, this) == suspended) {
                            return suspended;
                        }
                        l_2 lastSession = this.activity.getCueScheduler();
                        if (lastSession != null) {
                            l_2.C(lastSession, 1000L);
                            // break leads to the unit-value return after the third call.
                            break;
                        } else {
                            NullChecks.throwUninitialized(StringDecoder.decode(-8362225071581074527L));
                            throw null;
                        }
                    } else {
                        NullChecks.throwUninitialized(StringDecoder.decode(-8362225032926368863L));
                        throw null;
                    }
                } else {
                    NullChecks.throwUninitialized(StringDecoder.decode(-8362224994271663199L));
                    throw null;
                }
            case 1:
                // Resumed after the first wait: makes the second and third calls, repeating the
                // tail of case 0.
                ResultChecks.throwIfFailure(object);
                l_2 resumedSession = this.activity.getCueScheduler();
                if (resumedSession != null) {
                    l_2.C(resumedSession, 1000L);
                    this.label = 2;
                    if (com.bumptech.glide.c_2.s(1500L, this) == suspended) {
                        return suspended;
                    }
                    l_2 resumedLastSession = this.activity.getCueScheduler();
                    if (resumedLastSession != null) {
                        l_2.C(resumedLastSession, 1000L);
                        break;
                    } else {
                        NullChecks.throwUninitialized(StringDecoder.decode(-8362225071581074527L));
                        throw null;
                    }
                } else {
                    NullChecks.throwUninitialized(StringDecoder.decode(-8362225032926368863L));
                    throw null;
                }
            case 2:
                // Resumed after the second wait: only the third call remains.
                ResultChecks.throwIfFailure(object);
                l_2 finalSession = this.activity.getCueScheduler();
                if (finalSession != null) {
                    l_2.C(finalSession, 1000L);
                    break;
                } else {
                    NullChecks.throwUninitialized(StringDecoder.decode(-8362225071581074527L));
                    throw null;
                }
            default:
                throw new IllegalStateException(StringDecoder.decode(-8362225110235780191L));
        }
        return UnitValue.INSTANCE;
    }
}
