package unnamed;

import java.io.IOException;

/**
 * Both write methods return a ValueWriter, so calls may be chained.
 */
public interface ValueWriter {

	public ValueWriter writeObject(JsonOutput output, Object object) throws IOException;
	public ValueWriter writeNumber(JsonOutput output, long value) throws IOException;

}
