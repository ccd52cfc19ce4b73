package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import androidx.core.view.OneShotPreDrawListener;
import com.facebook.AccessToken;
import com.google.android.material.theme.overlay.MaterialThemeOverlay;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumsKt;

/**
 * Shared view and platform helpers. An instance is a view helper (optionally bound to a view) that
 * also receives fonts once they are loaded.
 */
public class ViewCompatHelper {
    /** View.mViewFlags, looked up once by reflection. */
    public static Field viewFlagsField;
    public static boolean viewFlagsFieldResolved;

    public final View view;

    public ViewCompatHelper() {
        this.view = null;
    }

    public ViewCompatHelper(View view) {
        this.view = view;
    }

    /** Called with a font once it has been loaded; does nothing unless overridden. */
    public void onTypefaceRetrieved(Typeface typeface) {
    }

    /** Themes the context with the Material theme overlay of the attributes, if any. */
    public static Context wrap(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        return MaterialThemeOverlay.wrap(context, attributeSet, defStyleAttr, defStyleRes);
    }

    /** Spreads the bits of a hash code for open-addressing tables. */
    public static int smear(int hashCode) {
        return (int) (0x1b873593L * Integer.rotateLeft((int) (hashCode * 0xcc9e2d51L), 15));
    }

    /** Runs action once, just before the view is next drawn. */
    public static void addPreDrawAction(View view, Runnable action) {
        OneShotPreDrawListener.add(view, action);
    }

    public static boolean safeIsDispatchNeeded(CoroutineDispatcher dispatcher, Object context) {
        return dispatcher.isDispatchNeeded(asContext(context));
    }

    public static void safeDispatch(CoroutineDispatcher dispatcher, Object context, Runnable block) {
        dispatcher.dispatch(asContext(context), block);
    }

    private static CoroutineContext asContext(Object context) {
        return context instanceof CoroutineContext ? (CoroutineContext) context : EmptyCoroutineContext.INSTANCE;
    }

    public static KSerializer createEnumSerializer(String serialName, Enum[] values, String[] names, Annotation[][] annotations) {
        return EnumsKt.createMarkedEnumSerializer(serialName, values, names, annotations);
    }

    public static KSerializer createEnumDescriptor(String serialName, Enum[] values, String[] names, Annotation[][] annotations) {
        return EnumsKt.createMarkedEnumSerializer(serialName, values, names, annotations);
    }

    public static AccessToken currentAccessToken() {
        return AccessToken.getCurrentAccessToken();
    }

    /** True when a current access token is active, so the login asks again for permissions. */
    public static boolean isReauthorize() {
        return AccessToken.isCurrentAccessTokenActive();
    }
}
