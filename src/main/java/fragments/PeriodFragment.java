/*
 * Base of the daily, monthly and yearly pages: a subclass supplies only a date pattern, and
 * onCreateView formats the current time with it into a period string, asks TransactionRepository
 * for that period's transactions and shows them in a list created in code.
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

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import database.TransactionRepository;
import transactions.TransactionAdapter;

/**
 * A report page listing the transactions of the current period, newest first, through
 * TransactionAdapter (tap a row to edit or delete it).
 */
public abstract class PeriodFragment extends Fragment {

    /** Date pattern naming the current period, e.g. "yyyy-MM" for this month. */
    abstract String periodPattern();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(requireContext());
        list.setId(View.generateViewId());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Locale.US keeps the digits ASCII whatever the device language; the pattern "yyyy" gives
        // just the four-digit year.
        String period = new SimpleDateFormat(periodPattern(), Locale.US).format(new Date());
        list.setAdapter(new TransactionAdapter(new TransactionRepository(requireContext()).getTransactions(period), requireContext()));
        return list;
    }
}
