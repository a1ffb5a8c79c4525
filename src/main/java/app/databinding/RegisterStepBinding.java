/*
 * Holds two binding variables rather than view fields: a photo-pick click handler and the
 * registration view model. inflate loads the step's layout through inflateInternal and casts the
 * result. The subclass implements both setters; it uses the handler for avatar clicks and the view
 * model for the avatar image, the name text and the save click.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.register.AvatarFragment;
import app.register.RegisterViewModel;

import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R;

public abstract class RegisterStepBinding extends ViewDataBinding {
  /**
   * The subclass reads this field only when a click happens, so replacing it does not need a
   * rebind to take effect.
   */
  protected AvatarFragment.PhotoPickHandler mClickHandler;

  protected RegisterViewModel mViewModel;

  protected RegisterStepBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClickHandler(@Nullable AvatarFragment.PhotoPickHandler clickHandler);

  public abstract void setViewModel(@Nullable RegisterViewModel viewModel);

  @NonNull
  public static RegisterStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegisterStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RegisterStepBinding) ViewDataBinding.inflateInternal(inflater, R.layout.register_3_fragment, root, attachToRoot, component);
  }

  public AvatarFragment.PhotoPickHandler getClickHandler() {
    return mClickHandler;
  }

  public RegisterViewModel getViewModel() {
    return mViewModel;
  }
}
