package com.artifex.mupdfdemo;

// Stand-in for MuPDF's MuPDFView, which no registry serves: what the reader asks of a page view.

import android.graphics.PointF;
import android.graphics.RectF;

public interface MuPDFView {
    interface AnnotationCallback {
        void onAddAnnotation(int page, int mode, PointF[] points, String text);
    }

    void setSearchBoxes(RectF[] searchBoxes);

    void setChangeReporter(Runnable reporter);

    void update();

    void deselectAnnotation();

    void releaseResources();

    void setScale(float scale);

    void selectText(float x0, float y0, float x1, float y1);

    void updateHq(boolean update);

    void removeHq();

    void markupSelection(Annotation.Type type, AnnotationCallback callback);
}
