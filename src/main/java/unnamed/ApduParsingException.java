/*
 * Wraps a failure to parse response data in a message exception that keeps the original cause, the
 * fixed error code "apduParsingIssue" and a user-facing message taken from a string resource id.
 */
package unnamed;

import com.stripe.android.core.strings.IdentifierResolvableString;
import com.stripe.android.core.strings.ResolvableString;

// Raised when response data cannot be parsed
public final class ApduParsingException extends MessageException
{
	public final Throwable cause;
	public final String errorCode;
	public final IdentifierResolvableString userMessage;

	public ApduParsingException(Throwable cause)
	{
		super("Failed to parse response data!");
		this.cause = cause;
		this.errorCode = "apduParsingIssue";
		// Stored as a resource reference rather than as ready text.
		IdentifierResolvableString message = StringResources.fromId(2131886920);
		this.userMessage = message;
	}

	@Override
	public final String getErrorCode()
	{
		return this.errorCode;
	}

	@Override
	public final ResolvableString getUserMessage()
	{
		return this.userMessage;
	}

	public final Throwable getCause()
	{
		return this.cause;
	}
}
