package unnamed;

import java.util.List;

/**
 * Describes a serializable type's shape. Element methods take an index from 0 to
 * getElementsCount() minus one.
 */
public interface SerialDescriptor {
    SerialDescriptor getElementDescriptor(int i);

    List getElementAnnotations(int i);

    String getElementName(int i);

    int getElementIndex(String str);

    List getAnnotations();

    SentinelBase getKind();

    String getSerialName();

    int getElementsCount();

    boolean isElementOptional(int i);

    boolean isInline();

    boolean isNullable();
}
