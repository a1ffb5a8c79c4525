/*
 * Concrete binding whose constructor maps the root and two id'd views into a three-slot array,
 * hands the edit field and save button to the base class, and tags the root with this binding. No
 * variables are bound, so executeBindings only clears the dirty flags and setVariable returns true
 * for any id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R;

/**
 * Concrete ProfileNameFragmentBinding. btnSave is stored cast to TextView.
 */
public class EditSaveBinding extends ProfileNameFragmentBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdIndex;
    private long dirtyFlags = -1;
    private final LinearLayoutCompat rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndex = sparseIntArray;
        // Slot 0 is the root, found through its binding tag, and the edit field fills slot 1.
        sparseIntArray.put(R.id.edit, 1);
        // Slot 2 is handed to the btnSave parameter. The cast fails unless btnSave is a TextView
        // or a subclass of it.
        viewIdIndex.put(R.id.btnSave, 2);
    }

    public EditSaveBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, includes, viewIdIndex));
    }

    private EditSaveBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (TextView) bindings[2], (EditText) bindings[1]);
        // The root's binding tag is cleared once the root has been mapped, and setRootTag stores
        // this binding on the root view so it can be looked up from that view later.
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // This marks the binding dirty and schedules a rebind, so hasPendingBindings reports true
        // until executeBindings has run.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Nothing is bound in this layout; only the pending flags are cleared.
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
