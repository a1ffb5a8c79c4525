/*
 * Abstract binding for the user detail layout. It holds references to three cards and a bottom
 * layout, plus two variables: a ClickProxy stored through setViewModel and a UserDetailViewModel
 * stored through setData. Subclasses implement the setters, and the getters here return the stored
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.profile.UserDetailViewModel;
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.main.UserDetailActivity;

public abstract class UserDetailActivityBinding extends ViewDataBinding {
    public final CardView cardAvatar;
    public final CardView cardBasic;
    public final CardView cardPhotos;
    public final RelativeLayout layoutBottom;

    /**
     * Filled through the abstract setViewModel and read back by getViewModel.
     */
    protected UserDetailActivity.ClickProxy mDetailViewModel;
    protected UserDetailViewModel mDetailData;

    protected UserDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView cardAvatar, CardView cardBasic, CardView cardPhotos,
            RelativeLayout layoutBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardAvatar = cardAvatar;
        this.cardBasic = cardBasic;
        this.cardPhotos = cardPhotos;
        this.layoutBottom = layoutBottom;
    }

    /**
     * The parameter is the ClickProxy, not a view model type. Subclasses decide how it is stored
     * and when the views rebind.
     */
    public abstract void setViewModel(UserDetailActivity.ClickProxy detailViewModel);

    public abstract void setData(UserDetailViewModel detailData);

    /**
     * Reads the field directly; calling it never triggers a rebind.
     */
    public UserDetailActivity.ClickProxy getViewModel() {
        return mDetailViewModel;
    }

    public UserDetailViewModel getData() {
        return mDetailData;
    }
}
