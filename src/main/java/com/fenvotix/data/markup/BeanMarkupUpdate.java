/*
 * Markup update reply carrying the latest key, a new id and a list of markup entries.
 */
package com.fenvotix.data.markup;

import com.fenvotix.reader.markup.BeanMarkupJson;

import java.util.List;

public class BeanMarkupUpdate {
    public long latest_key;
    public long new_id;
    public List<BeanMarkupJson> list;
}
