package unnamed;

/** Tracked when the sheet's navigation closes (a screen transition). */
public final class TransitionEvent {
}
