/*
 * Single-method interface for any object that can supply a SupportSQLiteOpenHelper.
 */
package app.room;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public interface OpenHelperProvider {
    SupportSQLiteOpenHelper getOpenHelper();
}
