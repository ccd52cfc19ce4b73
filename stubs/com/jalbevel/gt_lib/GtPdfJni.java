// Stand-in for the maker's native gt_lib PDF engine, which no registry serves: pages drawn by the MuPDF stand-in
// (Apache PDFBox: a page's text lines on a blank page), no decryption, no text search.
package com.jalbevel.gt_lib;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;

import com.artifex.mupdfdemo.MuPDFCore;
import com.jalbevel.gt_lib.android.GtLog;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

public class GtPdfJni {

    private static MuPDFCore doc;
    private static int w, h;

    private static MuPDFCore open(String path) {
        try {
            return new MuPDFCore(null, path, null, 0, null, false, false);
        } catch (Exception e) {
            GtLog.e("open " + path + ": " + e);
            return null;
        }
    }

    /** Page numbers here start at 1; width or height 0 keeps the page's own size. */
    private static Bitmap render(MuPDFCore r, int pg, int width, int height) {
        if (r == null || pg < 1 || pg > r.countPages()) {
            return null;
        }
        if (width <= 0 || height <= 0) {
            PointF size = r.getPageSize(pg - 1);
            width = (int) size.x;
            height = (int) size.y;
        }
        w = width;
        h = height;
        return r.drawPage(pg - 1, width, height, Color.WHITE, Color.BLACK);
    }

    private static void write(Bitmap b, String path) {
        if (b == null) {
            return;
        }
        try (FileOutputStream out = new FileOutputStream(path)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            GtLog.e("write " + path + ": " + e);
        }
    }

    public static synchronized int openPdfFile(String path) {
        closePdf();
        doc = open(path);
        return doc == null ? 0 : doc.countPages();
    }

    /** Opens the file as it is; an encrypted file fails to open and gives 0 pages. */
    public static int decodeEncFile(String path, byte[] key) {
        return openPdfFile(path);
    }

    public static synchronized void closePdf() {
        if (doc != null) {
            doc.onDestroy();
            doc = null;
        }
    }

    public static int linksInt() {
        return -999;
    }

    public static String links() {
        return "/next/";
    }

    public static String search2(int page) {
        return "";
    }

    public static String searchPoint(int page) {
        return "";
    }

    public static int getW() {
        return w;
    }

    public static int getH() {
        return h;
    }

    public static synchronized int getImage(int pg, byte[] buf, int width, int height) {
        Bitmap b = render(doc, pg, width, height);
        if (b == null) {
            return 0;
        }
        ByteBuffer out = ByteBuffer.wrap(buf);
        b.copyPixelsToBuffer(out);
        return out.position();
    }

    public static synchronized void saveImage(int pg, String path, int width, int height) {
        write(render(doc, pg, width, height), path);
    }

    /** Writes a plain PNG; the key is not used. */
    public static void saveEncImage(int pg, String path, int width, int height, byte[] key) {
        saveImage(pg, path, width, height);
    }

    public static synchronized void saveFirstPage(String pdfPath, String pngPath) {
        MuPDFCore r = open(pdfPath);
        if (r != null) {
            write(render(r, 1, 0, 0), pngPath);
            r.onDestroy();
        }
    }
}
