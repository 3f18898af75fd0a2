/*
 * Stand-in for SQLCipher for Android (net.zetetic:android-database-sqlcipher), whose native part
 * can't load on this host. It opens the file with Android's own SQLite and creates or upgrades
 * the schema as SQLCipher's helper does. It CAN'T encrypt pages at rest: the file stays plain
 * SQLite. What it keeps of the key is its check: a new database stores a salted SHA-256 of the
 * password in a side table, and a database opened with another password (or a plain file that
 * never had one) fails to open with "file is not a database", as SQLCipher does.
 */
package net.sqlcipher.database;

import android.content.Context;
import android.database.sqlite.SQLiteException;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

public abstract class SQLiteOpenHelper {

    private static final String KEY_TABLE = "sqlcipher_stand_in_key";

    private final Context context;
    private final String name;
    private final int newVersion;
    private SQLiteDatabase database;

    public SQLiteOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        if (version < 1) throw new IllegalArgumentException("Version must be >= 1, was " + version);
        this.context = context;
        this.name = name;
        this.newVersion = version;
    }

    public abstract void onCreate(SQLiteDatabase db);

    public abstract void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);

    public void onOpen(SQLiteDatabase db) {
    }

    public synchronized SQLiteDatabase getWritableDatabase(String password) {
        if (database != null && database.isOpen()) {
            return database;
        }
        File file = context.getDatabasePath(name);
        File parent = file.getParentFile();
        if (parent != null) parent.mkdirs();
        android.database.sqlite.SQLiteDatabase raw =
                android.database.sqlite.SQLiteDatabase.openOrCreateDatabase(file, null);
        SQLiteDatabase db = new SQLiteDatabase(raw);
        try {
            checkKey(raw, password == null ? "" : password);
            int version = raw.getVersion();
            if (version != newVersion) {
                if (version > newVersion) {
                    throw new SQLiteException("Can't downgrade read-only database from version "
                            + version + " to " + newVersion + ": " + file);
                }
                db.beginTransaction();
                try {
                    if (version == 0) {
                        onCreate(db);
                    } else {
                        onUpgrade(db, version, newVersion);
                    }
                    raw.setVersion(newVersion);
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
            }
            onOpen(db);
        } catch (RuntimeException e) {
            raw.close();
            throw e;
        }
        database = db;
        return db;
    }

    public SQLiteDatabase getWritableDatabase(char[] password) {
        return getWritableDatabase(password == null ? null : new String(password));
    }

    public SQLiteDatabase getReadableDatabase(String password) {
        return getWritableDatabase(password);
    }

    public SQLiteDatabase getReadableDatabase(char[] password) {
        return getWritableDatabase(password);
    }

    public synchronized void close() {
        if (database != null && database.isOpen()) {
            database.close();
        }
        database = null;
    }

    /**
     * A new file (schema version 0 and no key table) takes this password; any other file opens
     * only with the password it was created with.
     */
    private static synchronized void checkKey(android.database.sqlite.SQLiteDatabase raw, String password) {
        android.database.Cursor table = raw.rawQuery(
                "SELECT COUNT(*) FROM sqlite_master WHERE type='table' AND name=?", new String[]{KEY_TABLE});
        boolean hasKey;
        try {
            table.moveToFirst();
            hasKey = table.getInt(0) > 0;
        } finally {
            table.close();
        }
        if (!hasKey) {
            if (raw.getVersion() != 0) {
                throw new SQLiteException("file is not a database");
            }
            String salt = randomSalt();
            raw.execSQL("CREATE TABLE " + KEY_TABLE + " (salt TEXT NOT NULL, hash TEXT NOT NULL)");
            raw.execSQL("INSERT INTO " + KEY_TABLE + " (salt, hash) VALUES (?, ?)",
                    new Object[]{salt, hash(salt, password)});
            return;
        }
        android.database.Cursor key = raw.rawQuery("SELECT salt, hash FROM " + KEY_TABLE, null);
        try {
            if (!key.moveToFirst() || !hash(key.getString(0), password).equals(key.getString(1))) {
                throw new SQLiteException("file is not a database");
            }
        } finally {
            key.close();
        }
    }

    private static String randomSalt() {
        byte[] bytes = new byte[16];
        new SecureRandom().nextBytes(bytes);
        return hex(bytes);
    }

    private static String hash(String salt, String password) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            return hex(digest.digest((salt + password).getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) sb.append(String.format("%02x", b & 0xff));
        return sb.toString();
    }
}
