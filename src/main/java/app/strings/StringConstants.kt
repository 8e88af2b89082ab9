/*
 * Holds shared strings in a singleton whose fields are public vars and, through @JvmField, plain
 * static fields for Java. They serve as map keys, labels, a format template, message prefixes and
 * fragments for building text. Any reassignment changes the value for all later readers.
 */
package app.strings

object StringConstants {
    @JvmField
    var emptyString: String = ""

    @JvmField
    var separator: String = ", "

    @JvmField
    var anonymousParameterName: String = "<anonymous parameter 0>"

    /**
     * Takes three %s arguments in order: formatting with "a", "b", "c" gives "Build id for a on b:
     * c".
     */
    @JvmField
    var buildIdFormat: String = "Build id for %s on %s: %s"

    @JvmField
    var resumeBeforeInvokeError: String = "call to 'resume' before 'invoke' with coroutine"

    @JvmField
    var closeBracket: String = "]"

    /**
     * Starts with a comma and a space, so "x" + nameKeySuffix + "k" gives "x, nameKey=k".
     */
    @JvmField
    var nameKeySuffix: String = ", nameKey="

    @JvmField
    var underlyingColorSuffix: String = ", underlyingColor="

    @JvmField
    var messageKey: String = "MESSAGE"

    /**
     * Closes the quote of the value before it and opens the quote for the token value.
     */
    @JvmField
    var productDetailsTokenSuffix: String = "', productDetailsToken='"

    @JvmField
    var msgKey: String = "msg"

    @JvmField
    var menuCheckedKey: String = "android:menu:checked"

    @JvmField
    var peacefulLabel: String = "Peaceful"

    @JvmField
    var mwLabel: String = "MW"

    @JvmField
    var targetHostLabel: String = "Target host"

    @JvmField
    var hlsMimeType: String = "application/x-mpegURL"

    @JvmField
    var totalHoursKey: String = "totalHours"

    @JvmField
    var logKey: String = "log"

    @JvmField
    var aiKey: String = "ai"

    @JvmField
    var enumListKey: String = "ENUM_LIST"

    @JvmField
    var set1Key: String = "set1"

    @JvmField
    var addressKey: String = "address"

    @JvmField
    var gzipEncoding: String = "gzip"

    @JvmField
    var keySizeMismatchMessage: String = "Key size mismatch"

    /**
     * Ends in a colon and a space, so a cause message can follow directly.
     */
    @JvmField
    var kmsEnvelopeParseError: String = "Parsing KmsEnvelopeAeadKeyFormat failed: "

    /**
     * Its leading colon follows the HTTP/2 pseudo-header form.
     */
    @JvmField
    var schemePseudoHeader: String = ":scheme"

    @JvmField
    var offerPersonalizedKey: String = "isOfferPersonalizedByDeveloper"

    @JvmField
    var nullSplitInstallErrorMessage: String = "Null splitInstallErrorCodeByModule"

    @JvmField
    var shortTag: String = "zzf"

    @JvmField
    var errorCodeKey: String = "error_code"

    @JvmField
    var valueKey: String = "value"

    @JvmField
    var userId: String = "userId"

    @JvmField
    var userDataKey: String = "userData"

    @JvmField
    var computeKey: String = "compute"

    @JvmField
    var uploadTaskName: String = "UploadTask"

    @JvmField
    var licenseClientName: String = "LicenseClient"

    @JvmField
    var transformedResultName: String = "TransformedResultImpl"

    @JvmField
    var clientCallbackMessengerName: String = "ClientCallbackMessenger"
}
