/*
 * Holds shared message texts, format strings, keys and names as public static String fields that
 * other code reads directly; the class has no methods or logic. None of the fields is final, so
 * any code can reassign one at run time. The single alias field copies its value only once, when
 * the class is initialized.
 */
package app.messages;

public class MessageStrings {
    /**
     * The three %d slots take the buffer length, offset and length in that order; passing a
     * non-integer for any of them makes String.format throw.
     */
    public static String arrayRangeMessage = "Array range is invalid. Buffer.length=%d, offset=%d, length=%d";
    public static String hmacAlgorithm = "HMACSHA224";
    public static String backgroundName = "background";
    public static String unknownActionPrefix = "Unknown action: ";
    public static String remoteIpPrefix = "remoteIp_";
    public static String networkRequestName = "NetworkRequest";
    public static String dollarAd = "$ad";
    public static String formattedPriceKey = "formattedPrice";
    public static String focusName = "focus";
    public static String intType = "INT";
    /**
     * Begins with ". " so it can be appended to a sentence that does not end in its own period.
     */
    public static String instanceCreatorHint = ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.";
    public static String dropGroupsTableSql = "DROP TABLE IF EXISTS groups";
    public static String conscryptProvider = "conscrypt";
    /**
     * Twenty-four-hour clock with millisecond precision, so a time renders like 2000-01-01
     * 13:05:09.042.
     */
    public static String dateTimePattern = "yyyy-MM-dd HH:mm:ss.SSS";
    public static String headerNameLabel = "Header name";
    public static String wetlandFlamingosLabel = "Wetland flamingos";
    public static String readablePartialFieldsError = "ReadablePartial objects must have the same set of fields";
    public static String percentSign = "%";
    public static String invokeName = "invoke";
    public static String dbQueryError = "Error querying database.";
    public static String namePrefix = "name_";
    public static String urlTermsError = "`url` cannot be null when `destination` is `terms`.";
    public static String deadThreadError = "Trying to send message on a dead thread.";
    public static String thisFutureLabel = "this future";
    public static String dmaConsentSettingsKey = "dma_consent_settings";
    public static String thisPlaceholder = "<this>";
    public static String st2084PqName = "ST2084 PQ";
    public static String appInfoNotFound = "Application info not found.";
    public static String ps256Algorithm = "PS256";
    /**
     * The name javac gives an inner class's field that points to its enclosing instance.
     */
    public static String outerThisField = "this$0";
    public static String oldCountKey = "oldCount";
    /**
     * Begins with a comma and space so it joins two values inside a longer message.
     */
    public static String alreadyHasText = ", already has ";
    public static String skippingCodecPrefix = "Skipping codec ";
    public static String fpcSuffix = "_fpc";
    public static String expectedChildOf = ", expected child of ";
    public static String typesOrderError = "Types array must be in order largest-smallest: ";
    public static String serviceUnavailableCode = "SERVICE_NOT_AVAILABLE";
    public static String executorNullError = "Executor was null.";
    public static String encoderName = "encoder";
    public static String curveLabel = ", curve: ";
    public static String optionalOrNullError = "use Optional.orNull() instead of Optional.or(null)";
    public static String sarCode = "SAR";
    public static String phCode = "PH";
    /**
     * The leading quote closes a quoted value that the preceding text opened.
     */
    public static String aesCtrFallbackWarning = "'. Assuming AES-CTR crypto mode.";
    /**
     * Keep this field declared above LOCKED_ITEM_SOURCE, because static fields initialize in
     * textual order and the alias would otherwise copy null. Reassigning this field later leaves
     * the alias unchanged.
     */
    public static String lockedSessionItem = "Locked session creation item";
    /** The same text, under the name the locked item's offer dialog (PremiumOfferClickListener) reads it by. */
    public static String LOCKED_ITEM_SOURCE = lockedSessionItem;
    public static String pcmIntBigFormat = "A_PCM/INT/BIG";
    /**
     * Quote-colon-quote separator, as found between a JSON key and a string value.
     */
    public static String colonQuoted = "\":\"";
    public static String transitionSetOrderError = "Invalid parameter for TransitionSet ordering: ";
    public static String fallbackTag = "zzf";
}
