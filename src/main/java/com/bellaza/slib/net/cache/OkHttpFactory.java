/*
 * Deprecated no-op: the nested Factory ignores its options argument, keeps no state, and teardown
 * does nothing.
 */
package com.bellaza.slib.net.cache;

@Deprecated
public class OkHttpFactory {

    @Deprecated
    public static class Factory {
        public Factory() {
        }

        public Factory(Object options) {
        }

        public void teardown() {
        }
    }
}
