package unnamed;

/** Names of the stored cache-valid flags. */
public enum CacheFlag {
    bookData,
    userData
}
