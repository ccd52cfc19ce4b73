package unnamed;

/** A screen of the sheet's navigation stack (ReaderStateMachine) while showing an error. */
public abstract class ErrorScreenState extends ScreenContentHost {
}
