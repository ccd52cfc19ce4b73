// Stand-in for the maker's native gt_lib key code, which no registry serves: derives nothing, hands the key text on as bytes.
package com.jalbevel.gt_lib;

import java.nio.charset.StandardCharsets;

public class GtEnc {

    public static byte[] getRealEncKeyByte(int type, String key) {
        return key == null ? new byte[0] : key.getBytes(StandardCharsets.UTF_8);
    }
}
