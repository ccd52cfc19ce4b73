package unnamed;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.BufferedReader;
import java.io.IOException;

/** A parsed response to a log request. */
public final class LogResponse {

  /** Time in milliseconds to wait before the next request. */
  public final long nextRequestWaitMillis;

  public LogResponse(long nextRequestWaitMillis) {
    this.nextRequestWaitMillis = nextRequestWaitMillis;
  }

  /**
   * Parses JSON-formatted response to a log request, returning new instance of {@link
   * LogResponse}.
   *
   * @param response JSON response to parse.
   * @return a new instance of {@link LogResponse}.
   */
  public static LogResponse parse(BufferedReader response) throws IOException {
    JsonReader jsonResponse = new JsonReader(response);
    try {
      jsonResponse.beginObject();
      while (jsonResponse.hasNext()) {
        String fieldName = jsonResponse.nextName();
        if (fieldName.equals("nextRequestWaitMillis")) {
          // The wait may arrive as a JSON string or as a number. A string that is not a decimal
          // long throws NumberFormatException.
          if (jsonResponse.peek() == JsonToken.STRING) {
            // Returns at the first matching field without reading the rest of the object. The
            // finally block still closes the reader.
            return new LogResponse(Long.parseLong(jsonResponse.nextString()));
          }

          return new LogResponse(jsonResponse.nextLong());

        } else {
          jsonResponse.skipValue();
        }
      }
    } finally {
      jsonResponse.close();
    }
    // Reached only when the object ends without the field. Any other fields were skipped.
    throw new IOException("Response is missing nextRequestWaitMillis field.");
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    return (other instanceof LogResponse)
        && ((LogResponse) other).nextRequestWaitMillis == this.nextRequestWaitMillis;
  }

  @Override
  public int hashCode() {
    // Folds the high and low 32 bits together. For 5: 5 ^ 0 = 5, then 5 ^ 1000003 = 1000006.
    return (int) ((nextRequestWaitMillis ^ (nextRequestWaitMillis >>> 32)) ^ 1000003);
  }

  @Override
  public String toString() {
    return "LogResponse{"
        + "nextRequestWaitMillis="
        + nextRequestWaitMillis
        + "}";
  }
}
