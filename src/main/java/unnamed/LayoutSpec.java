package unnamed;

/** Layout settings of a sheet layout (LayoutRenderer); carries no data of its own. */
public final class LayoutSpec {
}
