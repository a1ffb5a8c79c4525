/*
 * Checks that TableDef matches column names without regard to case: a column added as userName is
 * found as USERNAME, comes back as the same object for username, and is gone after removing
 * UserName.
 */
package schema;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TableDefTest {

    @Test
    public void columnsAreFoundAndRemovedIgnoringCase() {
        TableDef table = new TableDef();
        ColumnDef name = new ColumnDef();
        name.setName("userName");
        table.addColumn(name);
        assertTrue(table.hasColumn("USERNAME"));
        assertSame(name, table.findColumn("username"));
        table.removeColumn("UserName");
        assertFalse(table.hasColumn("userName"));
    }
}
