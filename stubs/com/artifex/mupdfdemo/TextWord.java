package com.artifex.mupdfdemo;

// Stand-in for MuPDF's TextWord, which no registry serves: a word's text and the union of its character boxes.

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public class TextWord extends RectF {
    public String w = "";
    final List<TextChar> chars = new ArrayList<>();

    public void add(TextChar tc) {
        union(tc);
        w += tc.text;
        chars.add(tc);
    }
}
