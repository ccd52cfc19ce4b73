package unnamed;

/** Text alignment value as the compose TextAlign codes (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End). */
public final class TextAlign {
    public final int value;

    public TextAlign(int value) {
        this.value = value;
    }
}
