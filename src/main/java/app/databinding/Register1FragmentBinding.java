/*
 * Abstract base for register_1_fragment holding two buttons, fixed at construction, and a
 * RegisterViewModel slot. Register1FragmentBindingImpl finds both buttons by id and passes them
 * in, and its setViewModel writes mViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.register.RegisterViewModel;

/**
 * Base for a two-button dialog backed by RegisterViewModel. Subclasses pass in both buttons and
 * implement setViewModel.
 */
public abstract class Register1FragmentBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Null until setViewModel runs; getViewModel returns it unchanged.
     */
    protected RegisterViewModel mViewModel;
    @SuppressWarnings("MissingPermission")
    @NonNull
    public final android.widget.Button btnPrimary;
    @SuppressWarnings("MissingPermission")
    @NonNull
    public final android.widget.Button btnSecondary;
    protected Register1FragmentBinding(@Nullable Object bindingComponent, @NonNull View root, int sourceId
        , android.widget.Button btnPrimary
        , android.widget.Button btnSecondary
    ) {
        super(bindingComponent, root, sourceId);
        this.btnPrimary = btnPrimary;
        this.btnSecondary = btnSecondary;
    }
    public abstract void setViewModel(@Nullable RegisterViewModel viewModel);

  public RegisterViewModel getViewModel() {
    return mViewModel;
  }
}
