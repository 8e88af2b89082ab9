/*
 * Closes an AppCompat dialog when a view is clicked, with an index fixed at construction choosing
 * one of six handlers. Indexes 0 to 4 dismiss only when a dialog was given and ignore a null one.
 * Any other index goes to the last handler, which requires a dialog. The clicked view is passed
 * along, but no handler reads it.
 */
package app.ambient;

import android.view.View;

import com.project.rbxproject.Fragments.BreathworkFragment;
import com.project.rbxproject.Fragments.CustomCreationFragment;
import com.project.rbxproject.Fragments.CustomSessionCreationFragment;
import com.project.rbxproject.premium.SpecialOfferActivityFragment;

import strings.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class DismissClickListener
implements android.view.View.OnClickListener
{
    public DismissClickListener(androidx.appcompat.app.AlertDialog dialog, int index) {
        this.index = index;
        this.dialog = dialog;
    }
    public final int index;
    public final androidx.appcompat.app.AlertDialog dialog;

    @Override
    public final void onClick( View p1) {
        int index = this.index;
        // Any index outside 0 to 4, including negatives, takes the default branch.
        switch (index) {
            case 0:
                DismissClickListener.lambda_0(this.dialog, p1);
                return;
            case 1:
                DismissClickListener.lambda_1(this.dialog, p1);
                return;
            case 2:
                DismissClickListener.lambda_2(this.dialog, p1);
                return;
            case 3:
                DismissClickListener.lambda_3(this.dialog, p1);
                return;
            case 4:
                DismissClickListener.lambda_4(this.dialog, p1);
                return;
            default:
                DismissClickListener.lambda_5(this.dialog, p1);
                return;
        }
    }

    private static void lambda_0( androidx.appcompat.app.AlertDialog dialog,  View it) {
        int i = BreathworkFragment.DEFAULT_TAB_INDEX;
        // A null dialog makes the click a no-op.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private static void lambda_1( androidx.appcompat.app.AlertDialog dialog,  View it) {
        int i = BreathworkFragment.DEFAULT_TAB_INDEX;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private static void lambda_2( androidx.appcompat.app.AlertDialog dialog,  View it) {
        int i = CustomCreationFragment.NO_ID;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private static void lambda_3( androidx.appcompat.app.AlertDialog dialog,  android.view.View it) {
        int i = CustomSessionCreationFragment.INITIAL_INDEX;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private static void lambda_4( androidx.appcompat.app.AlertDialog dialog,  View it) {
        int i = CustomSessionCreationFragment.INITIAL_INDEX;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private static void lambda_5( androidx.appcompat.app.AlertDialog dialog,  View it) {
        int i = SpecialOfferActivityFragment.initialFlag;
        // Unlike the other handlers, a null dialog fails this check with a NullPointerException
        // before dismiss is reached; the parameter name in its message comes from StringDecoder.
        Intrinsics.checkNotNullParameter(dialog, StringDecoder.decode(-8362316163542455391L));
        dialog.dismiss();
    }
}
