/*
 * Keeps the filter dialog in step with a FilterViewModel through three dirty bits. setViewModel
 * and whole-model changes set 0x1, and a change to the model's preferenceData property or to the
 * ObservableField it returns sets 0x2. invalidateAll sets 0x4. executeBindings re-reads the
 * preference chain when any bit is set, but installs click listeners and insets only on the 0x4
 * pass. onClick turns clicks into setSeekGender or submit calls and ignores them while no model is
 * set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.soltetec.adultfinder.adultfriend.xbuddyfinder.BR;
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R;
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.SearchPreferenceVo;
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.search.FilterViewModel;

import app.data.flows.Resource;
import app.res.ViewBindingAdapters;
import callback.ViewClickHandler;
import ui.binding.BindingAdapters;

/**
 * Binds FilterViewModel to the filter dialog. Three option views set the seek gender, the confirm
 * button submits, and a status layout follows the preference load. All clicks go through
 * ViewClickHandler back into onClick with a source id.
 */
public class FilterDialogBindingImpl extends FilterDialogBinding implements ViewClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 6 to 9 are views found by id. Slots 0 to 5 are tagged views, with 0 being the root
        // content layout and 5 the confirm button.
        sViewsWithIds.put(R.id.layoutTitle, 6);
        sViewsWithIds.put(R.id.titleBack, 7);
        sViewsWithIds.put(R.id.titleText, 8);
        sViewsWithIds.put(R.id.progress, 9);
    }
    // views
    @NonNull
    private final com.xbuddyfinder.widget.statulayout.MultiStatusLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;

    public FilterDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FilterDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 2 is the count of observed slots, matching local ids 0 (the view model) and 1
        // (its preference field) used by updateRegistration.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags that mapBindings used to find these views.
        this.btnConfirm.setTag(null);
        this.layoutContent.setTag(null);
        this.mboundView1 = (com.xbuddyfinder.widget.statulayout.MultiStatusLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback45 = new ViewClickHandler(this, 4);
        mCallback47 = new ViewClickHandler(this, 2);
        mCallback46 = new ViewClickHandler(this, 1);
        mCallback48 = new ViewClickHandler(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Overwrites the all-ones initial value, so the next pass sees only 0x4. Through
                // the 0x7 mask, that pass both installs listeners and loads the preference state.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((FilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FilterViewModel ViewModel) {
        // Local id 0 watches the model itself, so its property changes arrive in onFieldChange as
        // case 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Bits are OR-ed together. A model set before the constructor's pending pass runs gives
        // 0x5, and that single pass covers both listener setup and state.
        super.requestRebind();
    }

    @SuppressWarnings("unchecked")
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((FilterViewModel) object, fieldId);
            case 1 :
                return onSearchResultChanged((ObservableField<Resource<SearchPreferenceVo>>) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(FilterViewModel ViewModel, int fieldId) {
        // Field id 0 stands for a change to all properties, so it is handled like a new model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.preferenceData) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * ObservableField.set notifies with field id 0, which leads to the same 0x2 refresh of status
     * and selection.
     */
    private boolean onSearchResultChanged(ObservableField<Resource<SearchPreferenceVo>> SearchResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FilterViewModel viewModel = mViewModel;
        Resource searchResult = null;
        String seekGender = null;
        SearchPreferenceVo searchResultData = null;
        ObservableField<Resource<SearchPreferenceVo>> preferenceData = null;
        boolean seekGenderEquals156 = false;
        boolean seekGenderEquals157 = false;
        boolean seekGenderEqualsBoth = false;
        // Masks all three bits, so any of them, including the one-time 0x4, refreshes status and
        // selection.
        long preferenceFlags = dirtyFlags & 0x7L;

        if (preferenceFlags != 0) {
            if (viewModel != null) {
                // read viewModel.preferenceData
                preferenceData = viewModel.getPreferenceData();
            }
            // Re-registered on every pass so that slot 1 follows whichever field object
            // getPreferenceData now returns; a null leaves slot 1 with nothing to observe.
            updateRegistration(1, preferenceData);
            // Any null along the model, field, resource, data chain leaves seekGender null, and
            // then all three equals checks below yield false.
            if (preferenceData != null) {
                searchResult = preferenceData.get();
            }
            if (searchResult != null) {
                searchResultData = (SearchPreferenceVo) searchResult.getData();
            }
            if (searchResultData != null) {
                seekGender = searchResultData.getXb_seek_gender();
            }
            // Putting the literal first keeps these checks null-safe and exact. For example, "157"
            // selects only mboundView3, while "157,156" matches none of the three.
            seekGenderEquals157 = "157".equals(seekGender);
            seekGenderEqualsBoth = "156,157".equals(seekGender);
            seekGenderEquals156 = "156".equals(seekGender);
        }
        // Only the 0x4 pass reaches here; a 0x1 or 0x2 pass alone skips listener and inset setup.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnConfirm.setOnClickListener(mCallback45);
            ViewBindingAdapters.applyInsets(this.layoutContent, false, false, false, false, true, false, false, false, false, false, false, false, false, false, false, false, false);
            this.mboundView2.setOnClickListener(mCallback46);
            this.mboundView3.setOnClickListener(mCallback47);
            this.mboundView4.setOnClickListener(mCallback48);
        }
        if (preferenceFlags != 0) {
            // The status layout receives the raw resource, which is null whenever the chain above
            // stopped early.
            BindingAdapters.bindStatus(this.mboundView1, searchResult, null);
            BindingAdapters.bindSelected(this.mboundView2, seekGenderEquals156);
            BindingAdapters.bindSelected(this.mboundView3, seekGenderEquals157);
            BindingAdapters.bindSelected(this.mboundView4, seekGenderEqualsBoth);
        }
    }

    // click callbacks, dispatched by source id
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // Read once, so the null check and the call below use the same model.
        FilterViewModel viewModel = mViewModel;
        boolean viewModelNotNull = (viewModel != null);

        switch(sourceId) {
            case 1: {
                if (viewModelNotNull) {
                    viewModel.setSeekGender("156");
                }
                break;
            }
            case 2: {
                if (viewModelNotNull) {
                    viewModel.setSeekGender("157");
                }
                break;
            }
            case 3: {
                if (viewModelNotNull) {
                    viewModel.setSeekGender("156,157");
                }
                break;
            }
            case 4: {
                if (viewModelNotNull) {
                    viewModel.submit();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
