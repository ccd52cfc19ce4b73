package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Default-value factories of the Link theme composition locals (kinds 24..27: appearance, typography, colors,
 * shapes). The theme always provides these locals, so every kind answers null (nothing shows another default).
 */
public final class LocalDefaultFactory implements Function0<Object> {
    private final int kind;

    public LocalDefaultFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return null;
    }
}
