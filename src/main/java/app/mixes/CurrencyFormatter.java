/*
 * Turns a raw price string and an ISO currency code into display text, with the currency symbol
 * placed before or after the amount. The first call for a code chooses a locale from a fixed table
 * (for EUR, from the device's country). It then takes a symbol from the override map or from the
 * JDK and stores both in the static cache. Later calls for that code skip this work and reuse the
 * cached entry. Each call runs the price through a chain of helper calls given the code, short
 * country literals, a space and the symbol, then joins the result with the symbol.
 */
package app.mixes;

import android.app.hL.RBtdd;
import android.util.Log;

import app.anim.AnimationFactory;
import com.google.android.gms.common.DoJL.vlbCtlxmasnWW;
import com.google.android.gms.tasks.OINC.EQVfYBGeLyUDtZ;
import com.google.firebase.database.MGf.zboBJiVJCkgmb;
import com.google.firebase.perf.session.gauges.constants.SVuAKxAQhusTM;

import java.text.NumberFormat;
import java.util.Currency;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import o0.ZKu.sgApcm;

import org.apache.http.entity.zxR.ftHDJAXiwH;

import q5.PnxM.zpBzn;

/**
 * Holds only static members and cannot be instantiated, so callers use it through formatPrice
 * alone.
 */
public abstract class CurrencyFormatter {

    /**
     * Cache of CurrencyFormatInfo keyed by currency code. formatPrice only adds entries, one on
     * the first call for each code, so the map grows to the number of distinct codes formatted. It
     * is a raw type, so the cast at the read site is the only check on what the values are.
     */
    public static final LinkedHashMap formattedCache = new LinkedHashMap();

    /**
     * Codes whose membership becomes the third constructor argument of each new
     * CurrencyFormatInfo. That argument takes part in the before-or-after choice at the end of
     * formatPrice, except for the six Gulf codes, which are decided separately.
     */
    public static final Set<String> suffixCurrencies = e6.l_2.M(new String[]{"USD", "CAD", "AUD", "NZD", "SGD", "HKD", "MXN", "BSD", "BBD", "BZD", "BMD", "BND", "NPR", "THB", "BRL", "EUR", "GBP", "CHF", "JPY", "CNY", "IDR", "PHP", "MYR", "KRW", "TWD"});

    /**
     * Symbol overrides that are consulted before the JDK; a code found here never reaches
     * Currency.getSymbol. Keys such as HK, A and CA are not ISO codes and only match if that exact
     * string is passed as currencyCode. Many dollar currencies share a bare "$", so their output
     * is not told apart by symbol.
     */
    public static final Map<String, String> currencySymbols = kotlin.collections.MapsKt.mapOf(new kotlin.Pair[]{new kotlin.Pair("USD", "$"), new kotlin.Pair("PLN", "z\u0142"), new kotlin.Pair("CZK", "K\u010d"), new kotlin.Pair("HUF", "Ft"), new kotlin.Pair("RON", "RON"), new kotlin.Pair("RUB", "RUB"), new kotlin.Pair("TRY", "\u20ba"), new kotlin.Pair(zboBJiVJCkgmb.omk, "\u20aa"), new kotlin.Pair("THB", "\u0e3f"), new kotlin.Pair("BRL", "R$"), new kotlin.Pair("TWD", "NT$"), new kotlin.Pair("CAD", "$"), new kotlin.Pair("AUD", "$"), new kotlin.Pair("NZD", "$"), new kotlin.Pair("SGD", "$"), new kotlin.Pair("HKD", "$"), new kotlin.Pair("HK", "$"), new kotlin.Pair("MXN", "$"), new kotlin.Pair("NPR", "\u0930\u0942"), new kotlin.Pair("A", "$"), new kotlin.Pair("CA", "$"), new kotlin.Pair("SEK", "kr"), new kotlin.Pair("DKK", "kr"), new kotlin.Pair("GBP", "\u00a3"), new kotlin.Pair("EUR", "\u20ac"), new kotlin.Pair("JPY", "\u00a5"), new kotlin.Pair("CNY", "\u00a5"), new kotlin.Pair("PHP", "\u20b1"), new kotlin.Pair("IDR", "Rp"), new kotlin.Pair("VND", "\u20ab"), new kotlin.Pair("KRW", "\u20a9"), new kotlin.Pair("BYN", "Br")});

    /**
     * currencyCode must be a code the JDK's Currency class knows, because a cache miss calls
     * Currency.getInstance on it. price is the text as received, possibly already carrying a code
     * or symbol.
     */
    public static String formatPrice(String price, String currencyCode) {
        e6.l_2.u(price, EQVfYBGeLyUDtZ.EhPLd);
        e6.l_2.u(currencyCode, "currencyCode");
        LinkedHashMap linkedHashMap = formattedCache;
        // A hit returns straight to the formatting at the end. The entry is keyed by code only, so
        // the device country that picks the EUR locale is read just on the miss, and later country
        // changes do not alter an entry already cached.
        Object cached = linkedHashMap.get(currencyCode);
        if (cached == null) {
            // Throws IllegalArgumentException for an unknown code. The exception leaves
            // formatPrice before anything is put in the cache, so the next call tries again.
            Currency instance = Currency.getInstance(currencyCode);
            Locale locale = null;
            // Each case compares the string hash and then confirms the exact code with equals. A
            // different code that shares a hash leaves locale null and goes to the numeric-code
            // path below. Example: "BRL" hashes to 66*961 + 82*31 + 76 = 66044, equals matches,
            // and locale becomes pt-BR.
            switch (currencyCode.hashCode()) {
                case 64672:
                    if (currencyCode.equals("AED")) {
                        // The Arabic-region locales chosen here (AE, BH, EG, KW, OM, QA, SA)
                        // matter for the symbol only when the code has no entry in
                        // currencySymbols, which holds for every one of them.
                        locale = new Locale("ar", "AE");
                        break;
                    }
                    break;
                case 65090:
                    if (currencyCode.equals("ARS")) {
                        locale = new Locale("es", vlbCtlxmasnWW.dehLoWIc);
                        break;
                    }
                    break;
                case 65168:
                    if (currencyCode.equals("AUD")) {
                        locale = new Locale("en", "AU");
                        break;
                    }
                    break;
                case 65726:
                    if (currencyCode.equals("BHD")) {
                        locale = new Locale("ar", "BH");
                        break;
                    }
                    break;
                case 66044:
                    if (currencyCode.equals("BRL")) {
                        locale = new Locale("pt", "BR");
                        break;
                    }
                    break;
                case 66263:
                    if (currencyCode.equals("BYN")) {
                        locale = new Locale("be", "BY");
                        break;
                    }
                    break;
                case 66470:
                    if (currencyCode.equals(SVuAKxAQhusTM.URSzEyMPTNcdzSf)) {
                        locale = Locale.CANADA;
                        break;
                    }
                    break;
                case 66689:
                    if (currencyCode.equals("CHF")) {
                        locale = new Locale("de", "CH");
                        break;
                    }
                    break;
                case 66894:
                    if (currencyCode.equals("CNY")) {
                        locale = Locale.CHINA;
                        break;
                    }
                    break;
                case 67252:
                    if (currencyCode.equals("CZK")) {
                        locale = new Locale("cs", "CZ");
                        break;
                    }
                    break;
                case 67748:
                    if (currencyCode.equals("DKK")) {
                        locale = new Locale("da", "DK");
                        break;
                    }
                    break;
                case 68590:
                    if (currencyCode.equals("EGP")) {
                        locale = new Locale("ar", "EG");
                        break;
                    }
                    break;
                case 69026:
                    if (currencyCode.equals("EUR")) {
                        // EUR has no single home locale, so the device's default country picks one
                        // of seven euro locales. Example: a default country of PT matches none of
                        // the cases and is handled by the fallback just below.
                        String country = Locale.getDefault().getCountry();
                        if (country != null) {
                            switch (country.hashCode()) {
                                case 2177:
                                    if (country.equals("DE")) {
                                        locale = Locale.GERMANY;
                                        break;
                                    }
                                    break;
                                case 2215:
                                    if (country.equals("EL")) {
                                        locale = new Locale("el", "GR");
                                        break;
                                    }
                                    break;
                                case 2222:
                                    if (country.equals("ES")) {
                                        locale = new Locale("es", "ES");
                                        break;
                                    }
                                    break;
                                case 2252:
                                    if (country.equals("FR")) {
                                        locale = Locale.FRANCE;
                                        break;
                                    }
                                    break;
                                case 2332:
                                    if (country.equals("IE")) {
                                        locale = new Locale("en", "IE");
                                        break;
                                    }
                                    break;
                                case 2347:
                                    if (country.equals("IT")) {
                                        locale = Locale.ITALY;
                                        break;
                                    }
                                    break;
                                case 2494:
                                    if (country.equals("NL")) {
                                        locale = new Locale("nl", "NL");
                                        break;
                                    }
                                    break;
                            }
                        }
                        // Covers both a null country and any country not listed, so the EUR case
                        // always ends with a locale set.
                        if (locale == null) {
                            locale = Locale.GERMANY;
                        }
                        break;
                    }
                    break;
                case 70357:
                    if (currencyCode.equals("GBP")) {
                        locale = Locale.UK;
                        break;
                    }
                    break;
                case 71585:
                    if (currencyCode.equals("HKD")) {
                        locale = new Locale("zh", "HK");
                        break;
                    }
                    break;
                case 71897:
                    if (currencyCode.equals(RBtdd.aaiebMYMFwAy)) {
                        locale = new Locale("hu", zpBzn.JOvMKVAMQiGwL);
                        break;
                    }
                    break;
                case 72343:
                    if (currencyCode.equals("IDR")) {
                        locale = new Locale("in", "ID");
                        break;
                    }
                    break;
                case 72653:
                    if (currencyCode.equals("INR")) {
                        // INR resolves both its JDK symbol and its number format for
                        // English-India.
                        Locale locale2 = new Locale("en", "IN");
                        locale = locale2;
                        break;
                    }
                    break;
                case 73683:
                    if (currencyCode.equals("JPY")) {
                        locale = Locale.JAPAN;
                        break;
                    }
                    break;
                case 74704:
                    if (currencyCode.equals("KRW")) {
                        locale = Locale.KOREA;
                        break;
                    }
                    break;
                case 74840:
                    if (currencyCode.equals("KWD")) {
                        locale = new Locale("ar", "KW");
                        break;
                    }
                    break;
                case 76803:
                    if (currencyCode.equals("MXN")) {
                        locale = new Locale("es", "MX");
                        break;
                    }
                    break;
                case 76838:
                    if (currencyCode.equals("MYR")) {
                        locale = new Locale("ms", "MY");
                        break;
                    }
                    break;
                case 77237:
                    if (currencyCode.equals("NGN")) {
                        locale = new Locale("en", "NG");
                        break;
                    }
                    break;
                case 77520:
                    if (currencyCode.equals("NPR")) {
                        locale = new Locale("ne", "NP");
                        break;
                    }
                    break;
                case 77816:
                    if (currencyCode.equals("NZD")) {
                        locale = new Locale("en", "NZ");
                        break;
                    }
                    break;
                case 78388:
                    if (currencyCode.equals("OMR")) {
                        locale = new Locale("ar", "OM");
                        break;
                    }
                    break;
                case 79192:
                    if (currencyCode.equals("PHP")) {
                        locale = new Locale("fil", sgApcm.ugPFPLLS);
                        break;
                    }
                    break;
                case 79314:
                    if (currencyCode.equals("PLN")) {
                        locale = new Locale("pl", "PL");
                        break;
                    }
                    break;
                case 79938:
                    if (currencyCode.equals("QAR")) {
                        locale = new Locale("ar", "QA");
                        break;
                    }
                    break;
                case 81329:
                    if (currencyCode.equals("RON")) {
                        locale = new Locale("ro", ftHDJAXiwH.tHJEkezPkf);
                        break;
                    }
                    break;
                case 81860:
                    if (currencyCode.equals("SAR")) {
                        Locale locale3 = new Locale("ar", "SA");
                        locale = locale3;
                        break;
                    }
                    break;
                case 81977:
                    if (currencyCode.equals("SEK")) {
                        locale = new Locale("sv", "SE");
                        break;
                    }
                    break;
                case 82032:
                    if (currencyCode.equals("SGD")) {
                        Locale locale4 = new Locale("en", "SG");
                        locale = locale4;
                        break;
                    }
                    break;
                case 83022:
                    if (currencyCode.equals("THB")) {
                        locale = new Locale("th", "TH");
                        break;
                    }
                    break;
                case 83355:
                    if (currencyCode.equals("TRY")) {
                        locale = new Locale("tr", "TR");
                        break;
                    }
                    break;
                case 83489:
                    if (currencyCode.equals("TWD")) {
                        locale = new Locale("zh", "TW");
                        break;
                    }
                    break;
                case 85132:
                    if (currencyCode.equals("VND")) {
                        locale = new Locale("vi", "VN");
                        break;
                    }
                    break;
                case 88587:
                    if (currencyCode.equals("ZAR")) {
                        locale = new Locale("en", "ZA");
                        break;
                    }
                    break;
            }
            Locale formatLocale = locale;
            // Currencies without a dedicated locale use one keyed by their ISO numeric code
            if (formatLocale == null) {
                try {
                    // getNumericCode returns the ISO 4217 number, so the locale has an empty
                    // language and digits as its country. Example: NOK is not in the table, so its
                    // locale has country "578".
                    formatLocale = new Locale("", String.valueOf(Currency.getInstance(currencyCode).getNumericCode()));
                } catch (Exception unused) {
                    // Used only if building the numeric-code locale throws.
                    formatLocale = Locale.US;
                }
            }
            // The override map wins. Only codes absent from it ask the JDK, and the JDK's answer
            // depends on the formatLocale chosen above.
            String symbol = currencySymbols.get(currencyCode);
            if (symbol == null) {
                // For a code such as NOK this asks the JDK for its symbol in the numeric-code
                // locale, not in a real regional locale.
                symbol = instance.getSymbol(formatLocale);
                if (e6.l_2.h(symbol, currencyCode)) {
                    symbol = currencyCode;
                }
            }
            // The currency is set explicitly because formatLocale's own country need not use this
            // currency; the numeric-code locale, for example, is not a real region.
            NumberFormat currencyInstance = NumberFormat.getCurrencyInstance(formatLocale);
            currencyInstance.setCurrency(instance);
            currencyInstance.format(123.45d);
            e6.l_2.s(symbol);
            e6.l_2.s(formatLocale);
            // The cached entry keeps the resolved symbol, the locale and the suffixCurrencies
            // membership. After this line, only the symbol and symbolFirst are read from it.
            CurrencyFormatInfo currencyFormatInfo = new CurrencyFormatInfo(symbol, formatLocale, suffixCurrencies.contains(currencyCode));
            linkedHashMap.put(currencyCode, currencyFormatInfo);
            cached = currencyFormatInfo;
        }
        CurrencyFormatInfo currencyFormatInfo2 = (CurrencyFormatInfo) cached;
        // The price goes through eight nested calls, each given a literal and an empty string,
        // applied in this order: the currency code itself, then CA, US, A, HK, MX, NZ and a single
        // space.
        String stripped = v8.l_2.I0(v8.l_2.I0(v8.l_2.I0(v8.l_2.I0(v8.l_2.I0(v8.l_2.I0(v8.l_2.I0(v8.l_2.I0(price, currencyCode, ""), "CA", ""), "US", ""), "A", ""), "HK", ""), "MX", ""), "NZ", ""), " ", "");
        String symbolText = currencyFormatInfo2.symbol;
        // Uses the symbol from the cached entry, so a code without an override is handled with the
        // JDK-derived symbol chosen on the miss, not with a map value.
        String amount = v8.l_2.U0(v8.l_2.I0(stripped, symbolText, "")).toString();
        // Writes the intermediate amount to the debug log under the tag TAG on every call,
        // including cache hits.
        Log.d("TAG", "formatPrice: " + amount);
        // Gulf currencies put the symbol after the amount, separated by a space
        return e6.l_2.M(new String[]{"SAR", "AED", "QAR", "KWD", "BHD", "OMR"}).contains(currencyCode) ? amount + " " + symbolText : currencyFormatInfo2.symbolFirst ? AnimationFactory.y(symbolText, amount) : AnimationFactory.y(amount, symbolText);
    }
}
