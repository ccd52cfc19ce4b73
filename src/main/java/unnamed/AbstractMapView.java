/*
 * Base for views backed by the Map that asMap returns: equals, hashCode and toString all defer to
 * that map, so two views are equal exactly when their maps are equal.
 */
package unnamed;

import java.util.Map;

public abstract class AbstractMapView {
	public transient EntryCollection entrySet;
	public transient ValueCollection values;
	
	public AbstractMapView() {
		super();
	}
	
	public abstract Map asMap();
	
	@Override
	public boolean equals(Object object) {
		if (object == this) {
			return true;
		}
		if (object instanceof AbstractMapView) {
			return this.asMap().equals(((AbstractMapView)object).asMap());
		}
		return false;
	}
	
	@Override
	public final int hashCode() {
		return this.asMap().hashCode();
	}
	
	@Override
	public final String toString() {
		return this.asMap().toString();
	}
	
	public AbstractMapView(int unused) {}
}
