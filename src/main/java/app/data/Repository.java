package app.data;

/** The repository a detail model reads through. */
public interface Repository {
}
