/*
 * Holds typed references to a fragment container, a relative root layout and an icon image,
 * assigned once by a subclass constructor. Unlike the sibling base bindings, it has no inflate
 * factory.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class MainFragmentBinding extends ViewDataBinding {

  // views
  public final FragmentContainerView fragmentContainer;

  public final RelativeLayout rootLayout;

  public final ImageView icon;

  /**
   * A subclass must pass the views in this parameter order: container, layout, then icon.
   */
  protected MainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer, RelativeLayout rootLayout, ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.rootLayout = rootLayout;
    this.icon = icon;
  }
}
