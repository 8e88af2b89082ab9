/*
 * Rejects an edit when the text it would produce is not a valid price. Commas and apostrophes are
 * stripped from the typed text and from the would-be full text. That text is then checked for a
 * repeated dot, for the digit count before the dot, for the length after it, and for any character
 * other than digits, dots, commas or apostrophes. Returning the cleaned input accepts the edit
 * without separators; returning an empty string blocks it.
 */
package app.mixes;

import android.text.InputFilter;
import android.text.Spanned;

// Accepts prices with at most four integer digits and two decimal places
public final class PriceInputFilter implements InputFilter {
    @Override
    public final CharSequence filter(CharSequence charSequence, int start, int end, Spanned spanned, int dstart, int dend) {
        String str;
        String cleaned;
        if (charSequence == null) {
            str = null;
        } else {
            str = charSequence.toString();
        }
        if (str != null) {
            cleaned = new kotlin.text.Regex("[,'']").replace(str, "");
            str = cleaned;
        }
        StringBuilder sb = new StringBuilder(spanned);
        // Builds the field text as it would be after the edit by putting the cleaned input in
        // place of dstart..dend. Example: current text "12.5" with "0" typed at position 4 gives
        // "12.50".
        String combined = sb.replace(dstart, dend, str != null ? str : "").toString();
        e6.l_2.t(combined, "toString(...)");
        String candidate = new kotlin.text.Regex("[,'']").replace(combined, "");
        // An edit that leaves the field empty, such as deleting everything, is always allowed.
        if (candidate.length() == 0) {
            return str;
        }
        int dotIndex = v8.l_2.x0(candidate, '.', 0, false, 6);
        int flags = 2 & ~0;
        // Blocks input that itself holds a dot when dotIndex is set and lies before the insertion
        // point.
        if (str != null && v8.l_2.q0(str, '.') && dotIndex != -1 && dotIndex < dstart) {
            return "";
        }
        if (dotIndex == -1) {
            int digitCount = 0;
            for (int index = 0; index < candidate.length(); index++) {
                if (Character.isDigit(candidate.charAt(index))) {
                    digitCount++;
                }
            }
            // With dotIndex -1 every digit counts toward the limit. Example: typing "5" after
            // "1234" gives five digits, so the edit is refused.
            if (digitCount > 4) {
                return "";
            }
        } else {
            String integerPart = candidate.substring(0, dotIndex);
            e6.l_2.t(integerPart, "substring(...)");
            int digitCount = 0;
            for (int index = 0; index < integerPart.length(); index++) {
                if (Character.isDigit(integerPart.charAt(index))) {
                    digitCount++;
                }
            }
            if (digitCount > 4) {
                return "";
            }
            String fractionPart = candidate.substring(dotIndex + 1);
            e6.l_2.t(fractionPart, "substring(...)");
            // Example: "1.23" passes, while "1.234" has three characters after the dot and is
            // refused.
            if (fractionPart.length() > 2) {
                return "";
            }
        }
        // A final whole-text check, so letters, spaces or a minus sign are refused even when every
        // length limit passed.
        return new kotlin.text.Regex("[0-9.,']*").matches(candidate) ? str : "";
    }
}
