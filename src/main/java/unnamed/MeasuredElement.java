// Stand-in written for CaseDispatchFunction1: MeasuredElement
package unnamed;

public interface MeasuredElement {
    long packedSize();
}
