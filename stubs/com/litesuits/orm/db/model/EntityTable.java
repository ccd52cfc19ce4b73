// Stand-in for the litesuits ORM entity model, which no registry serves: a bean class mapped by reflection.
package com.litesuits.orm.db.model;

import android.content.ContentValues;
import android.database.Cursor;

import com.litesuits.orm.db.annotation.Conflict;
import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.AssignType;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;

public class EntityTable {
    public final Class<?> claxx;
    public final String name;
    public final Field key;
    public final boolean autoKey;
    public final LinkedHashMap<String, Field> columns = new LinkedHashMap<>();

    public EntityTable(Class<?> claxx) {
        this.claxx = claxx;
        Table table = claxx.getAnnotation(Table.class);
        name = table != null ? table.value() : claxx.getName().replace('.', '_');
        Field k = null;
        AssignType assign = null;
        for (Class<?> c = claxx; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) || f.isSynthetic()) continue;
                f.setAccessible(true);
                PrimaryKey pk = f.getAnnotation(PrimaryKey.class);
                if (pk != null && k == null) {
                    k = f;
                    assign = pk.value();
                } else if (!columns.containsKey(f.getName())) {
                    // Each remaining non-static, non-synthetic field becomes a column under its
                    // Java field name. The litesuits @Column rename and @Ignore annotations are
                    // not read here, unlike in the library.
                    columns.put(f.getName(), f);
                }
            }
        }
        if (k == null) {
            for (String id : new String[]{"id", "_id"}) {
                Field f = columns.get(id);
                if (f != null && (f.getType() == String.class || isInteger(f.getType()))) {
                    columns.remove(id);
                    k = f;
                    assign = f.getType() == String.class ? AssignType.BY_MYSELF : AssignType.AUTO_INCREMENT;
                    break;
                }
            }
        }
        if (k == null) throw new IllegalArgumentException("No primary key in " + claxx.getName());
        key = k;
        autoKey = assign == AssignType.AUTO_INCREMENT;
    }

    public String createTableSql() {
        StringBuilder sb = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(name).append(" (")
                .append(key.getName()).append(' ').append(sqlType(key.getType())).append(" PRIMARY KEY");
        Conflict conflict = key.getAnnotation(Conflict.class);
        if (conflict != null) sb.append(" ON CONFLICT ").append(conflict.value().name());
        if (autoKey) sb.append(" AUTOINCREMENT");
        // Only the key's type, PRIMARY KEY, its @Conflict clause and AUTOINCREMENT are written.
        // Column constraints from litesuits annotations such as @NotNull or @Unique are not
        // emitted, unlike in the library.
        for (Map.Entry<String, Field> e : columns.entrySet()) {
            sb.append(", ").append(e.getKey()).append(' ').append(sqlType(e.getValue().getType()));
        }
        return sb.append(')').toString();
    }

    public ContentValues values(Object entity, boolean withKey) throws Exception {
        ContentValues cv = new ContentValues();
        Object k = key.get(entity);
        if (withKey && !(autoKey && (k == null || ((Number) k).longValue() <= 0))) put(cv, key.getName(), k);
        for (Map.Entry<String, Field> e : columns.entrySet()) put(cv, e.getKey(), e.getValue().get(entity));
        return cv;
    }

    public void setKey(Object entity, long rowId) throws Exception {
        Class<?> t = key.getType();
        key.set(entity, t == long.class || t == Long.class ? (Object) rowId : (Object) (int) rowId);
    }

    public Object read(Cursor c) throws Exception {
        Object entity = newInstance();
        for (int i = 0; i < c.getColumnCount(); i++) {
            String col = c.getColumnName(i);
            Field f = col.equals(key.getName()) ? key : columns.get(col);
            if (f == null) continue;
            Class<?> t = f.getType();
            if (t == String.class) f.set(entity, c.getString(i));
            else if (t == boolean.class || t == Boolean.class) f.set(entity, Boolean.parseBoolean(c.getString(i)));
            else if (t == long.class || t == Long.class) f.set(entity, c.getLong(i));
            else if (t == int.class || t == Integer.class) f.set(entity, c.getInt(i));
            else if (t == float.class || t == Float.class) f.set(entity, c.getFloat(i));
            else if (t == double.class || t == Double.class) f.set(entity, c.getDouble(i));
            else if (t == byte[].class) f.set(entity, c.getBlob(i));
            else {
                byte[] b = c.isNull(i) ? null : c.getBlob(i);
                if (b != null) {
                    try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(b))) {
                        f.set(entity, in.readObject());
                    }
                }
            }
        }
        return entity;
    }

    private Object newInstance() throws Exception {
        Constructor<?> best = null;
        for (Constructor<?> k : claxx.getDeclaredConstructors()) {
            if (best == null || k.getParameterTypes().length < best.getParameterTypes().length) best = k;
        }
        best.setAccessible(true);
        Class<?>[] types = best.getParameterTypes();
        Object[] args = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            Class<?> t = types[i];
            if (t == boolean.class) args[i] = false;
            else if (t == char.class) args[i] = '\0';
            else if (t.isPrimitive()) args[i] = (byte) 0;
        }
        return best.newInstance(args);
    }

    private static void put(ContentValues cv, String col, Object v) throws Exception {
        if (v == null) cv.putNull(col);
        else if (v instanceof Float || v instanceof Double) cv.put(col, ((Number) v).doubleValue());
        else if (v instanceof Number) cv.put(col, ((Number) v).longValue());
        else if (v instanceof CharSequence || v instanceof Boolean) cv.put(col, v.toString());
        else if (v instanceof byte[]) cv.put(col, (byte[]) v);
        else {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
                out.writeObject(v);
            }
            cv.put(col, bytes.toByteArray());
        }
    }

    private static boolean isInteger(Class<?> t) {
        return t == long.class || t == Long.class || t == int.class || t == Integer.class;
    }

    private static String sqlType(Class<?> t) {
        if (t == String.class || t == boolean.class || t == Boolean.class) return "TEXT";
        if (t == float.class || t == Float.class || t == double.class || t == Double.class) return "REAL";
        if (t.isPrimitive() || Number.class.isAssignableFrom(t)) return "INTEGER";
        return "BLOB";
    }
}
