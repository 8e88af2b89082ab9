/*
 * Builds a bottom sheet with two action cards and an exit button for an item the arguments
 * describe: the beat type picks the card labels and the beat name becomes the title. onCreate
 * reads the arguments, onCreateView inflates and keeps the root, and onViewCreated looks up the
 * views from that root, attaches ActionClickListener instances with ids 0, 1 and 2, and sets the
 * text. onDestroyView clears every view reference together with the two argument strings.
 */
package app.ui2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.card.MaterialCardView;
import com.project.rbxproject.R;

public final class EditDeleteSheet extends BottomSheetDialogFragment {
    public static final int DEFAULT_MODE;
    public DeleteCallback editDeleteListener;
    public CancelCallback selectionListener;
    public TextView titleView;
    public TextView editTextView;
    /** The first card's label. */
    public TextView deleteTextView;
    public ImageView exitButton;
    public MaterialCardView editCardOne;
    public MaterialCardView editCardTwo;
    /**
     * Expected to be "mix", "customSession" or "customBeat"; any other value, or null, leaves the
     * card labels as the layout sets them.
     */
    public String beatType;
    public String beatName;
    public View rootView;

    static {
        DEFAULT_MODE = 0;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is DialogFragment.STYLE_NORMAL, and R.style.DialogStyle supplies the theme.
        this.setStyle(0, R.style.DialogStyle);
        Bundle args = this.getArguments();
        if (args != null) {
            this.beatType = args.getString("beat_type");
            this.beatName = args.getString("beat_name");
        }

    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        e6.l_2.u(inflater, "inflater");
        // The root is stored because onViewCreated looks up the child views from this field, not
        // from its view parameter.
        return this.rootView = inflater.inflate(R.layout.edit_delete_bottom_sheet_dialog_pop_up, container, false);
    }

    /**
     * Dropping the view references lets the old view tree be collected while the fragment itself
     * lives on.
     */
    public void onDestroyView() {
        this.titleView = null;
        this.editTextView = null;
        this.deleteTextView = null;
        this.exitButton = null;
        this.editCardOne = null;
        this.editCardTwo = null;
        this.beatType = null;
        this.beatName = null;
        this.rootView = null;
        super.onDestroyView();
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        e6.l_2.u(view, "view");
        super.onViewCreated(view, savedInstanceState);
        View root = this.rootView;
        // Each lookup yields null when the root is missing, and every later use is guarded against
        // null.
        this.titleView = root != null ? (TextView)root.findViewById(R.id.title) : null;
        root = this.rootView;
        this.editTextView = root != null ? (TextView)root.findViewById(R.id.edit_text) : null;
        this.deleteTextView = root != null ? (TextView)root.findViewById(R.id.delete_text) : null;
        root = this.rootView;
        this.exitButton = root != null ? (ImageView)root.findViewById(R.id.exit_button) : null;
        root = this.rootView;
        this.editCardOne = root != null ? (MaterialCardView)root.findViewById(R.id.card_view1) : null;
        root = this.rootView;
        this.editCardTwo = root != null ? (MaterialCardView)root.findViewById(R.id.card_view2) : null;
        // The card ids 0 and 1 and the exit id 2 are what ActionClickListener receives to tell the
        // three controls apart.
        if (this.editCardOne != null) {
            MaterialCardView firstCard = this.editCardOne;
            firstCard.setOnClickListener(new ActionClickListener(this, 0));
        }

        if (this.editCardTwo != null) {
            MaterialCardView secondCard = this.editCardTwo;
            secondCard.setOnClickListener(new ActionClickListener(this, 1));
        }

        if (this.exitButton != null) {
            ImageView exit = this.exitButton;
            exit.setOnClickListener(new ActionClickListener(this, 2));
        }

        TextView textView;
        if (this.beatType != null) {
            String type = this.beatType;
            int typeHash = type.hashCode();
            // The switch on hashCode picks a branch and equals confirms it, so a different string
            // with the same hash falls through. For example, "mix" hashes to 109*31*31 + 105*31 +
            // 120 = 108124.
            if (typeHash != -1582239033) {
                if (typeHash != -1292567067) {
                    if (typeHash == 108124 && type.equals("mix") && this.editTextView != null) {
                        textView = this.editTextView;
                        textView.setText("Edit mix name");
                    }
                } else if (type.equals("customSession") && this.editTextView != null) {
                    // A session's first card opens its editor and the second deletes it, so the
                    // labels are the other way round.
                    textView = this.deleteTextView;
                    textView.setText("Edit session");
                    this.editTextView.setText("Delete session");
                }
            } else if (type.equals("customBeat") && this.editTextView != null) {
                textView = this.editTextView;
                textView.setText("Edit beat");
            }
        }

        // The title shows beatName even when it is null, which clears the layout's title text.
        textView = this.titleView;
        if (textView != null) {
            textView.setText(this.beatName);
        }
    }
}
