package unnamed;

/** A table of columns under one header (base of ValueTable). */
public abstract class AbstractTable {
    public final TableHeader header;
    public final TableColumn[] columns;

    public AbstractTable(TableHeader header, TableColumn[] columns) {
        this.header = header;
        this.columns = columns;
    }
}
