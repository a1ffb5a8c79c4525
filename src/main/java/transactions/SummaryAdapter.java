package transactions;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.R;
import model.TransactionGroup;
import model.TransactionSummary;

/**
 * One row per TransactionGroup. Each row shows the group title plus fields of one summary from
 * that group.
 */
public class SummaryAdapter extends RecyclerView.Adapter<SummaryAdapter.SummaryViewHolder> {

    List<TransactionGroup> items;
    Context context;

    public SummaryAdapter(List<TransactionGroup> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull SummaryViewHolder holder, int position) {
        holder.titleView.setText(items.get(position).getTitle());
        // The same position indexes both the group list and that group's items, so group n shows
        // its n-th entry. That group needs at least n+1 items, all TransactionSummary, or get or
        // the cast throws.
        holder.subtitleView.setText(((TransactionSummary) items.get(position).getItems().get(position)).getSubtitle());
        holder.dateView.setText(((TransactionSummary) items.get(position).getItems().get(position)).getDate());
        holder.amountView.setText(((TransactionSummary) items.get(position).getItems().get(position)).getAmount());
    }

    @NonNull
    @Override
    public SummaryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_summary, parent, false);
        return new SummaryViewHolder(itemView);
    }

    /**
     * The row count comes from the number of groups only.
     */
    @Override
    public int getItemCount() {
        return items.size();
    }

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
