/*
 * Binds the sign-in layout. Six views are located, five go to SignInBinding and the terms TextView
 * stays here. The constructor and invalidateAll set one dirty bit and request a rebind.
 * executeBindings takes and clears the flags under the object lock and, when the bit was set,
 * loads a string resource and passes it with the terms view to BindingAdapters.bindHtml.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ui.binding.BindingAdapters;

import com.xbuddyfinder.widget.signinbutton.SigninButton;

public class LoginBinding extends SignInBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    private final TextView termsText;
    private long dirtyFlags;

    public LoginBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root ConstraintLayout and slot 1 the terms text; neither has an id entry,
        // so only slots 2 to 5 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LoginBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[5], (ConstraintLayout) bindings[0], (SigninButton) bindings[4], (EditText) bindings[2], (EditText) bindings[3]
        );
        this.dirtyFlags = -1L;
        // Tags are cleared only on the root and terms views, the two slots without an id entry.
        this.rootLayout.setTag(null);
        this.termsText = (TextView) bindings[1];
        this.termsText.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.soltetec.adultfinder.adultfriend.xbuddyfinder.R.id.username, 2);
        sViewsWithIds.put(com.soltetec.adultfinder.adultfriend.xbuddyfinder.R.id.password, 3);
        sViewsWithIds.put(com.soltetec.adultfinder.adultfriend.xbuddyfinder.R.id.login, 4);
        sViewsWithIds.put(com.soltetec.adultfinder.adultfriend.xbuddyfinder.R.id.btnRegister, 5);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flags, including -1 from the constructor, mean a pass is pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No fields are observed, so only invalidateAll triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x01L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags inside one lock means an invalidateAll that arrives while
        // the code below runs sets the bit again for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 0x01 is set only by invalidateAll, so the terms text is bound on the first pass and
        // after each invalidateAll.
        if ((dirtyFlags & 0x01L) != 0) {

            // read termsText.resources.getString(R.string.text_service_term_splash)
            java.lang.String termsTextString = this.termsText.getResources().getString(com.soltetec.adultfinder.adultfriend.xbuddyfinder.R.string.text_service_term_splash);
            // The string is read from the view's resources on each pass rather than cached, so
            // each invalidateAll fetches it again.
            BindingAdapters.bindHtml(this.termsText, termsTextString);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as handled; nothing is stored.
        return true;
    }
}
