package unnamed;

/** The pull-to-refresh view passed to PullRefreshListener.onRefresh. */
public interface PullRefreshLayout {
}
