package tw.org.ralvomex.app.androidebook;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
