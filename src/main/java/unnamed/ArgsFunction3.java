/*
 * Composable content lambda with three arguments that picks a renderer by the stored kind and
 * passes it the stored modifier. Each branch casts the arguments to a layout scope, a composer and
 * a changed-flags integer, then either renders or tells the composer to skip the group. Kind 1 and
 * every kind other than 0 and 2 reach the same RestartHelper2 renderer.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ArgsFunction3 implements Function3 {
    public final int kind;
    public final Modifier context;

    public ArgsFunction3(Modifier context, int i) {
        this.kind = i;
        this.context = context;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {

        Modifier context;
        LayoutScope scope;
        ComposerImpl composer;
        int changed;
        int i = this.kind;
        switch (i) {
            case 0:
                scope = (LayoutScope) p1;
                composer = (ComposerImpl) p2;
                changed = ((Integer) p3).intValue();
                // getClass() on the scope throws NullPointerException when it is null, before
                // anything is rendered.
                scope.getClass();
                // The second argument is false only when bits 1 and 16 of the flags equal exactly
                // 16. For example, changed = 16 gives (16 & 17) = 16, so it is false; changed = 17
                // or 0 makes it true.
                if (composer.shouldCompose(changed & 1, (changed & 17) != 16)) {
                    context = this.context;
                    RestartHelper.renderContent(context, composer, 0);
                } else {
                    // When shouldCompose returns false, the content is not rendered and the group
                    // is skipped.
                    composer.skipGroup();
                }
                break;
            case 1:
                scope = (LayoutScope) p1;
                composer = (ComposerImpl) p2;
                changed = ((Integer) p3).intValue();
                scope.getClass();
                if (composer.shouldCompose(changed & 1, (changed & 17) != 16)) {
                    context = this.context;
                    RestartHelper2.renderContent(context, composer, 0);
                } else {
                    composer.skipGroup();
                }
                break;
            case 2:
                scope = (LayoutScope) p1;
                composer = (ComposerImpl) p2;
                changed = ((Integer) p3).intValue();
                scope.getClass();
                if (composer.shouldCompose(changed & 1, (changed & 17) != 16)) {
                    context = this.context;
                    RestartHelper.renderAltContent(context, composer, 0);
                } else {
                    composer.skipGroup();
                }
                break;
            default:
                scope = (LayoutScope) p1;
                composer = (ComposerImpl) p2;
                changed = ((Integer) p3).intValue();
                scope.getClass();
                if (composer.shouldCompose(changed & 1, (changed & 17) != 16)) {
                    context = this.context;
                    RestartHelper2.renderContent(context, composer, 0);
                } else {
                    composer.skipGroup();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
