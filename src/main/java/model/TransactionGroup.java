/*
 * Pairs a title with a list of unspecified element type, stored as the reference passed in;
 * readers cast the items themselves.
 */
package model;

import java.util.List;

/** A titled group of summary items, one row of SummaryAdapter. */
public class TransactionGroup {
    private final String title;
    private final List<?> items;

    public TransactionGroup(String title, List<?> items) {
        this.title = title;
        this.items = items;
    }

    public String getTitle() { return title; }
    public List<?> getItems() { return items; }
}
