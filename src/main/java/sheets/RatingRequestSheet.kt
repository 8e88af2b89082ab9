package sheets

/** The rating sheet (RateUsBottomSheetFragment) under the name MainActivity.showRatingSheet uses. */
typealias RatingRequestSheet = app.ui2.RateUsBottomSheetFragment
