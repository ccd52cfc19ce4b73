package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** The protobuf field number of an encoded field; used as the property key of a field's descriptor. */
@Retention(RetentionPolicy.RUNTIME)
public @interface FieldAnnotation {
    int tag();
}
