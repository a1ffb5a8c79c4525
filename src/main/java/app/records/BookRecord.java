package app.records;

/** A book entry held by a BookHolder. */
public interface BookRecord {
}
