/*
 * Runtime-visible annotation carrying an encoding name, "binary" unless given.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface EncodedData {
    String encoding() default "binary";
}
