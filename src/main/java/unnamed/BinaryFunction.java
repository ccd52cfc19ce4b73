// Two-argument function (kotlin Function2) implemented by the app's merged lambda classes.
package unnamed;

public interface BinaryFunction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
