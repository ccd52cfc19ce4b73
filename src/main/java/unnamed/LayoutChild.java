package unnamed;

/** A child that can be asked for intrinsic sizes and measured into a ct5 placeable (the Measurable role). */
public interface LayoutChild {
    int minIntrinsicWidth(int height);

    int maxIntrinsicWidth(int height);

    int minIntrinsicHeight(int width);

    int maxIntrinsicHeight(int width);

    ct5 measure(long constraints);

    Object getParentData();
}
