/*
 * Binds a scrolling screen of five titled user grids to a view model and a sort-click listener.
 * The view model and five of its observable user lists are watched under local field ids 0 to 5.
 * Each change ORs a bit into dirtyFlags and returns true, which makes the library schedule
 * executeBindings. That pass reads the flags, re-fetches only the affected lists and hands each to
 * BindingAdapters.bindGridUsers. Title taps reach onClick, which reads the listener at tap time
 * rather than during binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ui.binding.BindingAdapters;
import callback.ViewClickHandler;

import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.XBuddyUser;
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.main.MultiTypeUserFragment;
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.main.MultiTypeUserViewModel;

import java.util.List;
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.BR;

public class UserSectionsBinding extends NestedScrollBinding implements ViewClickHandler.ClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null, so mapBindings finds every view by its binding tag rather than by view id.
   */
  private static final SparseIntArray sViewsWithIds = null;

  // views
  private final RecyclerView secondSectionList;

  private final TextView thirdSectionTitle;

  private final TextView firstSectionTitle;

  private final TextView secondSectionTitle;

  private final RecyclerView firstSectionList;

  private final RecyclerView thirdSectionList;

  private final TextView fourthSectionTitle;

  private final RecyclerView fourthSectionList;

  private final TextView fifthSectionTitle;

  private final RecyclerView fifthSectionList;

  // click listeners
  private final View.OnClickListener mCallback2;

  private final View.OnClickListener mCallback5;

  private final View.OnClickListener mCallback3;

  private final View.OnClickListener mCallback4;

  private final View.OnClickListener mCallback1;

  // runtime
  private long dirtyFlags = -1L;

  public UserSectionsBinding(DataBindingComponent bindingComponent, View root) {
    // Eleven slots: index 0 is the NestedScrollView root, and 1 to 10 are the section titles and
    // lists.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private UserSectionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Six local fields, matching onFieldChange's cases 0 to 5.
    super(bindingComponent, root, 6, (NestedScrollView) bindings[0]);
    this.firstSectionTitle = (TextView) bindings[1];
    this.firstSectionTitle.setTag(null);
    this.secondSectionList = (RecyclerView) bindings[10];
    this.secondSectionList.setTag(null);
    this.thirdSectionList = (RecyclerView) bindings[2];
    this.thirdSectionList.setTag(null);
    this.secondSectionTitle = (TextView) bindings[3];
    this.secondSectionTitle.setTag(null);
    this.firstSectionList = (RecyclerView) bindings[4];
    this.firstSectionList.setTag(null);
    this.thirdSectionTitle = (TextView) bindings[5];
    this.thirdSectionTitle.setTag(null);
    this.fifthSectionList = (RecyclerView) bindings[6];
    this.fifthSectionList.setTag(null);
    this.fourthSectionTitle = (TextView) bindings[7];
    this.fourthSectionTitle.setTag(null);
    this.fourthSectionList = (RecyclerView) bindings[8];
    this.fourthSectionList.setTag(null);
    this.fifthSectionTitle = (TextView) bindings[9];
    this.fifthSectionTitle.setTag(null);
    this.mScrollView.setTag(null);
    setRootTag(root);
    // listeners
    mCallback2 = new ViewClickHandler(this, 5);
    mCallback5 = new ViewClickHandler(this, 3);
    mCallback3 = new ViewClickHandler(this, 4);
    mCallback4 = new ViewClickHandler(this, 1);
    mCallback1 = new ViewClickHandler(this, 2);
    // Replaces the -1 start value with 0x80. That bit is part of every mask in executeBindings, so
    // the first pass reads all lists and wires all titles.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
          return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Ids follow the updateRegistration calls in executeBindings, not the handler names: 0 is
    // typeOneUsers, 1 typeTwoUsers, 2 the view model, 3 typeSixUsers, 4 typeFiveUsers, 5
    // typeFourUsers.
    switch (localFieldId) {
      case 0 :
        return onChangeFirstList((ObservableField<List<XBuddyUser>>) object, fieldId);
      case 1 :
        return onChangeSecondList((ObservableField<List<XBuddyUser>>) object, fieldId);
      case 2 :
        return onChangeViewModel((MultiTypeUserViewModel) object, fieldId);
      case 3 :
        return onChangeThirdList((ObservableField<List<XBuddyUser>>) object, fieldId);
      case 4 :
        return onChangeFourthList((ObservableField<List<XBuddyUser>>) object, fieldId);
      case 5 :
        return onChangeFifthList((ObservableField<List<XBuddyUser>>) object, fieldId);
    }
    // Returning false reports no change, so unknown ids trigger no rebind.
    return false;
  }

  private boolean onChangeViewModel(MultiTypeUserViewModel ViewModel, int fieldId) {
    switch (fieldId) {
      // Field id 0 is the library's all-properties id. Setting 0x4 makes executeBindings re-fetch
      // all five lists, since 0x4 is in every list mask.
      case 0: {
        synchronized (this) {
                dirtyFlags |= 0x4L;
        }
        return true;
      }
      // Each named property sets the same bit as the local field observing that list. Replacing
      // the ObservableField object therefore re-fetches it and moves the registration to the new
      // object.
      case BR.typeFiveUsers: {
        synchronized (this) {
                dirtyFlags |= 0x10L;
        }
        return true;
      }
      case BR.typeOneUsers: {
        synchronized (this) {
                dirtyFlags |= 0x1L;
        }
        return true;
      }
      case BR.typeFourUsers: {
        synchronized (this) {
                dirtyFlags |= 0x20L;
        }
        return true;
      }
      case BR.typeTwoUsers: {
        synchronized (this) {
                dirtyFlags |= 0x2L;
        }
        return true;
      }
      case BR.typeSixUsers: {
        synchronized (this) {
                dirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangeFirstList(ObservableField<List<XBuddyUser>> FirstList, int fieldId) {
    switch (fieldId) {
      // An ObservableField reports its value changes with field id 0; any other id is ignored.
      case 0: {
        synchronized (this) {
                dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangeFourthList(ObservableField<List<XBuddyUser>> FourthList, int fieldId) {
    switch (fieldId) {
      // Local field 4 is typeFiveUsers, so this sets the same 0x10 bit as BR.typeFiveUsers.
      case 0: {
        synchronized (this) {
                dirtyFlags |= 0x10L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangeFifthList(ObservableField<List<XBuddyUser>> FifthList, int fieldId) {
    switch (fieldId) {
      // Local field 5 is typeFourUsers; 0x20 matches BR.typeFourUsers.
      case 0: {
        synchronized (this) {
                dirtyFlags |= 0x20L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangeSecondList(ObservableField<List<XBuddyUser>> SecondList, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
                dirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangeThirdList(ObservableField<List<XBuddyUser>> ThirdList, int fieldId) {
    switch (fieldId) {
      // Local field 3 is typeSixUsers; 0x8 matches BR.typeSixUsers.
      case 0: {
        synchronized (this) {
                dirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void setViewModel(MultiTypeUserViewModel ViewModel) {
    // Moves observation to the new view model and drops the old one; passing null only
    // unregisters.
    updateRegistration(2, ViewModel);
    this.mViewModel = ViewModel;
    synchronized (this) {
      // 0x4 appears in every list mask, so a new view model re-reads all five lists.
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setListener(MultiTypeUserFragment.SortClickProxy Listener) {
    this.mListener = Listener;
    synchronized (this) {
      // 0x40 is in none of executeBindings' masks, so this rebind changes no views. onClick reads
      // mListener directly when a title is tapped.
      dirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.listener);
    super.requestRebind();
  }

  public void invalidateAll() {
    synchronized (this) {
        // Assigns rather than ORs: 0x80 alone matches every branch of executeBindings, and the
        // 0x40 bit it drops has no branch.
        dirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock means changes arriving while binding set fresh bits for
    // the next pass instead of being lost.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // localize variables for thread safety
    // viewModel.getTypeFiveUsers()
    ObservableField<List<XBuddyUser>> viewModelTypeFiveUsers = null;
    // viewModel.getTypeOneUsers()
    ObservableField<List<XBuddyUser>> viewModelTypeOneUsers = null;
    // viewModel
    MultiTypeUserViewModel viewModel = mViewModel;
    // viewModel.getTypeFourUsers()
    ObservableField<List<XBuddyUser>> viewModelTypeFourUsers = null;
    // viewModel.getTypeTwoUsers()
    ObservableField<List<XBuddyUser>> viewModelTypeTwoUsers = null;
    // viewModel.getTypeSixUsers()
    ObservableField<List<XBuddyUser>> viewModelTypeSixUsers = null;
    // viewModelTypeTwoUsers.get()
    List<XBuddyUser> viewModelTypeTwoUsersH = null;
    // viewModelTypeFourUsers.get()
    List<XBuddyUser> viewModelTypeFourUsersH = null;
    // viewModel.getTypeFiveUsers().get()
    List<XBuddyUser> gridUser = null;
    // viewModelTypeSixUsers.get()
    List<XBuddyUser> viewModelTypeSixUsersH = null;
    // viewModelTypeOneUsers.get()
    List<XBuddyUser> viewModelTypeOneUsersH = null;

    // 0xbf is every bit except 0x40. Each inner mask is 0x80 plus 0x4 plus one list bit; for
    // example 0x86 = 0x80|0x4|0x2. After only a typeTwoUsers change (0x2), just the 0x86 branches
    // run, so only fourthSectionList is rebound.
    if ((dirtyFlags & 0xbfL) != 0) {


      if ((dirtyFlags & 0x85L) != 0) {

        // With no view model the field stays null, updateRegistration drops any old observer, and
        // the section is bound with a null list.
        if (viewModel != null) {
          // read viewModel.getTypeOneUsers()
          viewModelTypeOneUsers = viewModel.getTypeOneUsers();
        }
        // Registering on each pass follows the view model to a replaced ObservableField.
        // Registering the same object again keeps the existing observer.
        updateRegistration(0, viewModelTypeOneUsers);


        if (viewModelTypeOneUsers != null) {
          // read viewModel.getTypeOneUsers().get()
          viewModelTypeOneUsersH = viewModelTypeOneUsers.get();
        }
      }
      if ((dirtyFlags & 0x86L) != 0) {

        if (viewModel != null) {
          // read viewModel.getTypeTwoUsers()
          viewModelTypeTwoUsers = viewModel.getTypeTwoUsers();
        }
        updateRegistration(1, viewModelTypeTwoUsers);


        if (viewModelTypeTwoUsers != null) {
          // read viewModel.getTypeTwoUsers().get()
          viewModelTypeTwoUsersH = viewModelTypeTwoUsers.get();
        }
      }
      if ((dirtyFlags & 0x8cL) != 0) {

        if (viewModel != null) {
          // read viewModel.getTypeSixUsers()
          viewModelTypeSixUsers = viewModel.getTypeSixUsers();
        }
        updateRegistration(3, viewModelTypeSixUsers);


        if (viewModelTypeSixUsers != null) {
          // read viewModel.getTypeSixUsers().get()
          viewModelTypeSixUsersH = viewModelTypeSixUsers.get();
        }
      }
      if ((dirtyFlags & 0x94L) != 0) {

        if (viewModel != null) {
          // read viewModel.getTypeFiveUsers()
          viewModelTypeFiveUsers = viewModel.getTypeFiveUsers();
        }
        updateRegistration(4, viewModelTypeFiveUsers);


        if (viewModelTypeFiveUsers != null) {
          // read viewModel.getTypeFiveUsers().get()
          gridUser = viewModelTypeFiveUsers.get();
        }
      }
      if ((dirtyFlags & 0xa4L) != 0) {

        if (viewModel != null) {
          // read viewModel.getTypeFourUsers()
          viewModelTypeFourUsers = viewModel.getTypeFourUsers();
        }
        updateRegistration(5, viewModelTypeFourUsers);


        if (viewModelTypeFourUsers != null) {
          // read viewModel.getTypeFourUsers().get()
          viewModelTypeFourUsersH = viewModelTypeFourUsers.get();
        }
      }
    }
    // Only invalidateAll sets 0x80, so click listeners are attached once per full invalidation,
    // not on data changes.
    if ((dirtyFlags & 0x80L) != 0) {
      this.firstSectionTitle.setOnClickListener(mCallback4);
      this.secondSectionTitle.setOnClickListener(mCallback1);
      this.thirdSectionTitle.setOnClickListener(mCallback5);
      this.fourthSectionTitle.setOnClickListener(mCallback3);
      this.fifthSectionTitle.setOnClickListener(mCallback2);
    }
    // Lists land in sections out of name order: typeSix goes to the second list, typeFive to the
    // third, typeOne to the first, typeFour to the fifth and typeTwo to the fourth.
    if ((dirtyFlags & 0x8cL) != 0) {
      BindingAdapters.bindGridUsers(this.secondSectionList, viewModelTypeSixUsersH);
    }
    if ((dirtyFlags & 0x94L) != 0) {
      BindingAdapters.bindGridUsers(this.thirdSectionList, gridUser);
    }
    if ((dirtyFlags & 0x85L) != 0) {
      BindingAdapters.bindGridUsers(this.firstSectionList, viewModelTypeOneUsersH);
    }
    if ((dirtyFlags & 0xa4L) != 0) {
      BindingAdapters.bindGridUsers(this.fifthSectionList, viewModelTypeFourUsersH);
    }
    if ((dirtyFlags & 0x86L) != 0) {
      BindingAdapters.bindGridUsers(this.fourthSectionList, viewModelTypeTwoUsersH);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void onClick(int sourceId , View callbackArg0) {
    // localize variables for thread safety
    // mListener == null
    boolean listenerJavaLangObjectNull = false;
    // mListener
    MultiTypeUserFragment.SortClickProxy listener = mListener;

    // mListener is read once into a local, so one tap uses one listener. Title to sort value: the
    // first title (id 1) gives 5, the second (2) gives 1, the third (3) gives 4, the fourth (4)
    // gives 2 and the fifth (5) gives 6. Unknown ids do nothing.
    switch(sourceId) {
      case 1: {
        // A null listener turns the tap into a no-op instead of throwing.
        listenerJavaLangObjectNull = (listener) == (null);
        if (listenerJavaLangObjectNull) {
          return;
        }
        listener.onSortClick(callbackArg0, 5);
        break;
      }
      case 2: {
        listenerJavaLangObjectNull = (listener) == (null);
        if (listenerJavaLangObjectNull) {
          return;
        }
        listener.onSortClick(callbackArg0, 1);
        break;
      }
      case 3: {
        listenerJavaLangObjectNull = (listener) == (null);
        if (listenerJavaLangObjectNull) {
          return;
        }
        listener.onSortClick(callbackArg0, 4);
        break;
      }
      case 4: {
        listenerJavaLangObjectNull = (listener) == (null);
        if (listenerJavaLangObjectNull) {
          return;
        }
        listener.onSortClick(callbackArg0, 2);
        break;
      }
      case 5: {
        listenerJavaLangObjectNull = (listener) == (null);
        if (listenerJavaLangObjectNull) {
          return;
        }
        listener.onSortClick(callbackArg0, 6);
        break;
      }
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for ids other than viewModel and listener, so the caller can tell the
        // variable was not taken.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((MultiTypeUserViewModel) variable);
        }
        else if (BR.listener == variableId) {
            setListener((MultiTypeUserFragment.SortClickProxy) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
