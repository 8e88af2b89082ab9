/*
 * Groups unrelated fixed strings (error messages, keys, labels, suffixes and one query text) as
 * public static, non-final fields that other code reads directly; there are no methods or shared
 * logic.
 */
package com.google.android.gms.tasks.constants;

public class ProtoStrings {
    /**
     * Leaves the parenthesis open: "toIndex (" + 5 gives "toIndex (5", so any closing text must
     * come from what is appended.
     */
    public static String toIndexPrefix = "toIndex (";
    public static String hashCodeError = "Must be at least 1 hash code to combine.";
    public static String userToStringPrefix = "User{identifier=";
    public static String sizeAndRateCaps = "sizeAndRate.caps";
    public static String urlEncodeError = "Failed to URLEncode key: ";
    public static String priceKey = "price";
    public static String tertiaryFixedVariantToken = "on_tertiary_fixed_variant";
    public static String noneValue = "none";
    /**
     * Starts with a comma and space, so appending it after earlier text separates the two, e.g.
     * "a" + sessionSamplingRateLabel + 0.5 gives "a, sessionSamplingRate=0.5".
     */
    public static String sessionSamplingRateLabel = ", sessionSamplingRate=";
    public static String lineReaderClosed = "LineReader is closed";
    public static String elevationKey = "elevation";
    public static String removeBeforeNextError = "no calls to next() since the last call to remove()";
    public static String attachDetachedError = "Called attach on a child which is not detached: ";
    public static String buildVersionKey = "buildVersion";
    public static String statesKey = "states";
    public static String code741 = "741";
    public static String skippingMessage = "Skipping.";
    public static String lsCode = "LS";
    public static String emojiCompatKey = "emojiCompat";
    public static String aesGcmUrlError = "Wrong type URL in call to AesGcmParameters.parseParameters: ";
    public static String doubleFlagName = "measurement.test.double_flag";
    /**
     * Has spaces on both ends, so it can be placed between two values with no extra padding: "A" +
     * notComparableInfix + "B" gives "A cannot be compared to B".
     */
    public static String notComparableInfix = " cannot be compared to ";
    public static String sSuffix = "_s";
    public static String notAttachedActivityMessage = " not attached to Activity";
    public static String formattedPricePerMonthKey = "formattedPricePerMonth";
    public static String invalidOutputEncoding = "Invalid output encoding (mode=";
    public static String extraErrorCodeName = "com.google.android.gms.wallet.EXTRA_ERROR_CODE";
    public static String emptyText = "";
    public static String unexpectedDecodeError = "Unexpected decode error";
    public static String fromCallLabel = "from(...)";
    public static String holderKey = "holder";
    /**
     * Returns every column of every row of session_custom_beat, highest id first, so the first row
     * read is the one with the largest id.
     */
    public static String sessionBeatQuery = "SELECT * FROM session_custom_beat ORDER BY id DESC";
    public static String perfSdkName = "perf-android-sdk";
    public static String crunchyValue = "CRUNCHY";
    public static String keyValuePrefix = "keyValue_";
    public static String breathworkDurationKey = "isCreatingBreathworkTimerDuration";
    public static String lteSuffix = "_lte";
    public static String responseCodeKey = "responseCode";
    public static String lazyMessageSetError = "LazyField now only used for MessageSet, and the value of MessageSet must be an instance of MessageLite";
    /**
     * Ends with "Had " and a trailing space, so a value appended next is separated from the word
     * by one space.
     */
    public static String prettyPrintError = "Only whitespace, tab, newline and carriage return are allowed as pretty print symbols. Had ";
    public static String attributionEventParamsName = "measurement.rb.attribution.event_params";
    /**
     * Ends with a space, so an appended name follows after one space: "Fragment " + "X" gives
     * "Fragment X".
     */
    public static String fragmentPrefix = "Fragment ";
    public static String l5460Code = "l5460";
}
