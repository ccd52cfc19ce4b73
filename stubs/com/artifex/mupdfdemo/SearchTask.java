package com.artifex.mupdfdemo;

// Stand-in for MuPDF's SearchTask, which no registry serves: looks for text page by page on the MuPDF executor
// and reports on the main thread. A scanning task walks on from the start page in the given direction (0 counts
// as forward) and reports a miss; a non-scanning task looks at the start page only and stays silent on a miss.

import android.content.Context;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;

public abstract class SearchTask {
    public interface SearchCallback {
        void onTextNotFound(boolean history);
    }

    private final MuPDFCore mCore;
    private final boolean mScan;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private volatile int mRun;

    public SearchTask(Context context, MuPDFCore core) {
        this(context, core, true);
    }

    public SearchTask(Context context, MuPDFCore core, boolean scan) {
        mCore = core;
        mScan = scan;
    }

    protected abstract void onTextFound(SearchTaskResult result);

    /** Starts at searchPage + direction after a previous hit (searchPage != -1), else at displayPage. */
    public void go(final String text, int direction, int displayPage, int searchPage, final SearchCallback callback) {
        if (mCore == null || text == null) return;
        final int run = ++mRun;
        final int step = direction < 0 ? -1 : 1;
        final int start = searchPage == -1 ? displayPage : searchPage + direction;
        final boolean history = searchPage != -1;
        MuPDFExecutor.get().execute(new Runnable() {
            public void run() {
                int count = mCore.countPages();
                for (int i = start; i >= 0 && i < count && run == mRun; i += step) {
                    final RectF[] hits = mCore.searchPage(i, text);
                    if (hits.length > 0) {
                        final SearchTaskResult result = new SearchTaskResult(i, hits);
                        post(run, new Runnable() {
                            public void run() {
                                onTextFound(result);
                            }
                        });
                        return;
                    }
                    if (!mScan) return;
                }
                if (mScan && callback != null) {
                    post(run, new Runnable() {
                        public void run() {
                            callback.onTextNotFound(history);
                        }
                    });
                }
            }
        });
    }

    private void post(final int run, final Runnable r) {
        mHandler.post(new Runnable() {
            public void run() {
                if (run == mRun) r.run();
            }
        });
    }

    public void stop() {
        mRun++;
    }

    public void reset() {
        stop();
    }
}
