/*
 * Compose content lambda that ignores the value of its integer argument. It calls
 * LinkComposables.paddedBox with the stored width, height and scope, using flags from
 * BookUtils.updateFlags(439). The constructor's int parameter is not kept.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ContentInvoker implements Function2 {

    public final float width;
    public final float height;
    public final a11 scope;

    public ContentInvoker(float width, float height, a11 contentScope, int i) {
        this.width = width;
        this.height = height;
        this.scope = contentScope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int i = BookUtils.updateFlags(439);

        float itemHeight = height;
        a11 itemContent = scope;
        LinkComposables.paddedBox(width, itemHeight, itemContent, composer, i);
        return Unit.INSTANCE;
    }
}
