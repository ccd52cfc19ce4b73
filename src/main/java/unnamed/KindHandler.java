package unnamed;

/**
 * Kind-chosen handler held in BindingRegistry's static fields (kinds 11 and 16). No caller in the
 * tree uses it, so no kind has visible behaviour.
 */
public final class KindHandler {
    public final int kind;

    public KindHandler(int kind) {
        this.kind = kind;
    }
}
