package unnamed;

import android.graphics.RectF;
import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.RectHelper_androidKt;
import androidx.compose.ui.graphics.TransformOriginKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavDestination;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;
import androidx.navigation.compose.NavHostControllerKt;
import com.stripe.android.uicore.elements.bottomsheet.StripeBottomSheetState;
import com.stripe.android.uicore.elements.bottomsheet.StripeBottomSheetStateKt;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Library calls LambdaBody.kt makes under obfuscated names (R8-merged library classes), each
 * forwarding to the served library's public API. Nested so the same names elsewhere in the tree
 * (other roles of the merged classes) stay free.
 */
public final class LambdaBodyLib {
    private LambdaBodyLib() {
    }

    /** Compose navigation: T = rememberNavController(navigators). */
    public static final class fi2 {
        private fi2() {
        }

        public static NavHostController T(vw4[] navigators, Composer composer) {
            return NavHostControllerKt.rememberNavController(navigators, composer, 0);
        }
    }

    /** A navigation Navigator (androidx.navigation); LambdaBody passes an empty array of them. */
    public static abstract class vw4 extends Navigator<NavDestination> {
    }

    /** Stripe bottom sheet: d = rememberStripeBottomSheetState(confirmValueChange) with the default initial value. */
    public static final class my6 {
        private my6() {
        }

        public static StripeBottomSheetState d(Function1 confirmValueChange, Composer composer, int changed) {
            return StripeBottomSheetStateKt.rememberStripeBottomSheetState(null, confirmValueChange, composer, 0, 1);
        }
    }

    /** Compose effects: h(composer, block, key) = LaunchedEffect(key, block). */
    public static final class cx3 {
        private cx3() {
        }

        public static void h(Composer composer, Object block, Object key) {
            EffectsKt.LaunchedEffect(key, (Function2) block, composer, 0);
        }
    }

    /** activity-compose: a = BackHandler(enabled, onBack). */
    public static final class s53 {
        private s53() {
        }

        public static void a(boolean enabled, Object onBack, Composer composer, int changed, int defaults) {
            BackHandlerKt.BackHandler(enabled, (Function0) onBack, composer, changed, defaults);
        }
    }

    /** Kotlin text: y = isBlank. */
    public static final class f87 {
        private f87() {
        }

        public static boolean y(CharSequence text) {
            return StringsKt.isBlank(text);
        }
    }

    /** Compose graphics: a(pivotX, pivotY) = TransformOrigin(pivotX, pivotY) (packed). */
    public static final class rs6 {
        private rs6() {
        }

        public static long a(float pivotFractionX, float pivotFractionY) {
            return TransformOriginKt.TransformOrigin(pivotFractionX, pivotFractionY);
        }
    }

    /** Compose graphics: b0 = RectF.toComposeRect(). */
    public static final class cf8 {
        private cf8() {
        }

        public static Rect b0(RectF rect) {
            return RectHelper_androidKt.toComposeRect(rect);
        }
    }

    /** S = listOf(element); b0 = painterResource(id). */
    public static final class ra5 {
        private ra5() {
        }

        public static List S(Object element) {
            return CollectionsKt.listOf(element);
        }

        public static Painter b0(int id, Composer composer, int changed) {
            return PainterResources_androidKt.painterResource(id, composer, changed);
        }
    }

    /** Compose foundation: c = Image(painter, contentDescription, ...). */
    public static final class jw6 {
        private jw6() {
        }

        public static void c(Painter painter, String contentDescription, Modifier modifier, Alignment alignment, ContentScale contentScale, float alpha, ColorFilter colorFilter, Composer composer, int changed, int defaults) {
            ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults);
        }
    }

    /** lifecycle-runtime-ktx: z = lifecycleScope. */
    public static final class rf8 {
        private rf8() {
        }

        public static LifecycleCoroutineScope z(LifecycleOwner owner) {
            return LifecycleOwnerKt.getLifecycleScope(owner);
        }
    }

    /** Compose resources: e = stringResource(id, formatArgs). */
    public static final class eu6 {
        private eu6() {
        }

        public static String e(int id, Object[] formatArgs, Composer composer) {
            return StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
        }
    }

    /** Compose layout: d = Modifier.size(dp), m = Modifier.padding(all dp). */
    public static final class u07 {
        private u07() {
        }

        public static Modifier d(Modifier modifier, int size) {
            return ComposeBridge.sizeDp(modifier, size);
        }

        public static Modifier m(Modifier modifier, int all) {
            return ComposeBridge.paddingAll(modifier, all);
        }
    }

    /** The empty Modifier (Modifier companion). */
    public static final class aq4 {
        public static final Modifier a = Modifier.Companion;

        private aq4() {
        }
    }

    /** Compose runtime: c = StateFlow.collectAsState(). */
    public static final class ur6 {
        private ur6() {
        }

        public static State c(Object flow, Composer composer, int changed) {
            return SnapshotStateKt.collectAsState((StateFlow) flow, null, composer, changed, 1);
        }
    }

    /**
     * W = CoroutineScope.launch(context, block) (kotlinx.coroutines). g is the restart of an
     * unidentified composable over a q52: it draws nothing.
     */
    public static final class xu0 {
        private xu0() {
        }

        public static Job W(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
            return BuildersKt.launch(scope, context != null ? context : EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        }

        public static void g(Object content, Composer composer, int changed) {
        }
    }

    /**
     * x = viewModelScope (lifecycle-viewmodel-ktx). a is the restart of an unidentified composable over
     * an r50: it draws nothing.
     */
    public static final class ek3 {
        private ek3() {
        }

        public static CoroutineScope x(ViewModel viewModel) {
            return ViewModelKt.getViewModelScope(viewModel);
        }

        public static void a(Object content, Composer composer, int changed) {
        }
    }

    /**
     * M = rememberComposableLambda(key, tracked, block). d is the restart of an unidentified composable
     * over an o16: it draws nothing.
     */
    public static final class tk4 {
        private tk4() {
        }

        public static ComposableLambda M(int key, Object block, Composer composer) {
            return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
        }

        public static void d(Object section, Composer composer, int changed) {
        }
    }
}
