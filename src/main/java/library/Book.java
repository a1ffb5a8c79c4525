/*
 * Holds one row of the Libros table as a Serializable value object. It is built either from a
 * cursor positioned on a row or from field values, and it is turned back into ContentValues for
 * writes. The column names used here must match the schema declared in LibraryDbHelper. The cursor
 * constructor reads the same keys that toContentValues writes, plus _id.
 */
package library;

import android.content.ContentValues;
import android.database.Cursor;

import java.io.Serializable;

public class Book implements Serializable {

    /**
     * Row key. Only the cursor constructor sets it, so a book built from field values keeps the
     * default 0, and toContentValues never writes it.
     */
    private long id;
    private String title;
    private String author;
    private  String publisher;
    private String publicationDate;
    private String pageCount;
    private String language;
    private String category;
    private String synopsis;
    /**
     * Stored in an INTEGER column, so it round-trips through getInt and put as a number rather
     * than as text.
     */
    private int imageUri;
    /**
     * Text flag. The favorites query in LibraryDbHelper matches rows whose value is LIKE "SI".
     */
    private String favorite;

    /**
     * Reads the row the cursor currently points at, so the caller must move the cursor onto a row
     * first. getColumnIndex returns -1 for a column the query did not select, and reading index -1
     * throws, so the cursor must include every column listed here.
     */
    public Book(Cursor cursor) {
        this.id = cursor.getLong(cursor.getColumnIndex("_id"));
        this.title = cursor.getString(cursor.getColumnIndex("Titulo"));
        this.author = cursor.getString(cursor.getColumnIndex("Autor"));
        this.publisher = cursor.getString(cursor.getColumnIndex("Editorial"));
        this.publicationDate = cursor.getString(cursor.getColumnIndex("FechaDePublicacion"));
        this.pageCount = cursor.getString(cursor.getColumnIndex("CantidadDePaginas"));
        this.language = cursor.getString(cursor.getColumnIndex("Idioma"));
        this.category = cursor.getString(cursor.getColumnIndex("Categoria"));
        this.synopsis = cursor.getString(cursor.getColumnIndex("Sinopsis"));
        this.imageUri = cursor.getInt(cursor.getColumnIndex("imagenUri"));
        this.favorite = cursor.getString(cursor.getColumnIndex("Favorito"));
    }

    public Book(String title, String author, String publisher, String publicationDate, String pageCount, String language, String category, String synopsis, int imageUri, String favorite) {
        this.title = title;
        this.author = author;
        this.publisher = publisher;
        this.publicationDate = publicationDate;
        this.pageCount = pageCount;
        this.language = language;
        this.category = category;
        this.synopsis = synopsis;
        this.imageUri = imageUri;
        this.favorite = favorite;
    }

    //region getters
    public String getAuthor() {
        return author;
    }

    public String getCategory() {
        return category;
    }

    public String getPublisher() {
        return publisher;
    }

    public String getFavorite() {
        return favorite;
    }

    public String getPublicationDate() {
        return publicationDate;
    }

    public long getId() {
        return id;
    }

    public String getLanguage() {
        return language;
    }

    public int getImageUri() {
        return imageUri;
    }

    public String getPageCount() {
        return pageCount;
    }

    public String getSynopsis() {
        return synopsis;
    }

    public String getTitle() {
        return title;
    }

    //endregion

    public void setFavorite(String favorite) {
        this.favorite = favorite;
    }

    /**
     * Maps every field except id to its column name. This suits an insert, where SQLite assigns
     * _id, and an update, where the row is picked by the where clause instead. For example, after
     * setFavorite("SI"), an update writes all ten columns, the changed flag among them.
     */
    public ContentValues toContentValues() {
        ContentValues values = new ContentValues();
        values.put("Titulo", this.title);
        values.put("Autor", this.author);
        values.put("Editorial", this.publisher);
        values.put("FechaDePublicacion", this.publicationDate);
        values.put("CantidadDePaginas", this.pageCount);
        values.put("Idioma", this.language);
        values.put("Categoria", this.category);
        values.put("Sinopsis", this.synopsis);
        values.put("imagenUri", this.imageUri);
        values.put("Favorito",this.favorite);
        return values;
    }

}
