/*
 * Produces currency formatters on demand as a Kotlin Function0 whose invoke dispatches on the
 * selector field; all three branches build the same kind of formatter.
 */
package app.ambient;

import com.project.rbxproject.Fragments.HomeFragment;
import com.project.rbxproject.Fragments.PremiumFragment;
import com.project.rbxproject.premium.SpecialOfferActivityFragment;

import java.text.NumberFormat;
import java.util.Locale;

import kotlin.jvm.functions.Function0;

/**
 * The selector picks the value returned: each builds a currency format for the default locale.
 */
public final class CurrencyFormatSupplier
implements Function0<Object>
{
    public CurrencyFormatSupplier(int selector) {
        this.selector = selector;
    }
    public final int selector;

    @Override
    public final Object invoke() {
        // Any selector above 1 returns lambda_2.
        switch (this.selector) {
            case 0:
                return app.ambient.CurrencyFormatSupplier.lambda_0();
            case 1:
                return app.ambient.CurrencyFormatSupplier.lambda_1();
            // A negative selector also lands in this default branch.
            default:
                return app.ambient.CurrencyFormatSupplier.lambda_2();
        }
    }

    private static Object lambda_0() {
        int i = HomeFragment.DEFAULT_STATE;
        // Locale.getDefault is read on every call, so a locale change shows up in the next
        // formatter, and each call gets its own NumberFormat instance, which is not thread-safe to
        // share.
        return NumberFormat.getCurrencyInstance(Locale.getDefault());
    }

    private static Object lambda_1() {
        int i = PremiumFragment.DEFAULT_CODE;
        return NumberFormat.getCurrencyInstance(Locale.getDefault());
    }

    private static Object lambda_2() {
        int i = SpecialOfferActivityFragment.initialFlag;
        return NumberFormat.getCurrencyInstance(Locale.getDefault());
    }
}
