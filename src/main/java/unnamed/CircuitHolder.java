package unnamed;

/**
 * Holds the circuit style read and written by BindingRegistry's circuit getters and setters (no
 * other caller in the tree).
 */
public final class CircuitHolder {
    public final Circuit circuit = new Circuit();

    public static final class Circuit {
        public CircuitColor color;
        public Font font;
        public DirectionSetting shape;
        public long duration;
    }

    /** The circuit's font (SizeHolder in BindingRegistry). */
    public interface Font {
    }
}
