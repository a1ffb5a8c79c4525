/*
 * Exposes the options list, the name text and the save text of the multi-option profile layout.
 * Inflation always passes no parent and attachToRoot false, so the caller must attach the returned
 * root itself. No binding variables are declared, so the class carries only view references.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R;

public abstract class MultiOptionFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView optionsList;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView btnSave;

  /**
   * Parameter order (save, list, name) differs from the field declaration order. Values are
   * assigned by name.
   */
  protected MultiOptionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSave, RecyclerView optionsList, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.optionsList = optionsList;
    this.tvName = tvName;
  }

  @NonNull
  public static MultiOptionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload below with the default binding component. That overload casts the
    // result of inflateInternal, so the layout must produce this binding type.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MultiOptionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MultiOptionFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.complete_profile_multi_option_fragment, null, false, component);
  }
}
