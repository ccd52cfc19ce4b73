/*
 * State holder that carries a single image Uri. getContent returns that Uri. Every other accessor
 * returns an empty list, null, zero or false, and every setter does nothing.
 */
package unnamed;

import android.net.Uri;

public final class ImageUriItem extends StateHolder {
    /**
     * Callers assign this directly. It starts as null, so getContent returns null until it is set.
     */
    public Uri uri;

    public ImageUriItem(int size) {
        // The size is passed straight to StateHolder.
        super(size);
    }

    @Override public java.util.List<?> getItems() { return java.util.Collections.emptyList(); }
    @Override public Object getPayload() { return null; }
    @Override public int getCount() { return 0; }
    @Override public Object getContent() { return uri; }
    @Override public void setPayload(Object item) { }
    @Override public void setListener(UpdateListener enabled) { }
    @Override public void reset() { }
    @Override public double getDoubleAt(Object owner, long offset) { return 0.0; }
    @Override public float getFloatAt(Object owner, long offset) { return 0.0f; }
    @Override public void putBoolean(Object owner, long offset, boolean value) { }
    @Override public void putDouble(Object owner, long offset, double value) { }
    @Override public void putFloat(Object owner, long offset, float value) { }
    @Override public boolean getBoolean(Object owner, long offset) { return false; }
}
