/*
 * Plain data holder for a choice: id, label, score, hint and rank, each with a getter and setter.
 * The four-argument constructor takes label, score, rank, hint, which differs from the field
 * order, and it leaves id at 0.
 */
package user.data;

public class Choice {
    private int id;
    private String label;
    private double score;
    private String hint;
    private int rank;

    public Choice() {};

    public Choice(String label, double score, int rank, String hint) {
        this.label = label;
        this.score = score;
        this.hint = hint;
        this.rank = rank;
    }

    public double getScore() { return score; }
    public String getHint() {
        return hint;
    }
    public int getId() { return id; }
    public String getLabel() { return label; }
    public int getRank() { return rank; }

    public void setScore(double score) { this.score = score; }
    public void setHint(String hint) { this.hint = hint; }
    public void setId(int id) { this.id = id; }
    public void setLabel(String label) { this.label = label; }
    public void setRank(int rank) { this.rank = rank; }
}
