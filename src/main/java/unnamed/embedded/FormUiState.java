/*
 * Immutable value of the embedded form sheet's primary button: label, enabled and processing
 * state, lock icon, error and mandate text. copy builds a changed instance from a bitmask that
 * marks which fields to keep from the source. equals and hashCode both use all seven fields, so
 * two states with the same values count as equal and hash alike, which makes them usable as keys
 * or for change checks.
 */
package unnamed.embedded;

import com.stripe.android.core.strings.ResolvableString;

/**
 * State of the embedded form sheet's primary button (label, enabled, processing state, processing,
 * lock icon, error, mandate text). Kept outside package unnamed, where FormUiState is another class.
 */
public final class FormUiState {
    public final ResolvableString primaryButtonLabel;
    public final boolean isEnabled;
    /**
     * Untyped; equals compares it with the object's own equals, so equal states match only if that
     * type defines value equality.
     */
    public final Object processingState;
    public final boolean isProcessing;
    public final boolean shouldDisplayLockIcon;
    public final ResolvableString error;
    public final ResolvableString mandateText;

    public FormUiState(ResolvableString primaryButtonLabel, boolean isEnabled, Object processingState,
            boolean isProcessing, boolean shouldDisplayLockIcon, ResolvableString error, ResolvableString mandateText) {
        this.primaryButtonLabel = primaryButtonLabel;
        this.isEnabled = isEnabled;
        this.processingState = processingState;
        this.isProcessing = isProcessing;
        this.shouldDisplayLockIcon = shouldDisplayLockIcon;
        this.error = error;
        this.mandateText = mandateText;
    }

    /** Copy: each bit set in mask keeps the current value of that field (bit 0 label .. bit 6 mandate text). */
    public static FormUiState copy(FormUiState s, ResolvableString primaryButtonLabel, boolean isEnabled,
            Object processingState, boolean isProcessing, ResolvableString error, ResolvableString mandateText, int mask) {
        // The lock icon always comes from s, because copy has no parameter for it and never reads
        // bit 16. For example, mask 125 keeps every field but isEnabled, so only the passed
        // isEnabled is used.
        return new FormUiState(
                (mask & 1) != 0 ? s.primaryButtonLabel : primaryButtonLabel,
                (mask & 2) != 0 ? s.isEnabled : isEnabled,
                (mask & 4) != 0 ? s.processingState : processingState,
                (mask & 8) != 0 ? s.isProcessing : isProcessing,
                s.shouldDisplayLockIcon,
                (mask & 32) != 0 ? s.error : error,
                (mask & 64) != 0 ? s.mandateText : mandateText);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The instanceof check also rejects null.
        if (!(o instanceof FormUiState)) {
            return false;
        }
        FormUiState other = (FormUiState) o;
        // Booleans compare with ==, while the nullable strings and processingState use
        // Objects.equals, so two nulls count as equal.
        return java.util.Objects.equals(primaryButtonLabel, other.primaryButtonLabel) && isEnabled == other.isEnabled
                && java.util.Objects.equals(processingState, other.processingState) && isProcessing == other.isProcessing
                && shouldDisplayLockIcon == other.shouldDisplayLockIcon && java.util.Objects.equals(error, other.error)
                && java.util.Objects.equals(mandateText, other.mandateText);
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields that equals compares, so equal states get equal hashes;
        // Objects.hash boxes the booleans.
        return java.util.Objects.hash(primaryButtonLabel, isEnabled, processingState, isProcessing,
                shouldDisplayLockIcon, error, mandateText);
    }
}
