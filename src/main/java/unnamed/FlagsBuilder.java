package unnamed;

/** Builder of two option flags (FieldMapper kinds 13 and 14 set primary on, secondary off). */
public class FlagsBuilder {
    public boolean primaryFlag;
    public boolean secondaryFlag;
}
