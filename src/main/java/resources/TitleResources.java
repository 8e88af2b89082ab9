package resources;

import com.project.rbxproject.R;

/**
 * Picture shown for a beat title in a session card; every title uses the custom beat picture.
 */
public final class TitleResources {
    public static int resourceFor(String title) {
        return R.drawable.custom_beat_background;
    }
}
