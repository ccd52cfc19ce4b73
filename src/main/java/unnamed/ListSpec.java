package unnamed;

/** List settings of a sheet list (ListRenderer); carries no data of its own. */
public final class ListSpec {
}
