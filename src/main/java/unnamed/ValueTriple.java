/*
 * Mutable holder of two strings and a list whose equals and hashCode use the null-safe Objects
 * helpers on all three fields, so triples with equal fields, nulls included, are equal and hash
 * alike.
 */
package unnamed;

import java.util.Objects;

import java.util.List;

public final class ValueTriple
{
	public String first;
	public String second;
	public List third;
	
	@Override
	public final boolean equals(Object obj)
	{
		boolean bl = true;
		if (this != obj) {
			if (!(obj instanceof ValueTriple)) {
				return false;
			}
			ValueTriple valueTriple = (ValueTriple)obj;
			if (!Objects.equals(this.first, valueTriple.first) || !Objects.equals(this.second, valueTriple.second) || !Objects.equals(this.third, valueTriple.third)) {
				bl = false;
			}
		}
		return bl;
	}
	
	@Override
	public final int hashCode() {
		return Objects.hash(this.first, this.second, this.third);
	}
}
