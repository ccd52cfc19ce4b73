/*
 * Store page payload of book previews and header category links; BizBookStore combines both into
 * one list.
 */
package com.fenvotix.data.bean;

import com.fenvotix.data.domain.BizBookPreview;

import java.util.List;

public class BeanStore {
    public List<BizBookPreview> list;
    public List<BeanHeaderLink> categories;
}
