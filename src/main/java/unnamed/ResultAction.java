package unnamed;

/** Navigation action that replaces the current screen with a result screen. */
public final class ResultAction {
    public final DoneState result;

    public ResultAction(DoneState result) {
        this.result = result;
    }
}
