/*
 * Groups fixed message texts, keys and names in one object and has no methods. Because every field
 * is a @JvmField var, Java sees each as a static field, and any code can reassign it at runtime. A
 * read therefore returns the current value, which need not be the literal shown. No field refers
 * to another.
 */
package com.project.rbxproject.premium.constants

/**
 * Shared string values.
 */
object StringConstants {

    @JvmField var removeObserverMethod = "removeObserver"
    /**
     * The leading and trailing spaces let it sit between two other values when joined.
     */
    @JvmField var notChildFragmentText = " is not a child Fragment, it is directly attached to "
    @JvmField var viewToAnimateKey = "viewToAnimate"
    @JvmField var fillInIntentText = " were added to fillInIntent "
    @JvmField var adStorageNotAllowedKey = "ad_storage_not_allowed"
    @JvmField var armNeonAbi = "arm-v7a-neon"
    @JvmField var resumeBeforeInvokeText = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var trackNumberKey = "android.media.metadata.TRACK_NUMBER"
    @JvmField var httpMethodKey = "http.method"
    @JvmField var failedResolutionKey = "failed_resolution"
    @JvmField var orientationKey = "Orientation"
    @JvmField var defaultAppCheckTokenKey = "DEFAULT_APP_CHECK_TOKEN"
    @JvmField var andSeparator = " and "
    /**
     * Holds one %s placeholder for String.format.
     */
    @JvmField var negativeLengthFormat = "length (%s) may not be negative"
    @JvmField var mapKey = "MAP"
    @JvmField var jsonFormatName = "json"
    @JvmField var walletDynamitePackage = "com.google.android.gms.wallet_dynamite"
    @JvmField var readMode = "r"
    @JvmField var subtypeKey = "subtype"
    /**
     * Holds no format placeholders, so it is shown exactly as written.
     */
    @JvmField var cardNetworksError = "allowedCardNetworks can't be null or empty! You must provide a valid value from WalletConstants.CardNetwork."
    @JvmField var transitionsNullText = "transitions can't be null"
    @JvmField var getPrefix = "GET "
    @JvmField var assignmentsKey = "assignments"
    @JvmField var objectFieldOffsetKey = "objectFieldOffset"

    @JvmField var reflectionErrorText = "Failed to get visible insets. (Reflection error). "
    @JvmField var completionHandlerErrorText = "Exception in completion handler "
    /**
     * Follows the type.googleapis.com/ prefix form that Tink uses for key type URLs.
     */
    @JvmField var hkdfPrfKeyType = "type.googleapis.com/google.crypto.tink.HkdfPrfKey"
    @JvmField var alreadyConnectedText = "Already connected to the service."

    @JvmField var sessionMetadataErrorText = "Cannot create session metadata JSON object"
    @JvmField var shouldBeHeldText = " should be held!"
    @JvmField var outNullText = "out == null"
    @JvmField var unknownEnumValueText = "Can't get the number of an unknown enum value."

    /**
     * The Kotlin literal is two characters: a backslash followed by a double quote.
     */
    @JvmField var escapedQuoteText = "\\\""
    @JvmField var snapshotDirName = "snapshot"
    @JvmField var journalDirName = "journal"
    @JvmField var dataSuffix = "_data"
    @JvmField var aftmText = "AFTM"
    @JvmField var closeBraceText = "}"
    @JvmField var checksumMismatchText = "Object has a checksum which does not match. Please retry the operation."
}
