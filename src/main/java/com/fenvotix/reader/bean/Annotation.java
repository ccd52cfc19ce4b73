/*
 * Models a reader note or highlight stored in the Annotations table. Each constructor fills page,
 * text and an AnnotationDetail position, then derives identity_hash from the page and the centre
 * of position.rect. That hash alone drives equals and hashCode, so two annotations on the same
 * page whose rect centres round to the same values count as equal. getContentJson and update work
 * on the position object rather than on content.
 */
package com.fenvotix.reader.bean;

import android.graphics.PointF;

import com.alibaba.fastjson.JSON;
import com.fenvotix.reader.markup.BeanMarkupLocal;
import com.litesuits.orm.db.annotation.Table;

/**
 * 笔记
 */
@Table("Annotations")
public class Annotation extends BeanMarkupLocal {
    // 位置信息
    public AnnotationDetail position;
    // 唯一性哈希值 (page, position)
    public int identity_hash;

    public Annotation() {

    }

    // 划线
    public Annotation(int page, PointF[] points, String annot) {
        this.page = page;
        this.content = annot;
        this.position = new AnnotationDetail(points);
        this.position.annot = "";
        this.updated_at = System.currentTimeMillis();
        this.identity_hash = computeHash();
    }

    // 笔记
    public Annotation(int page, String content, AnnotationDetail position) {
        this.page = page;
        this.content = content;
        this.position = position;
        this.identity_hash = computeHash();
    }

    /**
     * Requires position.rect to be set. Example: page 3, top 100.4, bottom 200.2, left 10, right
     * 50 gives 3000000 + (int)300.6*1000/2 = 150000, plus (int)60/2 = 30, for 3150030.
     */
    public int computeHash() {
        AnnotationDetail.RectFSerilize pos = position.rect;

        int a = page * 1000000; // 页码 * 1000000
        int b = (int) (pos.top + pos.bottom) * 1000 / 2; // top和 bottom 平均值 * 1000
        int c = (int) (pos.left + pos.right) / 2; // left和 right 平均值

        return a + b + c;
    }

    public boolean equals(Object o) {
        return o instanceof Annotation && this.identity_hash == ((Annotation)o).identity_hash;
    }

    public int hashCode() {
        return this.identity_hash;
    }

    public String toString() {
        if (null == position || null == position.annot) {
            return content;
        }

        return position.annot;
    }

    @Override
    public String getContentJson() {
        return JSON.toJSONString(position);
    }

    @Override
    public void update(String content) {
        // Edits the note text inside position, so the change reaches getContentJson and toString
        // but leaves content as it was.
        position.annot = content;
    }
}
