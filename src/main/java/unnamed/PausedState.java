package unnamed;

/** A screen of the sheet's navigation stack (ReaderStateMachine) while paused. */
public abstract class PausedState extends ScreenContentHost {
}
