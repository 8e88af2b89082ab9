/*
 * Holds shared string constants (message fragments, map and preference keys, and literal values)
 * as public static fields that other code reads by name. The fields are not final, so an
 * assignment anywhere changes the value that every later reader sees.
 */
package com.google.android.datatransport.runtime.backends.dCrx;

public class TransportConstants {
   public static String isExtensionPrefix = "isExtension_";
   /**
    * Ends with a colon and space so the overflowing operands can be appended directly after it.
    */
   public static String multiplicationOverflowMessage = "Multiplication overflows a long: ";
   /**
    * The trailing space lets a name follow without an extra separator.
    */
   public static String finishingPrefix = "Finishing ";
   public static String otherValue = "other";
   public static String firebaseTtidExperimentKey = "com.google.firebase.perf.ExperimentTTID";
   public static String stdValue = "STD";
   /**
    * Equals 2^31, one more than Integer.MAX_VALUE (2147483647), so it is kept as text because it
    * cannot be parsed into an int.
    */
   public static String twoPow31String = "2147483648";
   public static String memTotalKey = "MemTotal";
   public static String closeParen = ")";
   public static String documentationRootUrlPrefix = "documentationRootUrl_";
   public static String firebaseUserUidKey = "firebaseUserUid";
   public static String appBackgroundedKey = "app_backgrounded";
   public static String newProviderKey = "newProvider";
   public static String emptyString = "";
   public static String concreteTypeUnsupportedMessage = "Concrete type not supported";
   public static String missingCctEndpointMessage = "Missing endpoint in CCTDestination extras";
   /**
    * Like isExtensionPrefix and documentationRootUrlPrefix, it ends in an underscore so that an
    * appended suffix builds a distinct key.
    */
   public static String deviceRamSizePrefix = "deviceRamSizeKb_";
   public static String phValue = "PH";
   public static String userUnlockedAction = "android.intent.action.USER_UNLOCKED";
   public static String substringPlaceholder = "substring(...)";
   public static String updateUnsupportedPrefix = "Update is not supported ";
   public static String unimplementedValue = "UNIMPLEMENTED";
   public static String customerInfoKey = "customerInfo";
   public static String italicValue = "italic";
   public static String onPrimaryFixedVariantKey = "on_primary_fixed_variant";
   public static String commaSeparator = ", ";
   public static String grungeValue = "Grunge";
   public static String nullValueName = "NULL_VALUE";
   public static String notificationDelayedUsage = "USAGE_NOTIFICATION_COMMUNICATION_DELAYED";
   public static String sourceKey = "source";
   public static String errorCodeKey = "error.code";
   public static String valueKey = "value";
}
