/*
 * Holds references to one subscription item's root layout and six text views. bind attaches such a
 * binding to a view already inflated from item_subscribe.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R;

public abstract class SubscribeItemBinding
  extends ViewDataBinding
{
  public final TextView actionText;
  public final TextView descriptionText;
  public final TextView durationText;
  public final TextView featureText;
  public final TextView priceText;
  public final LinearLayoutCompat rootLayout;
  public final TextView titleText;
  
  /**
   * After the root, the six TextViews arrive as title, price, duration, description, feature and
   * action. They share one type, so any misordering still compiles.
   */
  protected SubscribeItemBinding(Object paramObject, View paramView, int paramInt, LinearLayoutCompat paramLinearLayoutCompat, TextView paramTextView1, TextView paramTextView2, TextView paramTextView3, TextView paramTextView4, TextView paramTextView5, TextView paramTextView6)
  {
    super(paramObject, paramView, paramInt);
    this.rootLayout = paramLinearLayoutCompat;
    this.titleText = paramTextView1;
    this.priceText = paramTextView2;
    this.durationText = paramTextView3;
    this.descriptionText = paramTextView4;
    this.featureText = paramTextView5;
    this.actionText = paramTextView6;
  }
  
  public static SubscribeItemBinding bind(View paramView)
  {
    // Uses the default binding component. The two-argument overload lets a caller pass its own.
    return bind(paramView, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static SubscribeItemBinding bind(View paramView, Object paramObject)
  {
    // The item_subscribe layout id tells the library which binding to build for the view.
    return (SubscribeItemBinding)ViewDataBinding.bind(paramObject, paramView, R.layout.item_subscribe);
  }
}
