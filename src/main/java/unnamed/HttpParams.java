/*
 * Mutable holder pairing a method string with a raw field map.
 */
package unnamed;

import java.util.HashMap;

public final class HttpParams {
    public String method;
    public HashMap fields;
}
