/*
 * Static helpers that load bitmaps from resources and build the save-mix name sheet. decodeBitmap
 * only delegates to loadBitmap, and newSaveMixSheet packs its arguments into a new NameSheet's
 * bundle.
 */
package app.common;

/**
 * R8-merged app class with no state; the mix code only makes instances of it (MixDatabase.lock,
 * MixDao.jsonCodec).
 */
public final class AppLog extends common.FragmentCompanion {

    /**
     * The drawable is decoded at full size and then scaled to exactly width by height with
     * filtering, so the aspect ratio is not kept.
     */
    public static android.graphics.Bitmap loadBitmap(android.content.Context context, int resId, int width, int height) { return android.graphics.Bitmap.createScaledBitmap(android.graphics.BitmapFactory.decodeResource(context.getResources(), resId), width, height, true); }

    public static android.graphics.Bitmap decodeBitmap(android.content.Context context, int resId, int width, int height) { return loadBitmap(context, resId, width, height); }

    /**
     * isSavingMix is always set to true, so only the name and the update flag vary from call to
     * call.
     */
    public static app.ui2.NameSheet newSaveMixSheet(String mixName, boolean isUpdatingMix) { android.os.Bundle args = new android.os.Bundle(); args.putBoolean("isSavingMix", true); args.putString("mixName", mixName); args.putBoolean("isUpdatingMix", isUpdatingMix); app.ui2.NameSheet sheet = new app.ui2.NameSheet(); sheet.setArguments(args); return sheet; }
}
