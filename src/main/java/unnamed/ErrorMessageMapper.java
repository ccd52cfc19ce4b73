/*
 * Function that turns an ErrorDetails input into an optional message, or null; kind and two flags
 * fixed at construction choose the behaviour.
 */
package unnamed;

import com.stripe.android.core.strings.IdentifierResolvableString;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ErrorMessageMapper implements Function1
{
	public final int kind;
	public final boolean showPlaceholder;
	public final boolean useResource;

	public ErrorMessageMapper(int kind, boolean showPlaceholder, boolean useResource)
	{
		this.kind = kind;
		this.showPlaceholder = showPlaceholder;
		this.useResource = useResource;
	}

	@Override
	public final Object invoke(Object input)
	{
		int k = this.kind;
		IdentifierResolvableString message = null;
		boolean useResource = this.useResource;
		boolean showPlaceholder = this.showPlaceholder;
		ErrorDetails details = (ErrorDetails) input;

		switch (k)
		{
			case 0:
			{
				// Null check: a null input throws here.
				details.getClass();
				// Kind 0 formats the messages only when both flags are false; otherwise it returns
				// null.
				return !showPlaceholder && !useResource ? MessageFormatter.format(details.messages) : message;
			}
			default:
			{
				details.getClass();
				List messages = details.messages;

				// Other kinds return null when the placeholder flag is set or
				// MessageFormatter.isEmpty reports the list empty; otherwise useResource picks the
				// fixed resource message over the formatted list.
				if (!showPlaceholder && !MessageFormatter.isEmpty(messages))
				{
					if (useResource)
					{
						message = StringResources.fromId(2131886964);
					}
					else
					{
						message = MessageFormatter.format(messages);
					}
				}

				return message;
			}
		}
	}
}
