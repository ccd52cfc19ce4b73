/*
 * Holds UNSAFE_FLAG, fixed at 0 by the static initializer.
 */
package unnamed;

import libcore.io.Memory;

public abstract class MemoryConstants {
    public static final int UNSAFE_FLAG;

    static {
        UNSAFE_FLAG = 0;
        Class<Memory> memoryClass = Memory.class;
    }
}
