/*
 * Holds one mutable float as a one-component animation vector. Index 0 reads and writes that
 * float, any other index reads as zero and ignores writes, and equality and hashing follow the
 * float.
 */
package unnamed;

public final class AnimationVector1D extends AnimationVector
{
	public float value;

	public AnimationVector1D(float value)
	{
		this.value = value;
	}

	public final float getComponent(int index)
	{
		if (index == 0)
		{
			return this.value;
		}
		else
		{
			// Indices other than 0 read as zero instead of failing, so callers may loop past the
			// size of 1.
			return 0.0F;
		}
	}

	public final int getSize()
	{
		return 1;
	}

	public final AnimationVector createZero()
	{
		return new AnimationVector1D(0.0F);
	}

	public final void reset()
	{
		this.value = 0.0F;
	}

	public final void setComponent(int index, float newValue)
	{
		if (index == 0)
		{
			this.value = newValue;
		}
	}

	public final boolean equals(Object other)
	{
		return other instanceof AnimationVector1D && ((AnimationVector1D)other).value == this.value;
	}

	public final int hashCode()
	{
		return Float.floatToIntBits(value);
	}

	public final String toString()
	{
		return "AnimationVector1D: value = " + this.value;
	}
}
