/*
 * Shows one RecyclerView row per TransactionGroup, with the group's title plus the subtitle, date
 * and amount of its summary item. Rows are inflated from the summary layout and bound by position
 * from the list given to the constructor.
 */
package transactions;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R;
import model.TransactionGroup;
import model.TransactionSummary;

public class SummaryAdapter extends RecyclerView.Adapter<SummaryAdapter.SummaryViewHolder> {

    /**
     * The list passed in is held as is; binding and getItemCount read it directly, so changes to
     * it show after a notify call.
     */
    List<TransactionGroup> items;
    Context context;

    public SummaryAdapter(List<TransactionGroup> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull SummaryViewHolder holder, int position) {
        // Each group must hold at least one item and its first item must be a TransactionSummary,
        // or binding throws.
        holder.titleView.setText(items.get(position).getTitle());
        // Each row shows its group's summary (the group's first item, a TransactionSummary).
        holder.subtitleView.setText(((TransactionSummary) items.get(position).getItems().get(0)).getSubtitle());
        holder.dateView.setText(((TransactionSummary) items.get(position).getItems().get(0)).getDate());
        holder.amountView.setText(((TransactionSummary) items.get(position).getItems().get(0)).getAmount());
    }

    @NonNull
    @Override
    public SummaryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_summary, parent, false);
        return new SummaryViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up its four text views once, when the row is created, so binding only sets text.
     */
    public class SummaryViewHolder extends RecyclerView.ViewHolder {
        TextView titleView, subtitleView, amountView, dateView;
        public SummaryViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.summary_title);
            subtitleView = itemView.findViewById(R.id.summary_subtitle);
            dateView = itemView.findViewById(R.id.summary_date);
            amountView = itemView.findViewById(R.id.summary_amount);
        }
    }
}
