/*
 * One operation in a bulk markup push; the boxed ids and page stay null when unset.
 */
package com.fenvotix.data.markup;

public class BeanBulkMarkupOp {
    public String op;
    public int book_id;
    public String type;
    public String content;
    public String content_encoding;

    public Integer book_mark_id;
    public String position;
    public Integer page;

    public Integer book_note_id;
    public String client_ref;
}
