// Content lambda NfcCoilContents wraps as its shared composable (COIL_CONTENT). Nothing in the tree reads
// NfcCoilContents.Content or shows what it draws, so the content draws nothing.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewContent implements Function2<Object, Object, Object> {
    public static final PreviewContent COIL_CONTENT = new PreviewContent();

    private PreviewContent() {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
