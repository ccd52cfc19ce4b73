package unnamed;

/**
 * Names QuadFunctionBase under another type and adds no members.
 */
public interface StateListener extends QuadFunctionBase {
}
