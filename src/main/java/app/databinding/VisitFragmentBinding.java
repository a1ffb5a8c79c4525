/*
 * Holds the five views of a list screen with an empty-state panel, plus the user list a subclass
 * binds. The subclass maps the views, passes them here in its own slot order, and reads mUsers in
 * its bind pass to show or hide layoutEmpty.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.XBuddyUser;

import java.util.List;

/**
 * Base for a user list screen with an empty-state panel. mUsers is the list a subclass reads to
 * decide whether that panel shows.
 */
public abstract class VisitFragmentBinding extends androidx.databinding.ViewDataBinding {
    /**
     * In the subclass's bind, a null list and an empty list both show the empty panel.
     */
    protected List<XBuddyUser> mUsers;
    @SuppressWarnings("MissingPermission")
    @NonNull
    public final android.widget.LinearLayout layoutEmpty;
    @SuppressWarnings("MissingPermission")
    @NonNull
    public final android.widget.ImageView ivStatusEmpty;
    @SuppressWarnings("MissingPermission")
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @SuppressWarnings("MissingPermission")
    @NonNull
    public final android.widget.TextView tvClickEmpty;
    @SuppressWarnings("MissingPermission")
    @NonNull
    public final android.widget.TextView tvStatusEmpty;
    /**
     * Arguments arrive in the order the fields are declared; subclasses must cast each slot to
     * match.
     */
    protected VisitFragmentBinding(@Nullable Object bindingComponent, @NonNull View root, int sourceId
        , android.widget.LinearLayout layoutEmpty
        , android.widget.ImageView ivStatusEmpty
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView tvClickEmpty
        , android.widget.TextView tvStatusEmpty
    ) {
        // sourceId goes to the base class as its observable local field count. The subclass passes
        // 0.
        super(bindingComponent, root, sourceId);
        this.layoutEmpty = layoutEmpty;
        this.ivStatusEmpty = ivStatusEmpty;
        this.recyclerView = recyclerView;
        this.tvClickEmpty = tvClickEmpty;
        // All five references are final and stay fixed for the life of the binding.
        this.tvStatusEmpty = tvStatusEmpty;
    }
}
