/*
 * Base class for Room migrations that supplies helpers for adding columns and for rebuilding a
 * table with renamed columns. The helpers use the database kept by migrate, so a subclass must
 * call super.migrate before using any of them. A rebuild renames the old table to a backup, runs
 * the caller's CREATE statement, and copies the rows across by column name. It drops the backup
 * only when the row counts match. The column-adding helpers print errors and carry on.
 */
package com.zalnero.geoartery.data;

import android.database.Cursor;
import android.util.Log;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.Map;

public class DatabaseMigration extends Migration {
    /**
     * Null until migrate runs; every helper reads it.
     */
    protected SupportSQLiteDatabase mDatabase;

    public DatabaseMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        mDatabase = database;
    }

    protected void addNullableColumn(String tableName, String column, String type) {
        try {
            // The type is inserted as given, so type "TEXT" yields ADD COLUMN `nick` TEXT. Errors
            // such as a duplicate column are printed and swallowed, so the migration continues.
            mDatabase.execSQL(String.format("ALTER TABLE `%s` ADD COLUMN `%s` %s", tableName, column, type));
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void addNumberColumn(String tableName, String column, int defaultValue) {
        try {
            // SQLite only accepts ADD COLUMN with NOT NULL when a default is given; existing rows
            // take defaultValue, for example 0.
            mDatabase.execSQL(String.format("ALTER TABLE `%s` ADD COLUMN `%s` INTEGER NOT NULL DEFAULT %s",
                    tableName, column, defaultValue));
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void addRealColumn(String tableName, String column, double defaultValue) {
        try {
            // The double is formatted with %s, so 1.5 becomes DEFAULT 1.5 and 0 becomes DEFAULT
            // 0.0.
            mDatabase.execSQL(String.format("ALTER TABLE `%s` ADD COLUMN `%s` REAL NOT NULL DEFAULT %s",
                    tableName, column, defaultValue));
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void addRealColumn(String tableName, String column) {
        try {
            mDatabase.execSQL(String.format("ALTER TABLE `%s` ADD COLUMN `%s` REAL", tableName, column));
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected boolean backupTable(String tableName) {
        try {
            // A count of 0 means no table by that exact name, and the method returns false without
            // renaming anything.
            Cursor cursor = mDatabase.query("SELECT COUNT(*) FROM sqlite_master WHERE type='table' and name ='" + tableName + "'");
            if (cursor.moveToFirst()) {
                if (cursor.getInt(0) > 0) {
                    mDatabase.execSQL(String.format("ALTER TABLE %s RENAME TO %s_backup", tableName, tableName));
                    cursor.close();
                    // Confirms the rename by looking up the name with the _backup suffix.
                    cursor = mDatabase.query("SELECT COUNT(*) FROM sqlite_master WHERE type='table' and name ='" + tableName + "_backup'");
                    if (cursor.moveToFirst() && cursor.getInt(0) > 0) {
                        cursor.close();
                        return true;
                    }
                }
            }
            cursor.close();
            return false;
        }catch (Exception e) {
            // The exception is logged but not rethrown, so the caller only sees false.
            Log.e("Zalnero", "备份表异常：" + tableName);
            return false;
        }
    }

    protected boolean restoreTableData(String tableName, Map<String, String> remap) {
        try {
            // Reads the columns of the newly created table in declared order; for an unknown table
            // this yields no rows.
            Cursor cursor = mDatabase.query("PRAGMA table_info(`" + tableName + "`)");
            StringBuilder newTbColumn = new StringBuilder();
            StringBuilder backupTbColumn = new StringBuilder();
            while (cursor.moveToNext()) {
                String columnName = cursor.getString(cursor.getColumnIndex("name"));
                newTbColumn.append(columnName).append(",");
                // Keys are new column names and values are backup column names. For example, the
                // remap user_name to name gives the lists "id,user_name" and "id,name". A new
                // column that is not remapped and is absent from the backup makes the INSERT fail;
                // that failure is caught below and the method returns false.
                if (remap.containsKey(columnName)) {
                    backupTbColumn.append(remap.get(columnName)).append(",");
                }else {
                    backupTbColumn.append(columnName).append(",");
                }
            }
            cursor.close();
            if (newTbColumn.length() < 1) {
                return false;
            }
            // Drops the trailing comma left by the loop.
            String newTbColumns = newTbColumn.substring(0, newTbColumn.length() - 1);
            String backupTbColumns = backupTbColumn.substring(0, backupTbColumn.length() - 1);
            String format = "INSERT INTO %s (%s) SELECT %s FROM %s_backup";
            mDatabase.execSQL(String.format(format, tableName, newTbColumns, backupTbColumns, tableName));
            cursor = mDatabase.query(String.format("SELECT (SELECT COUNT(1) FROM %s), (SELECT COUNT(1) FROM %s_backup)",
                    tableName, tableName));
            if (cursor.moveToFirst()) {
                // A count mismatch keeps the backup table and returns false.
                if (cursor.getInt(0) == cursor.getInt(1)) {
                    cursor.close();
                    // all rows copied, the backup table is no longer needed
                    mDatabase.execSQL("DROP TABLE IF EXISTS `" + tableName + "_backup`");
                    return true;
                }
            }
            cursor.close();
        }catch (Exception e) {
            Log.e("Zalnero", "恢复表异常：" + tableName + e);
        }
        return false;
    }

    /**
     * Order matters: the old table must be renamed away before newTableCreateSql can create a
     * table under the same name. A failure after the rename is thrown, so the migration fails and
     * its transaction brings the old table back.
     */
    protected void renameColumn(String tableName, String newTableCreateSql, Map<String, String> remap) {
        try {
            if (remap == null) {
                remap = new HashMap<>(1);
            }
            if (!backupTable(tableName)) {
                // A missing table is skipped silently, leaving the database unchanged.
                return;
            }
            mDatabase.execSQL(newTableCreateSql);
            if (!restoreTableData(tableName, remap)) {
                // Thrown inside the try, so it is logged below and then rethrown.
                throw new IllegalStateException("恢复表异常：" + tableName);
            }
        }catch (Exception e) {
            Log.e("Zalnero","重命名字段异常："+tableName+"， 建表语句："+newTableCreateSql+e);
            throw e;
        }
    }
}
