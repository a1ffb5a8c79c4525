/*
 * Names the tables; DatabaseHelper.tableName lowercases each one to its SQL name.
 */
package database;

/** The tables of the transaction database. */
public enum Tables {
    TRANSACTIONS
}
