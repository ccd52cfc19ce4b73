// Stand-in for the maker's native gt_lib book store, which no registry serves: rows kept in memory, decrypts nothing.
package com.jalbevel.gt_lib;

import com.jalbevel.gt_lib.android.GtLog;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class GtDrm {

    private static final Map<Integer, String[]> rows = new HashMap<>();

    /** Columns int0-9, long0-9 and text0-15 sit at row slots 0-9, 10-19 and 20-35. */
    private static int column(String name) {
        return name.startsWith("int") ? Integer.parseInt(name.substring(3))
                : (name.startsWith("long") ? 10 : 20) + Integer.parseInt(name.substring(4));
    }

    public static synchronized String[] find(int sn) {
        String[] row = rows.get(sn);
        if (row == null) {
            row = new String[36];
            Arrays.fill(row, "");
            row[0] = String.valueOf(sn);
            rows.put(sn, row);
        }
        return row;
    }

    public static String[] getDetail(int sn) {
        return find(sn);
    }

    public static synchronized void update(int sn, String name, String value) {
        find(sn)[column(name)] = value;
    }

    public static synchronized int getInt(int sn, String name) {
        try {
            return Integer.parseInt(find(sn)[column(name)]);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static int getPdfPercentage(int sn) {
        return -1;
    }

    public static byte[] getPhotoData(int sn) {
        return new byte[0];
    }

    public static byte[] getBeforePhotoData(int sn) {
        return new byte[0];
    }

    public static void downloadPhoto(Object book) {
        GtLog.e("downloadPhoto: not available");
    }

    public static byte[] getCacheData(String path) {
        try (RandomAccessFile f = new RandomAccessFile(path, "r")) {
            byte[] b = new byte[(int) f.length()];
            f.readFully(b);
            return b;
        } catch (IOException e) {
            return null;
        }
    }
}
