// Stand-in for the maker's gt_lib settings, which no registry serves: values kept in memory.
package com.jalbevel.gt_lib;

import java.util.HashMap;
import java.util.Map;

public class GtSetting {

    static final Map<String, String> values = new HashMap<>();

    public static synchronized String get(String key, String def) {
        String v = values.get(key);
        return v != null ? v : def;
    }
}
