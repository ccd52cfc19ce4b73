/*
 * Holds one book's catalogue, price and purchase data, stored through the litesuits ORM keyed by
 * id and passed between Android components as a Parcelable. equals and hashCode use the id alone,
 * while isCacheEqual compares a wider subset of display and purchase fields. The Parcel form and
 * the copy constructor each carry a fixed field set, and the Parcel reader must consume fields in
 * exactly the order writeToParcel writes them.
 */
package com.fenvotix.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.litesuits.orm.db.annotation.Conflict;
import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.enums.AssignType;
import com.litesuits.orm.db.enums.Strategy;

/**
 * 書籍信息
 */
public class BeanBook implements Parcelable {

    /**
     * The caller supplies id instead of having it generated, and saving a book whose id is already
     * stored replaces that row.
     */
    @PrimaryKey(AssignType.BY_MYSELF) @Conflict(Strategy.REPLACE)
    public int id;

    public int sync_status;

    public long local_delete_time;

    public boolean is_in_cart;

    public String category_name;

    public String outlines;
    public String name;
    public String sub_name;
    public String author;
    public String publisher;
    public String publish_time;
    public String isbn;
    public String introduction;
    public String cover;
    public int category;
    public String language;
    public int type;
    public int status;
    public int operation_time;
    public int rank;
    public String pdf_md5;
    public String number;
    public int currency;
    public float price;
    public Long created_at;
    public Long purchased_at;
    public String updated_at;
    public String deleted_at;
    public boolean is_purchased;

    /**
     * True only for a purchased book whose price is above zero, as is_encrypt defines it.
     */
    public boolean is_purchased_priced() {
        return is_purchased && is_encrypt();
    }

    /**
     * Any positive price marks the book encrypted; 0 or a negative price does not.
     */
    public boolean is_encrypt() {
        return price > 0;
    }

    /** 复制书籍对象；若尚无购入时间，则设为 ts */
    public static BeanBook copyForJustPurchased(BeanBook book, long ts) {
        // Works on a copy, so the passed book is untouched; an existing purchase time is kept and
        // ts fills it only when null. The copy holds just what the copy constructor copies.
        BeanBook b = new BeanBook(book);
        if (b.purchased_at == null) {
            b.purchased_at = ts;
        }
        return b;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }

        if (obj instanceof BeanBook) {
            BeanBook o = (BeanBook) obj;
            // Identity is the id alone, matching hashCode, so two copies with different titles or
            // prices are equal and collapse in hash sets.
            return this.id == o.id;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return id;
    }

    /**
     * 比较两个可为 null 的字符串是否相等
     */
    private static boolean stringEqual(String a, String b) {
        if (a == null) {
            return b == null;
        }
        return a.equals(b);
    }

    /**
     * Besides id, compares name, author, cover, status, rank, price, purchase state and
     * updated_at; fields such as introduction, publisher or outlines are ignored, and a null
     * string equals only null.
     */
    public boolean isCacheEqual(final BeanBook o) {
        if (o == null) {
            return false;
        }
        if (this.id != o.id) return false;
        if (!stringEqual(this.name, o.name)) return false;
        if (!stringEqual(this.author, o.author)) return false;
        if (!stringEqual(this.cover, o.cover)) return false;
        if (this.status != o.status) return false;
        if (this.rank != o.rank) return false;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        if (Float.compare(this.price, o.price) != 0) return false;
        if (this.is_purchased != o.is_purchased) return false;
        if (!stringEqual(this.updated_at, o.updated_at)) return false;
        return true;
    }

    // ========== Parcelable ==========

    public BeanBook(Parcel in) {
        // Reads mirror writeToParcel one for one; adding or moving a field on one side only
        // misreads every later field. sync_status, local_delete_time, is_in_cart and category_name
        // are not in the Parcel, so they come back at their defaults.
        outlines = in.readString();
        id = in.readInt();
        name = in.readString();
        sub_name = in.readString();
        author = in.readString();
        publisher = in.readString();
        publish_time = in.readString();
        isbn = in.readString();
        introduction = in.readString();
        cover = in.readString();
        category = in.readInt();
        language = in.readString();
        type = in.readInt();
        status = in.readInt();
        operation_time = in.readInt();
        rank = in.readInt();
        pdf_md5 = in.readString();
        number = in.readString();
        currency = in.readInt();
        price = in.readFloat();
        // A flag byte precedes each nullable Long: 0 restores null, any other value means a long
        // follows.
        created_at = in.readByte() != 0 ? in.readLong() : null;
        purchased_at = in.readByte() != 0 ? in.readLong() : null;
        updated_at = in.readString();
        deleted_at = in.readString();
        is_purchased = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(outlines);
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(sub_name);
        dest.writeString(author);
        dest.writeString(publisher);
        dest.writeString(publish_time);
        dest.writeString(isbn);
        dest.writeString(introduction);
        dest.writeString(cover);
        dest.writeInt(category);
        dest.writeString(language);
        dest.writeInt(type);
        dest.writeInt(status);
        dest.writeInt(operation_time);
        dest.writeInt(rank);
        dest.writeString(pdf_md5);
        dest.writeString(number);
        dest.writeInt(currency);
        dest.writeFloat(price);
        dest.writeByte((byte) (created_at != null ? 1 : 0));
        if (created_at != null) {
            dest.writeLong(created_at);
        }
        dest.writeByte((byte) (purchased_at != null ? 1 : 0));
        if (purchased_at != null) {
            dest.writeLong(purchased_at);
        }
        dest.writeString(updated_at);
        dest.writeString(deleted_at);
        dest.writeByte((byte) (is_purchased ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    public static final Creator<BeanBook> CREATOR = new Creator<BeanBook>() {
        @Override
        public BeanBook createFromParcel(Parcel in) {
            return new BeanBook(in);
        }

        @Override
        public BeanBook[] newArray(int size) {
            return new BeanBook[size];
        }
    };

    /**
     * Shallow copy of the listed fields; sync_status, local_delete_time and is_in_cart are not
     * copied and start at their defaults.
     */
    public BeanBook(BeanBook book) {
        this.id = book.id;
        this.outlines = book.outlines;
        this.name = book.name;
        this.sub_name = book.sub_name;
        this.author = book.author;
        this.publisher = book.publisher;
        this.publish_time = book.publish_time;
        this.isbn = book.isbn;
        this.introduction = book.introduction;
        this.cover = book.cover;
        this.category = book.category;
        this.language = book.language;
        this.type = book.type;
        this.status = book.status;
        this.operation_time = book.operation_time;
        this.rank = book.rank;
        this.pdf_md5 = book.pdf_md5;
        this.number = book.number;
        this.currency = book.currency;
        this.price = book.price;
        this.created_at = book.created_at;
        this.purchased_at = book.purchased_at;
        this.updated_at = book.updated_at;
        this.deleted_at = book.deleted_at;
        this.is_purchased = book.is_purchased;
        this.category_name = book.category_name;
    }

    /**
     * Leaves every field at its Java default.
     */
    public BeanBook() {
    }
}
