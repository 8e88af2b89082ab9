/*
 * Pairs a CustomCreationFragment with an int index as a CreationCallback; this class itself
 * defines no behavior for them.
 */
package app.ambient;

import app.ui2.CreationCallback;

public final class CustomCreationCallback
implements CreationCallback
{
    public CustomCreationCallback(com.project.rbxproject.Fragments.CustomCreationFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }
    public final int index;
    public final com.project.rbxproject.Fragments.CustomCreationFragment fragment;
}
