package unnamed;

/**
 * A function taking exactly five untyped arguments.
 */
public interface FiveArgFunction extends QuadFunctionBase {
    Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4);
}
