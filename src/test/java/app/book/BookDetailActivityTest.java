/*
 * Checks the book detail screen against the real database helper. The first seeded book is read
 * from a cursor and sent to the activity in an intent extra. Its fields must appear in the
 * matching text views. Two clicks on the favourite button must first store the book as a favourite
 * and then remove it. The count check requires a fresh database to already hold seeded rows.
 */
package app.book;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.widget.TextView;

import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import library.Book;
import library.LibraryDbHelper;

@RunWith(RobolectricTestRunner.class)
public class BookDetailActivityTest {

    @Test
    public void showsSeededBookAndSavesFavouriteToggle() {
        LibraryDbHelper db = new LibraryDbHelper(RuntimeEnvironment.getApplication());
        Book book;
        // Book reads the row the cursor points at, so moveToFirst must come first;
        // try-with-resources closes the cursor.
        try (Cursor all = db.findAll()) {
            assertTrue(all.getCount() > 0);
            all.moveToFirst();
            book = new Book(all);
        }
        // The test relies on the seeded book not being a favourite, and on no other seeded book
        // being one, so a single click leaves exactly one favourite row.
        assertEquals("NO", book.getFavorite());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BookDetailActivity.class)
                .putExtra("libro", book);
        // setup() takes the activity through create, start and resume, so the views are filled
        // before the assertions.
        BookDetailActivity activity = Robolectric.buildActivity(BookDetailActivity.class, intent).setup().get();
        assertEquals(book.getTitle(), text(activity, R.id.title_text));
        assertEquals(book.getAuthor(), text(activity, R.id.author_text));
        assertEquals(book.getPublisher(), text(activity, R.id.publisher_text));
        assertEquals(book.getPublicationDate(), text(activity, R.id.year_text));
        assertEquals(book.getLanguage(), text(activity, R.id.language_text));
        // The page count and the date are compared with view text, so these getters must return
        // strings for the equality to hold.
        assertEquals(book.getPageCount(), text(activity, R.id.pages_text));
        assertEquals(book.getCategory(), text(activity, R.id.genre_text));
        assertEquals(book.getSynopsis(), text(activity, R.id.description_text));
        // Robolectric's drawable shadow records which resource created the image, here the off
        // icon for a book that is not a favourite.
        assertEquals(R.drawable.favorito_off,
                shadowOf(((android.widget.ImageButton) activity.findViewById(R.id.favorite_button)).getDrawable())
                        .getCreatedFromResId());

        activity.findViewById(R.id.favorite_button).performClick();
        // The first toggle already sets RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        try (Cursor favorites = db.findFavorites()) {
            assertEquals(1, favorites.getCount());
            favorites.moveToFirst();
            assertEquals(book.getId(), new Book(favorites).getId());
        }

        // A second click toggles the book back, leaving no favourites.
        activity.findViewById(R.id.favorite_button).performClick();
        try (Cursor favorites = db.findFavorites()) {
            assertEquals(0, favorites.getCount());
        }
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
