/*
 * Holds the state of one launch from a LauncherActivity. Size, color, URL and the fullscreen flag
 * are fixed at construction. The remaining public fields start unset and are filled in by other
 * code as the launch proceeds. One ImageCache is shared by every session through a static field.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.google.androidbrowserhelper.trusted.LauncherActivity;

import java.util.HashMap;

public final class LauncherSession {
    public static final ImageCache cache;
    public final int width;
    public final int height;
    public final LauncherActivity activity;
    public final String url;
    public StateOwner callback;
    public LaunchConfig config;
    public String label;
    public SelectionSuggestion adapter;
    public Bitmap icon;
    public boolean launched = false;
    public boolean ready;
    public final int color;
    public final boolean fullscreen;

    public LauncherSession(LauncherActivity activity, int width, int height, int color, String url, boolean fullscreen) {
        ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER;
        this.width = width;
        this.height = height;
        this.activity = activity;
        this.url = url;
        this.color = color;
        this.fullscreen = fullscreen;
    }

    static {
        // The cache is built once when the class loads and gets an empty HashMap before it is
        // published in the static field.
        ImageCache imageCache = new ImageCache();
        imageCache.entries = new HashMap();
        cache = imageCache;
    }
}
