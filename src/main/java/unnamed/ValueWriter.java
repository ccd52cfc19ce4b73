/*
 * Writes a field's value, either an object or a long; each call returns a ValueWriter and may
 * throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface ValueWriter {

	public ValueWriter writeObject(FieldKey output, Object object) throws IOException;
	public ValueWriter writeNumber(FieldKey output, long value) throws IOException;

}
