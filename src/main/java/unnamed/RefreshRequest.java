package unnamed;

/** A consumer session refresh request. */
public class RefreshRequest {
}
