package unnamed;

/** Color of a circuit (CircuitHolder.Circuit.color). */
public interface CircuitColor {
}
