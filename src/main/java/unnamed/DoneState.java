package unnamed;

/** A screen of the sheet's navigation stack (ReaderStateMachine) while finished (the result screen that replaces the last one). */
public abstract class DoneState extends ScreenContentHost {
}
