/*
 * Lists Transaction rows and lets the user edit or delete each one through dialogs. Tapping a row
 * opens an options dialog; delete removes the record through TransactionRepository and from the
 * list, while update opens an edit dialog prefilled from the item, where two cards choose income
 * or expense. Saving validates the three text fields, writes the new values into the same
 * Transaction object, redraws, and updates the stored row. The isIncome and isExpense fields are
 * shared by all edit dialogs and track the card last chosen.
 */
package transactions;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;

import java.util.Calendar;
import java.util.List;

import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R;
import database.DatabaseHelper;
import database.Tables;
import database.TransactionRepository;
import model.Transaction;

public class TransactionAdapter extends RecyclerView.Adapter<TransactionAdapter.TransactionViewHolder> {

    Context context;
    List<Transaction> items;
    /**
     * Created afresh by deleteItem and showEditDialog before use, so they are null until one of
     * those runs.
     */
    TransactionRepository repository;
    DatabaseHelper helper;
     /**
      * Always opposite to each other; the card listeners and the reset in showEditDialog set them
      * together, and the save button reads only isIncome.
      */
     Boolean isIncome=true,isExpense=false;

    /**
     * The list is kept and changed in place: deletes remove from it and saves edit its objects.
     */
    public TransactionAdapter(List<Transaction> items, Context context) {
        this.items = items;
        this.context = context;
    }

    /**
     * Checks title, description and amount in that order and stops at the first empty one with a
     * toast; only emptiness is checked, so e.g. an amount of "abc" passes.
     */
    private boolean validateInputs(EditText titleInput,TextInputEditText descInput,EditText amountInput){
        if (titleInput.getText().toString().isEmpty()){
            Toast.makeText(context, "Title cannot empty", Toast.LENGTH_SHORT).show();
            return false;
        } else if (descInput.getText().toString().isEmpty()) {
            Toast.makeText(context, "Description cannot empty", Toast.LENGTH_SHORT).show();
            return false;
        }else if (amountInput.getText().toString().isEmpty()) {
            Toast.makeText(context, "Amount cannot empty", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Deletes the stored record by the item's id first, then drops it from the list; the id must
     * be read before the remove, since after it the position holds the next item or nothing.
     * notifyDataSetChanged rebinds every row so later rows pick up their shifted positions.
     */
    private void deleteItem(int position) {
        repository = new TransactionRepository(context);
        repository.delete(items.get(position).getId());
        items.remove(position);
        notifyDataSetChanged();
    }

    /**
     * Builds a full-width dialog pinned to the bottom of the window. The position is fixed when
     * the dialog opens, and every save reads and writes items.get(position).
     */
    private void showEditDialog(TransactionViewHolder holder, int position){
        final Dialog dialog = new Dialog(context);
        Calendar.getInstance();
        dialog.setContentView(R.layout.dialog_edit_transaction);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setGravity(Gravity.BOTTOM);

        MaterialCardView incomeCard = dialog.findViewById(R.id.income_card);
        MaterialCardView expenseCard = dialog.findViewById(R.id.expense_card);

        // Income starts highlighted to match the flag reset further down; an Expense item switches
        // it by clicking the other card.
        incomeCard.setStrokeColor(context.getResources().getColor(R.color.income));
        FloatingActionButton saveButton = dialog.findViewById(R.id.save_button);
        EditText titleText = dialog.findViewById(R.id.edit_title);
        TextInputEditText descriptionText = dialog.findViewById(R.id.edit_description);
        EditText amountText = dialog.findViewById(R.id.edit_amount);

        // Prefills the fields from the current values so an untouched field is saved as it was.
        titleText.setText(items.get(position).getTitle());
        amountText.setText(items.get(position).getAmount());
        descriptionText.setText(items.get(position).getDescription());

        // Each card click highlights itself with its type color, greys the other with the
        // unselected stroke and flips both flags.
        incomeCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                incomeCard.setStrokeColor(context.getResources().getColor(R.color.income));
                expenseCard.setStrokeColor(context.getResources().getColor(R.color.stroke_unselected));
                isIncome=true;
                isExpense=false;
            }
        });
        expenseCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                expenseCard.setStrokeColor(context.getResources().getColor(R.color.expense));
                incomeCard.setStrokeColor(context.getResources().getColor(R.color.stroke_unselected));
                isIncome=false;
                isExpense=true;
            }
        });
        // The dialog starts from the item's own type, not the last dialog's choice.
        isIncome=true;
        isExpense=false;
        // performClick runs the expense listener, so highlight and flags both follow the stored
        // type; any other type, in any case, stays Income.
        if ("Expense".equalsIgnoreCase(items.get(position).getType())) expenseCard.performClick();

        repository = new TransactionRepository(context);
        helper = new DatabaseHelper(context);

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Nothing changes when a field is empty; the toast comes from validateInputs and
                // the dialog stays open.
                if (validateInputs(titleText,descriptionText,amountText)){
                    try {
                        items.get(position).getDate();

                    if (isIncome) {

                        // The edited values go into the list's own Transaction object, so the
                        // redraw shows them without reloading.
                        items.get(position).setAmount(amountText.getText().toString());
                        items.get(position).setTitle(titleText.getText().toString());
                        items.get(position).setDescription(descriptionText.getText().toString());
                        items.get(position).setType("Income");
                        notifyDataSetChanged();

                        // Both branches write the same fields and differ only in the type string;
                        // id, date, time and category are taken unchanged from the item.
                        repository.updateTransaction(
                                helper.tableName(Tables.TRANSACTIONS),
                                items.get(position).getId(),
                                items.get(position).getDate(),
                                items.get(position).getTime(),
                                items.get(position).getCategory(),
                                amountText.getText().toString(),
                                titleText.getText().toString(),
                                descriptionText.getText().toString(),
                                "none",
                                "Income"
                        );
                    }
                    else {
                        items.get(position).setAmount(amountText.getText().toString());
                        items.get(position).setTitle(titleText.getText().toString());
                        items.get(position).setDescription(descriptionText.getText().toString());
                        items.get(position).setType("Expense");
                        notifyDataSetChanged();

                        repository.updateTransaction(
                                helper.tableName(Tables.TRANSACTIONS),
                                items.get(position).getId(),
                                items.get(position).getDate(),
                                items.get(position).getTime(),
                                items.get(position).getCategory(),
                                amountText.getText().toString(),
                                titleText.getText().toString(),
                                descriptionText.getText().toString(),
                                "none",
                                "Expense"
                        );
                    }
                    // Reached only if nothing above threw. An exception leaves the dialog open and
                    // says the save failed.
                    dialog.dismiss();
                    }catch (Exception e){
                        Toast.makeText(context, "Could not save: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        dialog.show();
    }

    /**
     * Shows a small centered dialog with update and delete buttons for the item at the given
     * position.
     */
    private void showOptionsDialog(TransactionViewHolder holder, int position){

        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_transaction_options);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setGravity(Gravity.CENTER_VERTICAL);

        ImageView updateButton = dialog.findViewById(R.id.update_button);
        ImageView deleteButton = dialog.findViewById(R.id.delete_button);

        updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the edit dialog before closing this one; the two are separate windows.
                showEditDialog(holder, position);
                dialog.dismiss();
            }
        });

        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The delete happens at once, without a confirmation step.
                deleteItem(position);
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Swaps in a new list and redraws all rows; later edits and deletes act on this list.
     */
    public void setItems(List<Transaction> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull TransactionViewHolder holder, int position) {
        holder.titleView.setText(items.get(position).getTitle());
        holder.descriptionView.setText(items.get(position).getDescription());
        holder.dateView.setText(items.get(position).getDate());
        holder.amountView.setText(items.get(position).getAmount());
        String type = items.get(position).getType();

        // Colors the amount with the expense color for "Expense" in any case and the income color
        // for anything else; type must be non-null.
        if (type.equalsIgnoreCase("Expense")) {
            holder.amountView.setTextColor(context.getResources().getColor(R.color.expense));
        } else {
            holder.amountView.setTextColor(context.getResources().getColor(R.color.income));
        }

        holder.layoutView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the holder's position at click time rather than the bound position, so it
                // reflects the list as it stands when tapped.
                showOptionsDialog(holder, holder.getAdapterPosition());
            }
        });
    }

    @NonNull
    @Override
    public TransactionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_transaction, parent, false);
        return new TransactionViewHolder(itemView);
    }

    /**
     * Finds the row's views once at creation; binding only fills them.
     */
    public class TransactionViewHolder extends RecyclerView.ViewHolder {
        TextView titleView, descriptionView, amountView, dateView;
        ConstraintLayout layoutView;
        public TransactionViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.search_title);
            descriptionView = itemView.findViewById(R.id.search_description);
            dateView = itemView.findViewById(R.id.search_date);
            amountView = itemView.findViewById(R.id.search_amount);
            layoutView = itemView.findViewById(R.id.searchLayout);
        }
    }
}
