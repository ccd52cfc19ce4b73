/*
 * A Kotlin function over a brand string whose result depends on kind: kind 0 returns Unit, and any
 * other kind returns the string unchanged. Both paths throw a NullPointerException for a null
 * string or a null source.config.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CardBrandNameFunction implements Function1 {
    public final BrandSource source;
    public final int kind;

    public CardBrandNameFunction(BrandSource brand, int kind) {
        this.kind = kind;
        this.source = brand;
    }

    @Override
    public Object invoke(Object arg) {
        int k = this.kind;
        String brandValue = (String) arg;
        switch (k) {
            case 0:
                brandValue.getClass();
                this.source.config.getClass();
                return kotlin.Unit.INSTANCE;
            default:
                brandValue.getClass();
                this.source.config.getClass();
                return brandValue;
        }
    }
}
