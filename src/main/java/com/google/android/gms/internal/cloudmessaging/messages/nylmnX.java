/*
 * Holds a flat table of public static String fields and has no methods or logic of its own. The
 * fields are not final, so any code can reassign one, and every later reader sees the new value. A
 * few values are format patterns with a %s placeholder meant for String.format. Others are
 * fragments meant for concatenation: prefixes that end in a space or ": ", and pieces that begin
 * with ", ".
 */
package com.google.android.gms.internal.cloudmessaging.messages;

public class nylmnX {
   public static String AQyLPYcVpvjuPu = "Setting DMA consent(FE)";
   public static String AWOYvPFX = "Null type";
   public static String CWR = "DEFERRED";
   public static String DCszWnVxnJqZj = "";
   public static String DOGyxLoKJRJyo = "Please provide a valid libraryName";
   public static String FuH = "Exception thrown by removal listener";
   public static String FyzGXvULcUGzII = "type.googleapis.com/google.crypto.tink.KmsAeadKey";
   /**
    * The pattern has exactly one %s, so String.format needs at least one argument. With none it
    * throws MissingFormatArgumentException, and any extra arguments are ignored.
    */
   public static String HlgxNgdvmhnp = "IOException when getting advertising identifier. Message: %s";
   public static String HnrlbBEnvHmTw = "showsUserInterface";
   public static String Hvl = "FLOAT";
   public static String IcPgjk = "Could not find user";
   public static String IfECMY = " as Animations cannot run alongside Animators.";
   /**
    * The Java literal "\\'" holds two characters, a backslash and then an apostrophe, not a lone
    * apostrophe.
    */
   public static String KNRZuNCLGP = "\\'";
   public static String KcDeiiXNzEoUPhG = "CDMA";
   public static String KjPO = ".com.google.firebase.crashlytics-ndk";
   /**
    * Ends with ": " so that the value appended after it stays separated from the text.
    */
   public static String Meyyrrw = "App has not yet foregrounded. Using previously stored session: ";
   public static String OHsMzewezo = "zzf";
   public static String OoPxnjXRt = "Primitive type not supported";
   public static String PjhAxMJNykYbFwF = "UTF-8";
   public static String PrXt = "idToken";
   public static String QjDSBDUKZviba = "DATA_CACHE";
   public static String Qop = "<this>";
   public static String REXPux = "SETTLING";
   public static String Tvv = "com.google.firebase.auth.internal.ACTION_SHOW_RECAPTCHA";
   public static String USb = "Copyright";
   public static String WomDFoYEpQzgvPJ = "d_";
   public static String XAE = "y_";
   public static String XCqxJ = "triggered_event_params";
   public static String YvXODBPpI = "button_background_color";
   public static String ZAfxNWWnOaFePo = "response.requestId";
   public static String fiFssBQ = "Invalid size: ";
   public static String gSYJcx = "Protocol message was too large.  May be malicious.  Use CodedInputStream.setSizeLimit() to increase the size limit.";
   public static String hjA = "a";
   /**
    * Begins with ", " and ends with ":", so it is meant to sit between other text and a value.
    */
   public static String lrxQpNdfCA = ", pLpos:";
   public static String mBoXSQlTIwqo = "marino_f";
   public static String mhmXLgz = "zzk";
   public static String mkyeMHQdGQLfR = "Unable to determine NIST curve type for ";
   /**
    * A single line-feed character, not the platform line separator.
    */
   public static String mvTFJFnpEbLSPX = "\n";
   public static String nizShFFbKTt = "module init: ";
   public static String qUPJkVyvrybxRJg = "X-Preferred-Locales";
   public static String sgIidCBhOhq = "refHolder";
   public static String tLNklCr = "androidClientInfo";
   public static String taljp = "Bells";
   public static String twjHemtlK = "decoder";
   public static String uQnIoOz = "s";
   /**
    * Holds one %s placeholder, filled by the first argument to String.format.
    */
   public static String uoAkTBNn = "startFragment(%s): snapshot() failed";
   public static String vJmsI = "PlayCore";
   public static String vmB = "Service has been reset to null.";
   public static String wzTMSJqXZDsjf = "purchaseToken";
   public static String zLIGvjgtAkAWT = "AX";
}
