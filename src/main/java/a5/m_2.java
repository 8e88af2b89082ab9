package a5;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Holder for androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(Context) under the
 * minified name the decompiled callers use.
 */
public final class m_2 {
    private m_2() {
    }

    public static SupportSQLiteOpenHelper.Configuration.Builder r(Context context) { return SupportSQLiteOpenHelper.Configuration.builder(context); }
}
