package unnamed;

/** Page state returned by PageStateProvider.state(); no members are read from it. */
public interface PageState {
}
