package com.artifex.mupdfdemo;

// Stand-in for MuPDF's TextChar, which no registry serves: one character and its box in page points.

import android.graphics.RectF;

public class TextChar extends RectF {
    public final String text;
    public final int codePoint;

    public TextChar(float left, float top, float right, float bottom, String text) {
        super(left, top, right, bottom);
        this.text = text;
        this.codePoint = text.codePointAt(0);
    }
}
