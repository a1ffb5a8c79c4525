/*
 * Maps the register_1_fragment root into a three-slot array, passes the two buttons to the base
 * class and holds the view model variable. Nothing in the layout is bound to that variable:
 * executeBindings is empty, hasPendingBindings always returns false, and setViewModel only stores
 * the value and fires a property change for BR.viewModel.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;

import app.register.RegisterViewModel;

import com.soltetec.adultfinder.adultfriend.xbuddyfinder.BR;
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R;

/** Binds register_1_fragment (generated-style): two buttons found by id; the variables are kept for the screen. */
public class Register1FragmentBindingImpl extends Register1FragmentBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btnPrimary, 1);
        sViewsWithIds.put(R.id.btnSecondary, 2);
    }

    public Register1FragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root, found by its binding tag; slots 1 and 2 are the buttons from
        // sViewsWithIds, cast in that order by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private Register1FragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[1], (Button) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void setViewModel(RegisterViewModel viewModel) {
        this.mViewModel = viewModel;
        notifyPropertyChanged(BR.viewModel);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than BR.viewModel returns false without touching state; a non-null value
        // that is not a RegisterViewModel throws ClassCastException.
        if (BR.viewModel != variableId) return false;
        setViewModel((RegisterViewModel) variable);
        return true;
    }
}
