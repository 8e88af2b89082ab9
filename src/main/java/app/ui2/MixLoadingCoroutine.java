/*
 * Coroutine body that waits for the owning PlayPageBottomSheet to report isAutoPlay, then updates
 * settings and library state for the edited mix. After a first call to c_2.s with 100, it sets
 * enabledLive to TRUE and polls isAutoPlay in steps of 50 up to 300. Before each call that may
 * suspend, it stores the loop counters in fields so the case 2 resume can restore them. If
 * auto-play was seen, it resets cardState, posts selectedShape, passes editingMix on through a
 * MixInsertBlock and selects the matching recent activity. If not, it ends without changes.
 */
package app.ui2;

import com.project.rbxproject.room.Mixes.MixObject;
import com.project.rbxproject.room.RecentActivity.RecentActivityBeat;

import androidx.lifecycle.ViewModelKt;
import app.mix.MixInsertBlock;
import app.mix.MixViewModel;
import app.support.Intrinsics;
import strings.StringDecoder;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import flow.Dispatchers;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import util.CursorUtil;

public final class MixLoadingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * index, step and limit hold the loop state across a suspension at label 2 and are only read
     * back in case 2.
     */
    public int index;
    public int step;
    public int limit;
    public int label;
    public final PlayPageBottomSheet owner;

    public MixLoadingCoroutine(PlayPageBottomSheet owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new MixLoadingCoroutine(this.owner, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((MixLoadingCoroutine) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int limit;
        int step;
        int elapsed;

        resume: {
            switch (this.label) {
                case 0:
                    CursorUtil.throwOnFailure(result);
                    this.label = 1;
                    if (com.bumptech.glide.c_2.s(100L, this) == suspended) {
                        return suspended;
                    }
                    break;
                case 1:
                    CursorUtil.throwOnFailure(result);
                    break;
                case 2:
                    // Resuming at label 2 restores the counters and adds the step that the
                    // interrupted pass had not yet counted. It also skips the one-time setup
                    // below.
                    limit = this.limit;
                    step = this.step;
                    int index = this.index;
                    CursorUtil.throwOnFailure(result);
                    elapsed = index + step;
                    break resume;
                default:
                    throw new IllegalStateException(StringDecoder.decode(-8362116920009593951L));
            }

            this.owner.getSettingsViewModel().enabledLive.setValue(Boolean.TRUE);
            // With a limit of 300 and a step of 50, the loop calls c_2.s at most six times, at
            // elapsed 0, 50, 100, 150, 200 and 250, before stopping at 300.
            limit = 300;
            step = 50;
            elapsed = 0;
        }

        // poll in steps until auto-play starts or the limit is reached
        PlayPageBottomSheet playerInstance;
        boolean autoPlay;
        while (true) {
            playerInstance = this.owner;
            autoPlay = playerInstance.isAutoPlay;
            // isAutoPlay is checked before each call, so if it is already true the loop makes no
            // call at all.
            if (autoPlay || elapsed >= limit) {
                break;
            }
            this.index = elapsed;
            this.step = step;
            this.limit = limit;
            this.label = 2;
            if (com.bumptech.glide.c_2.s((long) step, this) == suspended) {
                return suspended;
            }

            elapsed += step;
        }

        if (autoPlay) {
            // The pair holds -1 and FALSE.
            playerInstance.getSettingsViewModel().cardState.setValue(new Pair(new Integer(-1), Boolean.FALSE));
            playerInstance.getSettingsViewModel().selectedShape.postValue(Boolean.TRUE);

            MixObject editingMix = playerInstance.editingMix;
            if (editingMix != null) {
                MixViewModel library = playerInstance.getLibraryViewModel();
                CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(library);

                // The insert block is built here and handed to d_2.J together with the library's
                // viewModelScope and Dispatchers.IO.
                com.bumptech.glide.d_2.J(viewModelScope, Dispatchers.IO, null, new MixInsertBlock(library, editingMix, null), 2);
            }

            // At most the first five recent activities are scanned. A shorter list is scanned in
            // full, and an empty list selects nothing.
            int count = Math.min(playerInstance.recentActivities.size(), 5);
            int i = 0;

            while (i < count) {
                Object item = playerInstance.recentActivities.get(i);
                Intrinsics.checkNotNullExpressionValue(item, StringDecoder.decode(-8362104730892407903L));
                RecentActivityBeat beat = (RecentActivityBeat) item;
                String title = beat.getTitle();
                MixObject currentMix = playerInstance.editingMix;
                String mixTitle;
                if (currentMix != null) {
                    mixTitle = currentMix.getMixTitle();
                } else {
                    mixTitle = null;
                }

                // The first beat whose title equals the edited mix title and whose isMix pair has
                // TRUE as its first element is selected, and the scan stops there. When editingMix
                // is null, only a beat with a null title can pass the title test.
                if (Intrinsics.areEqual(title, mixTitle) && (Boolean) beat.isMix().getFirst()) {
                    playerInstance.getRecentActivityViewModel().select(beat);
                    break;
                }

                ++i;
            }
        }

        return Unit.INSTANCE;
    }
}
