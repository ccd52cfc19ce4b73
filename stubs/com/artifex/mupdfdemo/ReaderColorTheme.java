package com.artifex.mupdfdemo;

// Stand-in for the reader's page color theme, which no registry serves: theme 0 is untinted, 1-4 are the
// charcoal, gray, sepia and paper themes of the reflow CSS, stored in the "default" preferences.

import android.content.Context;
import android.content.SharedPreferences;

public final class ReaderColorTheme {
    private static final String KEY = "reader_color_theme";
    private static final int[] BACKGROUND = {0xFFFFFFFF, 0xFF262628, 0xFF4A4A4D, 0xFF000000, 0xFFF0E2CA};
    private static final int[] TEXT = {0xFF000000, 0xFFFFFFFF, 0xFFEBEBF5, 0xFFD9C7A3, 0xFF34281D};

    private ReaderColorTheme() {}

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("default", Context.MODE_PRIVATE);
    }

    public static int get(Context context) {
        return normalize(prefs(context).getInt(KEY, 0));
    }

    public static void set(Context context, int theme) {
        prefs(context).edit().putInt(KEY, normalize(theme)).apply();
    }

    public static int normalize(int theme) {
        return Math.max(0, Math.min(theme, BACKGROUND.length - 1));
    }

    public static boolean isTinted(int theme) {
        return normalize(theme) != 0;
    }

    public static int next(int theme) {
        return (normalize(theme) + 1) % BACKGROUND.length;
    }

    public static int backgroundColor(int theme, int untinted) {
        return isTinted(theme) ? BACKGROUND[normalize(theme)] : untinted;
    }

    static int textColor(int theme) {
        return TEXT[normalize(theme)];
    }
}
