package unnamed;

/** Header of an AbstractTable; no members are read from it. */
public interface TableHeader {
}
