/*
 * Chooses converters by exact type. For responses, ResponseBody gets ye2.h or q28.i depending on
 * t53.R over o77.class and the annotations, Void gets sq2.o and kotlin Unit gets kv0.x. For
 * requests, any type whose raw type is assignable to p96 gets fe2.i. Every other type yields null.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import kotlin.Unit;
import okhttp3.ResponseBody;

public final class BodyConverterFactory extends eb1 {
    public boolean classAvailable = true;

    @Override
    public final fb1 responseBodyConverter(Type type, Annotation[] annotations, ic6 retrofit) {
        if (type == ResponseBody.class) {
            if (t53.R(o77.class, annotations)) {
                return ye2.h;
            }
            return q28.i;
        }
        if (type == Void.class) {
            return sq2.o;
        }
        // Evaluating Unit.class throws NoClassDefFoundError when the Kotlin runtime is absent. The
        // flag then stays false, so later calls skip the Unit check entirely.
        if (this.classAvailable) {
            try {
                if (type == Unit.class) {
                    return kv0.x;
                }
            } catch (NoClassDefFoundError e) {
                this.classAvailable = false;
            }
        }
        return null;
    }

    @Override
    public final fb1 requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, ic6 retrofit) {
        if (p96.class.isAssignableFrom(t53.getRawType(type))) {
            return fe2.i;
        }
        return null;
    }
}
