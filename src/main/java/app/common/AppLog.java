package app.common;

/**
 * R8-merged app class with no state; the mix code only makes instances of it (MixDatabase.lock,
 * MixDao.jsonCodec).
 */
public final class AppLog {

    /** The sheet warning that saved mixes (and sessions) keep their copy; ConfirmCallback gets the go-ahead. */
    public static app.ui2.DeleteConfirmSheet createConfirmSheet(boolean isSession, boolean isDelete) { android.os.Bundle args = new android.os.Bundle(); args.putBoolean("is_session", isSession); args.putBoolean("is_delete", isDelete); app.ui2.DeleteConfirmSheet sheet = new app.ui2.DeleteConfirmSheet(); sheet.setArguments(args); return sheet; }
}
