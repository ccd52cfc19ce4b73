package com.artifex.mupdfdemo;

// Stand-in for MuPDF's SearchTaskResult, which no registry serves: one page's hits, plus the shared current result.

import android.graphics.RectF;

public class SearchTaskResult {
    public int pageNumber;
    public final RectF[] searchBoxes;
    private static SearchTaskResult current;

    SearchTaskResult(int pageNumber, RectF[] searchBoxes) {
        this.pageNumber = pageNumber;
        this.searchBoxes = searchBoxes;
    }

    public static SearchTaskResult get() {
        return current;
    }

    public static void set(SearchTaskResult result) {
        current = result;
    }
}
