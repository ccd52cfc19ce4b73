/*
 * Interface extending ElementBase that exposes a PageState through state().
 */
package unnamed;

public interface PageStateProvider extends ElementBase {
    PageState state();
}
