package unnamed;

/** A screen presenter whose one action a UnitAction runs. */
public interface Presenter {
    void performAction();
}
