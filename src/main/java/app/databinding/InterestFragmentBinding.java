/*
 * Gives fragment code the save text, the recycler view and the name text of the interest layout.
 * Both inflate methods build the view with no parent and attachToRoot false, so the caller must
 * add the root to a container itself. With no parent given, LayoutInflater ignores the root's
 * layout parameters from XML.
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

public abstract class InterestFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSave;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvName;

  protected InterestFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSave, RecyclerView recyclerView, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.recyclerView = recyclerView;
    this.tvName = tvName;
  }

  @NonNull
  public static InterestFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InterestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (InterestFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.complete_profile_interest_fragment, null, false, component);
  }
}
