package unnamed;

import okio.ByteString;

public abstract class ByteStrings
{
	public static final ByteString EMPTY;

	static
	{
		ByteString byteString = ByteString.i;
		EMPTY = ByteStringFactory.encodeUtf8("");
	}
}
