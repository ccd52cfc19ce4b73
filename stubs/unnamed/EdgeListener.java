// Stand-in for SwipyRefreshLayout's refresh listener (the library is not served), under the name the app uses.
package unnamed;

public interface EdgeListener {
    void onEdgeReached(VerticalEdge edge);
}
