/*
 * Mutable description of a table: its name, an alias and an ordered list of ColumnDef, with add,
 * lookup and removal by column name that ignore case.
 */
package schema;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 表定义
 *
 */
public class TableDef {
    /**
     * Created empty in the constructor and returned as is by getColumns, so callers who edit that
     * list change the table.
     */
    private List<ColumnDef> columns;
    private String alias;

    public void addColumn(ColumnDef column) {
        columns.add(column);
    }

    /**
     * Calls equalsIgnoreCase on the argument, so a null name throws NullPointerException, while a
     * column whose own name is null is just skipped.
     */
    public boolean hasColumn(String name) {
        for (int i = 0; i < columns.size(); i++) {
            if (name.equalsIgnoreCase(columns.get(i).getName())) {
                return true;
            }
        }
        return false;
    }

    public String getAlias() {
        return alias;
    }

    public TableDef() {
        columns = new ArrayList<ColumnDef>();
    }

    /**
     * Calls getName on each column before comparing, so a column with a null name throws; returns
     * the first match, or null when none matches.
     */
    public ColumnDef findColumn(String name) {
        for (ColumnDef col : columns) {
            if (col.getName().equalsIgnoreCase(name)) {
                return col;
            }
        }
        return null;
    }

    public List<ColumnDef> getColumns() {
        return columns;
    }

    public String getTableName() {
        return tableName;
    }

    private String tableName;

    /**
     * Null or empty names are ignored, and only the first matching column is removed, so with two
     * columns named id one remains.
     */
    public void removeColumn(String columnName) {
        if (TextUtils.isEmpty(columnName)) {
            return;
        }
        int index = -1;
        for (int i = 0; i < columns.size(); i++) {
            if (columnName.equalsIgnoreCase(columns.get(i).getName())) {
                index = i;
                break;
            }
        }
        if (index != -1) {
            columns.remove(index);
        }
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

}
