package app.ambient;

import com.project.rbxproject.Fragments.HomeFragment;
import com.project.rbxproject.Fragments.PremiumFragment;
import com.project.rbxproject.premium.SpecialOfferActivityFragment;

import java.text.NumberFormat;
import java.util.Locale;

import k9.a0_2;
import k9.d0_2;
import k9.g_2;
import k9.o_2;
import k9.t_2;
import k9.v_2;
import k9.w_2;
import kotlin.jvm.functions.Function0;

/**
 * The selector picks the value returned: 0 to 2 build a currency format, 3 to 8 return static
 * fields.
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
        // Any selector above 7 returns lambda_8.
        switch (this.selector) {
            case 0:
                return app.ambient.CurrencyFormatSupplier.lambda_0();
            case 1:
                return app.ambient.CurrencyFormatSupplier.lambda_1();
            case 2:
                return app.ambient.CurrencyFormatSupplier.lambda_2();
            case 3:
                return app.ambient.CurrencyFormatSupplier.lambda_3();
            case 4:
                return app.ambient.CurrencyFormatSupplier.lambda_4();
            case 5:
                return app.ambient.CurrencyFormatSupplier.lambda_5();
            case 6:
                return app.ambient.CurrencyFormatSupplier.lambda_6();
            case 7:
                return app.ambient.CurrencyFormatSupplier.lambda_7();
            default:
                return app.ambient.CurrencyFormatSupplier.lambda_8();
        }
    }

    private static Object lambda_0() {
        int i = HomeFragment.STABILITY;
        // The default locale is read on every call, so later calls pick up a changed locale; each
        // call gets its own NumberFormat.
        return NumberFormat.getCurrencyInstance(Locale.getDefault());
    }

    private static Object lambda_1() {
        int i = PremiumFragment.STABILITY;
        return NumberFormat.getCurrencyInstance(Locale.getDefault());
    }

    private static Object lambda_2() {
        int i = SpecialOfferActivityFragment.STABILITY;
        return NumberFormat.getCurrencyInstance(Locale.getDefault());
    }

    private static Object lambda_3() {
        // Reading o_2.a here, and v_2.INSTANCE in lambda_8, initialises those classes before the
        // returned field is read.
        o_2 owner = o_2.a;
        return d0_2.b;
    }

    private static Object lambda_4() {
        o_2 owner = o_2.a;
        return w_2.b;
    }

    private static Object lambda_5() {
        o_2 owner = o_2.a;
        return t_2.b;
    }

    private static Object lambda_6() {
        o_2 owner = o_2.a;
        return a0_2.b;
    }

    private static Object lambda_7() {
        o_2 owner = o_2.a;
        return g_2.b;
    }

    private static Object lambda_8() {
        v_2 owner = v_2.INSTANCE;
        return w_2.a;
    }
}
