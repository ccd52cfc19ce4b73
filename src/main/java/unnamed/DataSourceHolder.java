/*
 * Extends DataSourceBase with a single accessor for an OwnerData.
 */
package unnamed;

public interface DataSourceHolder extends DataSourceBase {
   OwnerData getOwnerData();
}
