/*
 * A page bookmark in the Bookmark table, matched during sorting by its page alone; content is the
 * label that update replaces and toString prints, giving an empty string when it is null.
 */
package com.fenvotix.reader.bean;

import com.fenvotix.reader.markup.BeanMarkupLocal;
import com.litesuits.orm.db.annotation.Table;

@Table("Bookmark")
public class Bookmark extends BeanMarkupLocal {
    public Bookmark(int page, String content) {
        this.page = page;
        this.content = content;
    }

    @Override
    public String getContentJson() {
        return null;
    }

    @Override
    public void update(String content) {
        this.content = content;
    }

    public String toString() {
        if (null == content) {
            return "";
        }

        return content;
    }
}
