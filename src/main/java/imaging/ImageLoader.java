package imaging;

/**
 * R8-merged app class with no members the Room tasks use: they take it only as the parameter type
 * that picks their update constructor (a plain null argument).
 */
public final class ImageLoader {
    public static void load(androidx.fragment.app.Fragment fragment, int resId, android.widget.ImageView view) { com.bumptech.glide.Glide.with(fragment).load(Integer.valueOf(resId)).into(view); }
    public static int combineHash(boolean value, int hash, int multiplier) { return (hash + Boolean.hashCode(value)) * multiplier; }

    /**
     * Colours the view's text and gives the colour of the resource (the session playlist's rows);
     * resolveColor is the same step under the name SessionBeatAdapter uses.
     */
    public static int resolveColor(android.widget.TextView view, int color, android.content.Context context, int resId) { return applyTextColor(view, color, context, resId); }
    public static int applyTextColor(android.widget.TextView view, int color, android.content.Context context, int resId) { view.setTextColor(color); return androidx.core.content.ContextCompat.getColor(context, resId); }
}
