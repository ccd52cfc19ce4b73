package unnamed;

/** A slot table whose groups another writer can take over (Compose SlotTable role). */
public class TargetType {
    public final Builder slots = new Builder();

    /** Index of the group the anchor marks in this table. */
    public int b(Location anchor) {
        return anchor.location;
    }
}
