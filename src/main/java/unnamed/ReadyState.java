package unnamed;

/** A screen of the sheet's navigation stack (ReaderStateMachine) while ready. */
public abstract class ReadyState extends ScreenContentHost {
}
