/*
 * Value object describing how a currency amount is shown: its symbol, its locale, whether the
 * symbol comes first, a flag and a count of decimal places. equals, hashCode and toString all use
 * these five fields, so two instances with equal values match as map keys.
 */
package app.mixes;

import com.revenuecat.purchases.utils.Cm.bKRDwaFRn;

import java.util.Locale;

import imaging.ImageLoader;
import app.support.Intrinsics;

public final class CurrencyFormatInfo {
    public final int decimalPlaces;
    public final boolean defaultFlag;
    public final Locale locale;
    public final String symbol;
    public final boolean symbolFirst;

    public CurrencyFormatInfo(String symbol, Locale locale, boolean symbolFirst) {
        this.symbol = symbol;
        this.locale = locale;
        this.symbolFirst = symbolFirst;
        this.defaultFlag = true;
        // The constructor fixes defaultFlag to true and decimalPlaces to 2, so instances built
        // here differ only in symbol, locale and symbolFirst.
        this.decimalPlaces = 2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CurrencyFormatInfo)) {
            return false;
        }
        CurrencyFormatInfo currencyFormatInfo = (CurrencyFormatInfo) obj;
        // Symbol and locale go through Intrinsics.h; the booleans and the int are compared
        // directly.
        if (!Intrinsics.h(this.symbol, currencyFormatInfo.symbol) || !Intrinsics.h(this.locale, currencyFormatInfo.locale) || this.symbolFirst != currencyFormatInfo.symbolFirst || this.defaultFlag != currencyFormatInfo.defaultFlag || this.decimalPlaces != currencyFormatInfo.decimalPlaces) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Symbol and locale are combined with the usual multiply-by-31 scheme before symbolFirst,
        // defaultFlag and decimalPlaces are folded in.
        int hash = ImageLoader.combineHash(this.symbolFirst, (this.locale.hashCode() + (this.symbol.hashCode() * 31)) * 31, 31);
        return Integer.hashCode(this.decimalPlaces) + ImageLoader.combineHash(this.defaultFlag, hash, 31);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("CurrencyFormatInfo(symbol=");
        builder.append(this.symbol);
        builder.append(", locale=");
        builder.append(this.locale);
        builder.append(", symbolFirst=");
        builder.append(this.symbolFirst);
        builder.append(bKRDwaFRn.CWVltahNAV);
        builder.append(this.defaultFlag);
        builder.append(", decimalPlaces=");
        builder.append(this.decimalPlaces);
        builder.append(')');
        return builder.toString();
    }
}
