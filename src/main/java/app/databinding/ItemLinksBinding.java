/*
 * Abstract binding for the item_links layout that exposes the alias, image and location views. It
 * holds a user, a loading flag and a click listener, which a subclass's abstract setters store and
 * bind. The getters only read these fields, so each returns null until its setter has run.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R;
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.XBuddyUser;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemLinksBinding extends ViewDataBinding {
    public final TextView aliasText;
    protected View.OnClickListener clickListener;
    public final ShapeableImageView imageView;
    protected Boolean isLoading;
    public final TextView locationText;
    protected XBuddyUser user;

    protected ItemLinksBinding(Object obj, View view, int i, TextView aliasText, ShapeableImageView imageView, TextView locationText) {
        super(obj, view, i);
        this.aliasText = aliasText;
        this.imageView = imageView;
        this.locationText = locationText;
    }

    public static ItemLinksBinding bind(View view) {
        // The one-argument form passes the process-wide default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLinksBinding bind(View view, Object obj) {
        // This looks up the binding for a view inflated from item_links by that layout id and
        // casts the result to this type.
        return (ItemLinksBinding) ViewDataBinding.bind(obj, view, R.layout.item_links);
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setIsLoading(Boolean isLoading);

    public abstract void setUser(XBuddyUser user);

  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  public Boolean getIsLoading() {
    return isLoading;
  }

  public XBuddyUser getUser() {
    return user;
  }
}
