package unnamed;

/** Error context passed to queued operations (Compose OperationErrorContext role); carries nothing here. */
public class Label {
}
