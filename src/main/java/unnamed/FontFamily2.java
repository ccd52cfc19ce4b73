package unnamed;

/** Root of the font family kinds; carries no members of its own. */
public abstract class FontFamily2 {
}
