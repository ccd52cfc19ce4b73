package unnamed;

/** Told when the search panel closes, opens, or finishes a refresh. */
public interface SearchPanelListener {
    void onClosed(int statusCode);

    void onOpened();

    void onStateChanged(boolean isRefresh, boolean success);
}
