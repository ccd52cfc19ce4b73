// Stand-in for the litesuits ORM, which no registry serves: maps annotated beans onto android.database.sqlite.
package com.litesuits.orm;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.litesuits.orm.db.DataBase;
import com.litesuits.orm.db.TableManager;
import com.litesuits.orm.db.assit.QueryBuilder;
import com.litesuits.orm.db.model.EntityTable;

import java.util.ArrayList;
import java.util.Collection;

public class LiteOrm implements DataBase {
    private static final String TAG = "LiteOrm";
    private final SQLiteDatabase db;
    private final TableManager tableManager;

    private LiteOrm(Context context, String dbName) {
        // Opens the file directly, with no database version or upgrade callback, unlike litesuits'
        // open-helper setup.
        db = context.openOrCreateDatabase(dbName, Context.MODE_PRIVATE, null);
        tableManager = new TableManager(db);
    }

    public static LiteOrm newSingleInstance(Context context, String dbName) {
        return new LiteOrm(context.getApplicationContext(), dbName);
    }

    @Override
    public SQLiteDatabase getWritableDatabase() {
        return db;
    }

    @Override
    public TableManager getTableManager() {
        return tableManager;
    }

    @Override
    public long save(Object entity) {
        try {
            EntityTable table = tableManager.checkOrCreateTable(db, entity.getClass());
            ContentValues cv = table.values(entity, true);
            long rowId = db.insertWithOnConflict(table.name, null, cv, SQLiteDatabase.CONFLICT_REPLACE);
            if (rowId != -1 && table.autoKey && !cv.containsKey(table.key.getName())) table.setKey(entity, rowId);
            return rowId;
        } catch (Exception e) {
            Log.e(TAG, "save failed", e);
            return -1;
        }
    }

    @Override
    public <T> int save(Collection<T> collection) {
        int n = 0;
        db.beginTransaction();
        try {
            for (T entity : collection) if (save(entity) != -1) n++;
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return n;
    }

    @Override
    public int update(Object entity) {
        try {
            EntityTable table = tableManager.checkOrCreateTable(db, entity.getClass());
            return db.update(table.name, table.values(entity, false), table.key.getName() + "=?",
                    new String[]{String.valueOf(table.key.get(entity))});
        } catch (Exception e) {
            Log.e(TAG, "update failed", e);
            return -1;
        }
    }

    @Override
    public int delete(Object entity) {
        try {
            EntityTable table = TableManager.getTable(entity.getClass());
            if (!tableManager.isSQLTableCreated(table.name)) return 0;
            return db.delete(table.name, table.key.getName() + "=?", new String[]{String.valueOf(table.key.get(entity))});
        } catch (Exception e) {
            Log.e(TAG, "delete failed", e);
            return -1;
        }
    }

    @Override
    public <T> int delete(Class<T> claxx) {
        return deleteAll(claxx);
    }

    @Override
    public <T> int deleteAll(Class<T> claxx) {
        try {
            EntityTable table = TableManager.getTable(claxx);
            return tableManager.isSQLTableCreated(table.name) ? db.delete(table.name, "1", null) : 0;
        } catch (Exception e) {
            Log.e(TAG, "delete failed", e);
            return -1;
        }
    }

    @Override
    public <T> ArrayList<T> query(Class<T> claxx) {
        return query(new QueryBuilder<>(claxx));
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> ArrayList<T> query(QueryBuilder<T> qb) {
        ArrayList<T> list = new ArrayList<>();
        try {
            EntityTable table = TableManager.getTable(qb.getQueryClass());
            if (!tableManager.isSQLTableCreated(table.name)) return list;
            try (Cursor c = db.rawQuery(qb.createSql(), qb.createArgs())) {
                while (c.moveToNext()) list.add((T) table.read(c));
            }
        } catch (Exception e) {
            Log.e(TAG, "query failed", e);
        }
        return list;
    }

    @Override
    public <T> T queryById(long id, Class<T> clazz) {
        return queryById(String.valueOf(id), clazz);
    }

    @Override
    public <T> T queryById(String id, Class<T> clazz) {
        ArrayList<T> list;
        try {
            list = query(new QueryBuilder<>(clazz).whereEquals(TableManager.getTable(clazz).key.getName(), id));
        } catch (Exception e) {
            Log.e(TAG, "query failed", e);
            return null;
        }
        return list.isEmpty() ? null : list.get(0);
    }

    @Override
    public <T> long queryCount(Class<T> claxx) {
        try {
            EntityTable table = TableManager.getTable(claxx);
            return tableManager.isSQLTableCreated(table.name) ? DatabaseUtils.queryNumEntries(db, table.name) : 0;
        } catch (Exception e) {
            Log.e(TAG, "count failed", e);
            return 0;
        }
    }
}
