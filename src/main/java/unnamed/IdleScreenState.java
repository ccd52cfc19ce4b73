package unnamed;

/** A screen of the sheet's navigation stack (ReaderStateMachine) while idle. */
public abstract class IdleScreenState extends ScreenContentHost {
}
