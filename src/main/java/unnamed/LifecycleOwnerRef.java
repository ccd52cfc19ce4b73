package unnamed;

/** A reference to a lifecycle owner. */
public class LifecycleOwnerRef {
    public Object owner;
}
