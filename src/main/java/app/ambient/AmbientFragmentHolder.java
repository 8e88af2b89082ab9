/*
 * Holds a single final reference to a MainAmbientFragment, set once in the constructor.
 */
package app.ambient;

import com.project.rbxproject.Fragments.MainAmbientFragment;

public final class AmbientFragmentHolder {
    public final MainAmbientFragment fragment;

    public AmbientFragmentHolder(MainAmbientFragment fragment) {
        this.fragment = fragment;
    }
}
