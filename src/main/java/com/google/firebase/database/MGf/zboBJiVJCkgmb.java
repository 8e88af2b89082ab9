/*
 * Holds public static String constants and has no methods. The fields are not final, so any code
 * may reassign them. Nothing here shows which code reads them.
 */
package com.google.firebase.database.MGf;

public class zboBJiVJCkgmb {
    public static String AnWBsOGSE = "displayName";
    public static String BlShdRLArbvNOAv = "Attempting to reset temp-detached ViewHolder: ";
    public static String EqPjOlFSwrRLl = "Dropping network request from a 'User-Agent' that is not allowed";
    /**
     * The value is a string of digits, not an int; callers must parse it to use it as a number.
     */
    public static String EuT = "1713";
    public static String FhdEu = "Unable to save font ";
    public static String FmotpVKt = "x-www-form-urlencoded";
    public static String HiUTBIku = "getInstance(context)";
    public static String MBpTwXh = " mimetype=";
    public static String MQBPLbMHwSfkP = "X-CRASHLYTICS-GOOGLE-APP-ID";
    /**
     * The text holds a line break followed by indentation spaces, so it prints across two lines
     * when concatenated.
     */
    public static String MlveOJnKrIU = "MB\n            - Max: ";
    public static String NHgKdcufJl = "AMAZON_AD_ID";
    public static String RNPENeYUncLDKO = "first_party";
    public static String SpWEZE = "528";
    public static String SwLhmfWDHnKXh = "(legacy) Failed to get conditional properties; not connected to service";
    public static String VCuIykjvRkC = "exponent";
    public static String WRrKB = "key";
    public static String YYPK = "Skipping cue with bad header: ";
    /**
     * The Java literal contains a backslash followed by a period. Passed to a regex API such as
     * String.split, it matches a literal period rather than any character.
     */
    public static String ZRHRRUTznbFjd = "\\.";
    public static String aInUccgJFJY = "case-insensitive ";
    public static String cHkTv = "mixTitle";
    public static String iNSLoC = "transport_name";
    public static String mlCQmZmxz = ", splitFileIntents=";
    public static String nIvMN = "checkout_step";
    public static String nzYo = "crop-bottom";
    public static String oDBWz = "points";
    public static String oVevgHD = "eventsDroppedCount";
    public static String omk = "ILS";
    public static String ptdQbqyqbRBb = "type.googleapis.com/google.crypto.tink.AesGcmSivKey";
    public static String qbmKlrWZ = "RECONNECTION_TIMED_OUT";
    /**
     * The leading space and open bracket mean it is meant to sit between other text, such as a
     * value and a closing bracket.
     */
    public static String tdklHPNypCLgRg = " for string [";
    public static String uoQ = "Unexpected negative value: ";
    public static String vlsNXvgwcV = "drawableEnd";
    public static String wywlRwqKZVMv = "Failed to read all expected data, expected: ";
    public static String xpw = "";
    public static String xwGdWitSnTXDpWR = "A_PCM/FLOAT/IEEE";
    public static String zWfwSufKOu = "Content-Encoding";
}
