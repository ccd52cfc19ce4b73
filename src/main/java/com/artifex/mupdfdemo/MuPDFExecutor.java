/*
 * Supplies one shared executor whose single thread, named MuPDF-Single-Thread, runs every
 * submitted task one at a time in submission order.
 */
package com.artifex.mupdfdemo;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class MuPDFExecutor {

    private static final String TAG = "MuPDFExecutor";
    /**
     * Created when the class loads and never shut down here.
     */
    private static final Executor INSTANCE = Executors.newSingleThreadExecutor(MuPDFExecutor::createThread);

    private MuPDFExecutor() {}

    public static Executor get() { return INSTANCE; }

    private static Thread createThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "MuPDF-Single-Thread");
        thread.setPriority(Thread.NORM_PRIORITY);
        return thread;
    }
}
