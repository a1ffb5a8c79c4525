/*
 * Binds register_2_fragment to a RegisterViewModel and a submit handler without using a dirty-flag
 * pass. The constructor installs two text watchers and one click listener once. Each reads the
 * current mViewModel or mClickHandler when it fires, so the variables may be set before or after
 * construction and swapped later. Data moves both ways: setViewModel copies the model's email and
 * password into the boxes, and each edit copies the box text back into the model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.register.BirthdayFragment;
import app.register.RegisterViewModel;

import com.soltetec.adultfinder.adultfriend.xbuddyfinder.BR;
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R;

/** Binds register_2_fragment (generated-style): two buttons found by id; email and password boxes two-way to the
 *  view model's email/password; the secondary button is the submit (clickHandler.onClick). */
public class Register2FragmentBindingImpl extends Register2FragmentBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.primaryButton, 1);
        sViewsWithIds.put(R.id.secondaryButton, 2);
        sViewsWithIds.put(R.id.emailInput, 3);
        sViewsWithIds.put(R.id.passwordInput, 4);
    }
    private final EditText emailInput;
    private final EditText passwordInput;

    public Register2FragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root, found by its binding tag; slots 1 to 4 come from sViewsWithIds, and
        // the private constructor casts them by those indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private Register2FragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[1], (Button) bindings[2]);
        ((View) bindings[0]).setTag(null);
        this.emailInput = (EditText) bindings[3];
        this.passwordInput = (EditText) bindings[4];
        // The watcher fires after each edit and writes the whole current text into getEmail();
        // edits made while no view model is set are not copied anywhere.
        TextViewBindingAdapter.setTextWatcher(emailInput, null, null, s -> { if (mViewModel != null) mViewModel.getEmail().set(s.toString()); }, null);
        TextViewBindingAdapter.setTextWatcher(passwordInput, null, null, s -> { if (mViewModel != null) mViewModel.getPassword().set(s.toString()); }, null);
        // The handler is looked up at click time, so a click before setClickHandler, or after it
        // is set to null, does nothing.
        secondaryButton.setOnClickListener(v -> { if (mClickHandler != null) mClickHandler.onClick(); });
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
        // With a null model the boxes keep whatever text they already show.
        if (viewModel != null) {
            // mViewModel is assigned before this call, so if setText changes the box, the watcher
            // writes the same string back into the model instead of skipping it.
            TextViewBindingAdapter.setText(emailInput, viewModel.getEmail().get());
            TextViewBindingAdapter.setText(passwordInput, viewModel.getPassword().get());
        }
        notifyPropertyChanged(BR.viewModel);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false; a value of the wrong type for a matching id throws
        // ClassCastException at the cast.
        if (BR.listener == variableId) setClickHandler((BirthdayFragment.SubmitClickHandler) variable);
        else if (BR.viewModel == variableId) setViewModel((RegisterViewModel) variable);
        else return false;
        return true;
    }
}
