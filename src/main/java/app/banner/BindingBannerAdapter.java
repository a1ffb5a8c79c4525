/*
 * Turns a list into RecyclerView pages. The constructor copies the items, subclasses make and fill
 * each page through createHolder and bindView, and onCreateViewHolder makes every page view fill
 * its parent. Counts and lookups read only the copy, so later changes to the caller's list are not
 * seen.
 */
package app.banner;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** Adapter of a Banner's pages: one page per item of the list, made by createHolder/bindView. */
public abstract class BindingBannerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private final List<T> items = new ArrayList<>();

    public BindingBannerAdapter(List<T> items) {
        // A null list leaves the adapter empty, with zero pages.
        if (items != null) this.items.addAll(items);
    }

    public abstract VH createHolder(ViewGroup parent, int viewType);

    /** Binds the page at position; size is the number of pages. */
    public abstract void bindView(VH holder, T data, int position, int size);

    public T getData(int position) { return items.get(position); }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        VH holder = createHolder(parent, viewType);
        // ViewPager2 needs full-size pages.
        holder.itemView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // With 3 items, the page at position 2 gets the third item and a size of 3.
        bindView(holder, items.get(position), position, items.size());
    }

    @Override
    public int getItemCount() { return items.size(); }
}
