/*
 * Brings a SessionPlayer back to its peak volume and restarts its fade loop.
 */
package app.ambience;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import result.CursorUtil;

public final class ResetSpeedAction extends SuspendLambda implements Function2<Object, Object, Object> {
  public final SessionPlayer owner;

  public ResetSpeedAction(SessionPlayer bVar, Continuation continuation) {
    super(2, continuation);
    this.owner = bVar;
  }


  @Override
  public final Continuation create(Object value, Continuation completion) {
    return new ResetSpeedAction(this.owner, completion);
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    return ((ResetSpeedAction) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    CursorUtil.throwOnFailure(obj);
    SessionPlayer bVar = owner;
    // The volume is applied first; then fadeVolume is set to the same peak value, so the volume
    // that RestoreSpeedAction applies later becomes the peak as well.
    bVar.setVolume(bVar.peakVolume);
    bVar.fadeVolume = bVar.peakVolume;
    // Started only after both fields hold the peak value.
    bVar.startFadeLoop();
    return Unit.INSTANCE;
  }
}
