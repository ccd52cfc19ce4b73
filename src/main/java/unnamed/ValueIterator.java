/*
 * Iterator whose implementers must also supply getValue, which returns an Object.
 */
package unnamed;

import java.util.Iterator;

public interface ValueIterator extends Iterator {
    Object getValue();
}
