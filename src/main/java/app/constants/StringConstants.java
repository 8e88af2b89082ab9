/*
 * Holds string values as public static fields that other classes read by name; nothing here builds
 * or checks them. The fields are not final, so they are not compile-time constants: any class can
 * reassign one, and every later reader sees the new value.
 */
package app.constants;

public class StringConstants {
    public static String oldLaceText = "oldlace";
    public static String encoderName = "encoder";
    public static String scName = "sc";
    public static String mixColumnName = "brainWaveObject";
    /**
     * Starts with a comma and a space, so it is meant to follow an earlier value in a built
     * string, as in "a" + this + 5 giving "a, progress=5".
     */
    public static String progressSeparator = ", progress=";
    public static String missingSignInOptionsMessage = "Please provide a non-null GoogleSignInOptionsExtension";
    public static String jsonName = "json";
    public static String emptyText = "";
    public static String emptyTextAlt = "";
    public static String emptyTextTwo = "";
    /**
     * Holds the text of an expression, not its result; reading the field never evaluates anything.
     */
    public static String attributesKeysExpression = "attributesJSONObject.keys()";
    public static String contactSupportCode = "PLEASE_CONTACT_SUPPORT";
    public static String malaysianRinggitCode = "MYR";
    /**
     * Two closing braces, each ending its own line.
     */
    public static String closingBracesText = "}\n}\n";
    public static String fontTtcIndexKey = "font_ttc_index";
    public static String onCreateEvent = "ON_CREATE";
    /**
     * Begins with a hyphen so a number can come before it: 4 + this gives "4-byte tags, and ", and
     * the trailing space leaves room for the text that follows.
     */
    public static String byteTagsSuffix = "-byte tags, and ";
    public static String encoderNameAlt = "encoder";
    public static String lightName = "light";
    public static String appName = "app";
    public static String ps384Name = "PS384";
    public static String oSuffix = "_o";
    public static String a11yActionCompatName = "A11yActionCompat";
    public static String inboundAppLinkErrorMessage = "Failed to invoke bolts.AppLinks.getTargetUrlFromInboundIntent() -- Unable to detect inbound App Links";
    public static String emptyTextThree = "";
    public static String legacyKmsAeadPrefix = "LegacyKmsAead Parameters (keyUri: ";
    public static String fragmentManagerName = "FragmentManager";
    public static String yPlusText = "y+";
    public static String reportTimeoutMessage = "Cannot send reports. Timed out while fetching settings.";
    public static String horizontallyScrollingName = "getHorizontallyScrolling";
    public static String truncatedExceptionMessage = "Unable to get truncated exception info";
    /**
     * Ends with a colon and a space, ready for a value to be appended after it.
     */
    public static String apkSigningBlockOffsetMessage = "APK Signing Block offset out of range: ";
    public static String brainWaveObjectName = "brainWaveObject";
    public static String serializingPrefix = "Serializing ";
    public static String timeoutTooLargeMessage = "timeout too large.";
    /**
     * A SQL selection with one ? placeholder, which takes its value from a separately bound
     * argument rather than from text inside the clause.
     */
    public static String appIdWhereClause = "app_id=?";
    public static String hdrlExpectedMessage = "hdrl expected, found: ";
    public static String distanceName = "distance";
    public static String acceptHeader = "Accept";
    public static String exoPlayerInternalTag = "ExoPlayerImplInternal";
    public static String imageName = "image";
    public static String uyCode = "UY";
    public static String deadlockWarningMessage = "Calling this from your main thread can lead to deadlock";
    public static String titleTextKey = "TITLE_TEXT_KEY";
    public static String slashText = "/";
    public static String clientTypeAndroidKey = "CLIENT_TYPE_ANDROID";
    public static String triggerUrisKey = "trigger_uris";
    public static String sessionTimeoutKey = "session_timeout";
    public static String mediaArtistKey = "android.media.metadata.ARTIST";
}
