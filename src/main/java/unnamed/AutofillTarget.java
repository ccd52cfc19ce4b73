/*
 * Marker interface that adds no members to NodeMarker.
 */
package unnamed;

public interface AutofillTarget extends NodeMarker {
}
