/*
 * Abstract description of an outgoing HTTP request: subclasses supply fields, method, items and
 * content type, while body writing and extra headers default to nothing and null.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;

public abstract class HttpRequest {
    public abstract Map getFields();

    public abstract HttpMethod getBody();

    public abstract Iterable getItems();

    public abstract String getContentType();

    // Writes nothing by default.
    public void writeTo(OutputStream outputStream) throws IOException, RequestException {
    }

    public Map getExtraHeaders() {
        return null;
    }
}
