package unnamed;

public interface Marker extends QuadFunctionBase {
}
