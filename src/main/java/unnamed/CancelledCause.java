package unnamed;

/** Why a confirmation was canceled (held by CanceledAction); no members are read from it. */
public interface CancelledCause {
}
