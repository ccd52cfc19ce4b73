package unnamed;

/** Outcome of a token request; SuccessToken carries the token. */
public interface TokenResult {
}
