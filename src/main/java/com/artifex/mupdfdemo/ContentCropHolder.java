/*
 * Process-wide holder for content bounding boxes, one per page, and a single crop rectangle for
 * the document. startSession wipes all of it and returns a new id. Producers keep that id and pass
 * it back on every publish, and a publish whose id no longer matches is dropped, so results from
 * an earlier document cannot leak into the current one. Readers poll getCropState, which goes from
 * PENDING to READY or UNAVAILABLE.
 */
package com.artifex.mupdfdemo;

import android.graphics.RectF;

import java.util.concurrent.ConcurrentHashMap;

public class ContentCropHolder {

    public static final int CROP_PENDING     = 0;
    public static final int CROP_READY       = 1;
    public static final int CROP_UNAVAILABLE = 2;

    /**
     * Keyed by page number; a key present with an empty RectF means the page was scanned but no
     * box was supplied.
     */
    private static final ConcurrentHashMap<Integer, RectF> sPerPageBbox = new ConcurrentHashMap<>();

    private static volatile RectF sCrop = null;
    private static volatile int sCropState = CROP_PENDING;

    /**
     * Increases by one on each startSession; the first session gets id 1.
     */
    private static volatile int sSessionId = 0;

    private ContentCropHolder() {}

    /**
     * Clears the boxes and the crop and resets the state to PENDING, then hands out the next id;
     * ids captured before this call become stale.
     */
    public static synchronized int startSession() {
        sPerPageBbox.clear();
        sCrop = null;
        sCropState = CROP_PENDING;
        return ++sSessionId;
    }

    public static int currentSessionId() { return sSessionId; }

    private static boolean isCurrentSession(int sessionId) { return sessionId == sSessionId; }

    public static void reset() { startSession(); }

    public static boolean isPageScanned(int pageNumber) {
        return sPerPageBbox.containsKey(pageNumber);
    }

    public static RectF getPageBbox(int pageNumber) {
        return sPerPageBbox.get(pageNumber);
    }

    public static void publishPageBbox(int sessionId, int pageNumber, RectF bbox) {
        if (!isCurrentSession(sessionId)) return;
        // A null box is stored as an empty RectF because ConcurrentHashMap rejects null values;
        // this also keeps isPageScanned true for that page.
        sPerPageBbox.put(pageNumber, bbox != null ? bbox : new RectF());
    }

    public static void publishCrop(int sessionId, RectF bbox) {
        if (!isCurrentSession(sessionId)) return;
        // A null crop means the crop was worked out and none exists, which differs from PENDING,
        // where no result has been published yet.
        if (bbox == null) {
            sCrop = null;
            sCropState = CROP_UNAVAILABLE;
            return;
        }
        // Stores a copy so that later changes to the caller's RectF do not alter the published
        // crop.
        RectF copy = new RectF();
        copy.left = bbox.left;
        copy.top = bbox.top;
        copy.right = bbox.right;
        copy.bottom = bbox.bottom;
        sCrop = copy;
        sCropState = CROP_READY;
    }

    public static RectF getCrop() { return sCrop; }

    public static int getCropState() { return sCropState; }
}
