package unnamed;

/** The login a LoginFlow runs (passed on unchanged). */
public interface LoginRequest {
}
