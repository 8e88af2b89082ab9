package app.ui2

/** Host of CategoriesBottomSheetFragment: told when the sheet closes, with the picked category or null. */
interface CategoryListener {
    fun onFragmentInteraction(selected: Boolean, data: Any?)
}
