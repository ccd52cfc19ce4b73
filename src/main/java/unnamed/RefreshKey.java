package unnamed;

/** What a token refresh returned: token string, absolute/relative expiry (s), data-access expiry (s), graph domain. */
public final class RefreshKey {
    public Object tokenString;
    public int expiresAtSeconds;
    public int expiresInSeconds;
    public Object dataAccessExpiresAt;
    public Object graphDomain;
}
