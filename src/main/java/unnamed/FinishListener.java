package unnamed;

/** Told when a load-more round has finished. */
public interface FinishListener {
    void onFinished();
}
