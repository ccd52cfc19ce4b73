package unnamed;

/** A screen of the sheet's navigation stack (ReaderStateMachine) while closed. */
public abstract class ClosedScreenState extends ScreenContentHost {
}
