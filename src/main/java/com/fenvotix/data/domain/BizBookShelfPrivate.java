/*
 * Shelf book stored in LiteOrm's PrivateBook table, which is the table createUnionView's temp view
 * selects from.
 */
package com.fenvotix.data.domain;

import com.litesuits.orm.db.annotation.Table;

@Table("PrivateBook")
public class BizBookShelfPrivate extends BeanShelfBook {
    public BizBookShelfPrivate() {
    }

    public BizBookShelfPrivate(BeanShelfBook o) {
        super(o);
    }
}
