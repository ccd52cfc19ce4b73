/*
 * Parsed node holding a marker and its text; accept passes this token to the visitor's visit
 * overload for TextToken.
 */
package unnamed;

public final class TextToken extends ParsedNode {
    public char markerChar;
    public int markerLength;
    public int offset;
    public String info;
    public String content;

    @Override
    public final void accept(SelectionSuggestion visitor) {
        visitor.visit(this);
    }
}
