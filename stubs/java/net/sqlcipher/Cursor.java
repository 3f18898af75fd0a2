/*
 * Stand-in for SQLCipher for Android (net.zetetic:android-database-sqlcipher), whose native part
 * can't load on this host. Only the members greenDAO 3.3's encrypted database calls are here,
 * over Android's own SQLite (see database/SQLiteOpenHelper.java).
 */
package net.sqlcipher;

/**
 * The cursor SQLCipher's rawQuery hands out: an Android cursor.
 */
public interface Cursor extends android.database.Cursor {
}
