/*
 * Funnels many alias names into a few real calls: every resource-id form ends in resolvable(args,
 * resId), every literal form in staticString, composition reads in stringResource, scope helpers
 * in kotlinx coroutines and dialog helpers in DialogFactory.create. The resolvable strings hold an
 * id or literal text rather than resolved text, so building one needs no Context. Aliases differ
 * only in name, so one can be swapped for another without changing behaviour.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import com.stripe.android.core.strings.IdentifierResolvableString;
import com.stripe.android.core.strings.ResolvableString;
import com.stripe.android.core.strings.StaticResolvableString;

import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Shared static helpers: resolvable strings built from resource ids or literal text, string
 * resources read inside a composition, coroutine scope helpers and dialog creation.
 */
public final class StringResources {
    private StringResources() {
    }

    // --- resolvable strings from a resource id (optionally with format arguments) ---

    public static IdentifierResolvableString resolvable(Object[] args, int resId) {
        // Arrays.asList wraps args without copying it, so later writes into that array show in the
        // result; the third argument is always an empty list.
        return new IdentifierResolvableString(resId, Arrays.asList(args), Collections.emptyList());
    }

    public static IdentifierResolvableString resolvable(int resId) {
        // An empty array gives an empty argument list, for resources without placeholders.
        return resolvable(new Object[0], resId);
    }

    public static IdentifierResolvableString ofResId(int resId) {
        return resolvable(resId);
    }

    public static IdentifierResolvableString ofResIdWithArgs(Object[] args, int resId) {
        return resolvable(args, resId);
    }

    public static IdentifierResolvableString fromResource(int resId) {
        return resolvable(resId);
    }

    public static IdentifierResolvableString fromResource(Object[] args, int resId) {
        return resolvable(args, resId);
    }

    public static IdentifierResolvableString fromId(int resId) {
        return resolvable(resId);
    }

    public static IdentifierResolvableString resolve(Object[] args, int resId) {
        return resolvable(args, resId);
    }

    public static IdentifierResolvableString text(int resId) {
        return resolvable(resId);
    }

    public static IdentifierResolvableString getResString(int resId) {
        return resolvable(resId);
    }

    public static IdentifierResolvableString getString(int resId) {
        return resolvable(resId);
    }

    public static IdentifierResolvableString L(int resId) {
        return resolvable(resId);
    }

    // --- resolvable strings holding literal text ---

    public static StaticResolvableString staticString(String value) {
        // value is kept as is, with an empty argument list.
        return new StaticResolvableString(value, Collections.emptyList());
    }

    public static StaticResolvableString fromText(String value) {
        return staticString(value);
    }

    public static StaticResolvableString fromString(String value) {
        return staticString(value);
    }

    public static StaticResolvableString ofValue(String value) {
        return staticString(value);
    }

    public static StaticResolvableString getLiteralString(String value) {
        return staticString(value);
    }

    // --- string resources read in a composition ---

    public static String getString(Composer composer, int resId) {
        // Must be called from a composable, since it reads the composition's resources through
        // composer.
        return StringResources_androidKt.stringResource(resId, composer, 0);
    }

    public static String get(Composer composer, int resId) {
        return getString(composer, resId);
    }

    public static String stringResource(Composer composer, int resId) {
        return getString(composer, resId);
    }

    public static String getFormattedString(int resId, Object[] args, Composer composer) {
        // args fill the resource's format placeholders: on a "%d items" resource, args {3} give "3
        // items".
        return StringResources_androidKt.stringResource(resId, args, composer, 0);
    }

    public static String format(int resId, Object[] args, Composer composer) {
        return getFormattedString(resId, args, composer);
    }

    // --- coroutine scopes ---

    public static CoroutineScope scopeOf(CoroutineContext context) {
        // kotlinx adds a Job when context has none, so the scope can be cancelled through cancel
        // below.
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static CoroutineScope from(CoroutineContext context) {
        return scopeOf(context);
    }

    public static Object runInScope(Function2 block, Continuation continuation) {
        // Suspends until block and every child it starts finish; a failure in any child cancels
        // the rest and is rethrown. From Java, COROUTINE_SUSPENDED may come back in place of the
        // result.
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }

    public static Object runWithContext(Function2 block, Continuation continuation) {
        return runInScope(block, continuation);
    }

    public static void cancel(CoroutineScope scope, CancellationException cause) {
        // Cancels the scope's Job and its children with cause; a scope whose context has no Job
        // makes this throw IllegalStateException.
        CoroutineScopeKt.cancel(scope, cause);
    }

    public static void q(CoroutineScope scope, CancellationException cause) {
        cancel(scope, cause);
    }

    // --- dialogs ---

    public static DialogDelegate createDialog(Context context) {
        // Both dialog helpers return what DialogFactory.create gives for context.
        return DialogFactory.create(context);
    }

    public static DialogDelegate createDialogDelegate(Context context) {
        return DialogFactory.create(context);
    }
}
