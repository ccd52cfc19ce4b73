/*
 * Adapts a seekable input stream to Android's MediaDataSource and tracks the stream position, so
 * reads at the current position need no seek. The size is reported as unknown (-1), and a position
 * of -1 marks the stream as ended or failed.
 */
package unnamed;

import android.media.MediaDataSource;

import java.io.IOException;
import java.io.InputStream;

public final class StreamMediaDataSource extends MediaDataSource
{
	public long currentPosition;
	public final SeekableStream source;

	public StreamMediaDataSource(SeekableStream source)
	{
		super();
		this.currentPosition = 0L;
		this.source = source;
	}

	public final void close()
	{
	}

	public final long getSize()
	{
		return -1L;
	}

	public final int readAt(long position, byte[] buffer, int offset, int size)
	{
		SeekableStream stream = this.source;
		InputStream inputStream = stream.input;

		// A zero-length request returns 0 without touching the stream.
		if (size == 0)
		{
			return 0;
		}
		else
		{
			try
			{
				if (position < 0L)
				{
					return -1;
				}
				else
				{
					if (this.currentPosition != position)
					{
						// Seeking past the data still available ends the read
						if (this.currentPosition >= 0L && position >= (long)inputStream.available() + this.currentPosition)
						{
							return -1;
						}

						stream.seek(position);
						this.currentPosition = position;
					}

					// Reads are capped at what available() reports.
					if (size > inputStream.available())
					{
						size = inputStream.available();
					}

					int read = stream.read(buffer, offset, size);

					if (read < 0)
					{
						// After end of stream the position is -1, so the next read at any position
						// seeks again.
						this.currentPosition = -1L;
						return -1;
					}

					this.currentPosition += (long)read;
					return read;
				}
			}
			catch (IOException ignored)
			{
			}

			// Any IOException also sets the position to -1 and reports end of data.
			this.currentPosition = -1L;
			return -1;
		}
	}
}
