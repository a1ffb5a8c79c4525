/*
 * Concrete binding for match_fragment that drives the card stack and the status layout from the
 * view model's list state. Setting the view model registers it in observable slot 0. Each
 * executeBindings pass then reads getListState, registers that ObservableField in slot 1, and
 * passes its current Resource to bindCardStack and bindStatus. A change in either observable
 * arrives through onFieldChange, sets a dirty bit and leads to another pass. The dirty bits are
 * 0x1 for the view model, 0x2 for the list state, 0x4 for the card listener and 0x8 for full
 * invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.soltetec.adultfinder.adultfriend.xbuddyfinder.BR;
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R;
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.XBuddyUser;
import ui.binding.BindingAdapters;
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.main.MatchViewModel;
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.widget.UserActionListener;
import com.xbuddyfinder.widget.cardstackview.CardSwipeView;
import com.xbuddyfinder.widget.statulayout.MultiStatusLayout;

import app.data.flows.Resource;
import app.res.ViewBindingAdapters;
import callbacks.ClickHandler;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import java.util.List;

public class MatchFragmentBindingImpl extends MatchFragmentBinding implements ClickHandler.ClickCallback {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only btnFilter is found by id. The other four slots come from tagged views.
    sViewsWithIds.put(R.id.btnFilter, 4);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;
  // listeners
  @Nullable
  private final Function0<Unit> listener;
  // one bit per variable or observable whose bindings must be re-evaluated
  private long mDirtyFlags = -1L;

  public MatchFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots, indices 0 to 4, matching the casts in the constructor below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private MatchFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Reserves the two observable slots that updateRegistration uses: 0 for the view model and 1
    // for its list-state field.
    super(bindingComponent, root, 2
        , (ImageView) bindings[4]
        , (CardSwipeView) bindings[3]
        , (RelativeLayout) bindings[1]
        , (MultiStatusLayout) bindings[2]
        );
    this.cardStackView.setTag(null);
    this.emptyLayout.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.statusLayout.setTag(null);
    setRootTag(root);
    // listeners
    listener = new ClickHandler(this, 1);
    // Runs after the final listener is assigned, so the first pass can hand it to bindStatus.
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 alone triggers every block in executeBindings, because every mask there includes it.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration: 0 for the view model, 1 for the
    // list-state field.
    switch (localFieldId) {
      case 0 :
        return onViewModelChanged((MatchViewModel) object, fieldId);
      case 1 :
        return onDataChanged((ObservableField<Resource<List<XBuddyUser>>>) object, fieldId);
    }
    return false;
  }
  private boolean onViewModelChanged(MatchViewModel ViewModel, int fieldId) {
    switch (fieldId) {
      // fieldId 0 means all of the view model's properties changed, so it sets the same bit as
      // assigning a new view model.
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
      // A change to listState sets only bit 0x2. That bit still causes the next pass to re-read
      // and re-register the field.
      case BR.listState: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onDataChanged(ObservableField<Resource<List<XBuddyUser>>> Data, int fieldId) {
    switch (fieldId) {
      // ObservableField.set notifies with fieldId 0, so any new list value sets bit 0x2.
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  @Override
  public void setCardListener(@Nullable UserActionListener CardListener) {
    this.mCardListener = CardListener;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.cardListener);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable MatchViewModel ViewModel) {
    // Moves the slot-0 registration to the new model and drops the old one. A null model just
    // removes the observer.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    UserActionListener cardListener = mCardListener;
    MatchViewModel viewModel = mViewModel;
    Resource<List<XBuddyUser>> viewModelListStateGet = null;
    // 0xf covers every bit, so any change re-reads listState. For example, after only
    // setCardListener (0x4), the field is still read, so bindCardStack receives the current value
    // rather than null.
    if ((dirtyFlags & 0xfL) != 0) {
        // read viewModel.listState
        ObservableField<Resource<List<XBuddyUser>>> viewModelListState = null;
        if (viewModel != null) {
          viewModelListState = viewModel.getListState();
        }
        // This runs even with null, so a list-state field from an earlier view model stops being
        // observed.
        updateRegistration(1, viewModelListState);

        if (viewModelListState != null) {
          // read viewModel.listState.get()
          viewModelListStateGet = viewModelListState.get();
        }
    }
    if ((dirtyFlags & 0xfL) != 0) {
      BindingAdapters.bindCardStack(this.cardStackView, viewModelListStateGet, cardListener);
    }
    if ((dirtyFlags & 0x8L) != 0) {
      // Runs only on full invalidation (0x8), that is, on the first pass and on later
      // invalidateAll calls.
      ViewBindingAdapters.applyInsets(this.emptyLayout, false, false, true, false, false, false, false, false,
          false, false, false, false, false, false, false, false, false);
    }
    if ((dirtyFlags & 0xbL) != 0) {
      // 0xb is 0x8, 0x2 and 0x1 combined and leaves out 0x4, so changing only the card listener
      // does not rebind the status layout.
      BindingAdapters.bindStatus(this.statusLayout, viewModelListStateGet, this.listener);
    }
  }
  // callback impls
  @Override
  public final Unit onRetry(int sourceId) {
    // localize variables for thread safety
    MatchViewModel viewModel = mViewModel;
    boolean viewModelJavaLangObjectNull = (viewModel) != (null);
    // If no view model is set, the retry is dropped.
    if (viewModelJavaLangObjectNull) {
      viewModel.swipeResource();
    }
    return null;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false. A value of the wrong type throws ClassCastException at the
        // cast.
        if (BR.cardListener == variableId) {
            setCardListener((UserActionListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((MatchViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
