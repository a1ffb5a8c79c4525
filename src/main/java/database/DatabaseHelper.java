/*
 * Creates the schema for the single transactions table at database version 1, with every value
 * stored as TEXT. Table names come from the Tables enum through tableName(), which the repository
 * also uses.
 */
package database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The transaction database (transactions.db). Dates are "yyyy-MM-dd", times "HH:mm". */
public class DatabaseHelper extends SQLiteOpenHelper {

    public DatabaseHelper(Context context) {
        super(context, "transactions.db", null, 1);
    }

    /** The SQL name of a table. */
    public String tableName(Tables table) {
        // For example, TRANSACTIONS becomes "transactions".
        return table.name().toLowerCase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Dates and times are fixed-width text, so sorting them as text also sorts them in time
        // order, which getTransactions relies on.
        db.execSQL("CREATE TABLE " + tableName(Tables.TRANSACTIONS) + " (id INTEGER PRIMARY KEY AUTOINCREMENT, date TEXT, time TEXT,"
                + " category TEXT, amount TEXT, title TEXT, description TEXT, recurrence TEXT, type TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
