/*
 * BaseWrapper base class that keeps another BaseWrapper as its upstream.
 */
package unnamed;

public abstract class DelegatingWrapper extends BaseWrapper {
    public final BaseWrapper upstream;

    public DelegatingWrapper(BaseWrapper wrapper) {
        this.upstream = wrapper;
    }
}
