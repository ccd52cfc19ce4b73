// Stand-in for the litesuits ORM interface, which no registry serves: the operations the app calls.
package com.litesuits.orm.db;

import android.database.sqlite.SQLiteDatabase;

import com.litesuits.orm.db.assit.QueryBuilder;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Declares fewer operations than litesuits' DataBase, which also has insert and close.
 */
public interface DataBase {
    long save(Object entity);

    <T> int save(Collection<T> collection);

    int update(Object entity);

    int delete(Object entity);

    <T> int delete(Class<T> claxx);

    <T> int deleteAll(Class<T> claxx);

    <T> ArrayList<T> query(Class<T> claxx);

    <T> ArrayList<T> query(QueryBuilder<T> qb);

    <T> T queryById(long id, Class<T> clazz);

    <T> T queryById(String id, Class<T> clazz);

    <T> long queryCount(Class<T> claxx);

    SQLiteDatabase getWritableDatabase();

    TableManager getTableManager();
}
