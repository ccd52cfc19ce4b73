/*
 * Shadow defaults: a color from b36.f with components 0, 0, 0 and 0.3, and shape qb5.t.
 */
package unnamed;

public abstract class ShadowDefaults {
    public static final long shadowColor = b36.f(0.0f, 0.0f, 0.0f, 0.3f, bx0.e);
    public static final qb5 shadowShape = qb5.t;
}
