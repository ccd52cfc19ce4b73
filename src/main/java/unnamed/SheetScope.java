package unnamed;

/** Receiver scope of sheet content (ComposeLambda2 kind 28). */
public interface SheetScope {
}
