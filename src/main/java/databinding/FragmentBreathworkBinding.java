/*
 * View binding for the breathwork carousel. It fills its own fields and also the BreathworkBinding
 * fields it inherits, so code written against the base type works with this layout. The
 * constructor first passes the tab and pager views to the base, then looks up the rest, and
 * several fields are second names for the same view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import app.view.binding.BreathworkBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.project.rbxproject.R;

/** Views of fragment_breathwork, the breathing pattern carousel. */
public final class FragmentBreathworkBinding extends BreathworkBinding {
    public final ConstraintLayout root;
    public final ImageView backgroundImage;
    public final ViewPager2 viewPager;
    /** The pager under the name the page-change coroutines use. */
    public final ViewPager2 pager;
    /** The carousel's content, dimmed while the page changes. */
    public final View contentView;
    public final View pageView;
    public final TabLayout tabView;
    public final View leftButton;
    public final ImageView leftButtonArrow;
    public final View rightButton;
    public final ImageView rightButtonArrow;
    public final View setBreathworkSoundButton;
    public final View setTimerButton;

    private FragmentBreathworkBinding(View root) {
        // The super call must come first, so the tab view and the pager are looked up here and
        // again for this class's own fields.
        super(root.findViewById(R.id.tab_view), root.findViewById(R.id.view_pager));
        this.root = (ConstraintLayout) root;
        this.backgroundImage = root.findViewById(R.id.background_image);
        this.viewPager = root.findViewById(R.id.view_pager);
        // pager and viewPager are the same object, as are pageView and contentView, so a change
        // made through either name shows in both.
        this.pager = viewPager;
        this.contentView = root.findViewById(R.id.content_view);
        this.pageView = contentView;
        this.tabView = root.findViewById(R.id.tab_view);
        this.leftButton = root.findViewById(R.id.left_button);
        this.leftButtonArrow = root.findViewById(R.id.left_button_arrow);
        this.rightButton = root.findViewById(R.id.right_button);
        this.rightButtonArrow = root.findViewById(R.id.right_button_arrow);
        this.setBreathworkSoundButton = root.findViewById(R.id.set_breathwork_sound_button);
        this.setTimerButton = root.findViewById(R.id.set_timer_button);
        // timerText, infoText and the previous and next fields are inherited, so they are set here
        // rather than declared.
        this.timerText = root.findViewById(R.id.timer_text);
        this.infoText = root.findViewById(R.id.info_text);
        this.previousButton = leftButton;
        this.previousIcon = leftButtonArrow;
        this.nextButton = rightButton;
        this.nextIcon = rightButtonArrow;
    }

    public static FragmentBreathworkBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Builds the binding straight through the constructor, with the same attach rule as the
        // other bindings: attachToParent true needs a non-null parent.
        View view = inflater.inflate(R.layout.fragment_breathwork, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new FragmentBreathworkBinding(view);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
