/*
 * Abstract data binding base that forwards its constructor arguments unchanged to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseViewBinding extends ViewDataBinding {
    protected BaseViewBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
