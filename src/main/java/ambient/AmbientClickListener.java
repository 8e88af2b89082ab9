package ambient;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.project.rbxproject.Fragments.SolfeggioGuideFragment;
import com.project.rbxproject.R;

/**
 * The solfeggio guide's two buttons (built as (fragment, kind)): kind 0, the area of the back
 * arrow, goes back; kind 1, learn more about binaural beats, opens the how-to-use page.
 */
public final class AmbientClickListener implements View.OnClickListener {
    public final SolfeggioGuideFragment fragment;
    public final int kind;

    public AmbientClickListener(SolfeggioGuideFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            NavHostFragment.findNavController(fragment).popBackStack();
        } else {
            NavHostFragment.findNavController(fragment).navigate(R.id.howToUseFragment);
        }
    }
}
