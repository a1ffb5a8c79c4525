/*
 * Opens the Biblioteca.db SQLite file, creating and seeding the Libros table on first use. It
 * offers queries that return raw cursors, plus one update that rewrites a book's columns. Rows
 * read here become Book objects through the cursor constructor, and Book.toContentValues supplies
 * the values that updateBook writes.
 */
package library;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class LibraryDbHelper extends SQLiteOpenHelper {

    private static final String NAME_DATABASE = "Biblioteca.db";
    private static final int VERSION_DATABASE = 1;
    /**
     * Every column except _id and imagenUri is NOT NULL, so inserting or updating with a null text
     * field fails.
     */
    private static final String CREATE_TABLE_LIBRARY = "create table if not exists Libros(" +
            "_id INTEGER PRIMARY KEY" +
            ", Titulo TEXT NOT NULL" +
            ", Autor TEXT NOT NULL" +
            ", Editorial TEXT NOT NULL" +
            ", FechaDePublicacion TEXT NOT NULL" +
            ", CantidadDePaginas TEXT NOT NULL" +
            ", Idioma TEXT NOT NULL" +
            ", Categoria TEXT NOT NULL" +
            ", Sinopsis TEXT NOT NULL" +
            ", imagenUri INTEGER" +
            ", Favorito TEXT NOT NULL" +
            ")";

    public LibraryDbHelper(Context context ) {
        super(context, NAME_DATABASE, null, VERSION_DATABASE);
    }

    /**
     * LIKE makes the match case-insensitive for ASCII letters, and a category containing % or _
     * acts as a pattern. The caller owns the returned cursor.
     */
    public Cursor findByCategory(String category) {
        return getReadableDatabase().query("Libros", null,
                "Categoria like ?", new String[]{category}, null, null, null);
    }

    public Cursor findFavorites() {
        return getWritableDatabase().query("Libros", null,
                "Favorito like ?", new String[]{"SI"}, null, null, null);
    }

    public Cursor findAll() {
        return getReadableDatabase().query("Libros", null, null, null, null, null, null );
    }
    //@param db The database.
    @Override
    public void onCreate(SQLiteDatabase db) {
        //execSQL Executes a single SQL statement that is NOT a SELECT
        db.execSQL(CREATE_TABLE_LIBRARY);
        // Runs right after the table is created, in the same creation pass, so seeding happens
        // only when the database file is new or after onUpgrade drops the table.
        BookSeeder.seed(db);
    }

    //Called when the database needs to be upgraded.
    //db The database.
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        //Elimina la tabla
        db.execSQL("DROP TABLE IF EXISTS Libros");
        //Vuelve a crear la tabla
        onCreate(db);
    }

    /**
     * The where argument is compared to _id, so the caller passes the book's id as a string. The
     * return value is the number of rows changed, which is 0 when none matched.
     */
    public int updateBook(Book book, String where) {

        return getWritableDatabase().update("Libros", book.toContentValues(), "_id LIKE ?", new String[]{where});
    }

}
