/*
 * Serializable position of an annotation: either quad points together with their bounding rect, or
 * only a rect, plus the note text in annot. The nested classes keep coordinates in plain public
 * fields so fastjson and Java serialization can write them, and their serialVersionUID fields are
 * marked to stay out of the JSON.
 */
package com.fenvotix.reader.bean;

import android.graphics.PointF;
import android.graphics.RectF;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class AnnotationDetail implements Serializable {
    @JSONField(serialize=false)
    static final long serialVersionUID = 1L;
    public static class PointSerilize implements Serializable {
        @JSONField(serialize=false)
        static final long serialVersionUID = 1L;
        public float x, y;
    }

    public static class RectFSerilize implements Serializable {
        @JSONField(serialize=false)
        static final long serialVersionUID = 1L;
        public float left, top, right, bottom;

        /**
         * Half-open test: a point on the right or bottom edge is outside, and an empty or inverted
         * rect contains nothing.
         */
        public boolean contains(float x, float y) {
            return left < right && top < bottom  // check for empty first
                    && x >= left && x < right && y >= top && y < bottom;
        }
    }

    // 批注内容
    public String annot;
    // 划线可以由四边形 (quadPoints) 和 笔记 (rect) 两种表示
    public PointSerilize[] points;
    public RectFSerilize rect;

    public AnnotationDetail() {

    }

    /**
     * With null or empty input, points and rect both stay null. Otherwise each point is copied,
     * and the rect grows by RectF.union from a zero-size rect at the first point, so rect ends up
     * as the bounding box of all the points.
     */
    public AnnotationDetail(PointF[] pts) {
        if (null == pts || pts.length == 0) {
            return;
        }

        points = new PointSerilize[pts.length];

        // left,top,right,bottom
        RectF r = new RectF(pts[0].x, pts[0].y, pts[0].x, pts[0].y);
        for (int i = 0; i < pts.length; i++) {
            points[i] = new PointSerilize();
            points[i].x = pts[i].x;
            points[i].y = pts[i].y;
            r.union(pts[i].x, pts[i].y);
        }

        rect = new AnnotationDetail.RectFSerilize();
        rect.left = r.left;
        rect.right = r.right;
        rect.top = r.top;
        rect.bottom = r.bottom;
    }
}
