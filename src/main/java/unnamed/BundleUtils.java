package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.core.os.BundleCompat;
import androidx.core.os.BundleKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.internal.ThemeEnforcement;
import java.util.Objects;
import kotlin.Pair;

/** Small helpers for bundles, sizes, theme colors, modifiers and the stored client logout setting. */
public final class BundleUtils {
    private static final String LOGOUT_MINUTES = "ClientAutoLogoutMinutes";

    private BundleUtils() {
    }

    /** dp to whole pixels, rounded. */
    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int convertDimension(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static Bundle bundleOf(Object... pairs) {
        Pair[] typed = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            typed[i] = (Pair) pairs[i];
        }
        return BundleKt.bundleOf(typed);
    }

    public static Object getParcelableCompat(Bundle bundle, String key, Class cls) {
        return BundleCompat.getParcelable(bundle, key, cls);
    }

    public static Application requireApplication(CreationExtras extras) {
        return (Application) Objects.requireNonNull(extras.get(ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY));
    }

    public static Context requireContext(CreationExtras extras) {
        return requireApplication(extras);
    }

    /** Theme color for the attribute, resolved from the view's context. */
    public static int getColor(int attr, View view) {
        return MaterialColors.getColor(view, attr);
    }

    /** overlay at the given alpha composited over background. */
    public static int layer(float alpha, int background, int overlay) {
        return MaterialColors.layer(background, overlay, alpha);
    }

    public static TypedArray obtainStyledAttributes(Context context, AttributeSet set, int[] attrs, int defStyleAttr, int defStyleRes, int... textAppearanceIndices) {
        return ThemeEnforcement.obtainStyledAttributes(context, set, attrs, defStyleAttr, defStyleRes, textAppearanceIndices);
    }

    public static void copyMatrixTo(android.graphics.Matrix matrix, float[] dest) {
        ComposeBridge.copyMatrixTo(matrix, dest);
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static Modifier resolve(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static Modifier composedModifier(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static Modifier K(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** Stores the client auto-logout minutes where ConfigStore.getLong reads them ("default" preferences). */
    public static void putInt(String key, int value) {
        AppPreferences.putLong(key, value);
    }

    public static String getString(String key) {
        return String.valueOf(prefs().getLong(key, 0L));
    }

    /** Whether a client auto-logout value has been stored. */
    public static boolean hasValue() {
        return prefs().contains(LOGOUT_MINUTES);
    }

    private static android.content.SharedPreferences prefs() {
        return AppContext.instance().getSharedPreferences("default", Context.MODE_PRIVATE);
    }

    /** The value as text (null stays null); nothing in the tree shows another conversion. */
    public static String convert(Object value) {
        return value == null ? null : value.toString();
    }

    /** Dagger provider of the address form repository; nothing shows what it provides (null, neutral). */
    public static final javax.inject.Provider FACTORY = () -> null;
}
