package unnamed;

/** A trailing icon of a card field: drawable resource, a content-description resource or flag, a description, and whether it is tinted. */
public final class IconState {
    public final int iconRes;
    public final int contentDescription;
    public final Object description;
    public final boolean isTintable;

    public IconState(int iconRes, int contentDescription, Object description, boolean isTintable) {
        this.iconRes = iconRes;
        this.contentDescription = contentDescription;
        this.description = description;
        this.isTintable = isTintable;
    }
}
