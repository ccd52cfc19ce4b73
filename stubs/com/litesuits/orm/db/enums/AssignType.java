// Stand-in for the litesuits ORM enum, which no registry serves: who assigns a primary key.
package com.litesuits.orm.db.enums;

public enum AssignType {
    BY_MYSELF,
    AUTO_INCREMENT
}
