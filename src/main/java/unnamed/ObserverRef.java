package unnamed;

/** Entry of an ObserverRegistry, pointing at its observer. */
public class ObserverRef {
    public ObserverTarget observer;
}
