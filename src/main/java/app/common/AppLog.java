package app.common;

/**
 * R8-merged app class with no state; the mix code only makes instances of it (MixDatabase.lock,
 * MixDao.jsonCodec).
 */
public final class AppLog {

    /** Decodes a drawable resource scaled to width x height; null when the resource is not a bitmap. */
    public static android.graphics.Bitmap loadBitmap(android.content.Context context, int resId, int width, int height) {
        android.graphics.Bitmap bitmap = android.graphics.BitmapFactory.decodeResource(context.getResources(), resId);
        return bitmap == null ? null : android.graphics.Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
