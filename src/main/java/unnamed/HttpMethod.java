/*
 * Three HTTP verbs, each holding its exact request-line string in value.
 */
package unnamed;

public enum HttpMethod {
	GET("GET"),
	POST("POST"),
	DELETE("DELETE");

	public final String value;

	HttpMethod(final String value) {
		this.value = value;
	}
}
