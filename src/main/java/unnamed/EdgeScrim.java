package unnamed;

/**
 * One colored band of a ScrimView: side is a WindowInsetsCompat.Side bit (1 left, 2 top, 4 right,
 * 8 bottom), color the ARGB color drawn over that side's system-bar inset.
 */
public final class EdgeScrim {
    public final int side;
    public final int color;

    public EdgeScrim(int side, int color) {
        this.side = side;
        this.color = color;
    }
}
