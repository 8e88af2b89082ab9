/*
 * Coroutine body that saves a MixObject through the library MixViewModel's suspending updateMix,
 * then publishes the mix title and a true visibility flag to the play page view model. Both values
 * are published only after updateMix completes, whether it returns at once or suspends and later
 * resumes this continuation with label 1. Any other label throws IllegalStateException.
 */
package app.ui2;

import com.project.rbxproject.room.Mixes.MixObject;

import kotlin.Unit;
import app.common.AppLog;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.mix.MixViewModel;
import strings.StringDecoder;
import support.CursorUtil;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class MixTitleSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The mix to save and show; create passes it to each new instance, so every run acts on the
     * same object.
     */
    public final /* synthetic */ MixObject $mix;
    public int label;
    public final /* synthetic */ PlayPageBottomSheet this$0;

    public MixTitleSuspend(PlayPageBottomSheet playPageBottomSheet, MixObject mixObject, Continuation continuation2) {
        super(2, continuation2);
        this.this$0 = playPageBottomSheet;
        this.$mix = mixObject;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new MixTitleSuspend(this.this$0, this.$mix, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MixTitleSuspend) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        MixObject mixObject = this.$mix;
        PlayPageBottomSheet playPageBottomSheet = this.this$0;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(-8362116499102798943L));
            }
            CursorUtil.throwOnFailure(obj);
        } else {
            CursorUtil.throwOnFailure(obj);
            AppLog companion = PlayPageBottomSheet.Companion;
            MixViewModel libraryViewModel = playPageBottomSheet.getLibraryViewModel();
            // label moves to 1 before the call, so a resume after suspension skips the save and
            // goes straight to publishing.
            this.label = 1;
            // A COROUTINE_SUSPENDED return means updateMix will resume this body later; any other
            // result is ignored and execution continues.
            if ((Object) libraryViewModel.updateMix(mixObject) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        AppLog companion2 = PlayPageBottomSheet.Companion;
        // Title and visibility are set only once updateMix has returned, so observers see them
        // after the save call finishes.
        playPageBottomSheet.getPlayPageViewModel().titleLive.setValue(mixObject.getMixTitle());
        playPageBottomSheet.getPlayPageViewModel().visibleLive.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
