package unnamed;

/** Base of the events handed to WorkerItem.onBird and DispatchHandler.dispatch. */
public abstract class Unregistrable {
}
