package app.data;

/** The data source behind a detail model. */
public interface DataSource {
}
