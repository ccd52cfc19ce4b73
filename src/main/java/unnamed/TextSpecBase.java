package unnamed;

/** Base of the text specs (StyledTextSpec); it adds nothing of its own. */
public abstract class TextSpecBase {
}
