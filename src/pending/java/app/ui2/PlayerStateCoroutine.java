package app.ui2;

import strings.StringDecoder;

/**
 * Label 0 is the first run and label 1 is the resume after the suspending call. Any other label is
 * an invalid state.
 */
public final class PlayerStateCoroutine extends g8.i_2 implements n8.o_2 {
    public int label;
    public final PlayPageBottomSheet of;

    public PlayerStateCoroutine(PlayPageBottomSheet playPageBottomSheet, e8.e_2 completion) {
        super(2, completion);
        this.of = playPageBottomSheet;
    }

    @Override
    public final e8.e_2 create(Object value, e8.e_2 completion) {
        // Each invocation builds a fresh instance, so label starts at 0.
        return new PlayerStateCoroutine(of, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PlayerStateCoroutine) create((x8.c0_2) scope, (e8.e_2) completion)).invokeSuspend(b8.x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        f8.a_2 suspended = f8.a_2.COROUTINE_SUSPENDED;
        int state = label;
        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException(StringDecoder.decode(-8362094543229981791L));
            }
            p5.e_2.u0(result);
        } else {
            p5.e_2.u0(result);
            PlayPageBottomSheet fragment = this.of;
            // The mix is updated at the selected position before the refresh is handed off.
            PlayPageBottomSheet.updateMixAt(fragment, fragment.selectedMixPosition, fragment.currentMix);
            x8.t1_2 mainDispatcher = c9.p_2.a;
            MixRefreshCoroutine refresh = new MixRefreshCoroutine(fragment, null);
            // The label is set before the call, so a resume lands in the state-1 branch.
            label = 1;
            // Continue on the main dispatcher.
            if (com.bumptech.glide.d_2.Y(this, mainDispatcher, refresh) == suspended) {
                return suspended;
            }
        }
        return b8.x_2.a;
    }
}
