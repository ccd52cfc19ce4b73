package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Buffer of sampled events (DispatchRunnable kind 13): only numbers in included and not in excluded
 * are kept. Both sets start empty (nothing configures them), so nothing is buffered.
 */
public final class SampleBuffer {
    public static final Set<Integer> included = new HashSet<>();
    public static final Set<Integer> excluded = new HashSet<>();
    public static int flushCount;
    private static final List<Object> BUFFER = new ArrayList<>();

    private SampleBuffer() {
    }

    public static List<Object> buffer() {
        return BUFFER;
    }
}
