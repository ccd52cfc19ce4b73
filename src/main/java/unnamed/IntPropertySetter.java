/*
 * Setter that writes one int, fixed at construction, into an IntHolder's value.
 */
package unnamed;

public final class IntPropertySetter extends PropertySetter
{
	public final int value;

	public IntPropertySetter(int value)
	{
		this.value = value;
	}

	@Override
	public final void apply(IntHolder holder)
	{
		holder.value = this.value;
	}
}
