package unnamed;

/** Login that can fall back to the page-by-page flow (used when the direct login check fails). */
public interface LoginFlow {
    void startPagedLogin(LoginRequest request);
}
