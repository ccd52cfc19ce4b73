/*
 * Marker interface joining javax.inject.Provider with ValueProvider; it adds no members.
 */
package unnamed;

import javax.inject.Provider;

public interface ExtendedHandler extends Provider, ValueProvider {}
