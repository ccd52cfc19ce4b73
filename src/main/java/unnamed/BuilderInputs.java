package unnamed;

/** The seven inputs an InstanceBuilder assembles, in order. */
public final class BuilderInputs {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
    public Object sixth;
    public Object seventh;
}
