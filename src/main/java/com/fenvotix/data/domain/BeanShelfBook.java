/*
 * Shelf book entity: a BeanBook plus a file uri and three byte arrays (pubk, prik, prok), shown as
 * a one-column list item with the item_shelf_book view type and compared by id. The static
 * createUnionView prepares the writable LiteOrm database. It ensures the PrivateBook table exists
 * and attaches public_book.db from the main database's folder as "public", with a PublicBook
 * table. It then ensures the annotation, bookmark and read-state tables, defines a temp view named
 * after this class over main.PrivateBook, and registers this class's entity table with the
 * TableManager.
 */
package com.fenvotix.data.domain;

import android.database.sqlite.SQLiteDatabase;

import com.fenvotix.data.bean.BeanBook;
import com.fenvotix.reader.bean.Annotation;
import com.fenvotix.reader.bean.Bookmark;
import com.litesuits.orm.LiteOrm;
import com.litesuits.orm.db.TableManager;
import com.litesuits.orm.db.model.EntityTable;

import java.io.File;
import java.lang.reflect.Method;
import java.util.List;

import tw.org.ralvomex.app.R;

import unnamed.AppUtils;
import unnamed.ListItem;

public class BeanShelfBook extends BeanBook implements ListItem {

    static final String TAG = "BeanShelfBook";

    public BeanShelfBook() {
    }

    public String uri;

    // 安全加密使用
    public byte[] pubk;
    public byte[] prik;
    public byte[] prok;

    /**
     * The byte arrays are shared with the source, not cloned, so changing bytes through one object
     * changes the other.
     */
    public BeanShelfBook(BeanShelfBook o) {
        super(o);
        if (o.uri != null) {
            uri = o.uri;
        }
        pubk = o.pubk;
        prik = o.prik;
        prok = o.prok;
    }

    @Override
    public int getSpan() {
        return 1;
    }

    public <Bean extends ListItem> List<Bean> toList() {
        return null;
    }

    @Override
    public int getType() {
        return R.layout.item_shelf_book;
    }

    @Override
    public long id() {
        return id;
    }

    /**
     * Equal when both are BeanShelfBook with the same id; hashCode truncates the long id to int,
     * so equal ids still give equal hashes.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof BeanShelfBook)) {
            return false;
        }
        BeanShelfBook item = (BeanShelfBook) o;
        return this.id == item.id;
    }

    @Override
    public int hashCode() {
        return (int) id;
    }

    @Override
    public String toString() {
        return "id: " + id + ", uri: " + uri;
    }

    /**
     * The view is a SQLite temp view, so it exists only on this connection and is gone once the
     * database is reopened.
     */
    public static void createUnionView() {
        try {
            LiteOrm orm = AppUtils.getOrm();
            TableManager tm = orm.getTableManager();
            final SQLiteDatabase db = orm.getWritableDatabase();
            tm.checkOrCreateTable(db, BizBookShelfPrivate.class);
            String main = db.getPath();
            String publicBook = new File(new File(main).getParent(), "public_book.db").getAbsolutePath();
            // 尚未附加時會出錯，忽略
            try {
                // Detaching first lets the attach below succeed on a connection that already has
                // 'public' attached.
                db.execSQL("DETACH DATABASE 'public'");
            } catch (Exception e) {
            }
            // Each SQL step has its own try, so one failing step does not stop the steps after it.
            try {
                db.execSQL("attach DATABASE '" + publicBook + "' as 'public'");
            } catch (Exception e) {
                String s = "連接 public_book.db 時出錯：" + e.getMessage();
            }
            try {
                String sql = "CREATE TABLE IF NOT EXISTS public.PublicBook (id INTEGER PRIMARY KEY,name TEXT,author TEXT,publish_time TEXT,cover TEXT,uri TEXT,pdf_md5 TEXT,is_purchased INTEGER,created_at INTEGER,updated_at TEXT,deleted_at TEXT,price REAL,language TEXT,category INTEGER,type INTEGER,rank INTEGER)";
                db.execSQL(sql);
            } catch (Exception e) {
                String s = "創建 PublicBook 表格時出錯：" + e.getMessage();
            }

            tm.checkOrCreateTable(db, Annotation.class);
            tm.checkOrCreateTable(db, Bookmark.class);
            // the login's import of the guest shelf (BookShareHelper.migrateBookReadState) reads it here and in "share"
            tm.checkOrCreateTable(db, com.fenvotix.data.markup.BeanBookReadState.class);
            try {
                db.execSQL("DROP VIEW IF EXISTS com_fenvotix_data_domain_BeanShelfBook");
            } catch (Exception e) {
                String s = "刪除舊視圖時出錯：" + e.getMessage();
            }
            String unionTable = "com_fenvotix_data_domain_BeanShelfBook";
            // The view exposes every PrivateBook column under a name built from BeanShelfBook's
            // qualified class name, with underscores in place of dots.
            String viewSql = "create temp view " + unionTable + " as select * from main.PrivateBook";
            try {
                db.execSQL(viewSql);
            } catch (Exception e) {
                String s = "創建視圖時出錯：" + e.getMessage();
            }
            // putNewSqlTableIntoMap is private, so it is reached by reflection; if it cannot be
            // found or invoked, the outer catch prints the stack trace.
            EntityTable entityTable = TableManager.getTable(BeanShelfBook.class);
            Method putNewSqlTableIntoMap = TableManager.class.getDeclaredMethod("putNewSqlTableIntoMap", EntityTable.class);
            putNewSqlTableIntoMap.setAccessible(true);
            putNewSqlTableIntoMap.invoke(tm, entityTable);
        } catch (Exception e) {
            String s = "createUnionView 時發生錯誤：" + e.getMessage();
            e.printStackTrace();
        }
    }
}
