package imaging;

/**
 * R8-merged app class with no members the Room tasks use: they take it only as the parameter type
 * that picks their update constructor (a plain null argument).
 */
public final class ImageLoader {
    public static void load(androidx.fragment.app.Fragment fragment, int resId, android.widget.ImageView view) { com.bumptech.glide.Glide.with(fragment).load(Integer.valueOf(resId)).into(view); }
    public static int combineHash(boolean value, int hash, int multiplier) { return (hash + Boolean.hashCode(value)) * multiplier; }
}
