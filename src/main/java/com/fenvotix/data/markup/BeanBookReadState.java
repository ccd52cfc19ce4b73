/*
 * Persists each book's reading state in the BookReadState table through LiteOrm annotations. Rows
 * are keyed by an id the caller assigns, and a row with the same id is replaced on conflict. The
 * last-read time is normalized to seconds in the constructor, in the setter, and again in the
 * getter. The pending flags are stored as ints and read through boolean accessors.
 */
package com.fenvotix.data.markup;

import com.litesuits.orm.db.annotation.Conflict;
import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.AssignType;
import com.litesuits.orm.db.enums.Strategy;

@Table("BookReadState")
public class BeanBookReadState {

    @PrimaryKey(AssignType.BY_MYSELF)
    @Conflict(Strategy.REPLACE)
    public int id;

    private long lastReadTime;

    public int lastReadPage;

    public int pendingUpload;

    public int pendingReadEvent;

    public BeanBookReadState() {
    }

    public BeanBookReadState(int id) {
        this.id = id;
    }

    public BeanBookReadState(int id, long lastReadTime) {
        this.id = id;
        // A value longer than ten decimal digits is treated as milliseconds and divided by 1000;
        // for example 12345678901 (11 digits) becomes 12345678, while 1234567890 (10 digits) is
        // kept.
        this.lastReadTime = Long.toString(lastReadTime).length() > 10 ? lastReadTime / 1000 : lastReadTime;
    }

    public long getLastReadTime() {
        // The getter repeats the normalization and writes the result back to the field, so a value
        // that reached the field without the setter or constructor is converted too.
        if(Long.toString(lastReadTime).length() > 10 ){
            lastReadTime = lastReadTime / 1000;
        }
        return lastReadTime;
    }

    public void setLastReadTime(long lastReadTime) {
        this.lastReadTime = Long.toString(lastReadTime).length() > 10  ? lastReadTime / 1000 : lastReadTime;
    }

    public boolean isPendingUpload(){
        return pendingUpload != 0;
    }

    public boolean isPendingReadEvent(){
        return pendingReadEvent != 0;
    }

    @Override
    public int hashCode() {
        // Equality and hash use only id, the primary key, so two instances with different pages or
        // times compare equal.
        return id;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BeanBookReadState && id == ((BeanBookReadState)o).id;
    }

    @Override
    public String toString() {
        return "BeanBookReadState{" +
                "id=" + id +
                ", lastReadTime=" + lastReadTime +
                ", lastReadPage=" + lastReadPage +
                ", pendingUpload=" + pendingUpload +
                ", pendingReadEvent=" + pendingReadEvent +
                '}';
    }
}
