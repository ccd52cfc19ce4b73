/*
 * Flat transfer shape of a markup record, with the position kept as a string and deletion given as
 * a deleted_at timestamp.
 */
package com.fenvotix.reader.markup;

public class BeanMarkupJson {
    public long id;
    public int book_id;
    public int page;
    public String content;

    public String position;
    public long updated_at;
    public long created_at;
    public long deleted_at;
}
