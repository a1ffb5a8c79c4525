/*
 * Describes a link between two named tables through a shared column and an index, with equality
 * that ignores which table is A and which is B.
 */
package schema;

/**
 * 表之间的关系
 *
 */
public class TableLink {
    private String tableA;
    private String tableB;
    private String column;
    private int index;

    public String getTableB() {
        return tableB;
    }

    public int getIndex() {
        return index;
    }

    public String getColumn() {
        return column;
    }

    public String getTableA() {
        return tableA;
    }

    public void setTableB(String tableB) {
        this.tableB = tableB;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof TableLink) {
            TableLink other = (TableLink) o;
            // A different index or column, or a null table on the other link, rejects at once; a
            // null column on the other link throws NullPointerException.
            if (other.getTableA() == null || other.getTableB() == null
                    || other.getIndex() != this.index
                    || !other.getColumn().equals(this.column)) {
                return false;
            } else {
                if (other.getTableA().equals(this.tableA)
                        && other.getTableB().equals(this.tableB)
                        && other.getColumn().equals(this.column)) {
                    return true;
                }
                // Also accepts the swapped order: tableA orders, tableB users, column user_id
                // equals tableA users, tableB orders with the same column and index.
                return (other.getTableA().equals(this.tableB)
                        && other.getTableB().equals(this.tableA) && other
                        .getColumn().equals(this.column));
            }
        }
        return false;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * 公共关联表字段
     *
     * @param column 列名称
     */
    public void setColumn(String column) {
        this.column = column;
    }

    public void setTableA(String tableA) {
        this.tableA = tableA;
    }
}
