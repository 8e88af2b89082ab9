/*
 * Holds another set of shared constant texts, format templates, keys, class and property names as
 * public static String fields. The class has no behaviour. All fields are non-final and can be
 * reassigned by any code.
 */
package app.resources;

public class ResourceStrings {
    public static String unterminatedEscapeError = "Unterminated escape sequence";
    public static String zzhTag = "zzh";
    public static String secretKeyAccessError = "SecretKeyAccess cannot be null";
    public static String tsocCode = "TSOC";
    public static String expiredStatus = "EXPIRED";
    public static String apiKeyName = "apiKey";
    public static String firebaseAppName = "firebaseApp";
    /**
     * The leading spaces and trailing '=' let the current state be appended as an indented label.
     */
    public static String curStateLabel = "  mCurState=";
    public static String tooBigForMemoryMessage = " is too big to fit in memory.";
    /**
     * Its %d slots take the buffer length, index and size in that order.
     */
    public static String bufferIndexFormat = "buffer length=%d, index=%d, size=%d";
    public static String googlePackage = "com.google";
    public static String splicePlaybackLabel = ", programSplicePlaybackPositionUs= ";
    public static String invalidRequestMessage = "The request is invalid. This can occur if input parameters are missing or malformed.";
    /**
     * Ends with an open quote, so the caller must append the dispatcher's text and close the
     * quote.
     */
    public static String taskRejectedPrefix = "The task was rejected, the handler underlying the dispatcher '";
    public static String emptyString = "";
    public static String rsassaPkcs1Name = "RSASSA-PKCS1-v1_5";
    /**
     * Holds exactly the same text as rsassaPkcs1Name under a second name.
     */
    public static String rsassaPkcs1Alias = "RSASSA-PKCS1-v1_5";
    public static String makeDexElementsName = "makeDexElements";
    public static String parentName = "parent";
    public static String makePathElementsName = "makePathElements";
    /**
     * A JVM system property that many runtimes set to "32" or "64".
     */
    public static String archDataModelProperty = "sun.arch.data.model";
    public static String compatibilityName = "compatibility";
    public static String dateSelectorKey = "DATE_SELECTOR_KEY";
    public static String productDetailsParamsError = "ProductDetailsParams cannot be null.";
    public static String cyanName = "cyan";
    public static String websocketName = "websocket";
    public static String optionsPrefix = "options_";
    public static String accessNetworkStatePermission = "android.permission.ACCESS_NETWORK_STATE";
    public static String valueKey = "value";
    /**
     * Same value as MessageStrings.outerThisField, kept separately here.
     */
    public static String outerThisKey = "this$0";
    public static String sendingDataFormat = "Sending data: %s";
    public static String t0Name = "t0";
    public static String itemIdListKey = "ITEM_ID_LIST";
    /**
     * The single %s takes the subscriber identifier that is placed into the path.
     */
    public static String subscriberAttributesPath = "/subscribers/%s/attributes";
    public static String threwSeparator = " threw ";
    public static String openBracket = "[";
    public static String fallbackOfferingIdKey = "fallback_offering_id";
    public static String decryptionOutputPrefixError = "Decryption failed (OutputPrefix mismatch).";
    public static String rawDecoderName = "OMX.google.raw.decoder";
    public static String oSuffix = "_o";
    /**
     * The caller appends the entry's value after the '='.
     */
    public static String nullKeyEntryError = "null key in entry: null=";
    public static String utf16LeCharset = "UTF-16LE";
    public static String viaSystemBackSuffix = " via system back";
    public static String itName = "it";
    public static String dayViewDecoratorKey = "DAY_VIEW_DECORATOR_KEY";
    /**
     * The text states the rule of exactly 32 bytes; this field only carries the message.
     */
    public static String aesCmacKeySizeError = "AesCmacKey size wrong, must be 32 bytes";
    public static String multiplyPlaceholder = "multiply(...)";
    public static String networkMigrationFlag = "measurement.gmscore_network_migration";
    public static String activityThreadClass = "android.app.ActivityThread";
    public static String formatThisArgsPlaceholder = "format(this, *args)";
    public static String spaceSeparator = " ";
    public static String routeName = "Route";
    /**
     * Same text as valueKey, under a different name.
     */
    public static String valueLabel = "value";
}
