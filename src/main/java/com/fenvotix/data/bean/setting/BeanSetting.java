/*
 * Key-value settings row that LiteOrm stores in the "Setting" table, with constants for the known
 * keys, the column names and the Yes/No values.
 */
package com.fenvotix.data.bean.setting;

import com.litesuits.orm.db.annotation.Conflict;
import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.AssignType;
import com.litesuits.orm.db.enums.Strategy;

@Table("Setting")
public class BeanSetting {
    /**
     * The caller sets the key, and saving an existing key replaces its row, so each key holds one
     * value.
     */
    @PrimaryKey(AssignType.BY_MYSELF)
    @Conflict(Strategy.REPLACE)
    public String key;
    public String value;

    // Keys
    public static final String FirstStartup = "FirstStartup";
    public static final String LoginUser = "LoginUser";
    public static final String ShowReaderTip = "ShowReaderTip";

    // Column names and values
    public static final String Key = "key";
    public static final String Value = "value";
    public static final String Yes = "Yes";
    public static final String No = "No";
}
