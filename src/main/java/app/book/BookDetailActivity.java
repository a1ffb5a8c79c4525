/*
 * Shows one Book passed in the intent extras under "libro" and lets the user toggle its favorite
 * flag. The flag is the string "SI" or "NO". onCreate fills the views and picks the favorite icon
 * from it. setFavorito flips it, swaps the icon, sets RESULT_OK and writes the book back through
 * LibraryDbHelper. setFavorito relies on onCreate having loaded book.
 */
package app.book;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import library.Book;
import library.LibraryDbHelper;

import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R;

public class BookDetailActivity extends AppCompatActivity {

    private Book book;
    private ImageView coverView;
    private TextView titleView, authorView, publisherView, yearView, languageView;
    private TextView pagesView, genreView, descriptionView;
    private ImageButton favoriteButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.book_detail);

        coverView = findViewById(R.id.cover_image);
        titleView = findViewById(R.id.title_text);
        authorView= findViewById(R.id.author_text);
        publisherView= findViewById(R.id.publisher_text);
        yearView = findViewById(R.id.year_text);
        languageView = findViewById(R.id.language_text);
        pagesView = findViewById(R.id.pages_text);
        genreView = findViewById(R.id.genre_text);
        descriptionView = findViewById(R.id.description_text);
        favoriteButton = findViewById(R.id.favorite_button);

        // Without extras, book stays null and every view keeps its layout default.
        Bundle extras = getIntent().getExtras();
        book = null;

        if (extras != null) {
            book = (Book) extras.getSerializable("libro");

            coverView.setImageResource(book.getImageUri());
            titleView.setText(book.getTitle());
            authorView.setText(book.getAuthor());
            publisherView.setText(book.getPublisher());
            yearView.setText(book.getPublicationDate());
            languageView.setText(book.getLanguage());
            pagesView.setText(book.getPageCount());
            genreView.setText(book.getCategory());
            descriptionView.setText(book.getSynopsis());

            // Only the exact string "SI" counts as a favorite; any other value shows the off icon.
            if (book.getFavorite().equals("SI"))
                favoriteButton.setImageResource(R.drawable.favorito_on);
            else
                favoriteButton.setImageResource(R.drawable.favorito_off);
        }
    }

    /**
     * Reuses the book loaded in onCreate, so it needs the extras to have been present.
     */
    public void setFavorito(View view) {
        LibraryDbHelper db = new LibraryDbHelper(getApplicationContext());

        // The book id, as text, is the selection handed to updateBook to pick the row to
        // overwrite.
        String selection = String.valueOf(book.getId());

        if (book.getFavorite().equals("SI")) {
            book.setFavorite("NO");
            favoriteButton.setImageResource(R.drawable.favorito_off);
        }
        else {
            book.setFavorite("SI");
            favoriteButton.setImageResource(R.drawable.favorito_on);
        }

        // Marks the result OK so the calling activity can tell the book may have changed.
        setResult(RESULT_OK);

        db.updateBook(book, selection);
    }
}
