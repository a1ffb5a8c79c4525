/*
 * A bare AppCompatActivity with the app theme hosts a ViewPager using ReportPagerAdapter, over
 * three transactions inserted straight into the table. The overview page must total expenses
 * across all dates, and the daily page must list only today's rows. The Lunch row is then edited
 * and deleted through its dialogs, and the results are checked against what TransactionRepository
 * reads back.
 */
package transactions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentValues;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import database.DatabaseHelper;
import database.Tables;
import database.TransactionRepository;
import fragments.DailyFragment;
import fragments.OverviewFragment;
import model.Transaction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ReportPagerAdapterTest {

    private static void add(DatabaseHelper helper, String date, String amount, String title, String type) {
        ContentValues v = new ContentValues();
        v.put("date", date); v.put("time", "12:00"); v.put("category", "food"); v.put("amount", amount);
        v.put("title", title); v.put("description", title + " note"); v.put("recurrence", "none"); v.put("type", type);
        helper.getWritableDatabase().insert(helper.tableName(Tables.TRANSACTIONS), null, v);
    }

    private static RecyclerView listOf(AppCompatActivity activity, Class<? extends Fragment> page) {
        // Idling first lets work posted to the main looper, such as attaching the page's fragment,
        // run before the fragments are searched.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) {
                RecyclerView list = (RecyclerView) f.requireView();
                // Measuring and laying out at 1000x2000 makes the list create view holders;
                // without it findViewHolderForAdapterPosition gives null and text() would throw.
                list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
                list.layout(0, 0, 1000, 2000);
                return list;
            }
        }
        throw new AssertionError(page + " not shown");
    }

    private static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void pagesShowTheirPeriodAndTheListEditsAndDeletes() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        AppCompatActivity activity = controller.get();
        // The theme goes on between get() and setup() so it is in place before onCreate inflates
        // views.
        activity.setTheme(R.style.AppTheme);
        controller.setup();
        // Today in the stored yyyy-MM-dd form, so Salary and Lunch fall on today and the
        // 2000-01-01 row does not.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        DatabaseHelper helper = new DatabaseHelper(activity);
        add(helper, today, "100", "Salary", "Income");
        add(helper, today, "12.5", "Lunch", "Expense");
        add(helper, "2000-01-01", "5", "Old", "Expense");

        ViewPager pager = new ViewPager(activity);
        pager.setId(View.generateViewId());
        activity.setContentView(pager);
        pager.setAdapter(new ReportPagerAdapter(activity.getSupportFragmentManager()));

        RecyclerView overview = listOf(activity, OverviewFragment.class);
        assertEquals(2, overview.getAdapter().getItemCount());
        // Expense sums Lunch and the 2000-01-01 row: 12.5 + 5 = 17.50 from 2 transactions, so the
        // overview is not limited to today.
        assertEquals("Expense", text(overview, 1, R.id.summary_title));
        assertEquals("2 transactions", text(overview, 1, R.id.summary_subtitle));
        assertEquals("17.50", text(overview, 1, R.id.summary_amount));

        pager.setCurrentItem(1);
        RecyclerView daily = listOf(activity, DailyFragment.class);
        assertEquals(2, daily.getAdapter().getItemCount());
        // The daily page's order is not assumed; lunch is whichever of rows 0 and 1 is titled
        // Lunch.
        int lunch = text(daily, 0, R.id.search_title).equals("Lunch") ? 0 : 1;

        // edit: an untouched Expense stays Expense
        daily.findViewHolderForAdapterPosition(lunch).itemView.findViewById(R.id.searchLayout).performClick();
        // The row tap opens a dialog whose update button opens the edit dialog, so getLatestDialog
        // is read again after each click.
        ShadowDialog.getLatestDialog().findViewById(R.id.update_button).performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.edit_amount)).setText("15");
        edit.findViewById(R.id.save_button).performClick();
        List<Transaction> stored = new TransactionRepository(activity).getTransactions(today);
        // Stored order is not assumed either, so the edited row is picked by title.
        Transaction saved = stored.get(0).getTitle().equals("Lunch") ? stored.get(0) : stored.get(1);
        assertEquals("15", saved.getAmount());
        assertEquals("Expense", saved.getType());

        // delete
        daily = listOf(activity, DailyFragment.class);
        daily.findViewHolderForAdapterPosition(lunch).itemView.findViewById(R.id.searchLayout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.delete_button).performClick();
        assertEquals(1, daily.getAdapter().getItemCount());
        // The test expects getTransactions("") to return every date's rows: Salary and the
        // 2000-01-01 row remain after the delete.
        assertEquals(2, new TransactionRepository(activity).getTransactions("").size());
        assertTrue(new TransactionRepository(activity).getTransactions(today).get(0).getTitle().equals("Salary"));
    }
}
