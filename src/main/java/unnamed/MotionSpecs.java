/*
 * Holds three shared kw7 instances built once. The last two share the same ef1 arguments and
 * differ only in their first argument.
 */
package unnamed;

public abstract class MotionSpecs {
    public static final kw7 defaultSpec = new kw7(120, EmptyModifier.a, 2);
    public static final kw7 emphasizedSpec = new kw7(150, new ef1(0.4f, 0.6f), 2);
    public static final kw7 quickSpec = new kw7(120, new ef1(0.4f, 0.6f), 2);
}
