package unnamed;

/** A task handed over to be run later (MultiTaskHandler runs it for its default kinds). */
public interface DeferredTask extends Runnable {
}
