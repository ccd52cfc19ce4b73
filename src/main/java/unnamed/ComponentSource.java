// Source of the component built by ProvidingFactory's default kind.
package unnamed;

public interface ComponentSource {
}
