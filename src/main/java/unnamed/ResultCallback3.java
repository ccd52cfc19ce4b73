/*
 * Single-method callback that receives a ResultPayload.
 */
package unnamed;

public interface ResultCallback3 {
	void onResult(ResultPayload result);
}
