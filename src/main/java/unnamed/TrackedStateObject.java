// A snapshot state object that records in which kinds of reader it was read.
package unnamed;

public interface TrackedStateObject {
    boolean isReadIn(int readerKind);
}
