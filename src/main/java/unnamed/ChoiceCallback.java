package unnamed;

/**
 * The dialog-choice role that R8 renamed to the same name as the back callback EncodingRange; nothing
 * calls through it, so it declares no members.
 */
public interface ChoiceCallback {
}
