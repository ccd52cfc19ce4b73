/*
 * Immutable event that pairs an annotation with an integer change code supplied by whoever posts
 * it.
 */
package com.fenvotix.reader.event;

import com.fenvotix.reader.bean.Annotation;

public class AnnUpdate {
    public final Annotation ann;
    public final int change;

    public AnnUpdate(Annotation ann, int change) {
        this.ann = ann;
        this.change = change;
    }
}
