// Stand-in for the newer Stripe Link component holder (absent in 20.47.3): kind, owner (whose component is the Link component) and component().linkStore() as DependencyProvider calls it.
package unnamed;

public final class LinkComponentHolder {
    public int kind;
    public Owner owner;

    public static final class Owner {
        public Object component;
    }

    public interface Component {
        Object linkStore();
    }

    public Component component() {
        return (Component) owner.component;
    }
}
