/*
 * Collects unrelated string literals as public static fields that other code reads by name: log
 * and exception messages, format templates, reflective method names, map keys and short codes. The
 * fields are not final and do not depend on one another, so each value can change on its own; they
 * are linked only by text, where a prefix or suffix is shaped to sit next to other text.
 */
package com.google.android.gms.common.DoJL;

public class CommonStrings {
   public static String manifestVersionCodeMessage = "Manifest entry doesn't contain 'versionCode' attribute.";
   public static String topValue = "top";
   public static String eventFiltersKey = "event_filters";
   public static String consentStopResetServiceKey = "measurement.consent.stop_reset_on_storage_denied.service";
   public static String dateValue = "date";
   public static String getNanoName = "getNano";
   public static String set2Name = "set2";
   public static String uint32ListValue = "UINT32_LIST";
   public static String dateTimeFieldPrefix = "DateTimeField[";
   public static String atSymbol = "@";
   /**
    * Format template with one %s slot: String.format ignores extra arguments and throws
    * MissingFormatArgumentException if none is given.
    */
   public static String deletingSubscriberAttributesMessage = "Deleting subscriber attributes for %s from cache";
   public static String aesCtrFipsMessage = "Can not use AES-CTR in FIPS-mode, as BoringCrypto module is not available.";
   public static String hashTypeSerializeErrorPrefix = "Unable to serialize HashType ";
   public static String version174 = "174";
   public static String emptyText = "";
   public static String aftsValue = "AFTS";
   public static String semicolon = ";";
   /**
    * Leading and trailing spaces let it sit between preceding text and an appended number.
    */
   public static String byteCountLabel = " byteCount: ";
   public static String targetOsVersionKey = "target_os_version";
   public static String erValue = "ER";
   public static String zzanValue = "zzan";
   public static String skippingInvalidTimingMessage = "Skipping invalid timing: ";
   public static String clShortValue = "cl";
   public static String emptyString2 = "";
   /**
    * Begins with the closing bracket that dateTimeFieldPrefix leaves open, then ends the sentence
    * with a period.
    */
   public static String bracketDotSuffix = "].";
   public static String clxValue = "clx";
   public static String toStringExpression = "it.toString()";
   public static String avc2Value = "avc2";
   public static String hrsValue = "hrs";
   public static String conditionalUserPropertiesErrorMessage = "Failed to get conditional user properties";
   public static String arValue = "AR";
   public static String updateSuffix = " update";
   public static String iValue = "i";
   public static String successValue = "SUCCESS";
   public static String childrenPlayingValue = "Children playing";
   public static String componentNotCreatedMessage = "Component not created";
   public static String colonSeparator = ":";
   public static String opusHeadMagic = "OpusHead";
   public static String onErrorName = "onError";
   /**
    * The Java literal unescapes to three characters: two backslashes followed by b.
    */
   public static String wordBoundaryPattern = "\\\\b";
   public static String protectedValue = "PROTECTED";
   /**
    * Starts with a comma and space so it continues a field list that has already begun; mData is
    * fixed at null and the item count goes after the final equals sign.
    */
   public static String dataItemCountSuffix = ", mData=null, mItemCount=";
   public static String booleanArrayName = "boolean[]";
   public static String xValue = "x";
   public static String clientTypeAndroidValue = "CLIENT_TYPE_ANDROID";
   public static String closeParen2 = ")";
   /**
    * One %s slot; for example, formatting it with "bad length" gives FRAME_SIZE_ERROR: bad length.
    */
   public static String frameSizeErrorFormat = "FRAME_SIZE_ERROR: %s";
   public static String vendingPackageName = "com.android.vending";
   public static String spaceSeparator = " ";
   public static String dashSeparator = "-";
   public static String repeatedFieldSetMessage = "Shouldn't be called for repeated message fields.";
   public static String moreThanTwoParamsMessage = "cannot have more than 2 params";
   public static String contextClassLoaderNullMessage = "Context classloader is null.";
   public static String canAccessName = "canAccess";
   public static String legacyValue = "LEGACY";
   /**
    * Begins with a space so it reads as the tail of a message built in front of it.
    */
   public static String getViewNullMessage = " when getView() is null i.e., before onCreateView() or after onDestroyView()";
   public static String noPostProcessValue = "no-post-process";
   public static String descriptorName = "descriptor";
   public static String arrayName = "array";
   public static String amdValue = "AMD";
   /**
    * Same content as dashSeparator; equal literals are interned, so both fields refer to one
    * String object until either one is reassigned.
    */
   public static String dashSeparator2 = "-";
   public static String invalidAspectRatioMessage = "Invalid aspect ratio";
   public static String nioBufferMessage = "Allocated buffer does not have NIO buffer";
}
