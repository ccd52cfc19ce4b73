package unnamed;

/** An action run once, with no result. */
public interface SectionTask {
    void run();
}
