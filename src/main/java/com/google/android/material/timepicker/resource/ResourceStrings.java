/*
 * Collects fixed text used as keys, prefixes, error message heads, a query, a permission name and
 * algorithm names, as public static, non-final fields that callers read by name; none is derived
 * from another.
 */
package com.google.android.material.timepicker.resource;

public class ResourceStrings {
    public static String unsupportedPathStyle = "Unsupported path style: ";
    public static String receiptIdKey = "receiptID";
    public static String gmCode = "GM";
    /**
     * Ends with a space, so the input appended after it is separated by one space from the colon.
     */
    public static String resourceIdError = "Failed to parse a valid non-0 resource id from: ";
    public static String operationPrefix = "operation_";
    public static String pricingPhaseKey = "pricingPhase";
    /**
     * Begins with a semicolon and space for joining after earlier text: "x" + jobSeparator + "y"
     * gives "x; job=y".
     */
    public static String jobSeparator = "; job=";
    public static String dtsHdMimeType = "audio/vnd.dts.hd";
    public static String hmacSha256Algorithm = "HmacSha256";
    public static String invalidKeyIdError = "invalid key id";
    public static String unknownErrorCode = "UNKNOWN_ERROR";
    public static String versionPrefix = "version_";
    public static String zzbqKey = "zzbq";
    public static String settingsVersionKey = "settings_version";
    public static String defaultMaxPerRoute = "Default max per route";
    /**
     * Follows the standard signature naming of digest, then "with", then key type, the form
     * Signature.getInstance accepts.
     */
    public static String dsaSignatureAlgorithm = "SHA256withDSA";
    public static String paddingStartKey = "paddingStart";
    public static String getRootLabel = "getRoot(...)";
    public static String penaltyDeathMessage = "Policy violation with PENALTY_DEATH in ";
    public static String displayNamePrefix = "displayName_";
    /**
     * Includes the trailing dot, so a startsWith check with it matches "15.2" but not "150".
     */
    public static String version15Prefix = "15.";
    public static String exhaleValue = "EXHALE";
    /**
     * Selects every column of every row in people, in no set order since there is no ORDER BY.
     */
    public static String peopleQuery = "SELECT * FROM people";
    public static String singleParameterError = "Expected exactly one parameter";
    public static String circleKey = "circle";
    public static String sendPermissionName = "com.google.android.c2dm.permission.SEND";
    public static String signalQueueTimeFlag = "measurement.upload.google_signal_max_queue_time";
    /**
     * Has spaces on both sides, so it can sit between two values without extra padding.
     */
    public static String replacementModeLabel = " googleReplacementMode ";
    public static String fileKey = "file";
    public static String synchronizedValue = "SYNCHRONIZED";
    public static String thisReceiverName = "<this>";
    public static String emptyValue = "";
    public static String remoteVersionMessage = "Selected remote version of ";
    public static String actionKey = "action";
    public static String chipName = "Chip";
    /**
     * Same text as the other "decoder" fields held elsewhere, but a separate field that can be
     * reassigned on its own.
     */
    public static String decoderKey = "decoder";
    public static String lteSuffixKey = "_lte";
    public static String headerIndexError = "Header index too large ";
    public static String playStoreNotFoundCode = "PLAY_STORE_NOT_FOUND";
    public static String inflaterKey = "inflater";
    public static String closeAngle = ">";
    public static String preCreatedLabel = "Pre-created";
    public static String keysKey = "keys";
    public static String ambienceFileName = "lake_shore_ambience.mp3";
}
