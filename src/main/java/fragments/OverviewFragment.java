/*
 * Totals transactions by type and shows one summary row per type in a list built in code. It loads
 * transactions from TransactionRepository, walks them once per type to count, sum and find the
 * latest date, and wraps each result as a one-item TransactionGroup for SummaryAdapter.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import database.TransactionRepository;
import model.Transaction;
import model.TransactionGroup;
import model.TransactionSummary;
import transactions.SummaryAdapter;

/**
 * The overview page: one SummaryAdapter row per type (Income, Expense) with the number of
 * transactions, the latest date and the total.
 */
public class OverviewFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        List<Transaction> all = new TransactionRepository(requireContext()).getTransactions("");
        List<TransactionGroup> groups = new ArrayList<>();
        // Only these two types get a row, always Income first, even when no transaction matches.
        for (String type : new String[]{"Income", "Expense"}) {
            int count = 0;
            double total = 0;
            String latest = "";
            for (Transaction t : all) {
                // Matching ignores case, so "income" counts; a null type matches neither.
                if (!type.equalsIgnoreCase(t.getType())) continue;
                count++;
                try {
                    // Amounts are stored as text; parseDouble ignores surrounding whitespace, so "
                    // 12.5" adds 12.5.
                    total += Double.parseDouble(t.getAmount());
                } catch (NumberFormatException ignored) {
                    // text that is not a number adds nothing
                }
                // Dates compare as strings, so the latest is right only where the stored format
                // sorts as text; a null or empty date never replaces the starting value.
                if (t.getDate() != null && t.getDate().compareTo(latest) > 0) latest = t.getDate();
            }
            // Locale.US keeps a dot as the decimal separator: a total of 1234.5 becomes "1234.50".
            groups.add(new TransactionGroup(type, Collections.singletonList(new TransactionSummary(
                    count + " transactions", latest, String.format(Locale.US, "%.2f", total)))));
        }
        RecyclerView list = new RecyclerView(requireContext());
        // A generated id lets the RecyclerView save and restore its scroll state.
        list.setId(View.generateViewId());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(new SummaryAdapter(groups, requireContext()));
        return list;
    }
}
