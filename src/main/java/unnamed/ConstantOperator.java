package unnamed;

/**
 * Every method except getWeight behaves the same for all kinds; DEFAULT uses kind 0.
 */
public final class ConstantOperator implements ContextElement {
    public static final ConstantOperator DEFAULT = new ConstantOperator(0);

    public final int kind;

    public ConstantOperator(int kind) {
        this.kind = kind;
    }

    @Override
    public final CancellationHandler plus(CancellationHandler context) {
        switch(this.kind){
            case 0:
                return LinkBrandResolver.plus(this, context);
            default:
                return LinkBrandResolver.plus(this, context);
        }
    }

    @Override
    public final ContextItem get(ContextKey key) {
        switch(this.kind){
            case 0:
                return LinkBrandResolver.get(this, key);
            default:
                return LinkBrandResolver.get(this, key);
        }
    }

    @Override
    public final ContextKey getKey() {
        switch(this.kind) {
            case 0:
                // Every instance, whatever its kind, reports the same key.
                return PlaybackController.key;
            default:
                return PlaybackController.key;
        }
    }

    @Override
    public final Object fold(BinaryOperation operation, Object initial) {
        switch(this.kind){
            case 0:
                // This element folds as a single element: operation is applied exactly once.
                return operation.invoke(initial, this);
            default:
                return operation.invoke(initial, this);

        }
    }

    @Override
    public final CancellationHandler minusKey(ContextKey key) {
        switch(this.kind) {
            case 0:
                return LinkBrandResolver.minusKey(this, key);
            default:
                return LinkBrandResolver.minusKey(this, key);
        }
    }

    @Override
    public final float getWeight() {
        switch(kind) {
            case 0:
                // Kind 0 has weight 0; every other kind has weight 1.
                return 0.0f;
            default:
                return 1.0f;
        }
    }
}
