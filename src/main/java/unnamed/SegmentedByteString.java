/*
 * Presents bytes spread over several arrays as one okio ByteString without joining them. For
 * segment i, the directory holds the cumulative end offset at index i and the start position
 * inside segments[i] at index segments.length + i; c() returns the last end, which is the total
 * size. Reading, comparing, hashing, digesting and writing to a Buffer walk the segments in order
 * using these offsets. Operations that need one flat array copy the bytes through toByteArray
 * first.
 */
package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import okio.Buffer;
import okio.ByteString;
import okio.Segment;

public final class SegmentedByteString extends ByteString
{
	public final transient byte[][] segments;

	// First half holds the cumulative end offsets, second half the start positions inside each segment
	public final transient int[] directory;

	public SegmentedByteString(byte[][] segments, int[] directory)
	{
		super(ByteString.i.c_2);
		this.segments = segments;
		this.directory = directory;
	}

	/**
	 * Java serialization replaces this object with a plain ByteString of the same bytes, so the
	 * transient segment fields are never written.
	 */
	private final Object writeReplace()
	{
		byte[] byteArray = this.toByteArray();
		return new ByteString(byteArray);
	}

	public final ByteString b(String algo)
	{
		try
		{
			MessageDigest messageDigest = MessageDigest.getInstance(algo);
			byte[][] segments = this.segments;
			int segmentCount = segments.length;
			int index = 0;

			int previousEnd;
			// previousEnd is the prior segment's cumulative end, so each update covers exactly
			// segmentEnd - previousEnd bytes from that segment's start position.
			for (previousEnd = 0; index < segmentCount; ++index)
			{
				int segmentPos = this.directory[segmentCount + index];
				byte[] segment = segments[index];
				int segmentEnd = this.directory[index];
				messageDigest.update(segment, segmentPos, segmentEnd - previousEnd);
				previousEnd = segmentEnd;
			}

			byte[] hash = messageDigest.digest();
			hash.getClass();
			return new ByteString(hash);
		}
		catch (NoSuchAlgorithmException e)
		{
			// An unknown algorithm name is rethrown as the checked NoSuchAlgorithmException,
			// undeclared.
			throw sneakyThrow(e);
		}
	}

	public final int c()
	{
		// Total byte count: the last cumulative end offset.
		return this.directory[this.segments.length - 1];
	}

	public final String d()
	{
		return (new ByteString(this.toByteArray())).d();
	}

	public final byte[] e()
	{
		return this.toByteArray();
	}

	public final boolean equals(Object obj)
	{
		if (obj != this)
		{
			if (obj instanceof ByteString)
			{
				ByteString byteString = (ByteString) obj;
				// Equal when the sizes match and all c() bytes match through g, so a plain
				// ByteString with the same content compares equal.
				if (byteString.c() == this.c() && this.g(this.c(), byteString))
				{
					return true;
				}
			}

			return false;
		}
		else
		{
			return true;
		}
	}

	public final byte f(int index)
	{
		byte[][] segments = this.segments;
		int lastIndex = segments.length - 1;
		int[] directory = this.directory;
		// Bounds check of index against the total size before the segment is located.
		Filters.checkOffsetAndCount(directory[lastIndex], index, 1L);
		int segment = SegmentLookup.find(this, index);
		// Example: segments of lengths 3 and 5 starting at 2 and 0 give directory [3, 8, 2, 0].
		// For index 4, segment 1 has segmentStart 3 and segmentPos 0, so the byte read is
		// segments[1][1].
		int segmentStart = segment == 0 ? 0 : directory[segment - 1];
		int segmentPos = directory[segments.length + segment];
		return segments[segment][index - segmentStart + segmentPos];
	}

	public final boolean g(int byteCount, ByteString other)
	{
		other.getClass();
		// Returns false at once if this holds fewer than byteCount bytes.
		if (this.c() - byteCount >= 0)
		{
			int segment = SegmentLookup.find(this, 0);
			int offset = 0;
			int otherOffset = 0;

			// Each pass takes the part of one segment that lies inside the first byteCount bytes
			// and asks other to match it at the same running offset.
			while (offset < byteCount)
			{
				int segmentStart;
				if (segment == 0)
				{
					segmentStart = 0;
				}
				else
				{
					segmentStart = this.directory[segment - 1];
				}

				int segmentSize = this.directory[segment] - segmentStart;
				byte[][] segments = this.segments;
				int segmentPos = this.directory[segments.length + segment];
				// count is clipped to byteCount. With segment ends 3 and 8 and byteCount 5, the
				// passes compare 3 bytes and then 2.
				int count = Math.min(byteCount, segmentStart + segmentSize) - offset;
				if (!other.h(otherOffset, segments[segment], segmentPos + (offset - segmentStart), count))
				{
					return false;
				}

				otherOffset += count;
				offset += count;
				++segment;
			}

			return true;
		} else
		{
			return false;
		}
	}

	public final boolean h(int offset, byte[] other, int otherOffset, int byteCount)
	{
		other.getClass();
		// Rejects negative offsets and ranges that run past either end before any byte is read.
		if (offset >= 0 && offset <= this.c() - byteCount && otherOffset >= 0 && otherOffset <= other.length - byteCount)
		{
			int end = offset + byteCount;
			// Starts at the segment that holds offset and moves forward one segment per pass until
			// end.
			int segment = SegmentLookup.find(this, offset);

			while (offset < end)
			{
				int segmentStart;
				if (segment == 0)
				{
					segmentStart = 0;
				}
				else
				{
					segmentStart = this.directory[segment - 1];
				}

				int segmentSize = this.directory[segment] - segmentStart;
				byte[][] segments = this.segments;
				int segmentPos = this.directory[segments.length + segment];
				int count = Math.min(end, segmentStart + segmentSize) - offset;
				// Converts the logical offset into a position inside this segment's array.
				int start = segmentPos + (offset - segmentStart);
				byte[] data = segments[segment];
				data.getClass();

				int i;
				for (i = 0; i < count; ++i)
				{
					if (data[i + start] != other[i + otherOffset])
					{
						return false;
					}
				}

				otherOffset += count;
				offset += count;
				++segment;
			}

			return true;
		} else
		{
			return false;
		}
	}

	public final int hashCode()
	{
		// Field g caches the hash; zero means it has not been computed yet.
		int cached = this.g;
		if (cached != 0)
		{
			return cached;
		}
		byte[][] segments = this.segments;
		int segmentCount = segments.length;
		int result = 1;
		int previousEnd = 0;
		int index = 0;

		while (index < segmentCount)
		{
			int segmentPos = this.directory[segmentCount + index];
			int segmentEnd = this.directory[index];
			segments = this.segments;
			byte[] data = segments[index];
			int limit = segmentEnd - previousEnd + segmentPos;

			for (int i = segmentPos; i < limit; ++i)
			{
				// Rolling 31-based hash over the bytes in logical order, so how the bytes are
				// split into segments does not change the result.
				result = result * 31 + data[i];
			}

			++index;
			previousEnd = segmentEnd;
		}

		this.g = result;
		return result;
	}

	public final ByteString i()
	{
		ByteString byteString = new ByteString(this.toByteArray());
		return byteString.i();
	}

	/**
	 * Appends the first byteCount bytes to the buffer as segments that share the existing arrays
	 * instead of copying them.
	 */
	public final void k(Buffer segmentedBuffer, int byteCount)
	{
		int segment = SegmentLookup.find(this, 0);
		int offset = 0;

		while (offset < byteCount)
		{
			int segmentStart;
			if (segment == 0)
			{
				segmentStart = 0;
			}
			else
			{
				segmentStart = this.directory[segment - 1];
			}

			int segmentSize = this.directory[segment] - segmentStart;
			byte[][] segments = this.segments;
			int segmentPos = this.directory[segments.length + segment];
			byte[] data = segments[segment];
			int count = Math.min(byteCount, segmentStart + segmentSize) - offset;
			int start = segmentPos + (offset - segmentStart);
			// Created as shared and not owned, so okio treats the array as read-only and does not
			// write into it.
			Segment bufferSegment = new Segment(data, start, start + count, true, false);
			Segment head = segmentedBuffer.head;

			// An empty buffer gets a one-element circular list. Otherwise the new segment is
			// pushed after the tail, which is head.prev.
			if (head == null)
			{
				bufferSegment.prev = bufferSegment;
				bufferSegment.next = bufferSegment;
				segmentedBuffer.head = bufferSegment;
			} else
			{
				Segment tail = head.prev;
				tail.getClass();
				tail.push(bufferSegment);
			}

			offset += count;
			++segment;
		}

		// The buffer's size is raised once, after all segments are linked.
		segmentedBuffer.size += (long) byteCount;
	}

	public final byte[] toByteArray()
	{
		// Copies each segment's slice back to back. With directory [3, 8, 2, 0] it copies
		// segments[0][2..5) and then segments[1][0..5) into 8 bytes.
		byte[] result = new byte[this.c()];
		byte[][] segments = this.segments;
		int segmentCount = segments.length;
		int previousEnd = 0;
		int index = 0;
		int resultPos = 0;

		while (index < segmentCount)
		{
			int segmentPos = this.directory[segmentCount + index];
			int segmentEnd = this.directory[index];
			byte[] data = this.segments[index];
			int segmentLength = segmentEnd - previousEnd;
			ArrayHelpers.copyInto(resultPos, segmentPos, segmentPos + segmentLength, data, result);
			resultPos += segmentLength;
			++index;
			previousEnd = segmentEnd;
		}

		return result;
	}

	public final String toString()
	{
		return (new ByteString(this.toByteArray())).toString();
	}

	public final String a()
	{
		throw null;
	}

	// Rethrows a checked exception unchanged without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
