package unnamed;

/** Data that a DataSourceHolder exposes about its owner; no members are read. */
public final class OwnerData {
}
