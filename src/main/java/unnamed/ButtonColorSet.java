package unnamed;

/** A button's colors (packed color values) and the colors of its text. */
public final class ButtonColorSet {
    public final long contentColor;
    public final long iconColor;
    public final long containerColor;
    public final long outlineColor;
    public final long pressedColor;
    public final long disabledContentColor;
    public final long disabledContainerColor;
    public final ContentColors textColors;

    public ButtonColorSet(long contentColor, long iconColor, long containerColor, long outlineColor, long pressedColor,
            long disabledContentColor, long disabledContainerColor, ContentColors textColors) {
        this.contentColor = contentColor;
        this.iconColor = iconColor;
        this.containerColor = containerColor;
        this.outlineColor = outlineColor;
        this.pressedColor = pressedColor;
        this.disabledContentColor = disabledContentColor;
        this.disabledContainerColor = disabledContainerColor;
        this.textColors = textColors;
    }

    /** A copy of base with the given colors; a 0 color or a null text set keeps base's. The mask is the copy call's default mask. */
    public static ButtonColorSet copy(ButtonColorSet base, long contentColor, long iconColor, long containerColor, long outlineColor,
            long pressedColor, long disabledContentColor, long disabledContainerColor, ContentColors textColors, int mask) {
        return new ButtonColorSet(contentColor != 0L ? contentColor : base.contentColor, iconColor != 0L ? iconColor : base.iconColor,
                containerColor != 0L ? containerColor : base.containerColor, outlineColor != 0L ? outlineColor : base.outlineColor,
                pressedColor != 0L ? pressedColor : base.pressedColor,
                disabledContentColor != 0L ? disabledContentColor : base.disabledContentColor,
                disabledContainerColor != 0L ? disabledContainerColor : base.disabledContainerColor,
                textColors != null ? textColors : base.textColors);
    }
}
