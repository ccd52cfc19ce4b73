// Stand-in for the maker's native gt_lib PDF engine, which no registry serves: plain PdfRenderer work, no decryption, no text.
package com.jalbevel.gt_lib;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import com.jalbevel.gt_lib.android.GtLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

public class GtPdfJni {

    private static PdfRenderer doc;
    private static int w, h;

    private static PdfRenderer open(String path) {
        ParcelFileDescriptor fd = null;
        try {
            fd = ParcelFileDescriptor.open(new File(path), ParcelFileDescriptor.MODE_READ_ONLY);
            return new PdfRenderer(fd);
        } catch (Exception e) {
            GtLog.e("open " + path + ": " + e);
            try {
                if (fd != null) {
                    fd.close();
                }
            } catch (IOException ignored) {
            }
            return null;
        }
    }

    /** Page numbers here start at 1; width or height 0 keeps the page's own size. */
    private static Bitmap render(PdfRenderer r, int pg, int width, int height) {
        if (r == null || pg < 1 || pg > r.getPageCount()) {
            return null;
        }
        try (PdfRenderer.Page page = r.openPage(pg - 1)) {
            if (width <= 0 || height <= 0) {
                width = page.getWidth();
                height = page.getHeight();
            }
            Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            b.eraseColor(Color.WHITE);
            page.render(b, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            w = width;
            h = height;
            return b;
        }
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
        return doc == null ? 0 : doc.getPageCount();
    }

    /** Opens the file as it is; an encrypted file fails to open and gives 0 pages. */
    public static int decodeEncFile(String path, byte[] key) {
        return openPdfFile(path);
    }

    public static synchronized void closePdf() {
        if (doc != null) {
            doc.close();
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
        PdfRenderer r = open(pdfPath);
        if (r != null) {
            write(render(r, 1, 0, 0), pngPath);
            r.close();
        }
    }
}
