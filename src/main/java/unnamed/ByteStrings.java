/*
 * Holds one shared empty okio ByteString, built once when the class loads.
 */
package unnamed;

import okio.ByteString;

public abstract class ByteStrings
{
	public static final ByteString EMPTY;

	static
	{
		ByteString byteString = ByteString.EMPTY;
		EMPTY = ByteString.encodeUtf8("");
	}
}
