package app.common;

/**
 * R8-merged app class with no state; the mix code only makes instances of it (MixDatabase.lock,
 * MixDao.jsonCodec).
 */
public final class AppLog {

    public static android.graphics.Bitmap loadBitmap(android.content.Context context, int resId, int width, int height) { return android.graphics.Bitmap.createScaledBitmap(android.graphics.BitmapFactory.decodeResource(context.getResources(), resId), width, height, true); }
}
