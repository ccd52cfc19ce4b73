package unnamed;

/** Item of the book grids: its layout type, span and stable id. */
public interface ListItem {
    int getSpan();

    int getType();

    long id();
}
