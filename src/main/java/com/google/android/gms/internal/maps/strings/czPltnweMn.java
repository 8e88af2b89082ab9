/*
 * Holds another table of public static, non-final String fields with no behaviour of their own.
 * The values include message prefixes that end in a space, separators, and fragments that start
 * with ", " and end with "=" for building key=value text. One value is a format pattern with a %s
 * placeholder. Because no field is final, reassigning one changes what every later reader gets.
 */
package com.google.android.gms.internal.maps.strings;

public class czPltnweMn {
   public static String EDTlu = "";
   public static String Emd = "alpha";
   /**
    * Ends with a space so the value appended next is separated from the text.
    */
   public static String EqLzYdmchN = "Invalid bitset value ";
   public static String GDDzaM = "Index < 0: ";
   /**
    * Exactly two space characters.
    */
   public static String GkhOPBegDOSlCQ = "  ";
   public static String HROlXc = "minuend";
   public static String IgLcpKBCEUF = "measurement.service.separate_public_internal_event_blacklisting";
   public static String IgPNz = "value";
   /**
    * Starts with ", " and ends with "=", so appending a value yields a ", firstSessionId=<value>"
    * segment inside a longer string.
    */
   public static String Juxm = ", firstSessionId=";
   public static String LcYKqodKLzJ = "DurationField[";
   public static String MvmrdH = "cacheResponse";
   public static String OGJuGfIYt = "PRIORITY_HIGH_ACCURACY";
   public static String OgxoRDvr = "UNKNOWN";
   public static String PTObFSE = "PlayCore";
   public static String RPUFbnajLJAIB = "PhenotypeFlag";
   public static String SZE = "<this>";
   public static String SbDpmX = "version_";
   public static String UEOOrjoEt = "unqualified(FirebaseInstallationsApi::class.java)";
   public static String UmIocXOnvlgy = "DETECT_FRAGMENT_TAG_USAGE";
   /**
    * Ends in "Name" with no trailing space or colon, so any separator before an appended value has
    * to come from elsewhere.
    */
   public static String UrUku = "Invalid default event parameter name. Name";
   public static String VTFcVZX = "period_type";
   public static String Vuy = "newProgressTextFormatter";
   public static String ZizDmWyWKYeaMT = "GoogleSignInCommon";
   public static String dLfJTkOCvEVS = "Error while attempting to shut down the service after failure.";
   public static String dRyM = ".asCharSink(";
   /**
    * Holds one %s, so String.format needs at least one argument.
    */
   public static String hmKqYUMVoxP = "Non-ASCII character: %s";
   public static String hrcrnnIZBBJI = ", treeNode=";
   /**
    * A single comma with no following space.
    */
   public static String iECiDnMQyk = ",";
   public static String icbNuHC = "shift";
   public static String jGahFv = "zze";
   public static String jeoQNLycDaEykVK = "UNRECOGNIZED";
   public static String lHAfGzu = "During get sign-in intent, one tap ui intent sender failure: ";
   public static String lISUF = "GPSTimeStamp";
   public static String mpErXBwWcPQRNT = "Network is not available for Deferred Deep Link request. Skipping";
   public static String oZAkkKP = "parcel";
   public static String oiISxB = "THEME_RES_ID_KEY";
   public static String pdxRmAqlOqMT = "newInstance";
   public static String pfN = "SZL";
   public static String qtUuKEFswrVp = "data:";
   public static String rEsBeqHbNLd = "FJD";
   public static String rSXfTijtG = "com.google.firebase.auth.internal.DefaultFirebaseUser";
   public static String uhMEQBuBHkwyAUU = "serializedDocid";
   public static String wlQYly = "this$0";
}
