/*
 * Maps failures to an ErrorMessage built from two string resources. A plain throwable is
 * classified by type: reader exceptions first, then I/O errors, and anything else gets a fallback
 * pair. A terminal exception is classified by the case number its error code maps to, and one of
 * those cases is split further by its message text.
 */
package unnamed;

import com.stripe.stripeterminal.external.models.TerminalErrorCode;
import com.stripe.stripeterminal.external.models.TerminalException;

import java.io.IOException;

public abstract class ErrorMessages {
    public static ErrorMessage toErrorMessage(Throwable error) {
        // The type checks run in order, so a throwable matching more than one check gets the pair
        // of the first match.
        if (error instanceof ReaderException) {
            return new ErrorMessage(StringResources.ofResId(2131887161), StringResources.ofResId(2131887169));
        }
        if (error instanceof IOException) {
            return new ErrorMessage(StringResources.ofResId(2131886909), StringResources.ofResId(2131887163));
        }
        return new ErrorMessage(StringResources.ofResId(2131886797), StringResources.ofResId(2131887179));
    }

    public static ErrorMessage terminalErrorMessage(TerminalException terminalException) {
        TerminalErrorCode errorCode = terminalException.getErrorCode();
        int[] switchMap = TerminalErrorCodeMapping.$SwitchMap$com$stripe$stripeterminal$external$models$TerminalErrorCode;
        // The switch map turns the enum ordinal into a case number. Case numbers other than 1 to 6
        // fall through to the final pair.
        int caseIndex = switchMap[errorCode.ordinal()];
        if (caseIndex == 1 || caseIndex == 2) {
            return new ErrorMessage(StringResources.ofResId(2131887159), StringResources.ofResId(2131887169));
        }
        if (caseIndex == 3 || caseIndex == 4) {
            return new ErrorMessage(StringResources.ofResId(2131887168), StringResources.ofResId(2131887167));
        }
        if (caseIndex == 5) {
            return new ErrorMessage(StringResources.ofResId(2131887170), StringResources.ofResId(2131887165));
        }
        // Case 6 gets its own message only when the exception's message contains the text
        // "Developer Options". Otherwise it shares the final pair.
        if (caseIndex == 6) {
            if (StringUtils.contains(terminalException.getErrorMessage(), "Developer Options")) {
                return new ErrorMessage(StringResources.ofResId(2131886797), StringResources.ofResId(2131887162));
            }
        }
        return new ErrorMessage(StringResources.ofResId(2131886797), StringResources.ofResId(2131887160));
    }
}
