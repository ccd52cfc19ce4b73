package unnamed;

/** Shape setting of a circuit (CircuitHolder.Circuit.shape). */
public interface DirectionSetting {
}
