/*
 * Data access for transactions, built on DatabaseHelper. delete and update match a row by id, and
 * getTransactions turns each matching row into a model Transaction. Each call asks the helper for
 * a database.
 */
package database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import model.Transaction;

/** Reads and writes rows of the transactions table. */
public class TransactionRepository {
    private final DatabaseHelper helper;

    public TransactionRepository(Context context) {
        helper = new DatabaseHelper(context);
    }

    public void delete(int id) {
        // An id with no row deletes nothing.
        helper.getWritableDatabase().delete(helper.tableName(Tables.TRANSACTIONS), "id = ?", new String[]{String.valueOf(id)});
    }

    /**
     * The table is passed in as its SQL name, for example tableName(Tables.TRANSACTIONS). All
     * eight columns are replaced; an id with no row changes nothing.
     */
    public void updateTransaction(String table, int id, String date, String time, String category, String amount,
                                  String title, String description, String recurrence, String type) {
        ContentValues values = new ContentValues();
        values.put("date", date);
        values.put("time", time);
        values.put("category", category);
        values.put("amount", amount);
        values.put("title", title);
        values.put("description", description);
        values.put("recurrence", recurrence);
        values.put("type", type);
        helper.getWritableDatabase().update(table, values, "id = ?", new String[]{String.valueOf(id)});
    }

    /** Transactions whose date starts with datePrefix ("" = all), newest first. */
    public List<Transaction> getTransactions(String datePrefix) {
        SQLiteDatabase db = helper.getReadableDatabase();
        List<Transaction> result = new ArrayList<>();
        // The prefix is bound as an argument and '%' is appended in SQL, so a year-and-month
        // prefix matches every day of that month. Rows come newest date first, then latest time
        // first within a date.
        try (Cursor c = db.query(helper.tableName(Tables.TRANSACTIONS), null, "date LIKE ? || '%'", new String[]{datePrefix},
                null, null, "date DESC, time DESC")) {
            while (c.moveToNext()) {
                // getColumnIndexOrThrow throws if a column is missing from the table. The cursor
                // is closed by try-with-resources even then.
                result.add(new Transaction(c.getInt(c.getColumnIndexOrThrow("id")), c.getString(c.getColumnIndexOrThrow("title")),
                        c.getString(c.getColumnIndexOrThrow("description")), c.getString(c.getColumnIndexOrThrow("date")),
                        c.getString(c.getColumnIndexOrThrow("time")), c.getString(c.getColumnIndexOrThrow("amount")),
                        c.getString(c.getColumnIndexOrThrow("type")), c.getString(c.getColumnIndexOrThrow("category"))));
            }
        }
        return result;
    }
}
