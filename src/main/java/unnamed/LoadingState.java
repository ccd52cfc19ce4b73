package unnamed;

/** A screen of the sheet's navigation stack (ReaderStateMachine) while loading. */
public abstract class LoadingState extends ScreenContentHost {
}
