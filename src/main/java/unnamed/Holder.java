package unnamed;

/** A form value holder that may expose an identifier spec (read by SemanticsConverter kind 20). */
public interface Holder {
    IdentifierLabelSpec identifierSpec();
}
