package app.view.binding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * The special offer card of the home screen: the card, its title (which shows the saving) and its
 * upgrade button. layoutKind tells which layout the card came from.
 */
public final class StatusBinding implements ViewBinding {
    public final CardView rootView;
    public final CardView card;
    public final TextView title;
    public final MaterialButton button;
    public final int layoutKind;
    /** The title under the name the play page's premium observer uses. */
    public final TextView statusText;

    public StatusBinding(CardView rootView, CardView card, TextView title, MaterialButton button, int layoutKind) {
        this.rootView = rootView;
        this.card = card;
        this.title = title;
        this.statusText = title;
        this.button = button;
        this.layoutKind = layoutKind;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
