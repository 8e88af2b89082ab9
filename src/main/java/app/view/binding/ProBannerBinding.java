/*
 * Holds the views of four different layouts behind one set of generic fields, and layoutKind
 * records which constructor filled them. Which view sits in check1 or header2 depends on the kind,
 * not on the field name. Only kind 3, the banner card, has a factory here: bind checks its
 * children and passes them to the kind 3 constructor. getRoot returns the ConstraintLayout in
 * rootView for kinds 0 to 2 and the card in cardRoot otherwise.
 */
package app.view.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.project.rbxproject.R;

import de.hdodenhof.circleimageview.CircleImageView;

import eightbitlab.com.blurview.BlurView;

import androidx.viewbinding.ViewBinding;

public final class ProBannerBinding implements ViewBinding {

    // Which of the four layouts this binding wraps; decides how the root view is cast.
    public final int layoutKind;

    /**
     * The layout root for kinds 0 to 2. For kind 3 it holds the pro_header_text_3 TextView
     * instead, and the root is in cardRoot.
     */
    public final View rootView;

    /**
     * getRoot reads this for kind 3, where it is the banner card; in the other kinds it holds an
     * ordinary child view.
     */
    public final View cardRoot;

    public final ViewGroup card2;

    public final TextView header1;

    public final View header2;

    public final ImageView check1;

    public final View check2;

    public final View check3;

    public final View check4;
    public final View textAmbient;

    public final View text2;
    public final View text3;

    /**
     * Kind 0: arguments go to fields of the same names, so the two BlurViews fill text2 and text3
     * and the CircleImageView fills textAmbient.
     */
    public ProBannerBinding(
            ConstraintLayout rootView,
            ImageView check1,
            ImageView check2,
            BlurView text2,
            CircleImageView textAmbient,
            ImageView check3,
            ImageView check4,
            BlurView text3,
            MaterialCardView cardRoot,
            RelativeLayout card2,
            TextView header1,
            TextView header2) {
        this.layoutKind = 0;
        this.rootView = (View) rootView;
        this.check1 = check1;
        this.check2 = check2;
        this.text2 = text2;
        this.textAmbient = textAmbient;
        this.check3 = check3;
        this.check4 = check4;
        this.text3 = text3;
        this.cardRoot = cardRoot;
        this.card2 = card2;
        this.header1 = header1;
        this.header2 = header2;
    }
    /**
     * Kind 2: fields are filled by position. The first RecyclerView becomes check2, the ImageView
     * check1 and the second RecyclerView check4. The five plain Views become check3, text2, text3,
     * textAmbient and cardRoot. The TabLayout goes to card2, the button to header1 and the
     * ViewPager2 to header2.
     */
    public ProBannerBinding(
            ConstraintLayout rootView,
            RecyclerView listRoot,
            ImageView listDim,
            View proHeaderText1,
            RecyclerView proHeaderText2,
            View proHeaderText3,
            View proCheck1,
            View proCheck2,
            View proCheck3,
            TabLayout recyclerTabs,
            MaterialButton listCheckBut,
            ViewPager2 feedbackText) {
        this.layoutKind = 2;
        this.rootView = (View) rootView;
        this.check2 = listRoot;
        this.check1 = listDim;
        this.check3 = proHeaderText1;
        this.check4 = proHeaderText2;
        this.text2 = proHeaderText3;
        this.text3 = proCheck1;
        this.textAmbient = proCheck2;
        this.cardRoot = proCheck3;
        this.card2 = recyclerTabs;
        this.header1 = listCheckBut;
        this.header2 = feedbackText;
    }

    /**
     * Kind 3, as built by bind: the leading card goes to cardRoot and the trailing one to card2.
     * The four ImageViews fill check1 to check4, and the six TextViews fill header1, header2,
     * rootView, text2, text3 and textAmbient.
     */
    public ProBannerBinding(
            MaterialCardView listRoot,
            ImageView listDim,
            ImageView proHeaderText1,
            ImageView proHeaderText2,
            ImageView proCheck1,
            TextView proCheck2,
            TextView proCheck3,
            TextView proCheck4,
            TextView listCheckBut,
            TextView feedbackText,
            TextView loadingText,
            MaterialCardView nonImplicitChild1) {
        this.layoutKind = 3;
        this.cardRoot = (View) listRoot;
        this.check1 = listDim;
        this.check2 = proHeaderText1;
        this.check3 = proHeaderText2;
        this.check4 = proCheck1;
        this.header1 = proCheck2;
        this.header2 = proCheck3;
        this.rootView = (View) proCheck4;
        this.text2 = listCheckBut;
        this.text3 = feedbackText;
        this.textAmbient = loadingText;
        this.card2 = nonImplicitChild1;
    }

    /**
     * Kind 1, again by position: the NestedScrollView becomes check3, the next TextView header2
     * and the inner ConstraintLayout check4. The TabLayout becomes text2, the toolbar text3 and
     * the ViewPager2 card2.
     */
    public ProBannerBinding(
            ConstraintLayout rootView,
            TextView header1,
            ImageView customPos1,
            View customPos2,
            NestedScrollView header2,
            TextView check4,
            ConstraintLayout check3,
            TabLayout listRoot,
            MaterialToolbar text2,
            TextView text3,
            TextView cardRoot,
            ViewPager2 card2) {
        this.layoutKind = 1;
        this.rootView = (View) rootView;
        this.header1 = header1;
        this.check1 = customPos1;
        this.check2 = customPos2;
        this.check3 = (View) header2;
        this.header2 = (View) check4;
        this.check4 = (View) check3;
        this.text2 = listRoot;
        this.text3 = text2;
        this.textAmbient = text3;
        this.cardRoot = cardRoot;
        this.card2 = (ViewGroup) card2;
    }


    /**
     * Casts rootView to ConstraintLayout whatever the kind, since every case reaches the same
     * return; getRoot calls it only for kinds 0 to 2.
     */
    public final ConstraintLayout getConstraintLayout() {
        switch (this.layoutKind) {
            case 0:
            case 1:
            case 2:
            default:
                return (ConstraintLayout) this.rootView;
        }
    }

    @Override
    public final View getRoot() {
        // Kinds 0 to 2 return the ConstraintLayout from rootView, while kind 3 falls to the
        // default and returns the card held in cardRoot.
        View listRoot;
        switch (this.layoutKind) {
            case 0:
                listRoot = getConstraintLayout();
                break;
            case 1:
                listRoot = getConstraintLayout();
                break;
            case 2:
                listRoot = getConstraintLayout();
                break;
            default:
                listRoot = (MaterialCardView) this.cardRoot;
                break;
        }
        return listRoot;
    }

    /**
     * Checks eleven children of the banner card in a fixed order, setting id before each call so
     * that the exception names the first one whose result was null.
     */
    public static ProBannerBinding bind(View rootView) {
        ProBannerBinding proBannerBinding;
        int id;
        id = R.id.pro_check_1;
        ImageView proCheck1 = (ImageView) com.bumptech.glide.c_2.x(R.id.pro_check_1, rootView);
        if (proCheck1 != null) {
            id = R.id.pro_check_2;
            ImageView proCheck2 = (ImageView) com.bumptech.glide.c_2.x(R.id.pro_check_2, rootView);
            if (proCheck2 != null) {
                id = R.id.pro_check_3;
                ImageView proCheck3 = (ImageView) com.bumptech.glide.c_2.x(R.id.pro_check_3, rootView);
                if (proCheck3 != null) {
                    id = R.id.pro_check_4;
                    ImageView proCheck4 = (ImageView) com.bumptech.glide.c_2.x(R.id.pro_check_4, rootView);
                    if (proCheck4 != null) {
                        id = R.id.pro_header_text_1;
                        TextView listRoot = (TextView) com.bumptech.glide.c_2.x(R.id.pro_header_text_1, rootView);
                        if (listRoot != null) {
                            id = R.id.pro_header_text_2;
                            TextView listDim = (TextView) com.bumptech.glide.c_2.x(R.id.pro_header_text_2, rootView);
                            if (listDim != null) {
                                id = R.id.pro_header_text_3;
                                TextView proHeaderText1 = (TextView) com.bumptech.glide.c_2.x(R.id.pro_header_text_3, rootView);
                                if (proHeaderText1 != null) {
                                    id = R.id.text_1;
                                    // text_1 must be present and be a TextView, but unlike text_2
                                    // and text_3 it is not kept in the binding.
                                    if (((TextView) com.bumptech.glide.c_2.x(R.id.text_1, rootView)) != null) {
                                        id = R.id.text_2;
                                        TextView proHeaderText2 = (TextView) com.bumptech.glide.c_2.x(R.id.text_2, rootView);
                                        if (proHeaderText2 != null) {
                                            id = R.id.text_3;
                                            TextView text3 = (TextView) com.bumptech.glide.c_2.x(R.id.text_3, rootView);
                                            if (text3 != null) {
                                                id = R.id.text_ambient;
                                                TextView textAmbient = (TextView) com.bumptech.glide.c_2.x(R.id.text_ambient, rootView);
                                                if (textAmbient != null) {
                                                    // The root is cast only after all eleven checks
                                                    // pass, so a root that is not a MaterialCardView
                                                    // throws ClassCastException here.
                                                    MaterialCardView materialCardView = (MaterialCardView) rootView;
                                                    // The twelve argument types select the kind 3
                                                    // constructor, and the card passed first and last
                                                    // fills both cardRoot and card2.
                                                    proBannerBinding = new ProBannerBinding(materialCardView, proCheck1, proCheck2, proCheck3, proCheck4, listRoot, listDim, proHeaderText1, proHeaderText2, text3, textAmbient, materialCardView);
                                                    return proBannerBinding;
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

        // id still names the check whose result was null, and its full resource name is appended
        // to the message.
        String missingId = rootView.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
