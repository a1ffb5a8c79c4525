package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;

import app.register.BirthdayFragment;
import app.register.RegisterViewModel;

import com.soltetec.adultfinder.adultfriend.xbuddyfinder.BR;
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R;

/** Binds register_2_fragment (generated-style): two buttons found by id; the variables are kept for the screen. */
public class ButtonPairBindingImpl extends ButtonPairBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.primaryButton, 1);
        sViewsWithIds.put(R.id.secondaryButton, 2);
    }

    public ButtonPairBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ButtonPairBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
    public void setClickHandler(BirthdayFragment.SubmitClickHandler clickHandler) {
        this.mClickHandler = clickHandler;
        notifyPropertyChanged(BR.listener);
    }

    @Override
    public void setViewModel(RegisterViewModel viewModel) {
        this.mViewModel = viewModel;
        notifyPropertyChanged(BR.viewModel);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.listener == variableId) setClickHandler((BirthdayFragment.SubmitClickHandler) variable);
        else if (BR.viewModel == variableId) setViewModel((RegisterViewModel) variable);
        else return false;
        return true;
    }
}
