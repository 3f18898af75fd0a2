/*
 * Stand-in for SQLCipher for Android (net.zetetic:android-database-sqlcipher): wraps the Android
 * cursor of the stand-in's rawQuery as SQLCipher's cursor type.
 */
package net.sqlcipher;

public class CursorWrapper extends android.database.CursorWrapper implements Cursor {

    public CursorWrapper(android.database.Cursor cursor) {
        super(cursor);
    }
}
