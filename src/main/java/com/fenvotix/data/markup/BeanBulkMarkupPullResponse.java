/*
 * Bulk pull response with separate note and bookmark pages, each carrying a latest key, a has-more
 * flag and entries.
 */
package com.fenvotix.data.markup;

import com.fenvotix.reader.markup.BeanMarkupJson;

import java.util.List;

public class BeanBulkMarkupPullResponse {
    public MarkupPage notes;
    public MarkupPage bookmarks;

    public static class MarkupPage {
        public long latest_key;
        public boolean has_more;
        public List<BeanMarkupJson> list;
    }
}
