package utils;

import com.project.rbxproject.R;

/**
 * Looks up a drawable by its resource name; 0 when there is none.
 */
public final class ResourceNames {
    private ResourceNames() {
    }

    public static int resolve(String name) {
        try {
            return R.drawable.class.getField(name).getInt(null);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }
}
