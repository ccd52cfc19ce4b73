package unnamed;

/**
 * Every helper always throws. The Void-returning forms let a call stand where an expression is
 * required.
 */
public abstract class Preconditions
{
    public static final void failIllegalArgument(final String s) {
        throw new IllegalArgumentException(s);
    }
    
    public static final Void illegalArgumentNothing(final String s) {
        throw new IllegalArgumentException(s);
    }
    
    public static final void failIllegalState(final String s) {
        throw new IllegalStateException(s);
    }
    
    public static final Void illegalStateNothing(final String s) {
        throw new IllegalStateException(s);
    }
}
