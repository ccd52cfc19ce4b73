// Stand-in for the litesuits ORM table manager, which no registry serves: creates entity tables once.
package com.litesuits.orm.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.litesuits.orm.db.model.EntityTable;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class TableManager {
    private static final HashMap<Class<?>, EntityTable> entities = new HashMap<>();
    private final Set<String> sqlTables = Collections.synchronizedSet(new HashSet<String>());

    public TableManager(SQLiteDatabase db) {
        try (Cursor c = db.rawQuery("SELECT name FROM sqlite_master WHERE type='table'", null)) {
            while (c.moveToNext()) sqlTables.add(c.getString(0));
        }
    }

    public static synchronized EntityTable getTable(Class<?> claxx) {
        EntityTable table = entities.get(claxx);
        if (table == null) {
            table = new EntityTable(claxx);
            entities.put(claxx, table);
        }
        return table;
    }

    public synchronized EntityTable checkOrCreateTable(SQLiteDatabase db, Class<?> claxx) {
        EntityTable table = getTable(claxx);
        // Only creates missing tables, whereas litesuits also adds columns for new entity fields
        // to existing tables.
        if (!isSQLTableCreated(table.name)) {
            db.execSQL(table.createTableSql());
            putNewSqlTableIntoMap(table);
        }
        return table;
    }

    public boolean isSQLTableCreated(String tableName) {
        return sqlTables.contains(tableName);
    }

    /** Also called by reflection to register a view as the table of an entity. */
    private void putNewSqlTableIntoMap(EntityTable table) {
        sqlTables.add(table.name);
    }
}
