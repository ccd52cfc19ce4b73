package unnamed;

/** Preference keys of the refresh tokens. */
public interface TokenKeyProvider {
    String getRefreshTokenKey();

    String getRefreshAccessTokenKey();
}
