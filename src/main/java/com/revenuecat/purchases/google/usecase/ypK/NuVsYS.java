/*
 * A pool of public static String fields with no methods, which other code reads by field name.
 * None of the fields is final, so any class can reassign a value at run time, and later readers
 * see the new value. The values mix log and error messages, keys, separators and SQL text.
 */
package com.revenuecat.purchases.google.usecase.ypK;

public class NuVsYS{

    public static String rvxgRoDcRxMAXY = "toLowerCase";


     public static  String jHqFLAkmryQRMih =  "italic";
    public static  String xSnBNYQNgYY =  " ";
    public static  String grG=  ", iconID=";
public static  String AwWesOUOslM =  "htc_video_rotA-000";
public static  String EyyigUHtW =  "Event being bundled has no eventAggregate. appId, eventName";
public static  String Fwc =  "logs_";
public static  String GttReZbsr =  "Ignoring navigate() call: FragmentManager has already saved its state";
public static  String dfqa =  "android.support.customtabs.extra.SESSION";
public static  String HYilxTv =  "httpClient";
public static  String WjcT =  "Playback error";
public static  String cptcQYtxXZu =  "Protocol message tag had invalid wire type.";
public static  String XhMUbMlLXW =  "XA";
public static  String cgsuYBZH =  "LARGE";
public static  String MTUTvNPIms =  "S_TEXT/ASS";
public static  String LPeRjneZf =  "";
public static  String MwtNNyjBwIQj =  "GET_CONTAINER_VARIABLE";
public static  String YiTgnifidGfKsGY =  "authData value has wrong type";
public static  String AqOgEk =  "Functions component does not exist.";
    public static  String nuzzQeUbYj = "_dac";
    public static  String WCLSmz = "id";
    public static  String WuVzGhrscCniGzL = ") from ";

    public static  String VpKw = "";

    public static  String fQNVX = "uninterpretedOption_";
    public static  String XmL = "Tokenization parameter value must not be empty";

    public static  String BMaGLJzVV =  "Context must not be null";
    public static  String CDFi = "Unable to call defaultInstance in ";
    public static  String AueKRIEwPKWKqYZ = "%s called";

    public static  String McFz = "NO_PREFIX";
    public static  String YeTwhlml =  "SKIP_COMPLIANCE_CHECK";
    public static  String RUhTgUTbaDyim =  "service descriptor mismatch: ";
    public static  String GBoQCz =  "isLocked";
    public static  String gjxSiDSpQLTkaX =  "matchingArgs.keySet()";

    /**
     * This is plain label text. Like every field here it can be reassigned, so readers get
     * whatever value was stored last.
     */
    public static  String qvOjkHsg = "C02 Breathing";

    public static  String dCGInD = "1";

    public static  String QbYfOXtyC =  "lock.newCondition()";
    public static  String tguqgDghTGFlzP =  "error";
public static  String RVFZnueWENYQpJ =  "An internal error has occurred.";


public static  String msuzyTmF =  "event_name";

public static  String lEQmsmLr  =  "NEVER";
public static  String tCKSTqT  =  ", ";
public static  String zMrYDoFbj  =  ",";

public static  String OnUo  =  "upload_headers";
/**
 * This query reads monthly_price from the subscription_pricing row with id 1, which is a table
 * that AppDatabase_Impl tracks and clears. If that row is missing, the query returns no rows.
 */
public static  String lgtHPjEeZ  =  "SELECT monthly_price FROM subscription_pricing WHERE id = 1";
public static  String pxoGmVXoniEtg  =  "consent_settings";

public static  String ZWcXWAIhp  =  "paywallEvent";
public static  String WcidCT  =  "ob_benefits_view";
public static  String eOPjMsz  =  "UTC";

}
