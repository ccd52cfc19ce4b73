/*
 * Purchased book loaded in two steps. fromPurchasedId builds a SKELETON item from the purchase
 * record's id, purchase time, number, language, author and price. fillFrom later copies the
 * catalog fields from a full BizPayedBook and marks the item FILLED.
 */
package com.fenvotix.data.domain;

import com.fenvotix.data.bean.BeanPurchasedId;

public class RuntimePayedBook extends BizPayedBook {
    public static final int SKELETON = 0;
    public static final int FILLED = 1;

    public int state;

    public RuntimePayedBook() {
        state = SKELETON;
    }

    public static RuntimePayedBook fromPurchasedId(BeanPurchasedId source) {
        RuntimePayedBook item = new RuntimePayedBook();
        item.id = source.book_id;
        item.purchased_at = source.purchased_at;
        // An empty number is stored as null, the same as a missing one.
        item.number = source.number != null && !source.number.isEmpty() ? source.number : null;
        item.language = String.valueOf(source.language);
        item.author = source.author;
        try {
            // Missing, empty or unparseable prices become 0: "12.5" gives 12.5f, while "" and
            // "abc" give 0f.
            item.price = source.price != null && !source.price.isEmpty() ? Float.parseFloat(source.price) : 0f;
        } catch (NumberFormatException e) {
            item.price = 0f;
        }
        return item;
    }

    /**
     * Id, number, language, author, price and purchased_at keep the values the skeleton set; only
     * the catalog fields come from another.
     */
    public void fillFrom(BizPayedBook another) {
        outlines = another.outlines;
        name = another.name;
        sub_name = another.sub_name;
        publisher = another.publisher;
        publish_time = another.publish_time;
        isbn = another.isbn;
        introduction = another.introduction;
        cover = another.cover;
        category = another.category;
        type = another.type;
        status = another.status;
        operation_time = another.operation_time;
        rank = another.rank;
        pdf_md5 = another.pdf_md5;
        currency = another.currency;
        created_at = another.created_at;
        updated_at = another.updated_at;
        deleted_at = another.deleted_at;
        is_purchased = another.is_purchased;
        category_name = another.category_name;

        state = FILLED;
    }
}
