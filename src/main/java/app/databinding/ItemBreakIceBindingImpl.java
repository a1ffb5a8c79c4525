/*
 * Renders the message as String.format(template, argument). Each setter stores its value, sets its
 * own dirty bit and asks for a rebind; executeBindings then formats the string and writes the
 * text. The layout's single view is both the root and the message, so mapBindings uses one slot
 * and no id map.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.BR;

public class ItemBreakIceBindingImpl extends ItemBreakIceBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  public ItemBreakIceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ItemBreakIceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[0]
        );
    this.messageText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  /**
   * Bit 0x1 is the template, 0x2 the argument and 0x4 the full redraw set by invalidateAll.
   */
  private long dirtyFlags = 0xffffffffffffffffL;

  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setTemplate(@Nullable java.lang.String Template) {
    this.mTemplate = Template;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.template);
    super.requestRebind();
  }

  @Override
  public void setArgument(@Nullable java.lang.String Argument) {
    this.mArgument = Argument;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.argument);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the bits under the lock lets a setter called during the pass schedule a
    // fresh pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String template = this.mTemplate;
    java.lang.String argument = this.mArgument;
    java.lang.String messageTextAndroidTextJavaUtilFormatterTemplateJavaLangObjectArgsArgument = null;

    // Mask 0x7 covers all three bits, so a change to either variable reformats the text. For
    // template "Hi %s!" and argument "Ann" the text is "Hi Ann!", and a null argument prints
    // "null". String.format throws NullPointerException on a null format, so the template must be
    // set before a pass runs.
    if ((dirtyFlags & 0x7L) != 0) {
        messageTextAndroidTextJavaUtilFormatterTemplateJavaLangObjectArgsArgument = String.format(template, argument);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        TextViewBindingAdapter.setText(this.messageText, messageTextAndroidTextJavaUtilFormatterTemplateJavaLangObjectArgsArgument);
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids come from the BR constants; any other id returns false.
        if (BR.template == variableId) {
            setTemplate((java.lang.String) variable);
        }
        else if (BR.argument == variableId) {
            setArgument((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
