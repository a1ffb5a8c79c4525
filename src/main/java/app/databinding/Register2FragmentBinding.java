/*
 * Abstract base for register_2_fragment holding two buttons, fixed at construction, and two
 * variables: a submit click handler and a RegisterViewModel. Register2FragmentBindingImpl reads
 * mClickHandler and mViewModel only when a click or text change happens, so replacing them through
 * the setters takes effect on the next event without rewiring any listener.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.register.BirthdayFragment;
import app.register.RegisterViewModel;

/**
 * Two buttons plus a submit click handler and a registration view model as binding variables. This
 * class declares no inflate helpers.
 */
public abstract class Register2FragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  /**
   * Read by the implementing class. It is replaced only through setClickHandler.
   */
  protected BirthdayFragment.SubmitClickHandler mClickHandler;

  /**
   * Null until setViewModel runs; while it is null, the implementing class's text watchers skip
   * writing to it.
   */
  protected RegisterViewModel mViewModel;

  protected Register2FragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button primaryButton, Button secondaryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  /**
   * @param clickHandler The value for the {@code clickHandler} variable value.
   */
  public abstract void setClickHandler(@Nullable BirthdayFragment.SubmitClickHandler clickHandler);

  /**
   * @param viewModel The value for the {@code viewModel} variable value.
   */
  public abstract void setViewModel(@Nullable RegisterViewModel viewModel);

  /**
   * Returns whatever setClickHandler last stored, or null if it has not been called.
   */
  public BirthdayFragment.SubmitClickHandler getClickHandler() {
    return mClickHandler;
  }

  public RegisterViewModel getViewModel() {
    return mViewModel;
  }
}
