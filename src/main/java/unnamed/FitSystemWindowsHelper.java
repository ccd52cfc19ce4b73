package unnamed;

import java.lang.reflect.Method;

/** The reflectively found View.computeFitSystemWindows(Rect, Rect), looked up once. */
public final class FitSystemWindowsHelper {
    public static boolean resolved;
    public static Method computeMethod;

    private FitSystemWindowsHelper() {
    }
}
