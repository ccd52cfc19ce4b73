package unnamed;

/** Creator for API 26 and 27; it builds typefaces the way TypefaceCreatorBase does. */
public class TypefaceCreatorApi26 extends TypefaceCreatorBase {
}
