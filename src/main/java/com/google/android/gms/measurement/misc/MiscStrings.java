/*
 * Holds a flat set of fixed text values (messages, keys, format patterns and separators) as static
 * fields that other code reads by name; no field is computed or depends on another.
 */
package com.google.android.gms.measurement.misc;

/**
 * Each field is static and not final, so it is one slot shared by the whole process, and an
 * assignment from any code changes what every later reader sees.
 */
public class MiscStrings {
    public static String parcelKey = "parcel";
    public static String identifierKey = "identifier";
    public static String noCertificatesMessage = "No certificates found for app.";
    public static String zzcTag = "zzc";
    public static String dot = ".";
    public static String startSuffix = ":start";
    public static String closeBrace = "}";
    public static String periodTypeKey = "periodType";
    public static String focusDirectionError = "direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.";
    /**
     * A format pattern with one %d slot: String.format(invalidAesKeySize, 8) gives "Invalid key
     * size 8; only 16-byte, 24-byte and 32-byte AES keys are supported".
     */
    public static String invalidAesKeySize = "Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported";
    public static String dash = "-";
    public static String secretKeyAccessRequired = "SecretKeyAccess required";
    public static String tcomTag = "TCOM";
    public static String blurredImageViewId = "blurredImageView";
    public static String indexKey = "index";
    public static String lazyPrefix = "lazy_";
    public static String embeddedMessageError = "readPrimitiveField() cannot handle embedded messages.";
    public static String authSignInClientName = "AuthSignInClient";
    public static String idKey = "id";
    public static String openParenthesis = "(";
    /**
     * Same text as indexKey; both fields start out referring to the same interned String, but
     * reassigning one leaves the other unchanged.
     */
    public static String indexName = "index";
    public static String resultIoException = "RESULT_IO_EXCEPTION";
    public static String transitionMixError = "Mixing framework transitions and AndroidX transitions is not allowed. Fragment ";
    public static String lightType = "light";
    /**
     * Its single %s slot takes one argument, which String.format turns into text in place of %s.
     */
    public static String adIdRepairableError = "GooglePlayServicesRepairableException when getting advertising identifier. Message: %s";
    public static String fallbackUrlEmpty = "FallbackUrl cannot be empty.";
    /**
     * Ends with a newline, so text appended to it starts on a fresh line, and a second newline
     * splits its two parts.
     */
    public static String uidMismatchWarning = "The calling app UID (user id) does not match the one from Package Manager.\nSomething is wrong (possibly an attack). Non-actionable.\n";
    public static String keyNotFound = "key not found: ";
    /**
     * Opens a bracket it never closes, so text concatenated after it lands inside the bracket.
     */
    public static String gapLengthPrefix = "[Gap: length=";
    public static String emptyString = "";
    public static String savedInstanceStateKey = "savedInstanceState";
    public static String missingDelimiterValue = "missingDelimiterValue";
    public static String avcMimeType = "video/avc";
    public static String optionsMethod = "OPTIONS";
    public static String decoderName = "decoder";
    public static String playServicesUtilName = "GooglePlayServicesUtil";
    public static String mapKey = "map";
    /**
     * Ends in an opening single quote with no closing one, so appended text sits inside the quote.
     */
    public static String commonsLoggingLookup = "[LOOKUP] Properties file of name 'commons-logging.properties' found at '";
    public static String writingPrefix = "Writing ";
    public static String jKey = "j";
    public static String dateTimeOriginalTag = "DateTimeOriginal";
    public static String backBufferDurationKey = "backBufferDurationMs";
    public static String navigationGuidanceUsage = "USAGE_ASSISTANCE_NAVIGATION_GUIDANCE";
    public static String newline = "\n";
    public static String serializerValuePrefix = "Value for serializer ";
}
