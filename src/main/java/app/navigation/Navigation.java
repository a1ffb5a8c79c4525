package app.navigation;

/** Screen navigation handed to a detail model. */
public interface Navigation {
}
