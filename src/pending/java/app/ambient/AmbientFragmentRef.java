package app.ambient;

import com.project.rbxproject.Fragments.MainAmbientFragment;

/**
 * Holds a MainAmbientFragment reference and adds no other state.
 */
public final class AmbientFragmentRef {
    public final MainAmbientFragment fragment;

    public AmbientFragmentRef(MainAmbientFragment fragment) {
        this.fragment = fragment;
    }
}
