package unnamed;

/** The customer sheet's configuration as passed to its screens (opaque here). */
public class SheetConfig {
}
