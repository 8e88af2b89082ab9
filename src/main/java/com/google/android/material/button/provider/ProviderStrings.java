/*
 * Keeps fixed text values (keys, error messages, fully qualified action and interface names, a
 * cipher suite and an algorithm name) as public static, non-final fields for direct lookup by
 * other code.
 */
package com.google.android.material.button.provider;

public class ProviderStrings {
    public static String nullProvidesError = "Cannot return null from a non-@Nullable @Provides method";
    public static String codeKey = "code";
    public static String colon = ":";
    public static String addSuppressedName = "addSuppressed";
    public static String firebaseKey = "firebase";
    public static String admobAppIdKey = "admob_app_id";
    /**
     * Same text as colon; the two start out referring to the same interned String, but reassigning
     * one does not change the other.
     */
    public static String colonSeparator = ":";
    public static String fcmTokensName = "$fcmTokens";
    /**
     * "RSA" is the standard Java Cryptography Architecture algorithm name, so it can be passed to
     * lookups such as KeyFactory.getInstance.
     */
    public static String rsaAlgorithm = "RSA";
    public static String superCallDefaultArgsError = "Super calls with default arguments not supported in this target, function: warn";
    public static String addOperationLog = "SpecialEffectsController: Enqueuing add operation for fragment ";
    public static String descriptorTag = "descriptor";
    public static String xt1039Model = "XT1039";
    public static String unknownEnumError = "Can't get the number of an unknown enum value.";
    public static String malformedJsonError = "Unexpected end of input due to malformed JSON during ignoring unknown keys";
    public static String activityTransitionExtra = "com.google.android.location.internal.EXTRA_ACTIVITY_TRANSITION_REQUEST";
    public static String osBuildKey = "os-uild";
    /**
     * In a Java format string %n is a line separator rather than an argument slot, so
     * String.format on this pattern takes no arguments and puts a line break where %n stands.
     */
    public static String unknownReasonMessage = "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN";
    public static String fetchThrottledMessage = "Fetch was throttled.";
    public static String deviceCacheKey = "deviceCache";
    /**
     * Begins with ", " so appending it after a prior field keeps a comma-separated layout.
     */
    public static String titleSeparator = ", title=";
    public static String decoderTag = "decoder";
    public static String invalidOrientation = "invalid orientation:";
    public static String bufferedStreamClosed = "BufferedInputStream is closed";
    public static String appUpdateManagerName = "appUpdateManager";
    public static String contextKey = "context";
    public static String productTypeKey = "productType";
    public static String constraintHelperName = "ConstraintHelper";
    /**
     * A standard TLS cipher suite name, of the kind that SSL sockets accept in their enabled suite
     * lists.
     */
    public static String camelliaCipherSuite = "TLS_DHE_DSS_WITH_CAMELLIA_256_CBC_SHA";
    public static String newAudienceKey = "new_audience";
    public static String locationSettingsStatesAction = "com.google.android.gms.location.LOCATION_SETTINGS_STATES";
    public static String mapLongClickListenerName = "com.google.android.gms.maps.internal.IOnMapLongClickListener";
    public static String hrkCode = "HRK";
    public static String artRockGenre = "Art Rock";
    /**
     * Same text as descriptorTag, held in a separate field.
     */
    public static String descriptorName = "descriptor";
}
