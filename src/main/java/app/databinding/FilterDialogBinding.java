/*
 * Abstract data binding for the filter dialog layout. It exposes the confirm button, content and
 * title layouts, progress bar, back icon and title text as final fields, and holds the current
 * FilterViewModel. The bind methods attach it to a view that has already been inflated. The
 * concrete subclass supplies setViewModel, which stores the model in mViewModel for getViewModel
 * to return.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R;
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.search.FilterViewModel;

public abstract class FilterDialogBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Stays null until a subclass's setViewModel runs; getViewModel returns it as is.
     */
    protected FilterViewModel mViewModel;
    @SuppressWarnings("MissingPermission")
    @NonNull
    public final android.widget.Button btnConfirm;
    @SuppressWarnings("MissingPermission")
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat layoutContent;
    @SuppressWarnings("MissingPermission")
    @NonNull
    public final android.widget.RelativeLayout layoutTitle;
    @SuppressWarnings("MissingPermission")
    @NonNull
    public final android.widget.ProgressBar progress;
    @SuppressWarnings("MissingPermission")
    @NonNull
    public final android.widget.ImageView titleBack;
    @SuppressWarnings("MissingPermission")
    @NonNull
    public final android.widget.TextView titleText;
    protected FilterDialogBinding(@Nullable Object bindingComponent, @NonNull View root, int sourceId
        , android.widget.Button btnConfirm
        , androidx.appcompat.widget.LinearLayoutCompat layoutContent
        , android.widget.RelativeLayout layoutTitle
        , android.widget.ProgressBar progress
        , android.widget.ImageView titleBack
        , android.widget.TextView titleText
    ) {
        super(bindingComponent, root, sourceId);
        this.btnConfirm = btnConfirm;
        this.layoutContent = layoutContent;
        this.layoutTitle = layoutTitle;
        this.progress = progress;
        this.titleBack = titleBack;
        this.titleText = titleText;
    }
    public abstract void setViewModel(@Nullable FilterViewModel viewModel);
    /**
     * Delegates to the two-argument form with whatever default component DataBindingUtil currently
     * holds.
     */
    public static FilterDialogBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FilterDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed here selects which generated binding the library builds, and the
        // result is cast to this base type.
        return (FilterDialogBinding) ViewDataBinding.bind(component, view, R.layout.filte_dialog);
    }

  public FilterViewModel getViewModel() {
    return mViewModel;
  }
}
