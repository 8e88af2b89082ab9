/*
 * Wraps the root card of a comparison layout as a ViewBinding, but only after confirming that the
 * card's expected children are there. The static bind method walks a fixed list of 34 child ids in
 * order, passing each id with the root to c_2.x. It builds a binding only when every one of those
 * calls returns non-null. The results of those calls are not kept: the binding holds just the root
 * card, which getRoot hands back. A null result ends the walk with a NullPointerException naming
 * that id, so callers get an exception and never a null binding.
 */
package app.view.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.project.rbxproject.R;

import androidx.viewbinding.ViewBinding;

/**
 * Instances come either from the constructor, given an unchecked card, or from bind; after that
 * the object never changes, since its only field is final.
 */
public final class CompareCardBinding implements ViewBinding {

    /**
     * The card this binding was built around and the only view it keeps, so code that needs a
     * child view has to reach it from here.
     */
    public final MaterialCardView rootView;

    /**
     * Stores the card as given with no checks on its children; bind is the path that verifies the
     * layout first.
     */
    public CompareCardBinding(MaterialCardView rootView) {
        this.rootView = rootView;
    }

    /**
     * Returns the same card object on every call, typed as a plain View to meet the ViewBinding
     * contract.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }

    // Every child of the comparison card must be present; otherwise the first missing id is reported.
    public static CompareCardBinding bind(View rootView) {
        // Holds the id being checked, and each step sets it before its call, so when a call
        // returns null the value left here is the failing id. For example, if end_check2 returns
        // null, the first three checks pass, id becomes R.id.end_check2, the fourth check fails,
        // and control drops out of the nest with that id still set.
        int id;
        id = R.id.compare_header;
        // The cast applies to the non-null result, so a view under this id that is not a TextView
        // throws ClassCastException rather than reaching the missing-view branch.
        if (((TextView) com.bumptech.glide.c_2.x(R.id.compare_header, rootView)) != null) {
            id = R.id.end_check;
            // The nine end_check ids (end_check, end_check1_5, end_check2 through end_check7) must
            // all be ImageViews. Their order decides which one is reported when several are
            // absent, because only the first failure is named.
            if (((ImageView) com.bumptech.glide.c_2.x(R.id.end_check, rootView)) != null) {
                id = R.id.end_check1_5;
                if (((ImageView) com.bumptech.glide.c_2.x(R.id.end_check1_5, rootView)) != null) {
                    id = R.id.end_check2;
                    if (((ImageView) com.bumptech.glide.c_2.x(R.id.end_check2, rootView)) != null) {
                        id = R.id.end_check3;
                        if (((ImageView) com.bumptech.glide.c_2.x(R.id.end_check3, rootView)) != null) {
                            id = R.id.end_check4;
                            if (((ImageView) com.bumptech.glide.c_2.x(R.id.end_check4, rootView)) != null) {
                                id = R.id.end_check5;
                                if (((ImageView) com.bumptech.glide.c_2.x(R.id.end_check5, rootView)) != null) {
                                    id = R.id.end_check6;
                                    if (((ImageView) com.bumptech.glide.c_2.x(R.id.end_check6, rootView)) != null) {
                                        id = R.id.end_check7;
                                        if (((ImageView) com.bumptech.glide.c_2.x(R.id.end_check7, rootView)) != null) {
                                            id = R.id.free_text;
                                            // free_text is checked between the end and mid groups,
                                            // so a card lacking both free_text and a mid_check id
                                            // reports free_text.
                                            if (((TextView) com.bumptech.glide.c_2.x(R.id.free_text, rootView)) != null) {
                                                id = R.id.mid_check;
                                                // The mid_check group repeats the end_check pattern:
                                                // mid_check, mid_check1_5 and mid_check2 through
                                                // mid_check7, each cast to ImageView.
                                                if (((ImageView) com.bumptech.glide.c_2.x(R.id.mid_check, rootView)) != null) {
                                                    id = R.id.mid_check1_5;
                                                    if (((ImageView) com.bumptech.glide.c_2.x(R.id.mid_check1_5, rootView)) != null) {
                                                        id = R.id.mid_check2;
                                                        if (((ImageView) com.bumptech.glide.c_2.x(R.id.mid_check2, rootView)) != null) {
                                                            id = R.id.mid_check3;
                                                            if (((ImageView) com.bumptech.glide.c_2.x(R.id.mid_check3, rootView)) != null) {
                                                                id = R.id.mid_check4;
                                                                if (((ImageView) com.bumptech.glide.c_2.x(R.id.mid_check4, rootView)) != null) {
                                                                    id = R.id.mid_check5;
                                                                    if (((ImageView) com.bumptech.glide.c_2.x(R.id.mid_check5, rootView)) != null) {
                                                                        id = R.id.mid_check6;
                                                                        if (((ImageView) com.bumptech.glide.c_2.x(R.id.mid_check6, rootView)) != null) {
                                                                            id = R.id.mid_check7;
                                                                            if (((ImageView) com.bumptech.glide.c_2.x(R.id.mid_check7, rootView)) != null) {
                                                                                id = R.id.pro_check;
                                                                                // pro_check must be a TextView, unlike the ImageView
                                                                                // check groups above it.
                                                                                if (((TextView) com.bumptech.glide.c_2.x(R.id.pro_check, rootView)) != null) {
                                                                                    id = R.id.separator_1;
                                                                                    // The seven separators (separator_1, separator_1_5,
                                                                                    // separator_2 through separator_6) are only
                                                                                    // null-tested and never cast, so any View type
                                                                                    // passes under these ids.
                                                                                    if (com.bumptech.glide.c_2.x(R.id.separator_1, rootView) != null) {
                                                                                        id = R.id.separator_1_5;
                                                                                        if (com.bumptech.glide.c_2.x(R.id.separator_1_5, rootView) != null) {
                                                                                            id = R.id.separator_2;
                                                                                            if (com.bumptech.glide.c_2.x(R.id.separator_2, rootView) != null) {
                                                                                                id = R.id.separator_3;
                                                                                                if (com.bumptech.glide.c_2.x(R.id.separator_3, rootView) != null) {
                                                                                                    id = R.id.separator_4;
                                                                                                    if (com.bumptech.glide.c_2.x(R.id.separator_4, rootView) != null) {
                                                                                                        id = R.id.separator_5;
                                                                                                        if (com.bumptech.glide.c_2.x(R.id.separator_5, rootView) != null) {
                                                                                                            id = R.id.separator_6;
                                                                                                            if (com.bumptech.glide.c_2.x(R.id.separator_6, rootView) != null) {
                                                                                                                id = R.id.text1;
                                                                                                                // The text group closes the walk: text1, text1_5 and
                                                                                                                // text2 through text7 must be TextViews, and text7
                                                                                                                // is the last of the 34 ids.
                                                                                                                if (((TextView) com.bumptech.glide.c_2.x(R.id.text1, rootView)) != null) {
                                                                                                                    id = R.id.text1_5;
                                                                                                                    if (((TextView) com.bumptech.glide.c_2.x(R.id.text1_5, rootView)) != null) {
                                                                                                                        id = R.id.text2;
                                                                                                                        if (((TextView) com.bumptech.glide.c_2.x(R.id.text2, rootView)) != null) {
                                                                                                                            id = R.id.text3;
                                                                                                                            if (((TextView) com.bumptech.glide.c_2.x(R.id.text3, rootView)) != null) {
                                                                                                                                id = R.id.text4;
                                                                                                                                if (((TextView) com.bumptech.glide.c_2.x(R.id.text4, rootView)) != null) {
                                                                                                                                    id = R.id.text5;
                                                                                                                                    if (((TextView) com.bumptech.glide.c_2.x(R.id.text5, rootView)) != null) {
                                                                                                                                        id = R.id.text6;
                                                                                                                                        if (((TextView) com.bumptech.glide.c_2.x(R.id.text6, rootView)) != null) {
                                                                                                                                            id = R.id.text7;
                                                                                                                                            if (((TextView) com.bumptech.glide.c_2.x(R.id.text7, rootView)) != null) {
                                                                                                                                                // Reached only when all 34 calls returned non-null.
                                                                                                                                                // The root must itself be a MaterialCardView, or
                                                                                                                                                // this cast throws ClassCastException even though
                                                                                                                                                // every child check passed.
                                                                                                                                                return new CompareCardBinding((MaterialCardView) rootView);
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached after any failed check, with id still naming that child. getResourceName turns
        // the integer into its full resource name (package, type and entry), which reads better in
        // a crash report than the raw number.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException signals a layout that lacks a required child; no partial binding
        // is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
