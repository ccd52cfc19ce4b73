/*
 * Four colors are fixed at construction. The two lookups use one boolean to pick the enabled or
 * the disabled color of a pair.
 */
package unnamed;

/** Button color set: background, content, disabled background, disabled content (packed colors). */
public final class ButtonColors {
    public final long backgroundColor;
    public final long contentColor;
    public final long disabledBackgroundColor;
    public final long disabledContentColor;

    public ButtonColors(long backgroundColor, long contentColor, long disabledBackgroundColor, long disabledContentColor) {
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.disabledBackgroundColor = disabledBackgroundColor;
        this.disabledContentColor = disabledContentColor;
    }

    /**
     * For example, backgroundColor(false) returns disabledBackgroundColor whatever backgroundColor
     * holds; it reads no other state.
     */
    public long backgroundColor(boolean enabled) {
        return enabled ? backgroundColor : disabledBackgroundColor;
    }

    /**
     * Makes the same choice as backgroundColor(boolean), for the content colors.
     */
    public long contentColor(boolean enabled) {
        return enabled ? contentColor : disabledContentColor;
    }
}
