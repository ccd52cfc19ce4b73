package unnamed;

/** Something that can be closed (ChannelCloser closes by signalling its channel). */
public interface ClosableScope {
    void close();
}
