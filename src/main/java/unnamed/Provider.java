/*
 * Content provider that keeps one float setting in private shared preferences. query always
 * returns a single-column cursor with one row holding the stored value, or the default, as text.
 * update writes a new value synchronously. insert, delete and getType do nothing.
 */
package unnamed;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

/**
 * The settings the module reads from SystemUI: one row whose column 0 is the keyguard status view
 * bottom margin in dp, as text; update stores the "value" it is given.
 */
public final class Provider extends ContentProvider {
    public static final Uri CONTENT_URI = Uri.parse("content://com.op.notification.sinking.provider");

    public final SharedPreferences prefs() {
        // Preferences are looked up on every call; the platform caches them by name, so the
        // repeated lookups don't reopen the file.
        return getContext().getSharedPreferences("sinking_config", Context.MODE_PRIVATE);
    }

    @Override
    public final boolean onCreate() {
        // Returning true marks the provider as loaded; no setup is needed because preferences are
        // opened lazily.
        return true;
    }

    @Override
    public final Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // The uri, projection, selection and sort order are all ignored. The column is always
        // named value, the same key update reads.
        MatrixCursor cursor = new MatrixCursor(new String[] {"value"});
        // The default holds until the first update: an empty store reads back as "300.0", which is
        // String.valueOf(300.0F).
        cursor.addRow(new Object[] {String.valueOf(prefs().getFloat("keyguard_status_view_bottom_margin_dp", 300.0F))});
        return cursor;
    }

    @Override
    public final int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // getAsFloat converts a stored number or a numeric string. A missing or unparseable value
        // gives null, and the method then reports 0 rows.
        Float value = values.getAsFloat("value");
        if (value == null) return 0;
        // commit finishes writing before it returns, so a query made right after sees the new
        // value. Returning 1 reports one row changed.
        prefs().edit().putFloat("keyguard_status_view_bottom_margin_dp", value).commit();
        return 1;
    }

    @Override
    public final String getType(Uri uri) {
        return null;
    }

    @Override
    public final Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public final int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }
}
