/*
 * An exception that carries a Graph request error. Its toString renders the HTTP status, error
 * code, error type and message on one brace-wrapped line.
 */
package unnamed;

import com.facebook.FacebookRequestError;

public final class FacebookServiceException extends ReportedException {
  private static final long serialVersionUID = 1;
  public final FacebookRequestError requestError;

  public FacebookServiceException(FacebookRequestError facebookRequestError, String str) {
    super(str);
    // Throws on a null error, so requestError is always set once the exception is constructed.
    facebookRequestError.getClass();
    this.requestError = facebookRequestError;
  }

  @Override
  public final String toString() {
    // Produces text of the form {FacebookServiceException: httpResponseCode: 400,
    // facebookErrorCode: 190, facebookErrorType: …, message: …}.
    StringBuilder sb = new StringBuilder("{FacebookServiceException: ");
    FacebookRequestError facebookRequestError = this.requestError;
    sb.append("httpResponseCode: ");
    sb.append(facebookRequestError.getRequestStatusCode());
    sb.append(", facebookErrorCode: ");
    sb.append(facebookRequestError.getErrorCode());
    sb.append(", facebookErrorType: ");
    sb.append(facebookRequestError.getErrorType());
    sb.append(", message: ");
    sb.append(facebookRequestError.getErrorMessage());
    sb.append("}");
    return sb.toString();
  }
}
