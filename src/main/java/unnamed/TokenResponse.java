package unnamed;

/** A token response as a challenge hands it back: the token string (ContinuationResultHandler turns it into a SuccessToken). */
public final class TokenResponse {
    public final String value;

    public TokenResponse(String value) {
        this.value = value;
    }
}
