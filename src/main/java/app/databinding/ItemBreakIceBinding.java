/*
 * Binds one ice-breaker message text to two string variables, a template and an argument, which
 * the subclass combines by formatting when bindings run. Items are created through inflate with an
 * optional parent. The abstract setters are implemented by the subclass, which stores the values
 * in mTemplate and mArgument for the getters to return.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R;

public abstract class ItemBreakIceBinding extends ViewDataBinding {
  @NonNull
  public final TextView messageText;

  /**
   * Null until setTemplate is called; the subclass uses it as the format string.
   */
  protected String mTemplate;

  protected String mArgument;

  protected ItemBreakIceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
  }

  public abstract void setTemplate(@Nullable String template);

  public abstract void setArgument(@Nullable String argument);

  @NonNull
  public static ItemBreakIceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBreakIceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemBreakIceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_break_ice, root, attachToRoot, component);
  }

  public String getTemplate() {
    return mTemplate;
  }

  public String getArgument() {
    return mArgument;
  }
}
