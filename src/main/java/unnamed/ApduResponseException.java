package unnamed;

import com.stripe.android.core.strings.ResolvableString;

/**
 * A card response that can't be used: kind 1 when it is too short to hold a status word, kind 0
 * when the command found none of the values it needs in it.
 */
public final class ApduResponseException extends ErrorInfo {
    public final int kind;

    public ApduResponseException(int kind) {
        this.kind = kind;
    }

    @Override
    public String getMessage() {
        return kind == 1 ? "Response is too short!" : "Response is missing required data!";
    }

    @Override
    public String getErrorCode() {
        return kind == 1 ? "apduResponseTooShort" : "apduMissingData";
    }

    @Override
    public ResolvableString getUserMessage() {
        return StringResources.fromId(2131886920);
    }
}
