/*
 * Implements FieldAnnotation as a plain object so an annotation value can be built at runtime from
 * any field number.
 */
package unnamed;

import java.lang.annotation.Annotation;

/** A FieldAnnotation value holding one protobuf field number. */
public final class FieldTag implements FieldAnnotation {
    public final int tag;

    public FieldTag(int tag) {
        this.tag = tag;
    }

    @Override
    public int tag() {
        return tag;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return FieldAnnotation.class;
    }

    @Override
    public boolean equals(Object other) {
        // Matches any FieldAnnotation with the same tag, not only another FieldTag.
        return other instanceof FieldAnnotation && ((FieldAnnotation) other).tag() == tag;
    }

    @Override
    public int hashCode() {
        // Equal tags always give equal hashes, as equals needs.
        return (14552422 ^ tag);
    }

    @Override
    public String toString() {
        return "@" + FieldAnnotation.class.getName() + "(tag=" + tag + ")";
    }
}
