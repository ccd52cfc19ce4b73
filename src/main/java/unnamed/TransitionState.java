package unnamed;

/** Where an animated element is in its enter/exit transition. */
public enum TransitionState {
    Entering,
    Shown,
    Exiting
}
