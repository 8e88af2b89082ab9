/*
 * Collects text values in one class as public static String fields: error and log messages, keys,
 * format patterns and short separators. The fields are not final, so any code can reassign one,
 * and every later reader sees the new value.
 */
package androidx.datastore.preferences.protobuf.gFl;

public class CLeVIgO {

  public static String AGqSbzOKSgimR = "start index";
  public static String ATGQQRSKauJIJID = "Conscrypt is not available or does not support checking for FIPS build.";
  public static String EtsyKgGPkOjzFEf = "Parsing KmsAeadKeyFormat failed: ";
  public static String GyJDNdOJBfwbIM = "_vs";
  public static String HVOPvrB = "Unable to use remote or local measurement implementation. Please register the AppMeasurementService service in the app manifest";
  public static String HkjEXiftNUoI = "purchasesList";
  public static String IydKQXkkWMKS = "InputConnectionCompat";
  public static String JnypV = "captchaResp";
  public static String LXNdjWxrPbp = "";
  public static String MZgtOh = "measurement.persisted_config_defensive_copies";
  public static String PRwlpfyzaMy = "components_localizations";
  public static String PZCNK = "processName";
  /**
   * A single space; this field and the comma and bracket pieces hold only punctuation, so they
   * mean something only once concatenated with other text.
   */
  public static String Pda = " ";
  public static String RAxYp = "Mutating immutable message: ";
  public static String SXlkUeVucPhg = "NONE";
  public static String SogdSpdjhPdqp = "Variant";
  public static String Yybb = "AES256_GCM_SIV";
  public static String ZwZlwGeFWvbO = "randomUUID";
  public static String bjZLYgiJgLJSRUI = "UNCOMPRESSED";
  public static String esiXnKfV = "Operation is not supported for read-only collection";
  public static String gaVJTN = "mixpanelWrapper";
  public static String iQHNSbb = "StorageHelpers";
  public static String iSTmud = "size";
  public static String jtXHhNvH = "PHOTO_URL";
  public static String kFRbQgbXRY = "HMAC_SHA256_PRF";
  public static String kLpyu = "importance";
  public static String mCWvROh = "): ";
  public static String mtzvDhsClPk = "Cancelling existing retry attempt";
  /**
   * Starts with a space, so it reads as the tail of a message whose subject is placed in front of
   * it.
   */
  public static String pwb = " is not an element of this graph.";
  public static String qoykydvbZ = "TYPE_MESSAGE";
  public static String rNuYBdVrJnQ = "App receiver called with null action";
  public static String rYJsuJeksTnLFB = "pacificrim";
  public static String sKsPRtPHjdkj = "TLSv1.2";
  public static String skceZz = "$safeContext";
  /**
   * Holds one %s placeholder, so formatting it with String.format needs at least one argument;
   * with none it throws MissingFormatArgumentException.
   */
  public static String tbHZYUduKdhjtwr = "com.google.firebase.auth.internal.EVENT_ID.%s.OPERATION";
  public static String zoUUaMkUMYZM = ", ";

}
