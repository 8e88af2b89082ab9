package common.text

/** Toast texts shown by the name sheet. */
object ToastMessages {
    const val NAME_EXISTS = "This name already exists"
}
