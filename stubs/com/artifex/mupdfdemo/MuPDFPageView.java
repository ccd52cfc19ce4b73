package com.artifex.mupdfdemo;

// Stand-in for MuPDF's MuPDFPageView, which no registry serves: a PageView that answers MuPDFView. There is no
// high-quality patch, so the Hq calls only make sure the page bitmap exists.

import android.content.Context;
import android.graphics.PointF;

import java.util.List;

public class MuPDFPageView extends PageView implements MuPDFView {
    public MuPDFPageView(Context context, MuPDFCore core) {
        super(context, core);
    }

    public void setChangeReporter(Runnable reporter) {
        mChangeReporter = reporter;
    }

    public void deselectAnnotation() {
        clearSelection();
    }

    public void setScale(float scale) {
        // the page fits whatever size the parent lays it out at
    }

    public void updateHq(boolean update) {
        if (!hasBitmap()) update();
    }

    public void removeHq() {
    }

    /**
     * Hands the selected lines to the callback as quad points (left-bottom, right-bottom, right-top, left-top
     * per line, in page points) with their text, one line per row, then clears the selection.
     */
    public void markupSelection(Annotation.Type type, AnnotationCallback callback) {
        List<TextWord> lines = selectedLines();
        clearSelection();
        if (lines.isEmpty()) return;
        PointF[] quads = new PointF[lines.size() * 4];
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < lines.size(); i++) {
            TextWord r = lines.get(i);
            quads[i * 4] = new PointF(r.left, r.bottom);
            quads[i * 4 + 1] = new PointF(r.right, r.bottom);
            quads[i * 4 + 2] = new PointF(r.right, r.top);
            quads[i * 4 + 3] = new PointF(r.left, r.top);
            if (i > 0) text.append('\n');
            text.append(r.w);
        }
        callback.onAddAnnotation(mPageNumber, type.ordinal(), quads, text.toString());
    }
}
