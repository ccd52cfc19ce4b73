// Stand-in for the litesuits ORM enum, which no registry serves: SQLite conflict strategy.
package com.litesuits.orm.db.enums;

public enum Strategy {
    REPLACE
}
