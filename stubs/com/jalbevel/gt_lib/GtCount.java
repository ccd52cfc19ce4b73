// Stand-in for the maker's gt_lib counter, which no registry serves: counts its own calls.
package com.jalbevel.gt_lib;

public class GtCount {

    private static int count;

    public static synchronized int getCount() {
        return ++count;
    }
}
