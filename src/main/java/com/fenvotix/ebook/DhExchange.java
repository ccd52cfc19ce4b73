/*
 * Loads the native dh library and declares one native call that takes a public-key buffer.
 */
package com.fenvotix.ebook;

import java.nio.ByteBuffer;

public abstract class DhExchange {

    static {
        System.loadLibrary("dh");
    }

    public static native void generateKeyPair(ByteBuffer publicKeyBuf);

}
