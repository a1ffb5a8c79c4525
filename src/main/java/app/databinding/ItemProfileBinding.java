package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R;

/**
 * Binding for item_profile: two texts set from the firstText and secondText variables. It exposes
 * no views, so the text can only change through the setters.
 */
public abstract class ItemProfileBinding extends ViewDataBinding {
  @Bindable
  protected String mFirstText;

  @Bindable
  protected String mSecondText;

  protected ItemProfileBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFirstText(@Nullable String firstText);

  public abstract void setSecondText(@Nullable String secondText);

  /**
   * For list rows, pass the parent so layout params resolve against it. Pass attachToRoot as false
   * when an adapter adds the view itself.
   */
  @NonNull
  public static ItemProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   *
   * @param inflater The LayoutInflater used to inflate the View.
   * @param root The root for the View.
   * @param attachToRoot True if the views inflated from the layout resource file will be attached
   *                     to the root passed in.
   * @param component The DataBindingComponent.
   * @return The inflated binding.
   */
  @Deprecated
  @NonNull
  public static ItemProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemProfileBinding)inflateInternal(inflater, R.layout.item_profile, root, attachToRoot, component);
  }

  public String getFirstText() {
    return mFirstText;
  }

  public String getSecondText() {
    return mSecondText;
  }
}
