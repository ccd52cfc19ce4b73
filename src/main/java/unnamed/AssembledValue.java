/*
 * Immutable record of four InputSource values, two InputOption values and one InputSetting, each
 * kept in a final field in constructor order. The constructor does no null checks, so any field
 * may be null.
 */
package unnamed;

/** Holds the seven inputs assembled by TaggedHolder.build. */
public final class AssembledValue {
    public final InputSource first;
    public final InputSource second;
    public final InputSource third;
    public final InputSource fourth;
    public final InputOption fifth;
    public final InputOption sixth;
    public final InputSetting seventh;

    public AssembledValue(InputSource first, InputSource second, InputSource third, InputSource fourth,
            InputOption fifth, InputOption sixth, InputSetting seventh) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
    }
}
