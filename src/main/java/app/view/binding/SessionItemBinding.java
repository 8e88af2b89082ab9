/*
 * Carries the already-found views of one session card so the adapter can fill them. The
 * constructor only stores what it is given and looks nothing up, so a null passed in stays null.
 */
package app.view.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of room_session_cardview.xml; SessionCustomAdapter looks them up and builds this itself.
 */
public final class SessionItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView dotsView;
    /**
     * The four image slots are separate fields in a fixed order, 1 to 4. Which image goes into
     * which slot is decided by the caller.
     */
    public final ImageView sessionImage1;
    public final ImageView sessionImage2;
    public final ImageView sessionImage3;
    public final ImageView sessionImage4;
    public final TextView sessionSubtext;
    public final TextView sessionTitle;

    public SessionItemBinding(ConstraintLayout root, ImageView dotsView, ImageView sessionImage1,
            ImageView sessionImage2, ImageView sessionImage3, ImageView sessionImage4,
            TextView sessionSubtext, TextView sessionTitle) {
        this.root = root;
        this.dotsView = dotsView;
        this.sessionImage1 = sessionImage1;
        this.sessionImage2 = sessionImage2;
        this.sessionImage3 = sessionImage3;
        this.sessionImage4 = sessionImage4;
        this.sessionSubtext = sessionSubtext;
        this.sessionTitle = sessionTitle;
    }

    @Override
    public View getRoot() {
        // Returns the ConstraintLayout passed in as root, the view that stands for the whole card.
        return root;
    }
}
