/*
 * MixCallback for a CustomFragment. For each received value it launches a MixSaveCoroutine with
 * the fragment and that value on Dispatchers.IO, in a scope tied to the fragment's view lifecycle
 * owner.
 */
package app.ambient;

import androidx.lifecycle.LifecycleOwner;

import app.ui2.MixCallback;
import com.project.rbxproject.Fragments.CustomFragment;
import flow.Dispatchers;
import helpers.Shortcuts;
import strings.StringDecoder;

public final class CustomFragmentCallback implements MixCallback {

    public final CustomFragment fragment;

    public CustomFragmentCallback(CustomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onValue(String value) {
        StringDecoder.decode(-8362179557812638815L);
        CustomFragment fragment = this.fragment;
        // getViewLifecycleOwner throws when the fragment has no view, so a value must only arrive
        // while the view exists.
        LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
        com.bumptech.glide.d_2.J(
                Shortcuts.lifecycleScopeOf(-8362179579287475295L, viewLifecycleOwner, viewLifecycleOwner),
                Dispatchers.IO, null, new MixSaveCoroutine(fragment, value, null), 2);
    }
}
