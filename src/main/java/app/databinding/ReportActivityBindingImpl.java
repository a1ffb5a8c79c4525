/*
 * Concrete binding for the report screen. It finds four views by id and a fifth, the content
 * layout, by its binding tag, then hands all five to the abstract parent. There are no variables.
 * The single dirty bit set by invalidateAll makes executeBindings apply window insets to the
 * content layout and to the root once per full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res.ViewBindingAdapters;
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R;

public class ReportActivityBindingImpl extends ReportActivityBinding {

    @SuppressWarnings("EmptyMethod")
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1 has no id entry. It is the content layout, found by tag, so its tag is cleared in
        // the constructor.
        sViewsWithIds.put(R.id.btnCancel, 2);
        sViewsWithIds.put(R.id.btnDone, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.edit, 5);
    }

    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    public ReportActivityBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ReportActivityBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
                                      @NonNull Object[] bindings) {
        // The slot order is cancel 2, done 3, edit 5, content 1 and list 4, which reorders the
        // array to fit the parent's parameters.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[3], (EditText) bindings[5],
                (RelativeLayout) bindings[1], (RecyclerView) bindings[4]);
        // This must follow the super call, because contentLayout is assigned by the parent
        // constructor.
        this.contentLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidate flags to mark views as dirty and ensures that the bindings will be executed the first time
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @SuppressWarnings("SameReturnValue")
    protected boolean onFieldChange(int localFieldId, @NonNull Object object, int fieldId) {
        return false;
    }

    /**
     * Marks all bindings dirty and requests a rebind.
     */
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((dirtyFlags & 1L) != 0L) {
            // The two calls pass different flag sets: the content layout gets only the third flag
            // true, and the root gets only the fifth.
            ViewBindingAdapters.applyInsets(this.contentLayout, false, false, true, false, false, false, false, false, false, false, false, false, false, false, false, false, false);
            ViewBindingAdapters.applyInsets(this.rootLayout, false, false, false, false, true, false, false, false, false, false, false, false, false, false, false, false, false);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
