/*
 * Stores seven constructor arguments in public final fields named by position: the third and
 * seventh are ints, the rest are untyped objects.
 */
package unnamed;

/** A state base that keeps the seven values its subclass passes in. */
public abstract class AbstractStateBase {
    public final Object first;
    public final Object second;
    public final int third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final int seventh;

    /**
     * Nothing is checked, so nulls are stored as given.
     */
    protected AbstractStateBase(Object first, Object second, int third, Object fourth, Object fifth, Object sixth, int seventh) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
    }
}
