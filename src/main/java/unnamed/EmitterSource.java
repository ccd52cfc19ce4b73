package unnamed;

/** Source body of a created stream: receives the emitter for one subscriber. */
public interface EmitterSource {
    void subscribe(ConsumerObserver emitter);
}
