/*
 * Holds one money transaction as entered. Every value except the id is a string, so amount, date
 * and time keep the typed text rather than parsed values. All values are given once to the
 * constructor, and afterwards only title, description, amount and type can change.
 */
package model;

/** One stored money transaction; amount is kept as the text the user typed. */
public class Transaction {
    private int id;
    private String title;
    private String description;
    private String date;
    private String time;
    /**
     * Amount is text, so any sum or comparison has to parse it first.
     */
    private String amount;
    private String type;
    private String category;

    public Transaction(int id, String title, String description, String date, String time, String amount, String type, String category) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.date = date;
        this.time = time;
        this.amount = amount;
        this.type = type;
        this.category = category;
    }

    public int getId() { return id; }
    public String getTitle() { return title; }
    public String getDescription() { return description; }
    public String getDate() { return date; }
    public String getTime() { return time; }
    public String getAmount() { return amount; }
    public String getType() { return type; }
    public String getCategory() { return category; }

    public void setTitle(String title) { this.title = title; }
    public void setDescription(String description) { this.description = description; }
    public void setAmount(String amount) { this.amount = amount; }
    public void setType(String type) { this.type = type; }
}
