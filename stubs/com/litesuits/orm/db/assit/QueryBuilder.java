// Stand-in for the litesuits ORM query builder, which no registry serves: SELECT with bound where arguments.
package com.litesuits.orm.db.assit;

import com.litesuits.orm.db.TableManager;

import java.util.ArrayList;
import java.util.Collections;

public class QueryBuilder<T> {
    private final Class<T> clazz;
    private final ArrayList<Object> args = new ArrayList<>();
    private String where;
    private String order;

    public QueryBuilder(Class<T> claxx) {
        this.clazz = claxx;
    }

    public Class<T> getQueryClass() {
        return clazz;
    }

    public QueryBuilder<T> where(String where, Object... whereArgs) {
        this.where = null;
        args.clear();
        return whereAnd(where, whereArgs);
    }

    public QueryBuilder<T> whereAnd(String where, Object... whereArgs) {
        this.where = this.where == null ? where : this.where + " AND " + where;
        Collections.addAll(args, whereArgs);
        return this;
    }

    public QueryBuilder<T> whereEquals(String column, Object value) {
        return whereAnd(column + "=?", value);
    }

    public QueryBuilder<T> appendOrderDescBy(String column) {
        order = (order == null ? "" : order + ", ") + column + " DESC";
        return this;
    }

    /**
     * Always selects every column, with no column list or LIMIT, unlike the litesuits builder,
     * which can also take columns and a limit.
     */
    public String createSql() {
        return "SELECT * FROM " + TableManager.getTable(clazz).name
                + (where == null ? "" : " WHERE " + where) + (order == null ? "" : " ORDER BY " + order);
    }

    public String[] createArgs() {
        String[] a = new String[args.size()];
        for (int i = 0; i < a.length; i++) a[i] = String.valueOf(args.get(i));
        return a;
    }
}
