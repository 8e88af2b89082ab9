/*
 * Holds shared text used by other code, such as message fragments, map and JSON keys, log tags,
 * type names and identifiers, as one singleton. Each field is a mutable var marked @JvmField, so
 * Java code reads it as a plain static field with no getter. Any caller can reassign a field, and
 * every later reader then sees the new text. Some fields are fragments meant to be joined with
 * runtime values, like a prefix followed by a value and then a closing piece.
 */
package app.messages

/**
 * Kotlin creates one instance of this object when the class is first used, so all callers share
 * the same fields.
 */
object StringConstants {

    @JvmField
    var soCode: String = "so"

    @JvmField
    var expectingNumberMessage: String = "Expecting number, got: "

    @JvmField
    var offeringsCurrentPrefix: String = "Offerings(current="

    @JvmField
    var closingParen: String = ")"

    @JvmField
    var purchasesListenerMissingMessage: String = "Please provide a valid listener for purchases updates."

    @JvmField
    var mediaCodecUtilTag: String = "MediaCodecUtil"

    @JvmField
    var space: String = " "

    @JvmField
    var sint32Type: String = "SINT32"

    @JvmField
    var unknownEnumMessage: String = "Can't get the number of an unknown enum value."

    @JvmField
    var invalidByteOrderPrefix: String = "Invalid byte order: "

    @JvmField
    var mixTitleKey: String = "mix_title"

    @JvmField
    var mimeTypePrefix: String = "The given mimeType "

    @JvmField
    var appVersionMismatchMessage: String = "App version does not match; dropping event. appId"

    @JvmField
    var autoValue: String = "auto"

    @JvmField
    var getInstanceAppText: String = "getInstance(app)"

    @JvmField
    var catalogueNullMessage: String = "catalogue must be non-null."

    @JvmField
    var titleKey: String = "title"

    @JvmField
    var appIdKey: String = "appid"

    @JvmField
    var rolloutIdKey: String = "rolloutId"

    @JvmField
    var errorDialogFragmentName: String = "GooglePlayServicesErrorDialog"

    @JvmField
    var timeoutValue: String = "TIMEOUT"

    /**
     * This holds the same text as nullText but is a separate field, so reassigning one leaves the
     * other unchanged.
     */
    @JvmField
    var nullLiteral: String = "null"

    @JvmField
    var hensValue: String = "Hens"

    @JvmField
    var dispatcherName: String = "dispatcher"

    @JvmField
    var contentEncodingHeader: String = "Content-Encoding"

    @JvmField
    var adImpressionEventName: String = "measurement.client.ad_impression"

    @JvmField
    var initName: String = "init"

    @JvmField
    var deleteLimitErrorMessage: String = "Error deleting over the limit events. appId"

    @JvmField
    var encoderName: String = "encoder"

    @JvmField
    var baselineProfileNotFoundResult: String = "RESULT_BASELINE_PROFILE_NOT_FOUND"

    /**
     * This starts with a semicolon and a space and ends with a colon and a space, so it sits
     * between an earlier labelled part and the value that follows it.
     */
    @JvmField
    var viewIdResNameSeparator: String = "; viewIdResName: "

    @JvmField
    var nullText: String = "null"

    /**
     * The backslash keeps the dollar sign literal, so the stored text is this$0.
     */
    @JvmField
    var outerThisFieldName: String = "this\$0"

    @JvmField
    var getCalledTwiceMessage: String = "Cannot call get on this connection more than once"

    /**
     * There are spaces at both ends, so it can join two values without extra padding.
     */
    @JvmField
    var notSupportedForObjectSuffix: String = " not supported for object "

    /**
     * This ends with ": " so that a value appended after it reads as a label.
     */
    @JvmField
    var presenceMaskMessage: String = "presenceMask must have exactly one bit set: "

    @JvmField
    var dataKey: String = "data"

    @JvmField
    var testKeysTag: String = "test-keys"

    @JvmField
    var shortType: String = "short"

    @JvmField
    var integerType: String = "INTEGER"

    @JvmField
    var sinkName: String = "sink"

    @JvmField
    var beatCustomTableName: String = "beat_custom_table"

    /**
     * Each escaped dollar keeps $lambda$0 as literal text inside the message.
     */
    @JvmField
    var nullMapCastMessage: String = "null cannot be cast to non-null type kotlin.collections.Map<T of com.revenuecat.purchases.utils.JSONArrayExtensionsKt.replaceJsonNullWithKotlinNull\$lambda\$0, T of com.revenuecat.purchases.utils.JSONArrayExtensionsKt.replaceJsonNullWithKotlinNull\$lambda\$0?>"

    @JvmField
    var coordinatorDescendantMessage: String = "Could not find CoordinatorLayout descendant view with id "

    /**
     * This is a String.format placeholder, and each %s takes one argument when the text is
     * formatted.
     */
    @JvmField
    var formatPlaceholder: String = "%s"

    @JvmField
    var fileProviderAuthority: String = "com.project.rbxproject.fileProvider"

    /**
     * This starts with a comma and ends with an equals sign, so it can continue a key=value
     * listing after an earlier field.
     */
    @JvmField
    var androidClientInfoPrefix: String = ", androidClientInfo="

    /**
     * The escaped dollar keeps the leading $ as text. Unescaped, Kotlin would read
     * $airshipChannelId as a template reference.
     */
    @JvmField
    var airshipChannelIdKey: String = "\$airshipChannelId"
    /**
     * The escaped dollar keeps a literal leading dollar sign, so the stored key is $mp_event_id.
     */
    @JvmField
    var mixpanelEventIdKey: String = "\$mp_event_id"
    @JvmField
    var installStatusAction: String = "com.google.android.play.core.install.ACTION_INSTALL_STATUS"
    /**
     * GMT is a zone ID that java.util.TimeZone.getTimeZone accepts.
     */
    @JvmField
    var gmtZoneId: String = "GMT"
    @JvmField
    var alpnDroppedMessage: String = "ALPN callback dropped: HTTP/2 is disabled. Is alpn-boot on the boot class path?"
    @JvmField
    var goldValue: String = "gold"
    /**
     * The leading space lets this follow a name directly, and the trailing colon and space leave
     * room for the request code value.
     */
    @JvmField
    var activityResultMessage: String = " received the following in onActivityResult(): requestCode: "
    /**
     * This has the same pattern as viewIdResNameSeparator, so the two can be chained to join parts
     * of a view description.
     */
    @JvmField
    var contentDescriptionSeparator: String = "; contentDescription: "
}
