package unnamed;

/** Creator for API 28; it builds typefaces the way TypefaceCreatorApi26 does. */
public class TypefaceCreatorApi28 extends TypefaceCreatorApi26 {
}
