/*
 * Stand-in for GreenDaoUpgradeHelper's MigrationHelper (com.github.yuweiguocn:GreenDaoUpgradeHelper),
 * not served. Members the project calls only. On a schema upgrade it copies each listed DAO's
 * table aside, lets the caller drop and recreate all tables, then copies back the columns that
 * the old and the new table share.
 */
package com.github.yuweiguocn.library.greendao;

import android.database.Cursor;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.ArrayList;
import java.util.List;

public final class MigrationHelper {

    public interface ReCreateAllTableListener {
        void onCreateAllTables(Database db, boolean ifNotExists);

        void onDropAllTables(Database db, boolean ifExists);
    }

    private MigrationHelper() {
    }

    @SafeVarargs
    public static void migrate(Database db, ReCreateAllTableListener listener,
                               Class<? extends AbstractDao<?, ?>>... daoClasses) {
        List<String> saved = new ArrayList<>();
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            String table = new DaoConfig(db, daoClass).tablename;
            String temp = table + "_TEMP";
            db.execSQL("DROP TABLE IF EXISTS \"" + temp + "\"");
            if (columns(db, table).isEmpty()) {
                saved.add(null);
                continue;
            }
            db.execSQL("CREATE TEMPORARY TABLE \"" + temp + "\" AS SELECT * FROM \"" + table + "\"");
            saved.add(temp);
        }
        listener.onDropAllTables(db, true);
        listener.onCreateAllTables(db, false);
        for (int i = 0; i < daoClasses.length; i++) {
            String temp = saved.get(i);
            if (temp == null) {
                continue;
            }
            DaoConfig config = new DaoConfig(db, daoClasses[i]);
            List<String> oldColumns = columns(db, temp);
            List<String> common = new ArrayList<>();
            for (String column : config.allColumns) {
                if (oldColumns.contains(column)) {
                    common.add("\"" + column + "\"");
                }
            }
            if (!common.isEmpty()) {
                String list = String.join(",", common);
                db.execSQL("INSERT INTO \"" + config.tablename + "\" (" + list + ") SELECT " + list
                        + " FROM \"" + temp + "\"");
            }
            db.execSQL("DROP TABLE \"" + temp + "\"");
        }
    }

    private static List<String> columns(Database db, String table) {
        try (Cursor cursor = db.rawQuery("PRAGMA table_info(\"" + table + "\")", null)) {
            List<String> names = new ArrayList<>();
            while (cursor.moveToNext()) {
                names.add(cursor.getString(cursor.getColumnIndexOrThrow("name")));
            }
            return names;
        }
    }
}
