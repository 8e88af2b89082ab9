/*
 * Holds public static String constants and has no methods. The fields are not final, so any code
 * can reassign them. Nothing here shows which code reads them.
 */
package com.google.crypto.tink.daead.oprt;

public class Cahf {
    /**
     * The leading space and trailing quote mean this text only makes sense placed between other
     * text by concatenation.
     */
    public static String BNctmthy = " does not extend '";
    public static String BbetG = "importance";
    public static String CDykMgLpy = "name is null";
    public static String FFRQHvWq = "zzh";
    public static String GNc = "context";
    public static String HbPZtkMogV = "demParams_";
    public static String LRSJ = "SHA1";
    public static String OMbxxkvFpwltylg = "Error installing additional splits";
    public static String QIzVsSljlyOWyXT = "text";
    public static String SWCdl = " text=";
    public static String SwYUqSeMCRW = "ZIP Central Directory offset out of range: ";
    public static String TsNUjxJMkY = "Billing Error";
    public static String UnKFUfnuAllDOsG = "Error returning byte array to wrapper";
    public static String YJf = "Cult";
    public static String ZcLz = "Classic Rock";
    public static String aIFdOZPGLe = "jsonObject.getString(\"id\")";
    public static String bYJWJH = "PolygonOptions must not be null";
    /**
     * The format string takes three integer arguments in order; with String.format, positions 5,
     * 10 and 3 give "Pos: 5, limit: 10, len: 3".
     */
    public static String bsTCGikgsn = "Pos: %d, limit: %d, len: %d";
    public static String ePvckKuBiJU = "com.revenuecat.purchases.paywalls.components.ButtonComponent.Action.NavigateBack";
    public static String iLXKKnYWHqnZ = "FragmentNavigator";
    public static String ihSZiuiTyM = "Name is reserved. Type, name";
    public static String ihpPIx = " destination=";
    public static String kaDQ = "google.priority";
    public static String lbVTqiMdfxjIOTf = "MAP";
    public static String oiiQvlruIQtPMfN = "view";
    public static String onVk = "experiment_ids_clear_blob";
    public static String qmwXdHrpKJsKKG = ", period=";
    public static String rkWy = "goats_grazing_ambience.mp3";
    /**
     * The format string takes a single integer argument, so 42 formats as "42".
     */
    public static String saUUDUcZ = "%d";
    public static String tMiFzZoKjCf = "Not a sign in API";
    public static String tVlOoDvoE = "GmsClientEvents";
    public static String uLyRbnpdF = "AdvertisingIdClient is not connected.";
    public static String uMLfXbf = "outputPrefixType_";
    /**
     * The value is a full type URL: the prefix type.googleapis.com/ followed by a qualified
     * message name.
     */
    public static String vJFPH = "type.googleapis.com/google.crypto.tink.HkdfPrfKey";
    public static String vuRVscMd = "invalid encoding";
    public static String wTRNZXUZLuNb = ", variantId=";
    public static String xacjKpzoE = "proto";
    public static String zauXf = "hkdfHashType_";
}
