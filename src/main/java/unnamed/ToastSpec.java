package unnamed;

/** What a toast shows and where: text, gravity (Gravity constant) and vertical offset in pixels. */
public final class ToastSpec {
    public final ToastStyle style;
    public String text;
    public int gravity = 80;
    public int offset;

    public ToastSpec(ToastStyle style) {
        this.style = style;
    }

    public void setText(String text) {
        this.text = text;
    }
}
