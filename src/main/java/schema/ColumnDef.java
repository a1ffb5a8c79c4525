/*
 * Mutable description of one table column: name, type, default value, nullability and an
 * auto-increment flag, with plain getters and setters.
 */
package schema;

import android.text.TextUtils;

/**
 * 列定义
 *
 */
public class ColumnDef {
    private String name;
    private String type;
    /**
     * Starts empty rather than null, and a text column later given an empty default keeps it.
     */
    private String defaultValue = "";
    private boolean nullable = true;
    private boolean autoIncrement = false;

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public boolean isIdColumn() {
        // Matches "_id" or "id" ignoring case, so "ID" counts; a null name gives false.
        return "_id".equalsIgnoreCase(name) || "id".equalsIgnoreCase(name);
    }

    public boolean isNullable() {
        return nullable;
    }

    public boolean isAutoIncrement() {
        return autoIncrement;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setDefaultValue(String defaultValue) {
        // Reads type at call time, so setType must run first. For a text column the value is
        // wrapped in single quotes, so abc becomes 'abc', and an empty or null value leaves the
        // previous default unchanged.
        if ("text".equalsIgnoreCase(type)) {
            if (TextUtils.isEmpty(defaultValue)) {
                return;
            }
            defaultValue = "'" + defaultValue + "'";
        }
        this.defaultValue = defaultValue;
    }

    public void setNullable(boolean nullable) {
        this.nullable = nullable;
    }

    public void setAutoIncrement(boolean autoIncrement) {
        this.autoIncrement = autoIncrement;
    }
}
