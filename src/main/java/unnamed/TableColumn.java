package unnamed;

/** One column of an AbstractTable; no members are read from it. */
public interface TableColumn {
}
