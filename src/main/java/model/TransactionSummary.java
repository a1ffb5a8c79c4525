/*
 * Holds three display strings (a subtitle, a date and an amount), each set once in the constructor
 * and only read afterwards; none of them is parsed or checked.
 */
package model;

/** A summary line of a TransactionGroup: what it counts, the latest date, the total. */
public class TransactionSummary {
    private final String subtitle;
    private final String date;
    private final String amount;

    public TransactionSummary(String subtitle, String date, String amount) {
        this.subtitle = subtitle;
        this.date = date;
        this.amount = amount;
    }

    public String getSubtitle() { return subtitle; }
    public String getDate() { return date; }
    public String getAmount() { return amount; }
}
