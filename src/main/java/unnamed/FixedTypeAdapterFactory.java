/*
 * Builds a Gson factory that hands out one fixed adapter for a single type family. Kind 0 returns
 * the delegate only for Number, and any other kind returns it only for Calendar or
 * GregorianCalendar. Every other type gets null, so Gson moves on to its next factory.
 */
package unnamed;

import java.util.Calendar;
import java.util.GregorianCalendar;

public final class FixedTypeAdapterFactory implements TypeAdapterFactory {
	public final int kind;
	public final TypeAdapter delegate;

	public FixedTypeAdapterFactory(TypeAdapter delegate, int kind) {
		this.kind = kind;
		this.delegate = delegate;
	}

	@Override
	public final TypeAdapter create(Gson gson, TypeToken type) {
		switch (kind) {
			case 0: {
				return type.rawType == Number.class ? (NumberTypeAdapter) delegate : null;
			}
			default: {
				Class<?> cls = type.rawType;
				return cls != Calendar.class && cls != GregorianCalendar.class ? null : (CalendarTypeAdapter) delegate;
			}
		}
	}

	@Override
	public String toString() {
		// Only kind 1 builds a descriptive string; every other kind falls back to Object.toString.
		switch (kind) {
			default: {
				return super.toString();
			}
			case 1: {
				return "Factory[type=" + Calendar.class.getName() + "+" + GregorianCalendar.class.getName() + ",adapter=" + (CalendarTypeAdapter) delegate + "]";
			}
		}
	}
}
