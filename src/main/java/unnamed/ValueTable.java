/*
 * A table type that adds nothing to AbstractTable; it passes the header and columns straight to
 * the parent constructor.
 */
package unnamed;

public final class ValueTable extends AbstractTable {
  public ValueTable(TableHeader header, TableColumn[] columns) {
    super(header, columns);
  }
}
