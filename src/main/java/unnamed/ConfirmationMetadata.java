package unnamed;

// Extra data attached to a succeeded confirmation (SucceededResult.metadata); carries nothing.
public final class ConfirmationMetadata {
    @Override
    public boolean equals(Object other) {
        return other instanceof ConfirmationMetadata;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return "ConfirmationMetadata()";
    }
}
