/*
 * Stores the last annotation and bookmark sync keys for each id in the BookSyncRecord table. A row
 * with the same caller-assigned id replaces the existing one. Equality and hashing look at id
 * alone.
 */
package com.fenvotix.data.markup;

import com.litesuits.orm.db.annotation.Conflict;
import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.AssignType;
import com.litesuits.orm.db.enums.Strategy;

@Table("BookSyncRecord")
public class BeanBookSyncRecord {

    @PrimaryKey(AssignType.BY_MYSELF)
    @Conflict(Strategy.REPLACE)
    public int id;

    public long sync_annotation_key;

    public long sync_bookmark_key;

    public BeanBookSyncRecord(int id) {
        this.id = id;
    }

    @Override
    public int hashCode() {
        return id;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BeanBookSyncRecord && id == ((BeanBookSyncRecord)o).id;
    }
}
