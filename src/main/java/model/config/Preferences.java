/*
 * Holds a record of ten text fields and an integer version in plain mutable fields. Each field is
 * read and written only through its own getter and setter, with no checks or conversion. No field
 * depends on another, so calls can come in any order and each setter overwrites only its own
 * field.
 */
package model.config;

public class Preferences {
    private String title;
    private String author;
    private String summary;
    private String url;
    private String path;
    private String name;
    private String label;
    private String note;
    private String tag;
    private String color;

    /**
     * Stays zero until setVersion is called, because Java zero-initializes int fields; the String
     * fields likewise start as null.
     */
    private int version;

    public int getVersion() {
        return version;
    }

    /**
     * Any int is stored unchanged, including zero and negative values.
     */
    public void setVersion(int version) {
        this.version = version;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns null until setTitle has been called, or after it is called with null.
     */
    public String getTitle() {
        return title;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getSummary() {
        return summary;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getAuthor() {
        return author;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getUrl() {
        return url;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getTag() {
        return tag;
    }

    public String getNote() {
        return note;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getColor() {
        return color;
    }
}
