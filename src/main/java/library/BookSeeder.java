/*
 * Fills a new database with three sample books: seed builds Book objects, turns each into
 * ContentValues and inserts it into the Libros table, one row per book.
 */
package library;

import android.database.sqlite.SQLiteDatabase;

import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R;

/** First rows of the Libros table, written when LibraryDbHelper creates Biblioteca.db. */
public final class BookSeeder {

    /**
     * Only the static seed is used; no instance is ever made.
     */
    private BookSeeder() {
    }

    public static void seed(SQLiteDatabase db) {
        // All three books share the same cover drawable.
        Book[] books = {
                new Book("Don Quijote de la Mancha", "Miguel de Cervantes", "Francisco de Robles", "1605",
                        "1056", "Español", "Novela",
                        "Un hidalgo enloquecido por los libros de caballerías sale a deshacer agravios.",
                        R.drawable.libro_portada, "NO"),
                new Book("Lazarillo de Tormes", "Anónimo", "Juan de Junta", "1554",
                        "96", "Español", "Novela picaresca",
                        "Lázaro cuenta su vida al servicio de sucesivos amos.",
                        R.drawable.libro_portada, "NO"),
                new Book("La vida es sueño", "Pedro Calderón de la Barca", "María de Quiñones", "1636",
                        "160", "Español", "Teatro",
                        "Segismundo, encerrado desde su nacimiento, duda entre el sueño y la vigilia.",
                        R.drawable.libro_portada, "NO"),
        };
        for (Book book : books) {
            // insert returns -1 for a rejected row instead of throwing, so one failure does not
            // stop the rest.
            db.insert("Libros", null, book.toContentValues());
        }
    }
}
