/*
 * Binds the avatar-and-name step to a view model with observable fields. It watches the view model
 * in slot 0, its avatar-uri field in slot 1 and its display-name field in slot 2, and turns each
 * change into a dirty bit and a rebind. executeBindings reads only the parts whose bits are set,
 * re-registers each field it reads, then loads the avatar image and the name text. Clicks reach
 * onClick through two listeners tagged 1 and 2, and onClick reads the handler or the view model at
 * click time.
 */
package app.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import androidx.databinding.adapters.TextViewBindingAdapter;
import ui.binding.BindingAdapters;
import app.register.AvatarFragment;
import app.register.RegisterViewModel;
import callback.ViewClickHandler;
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.BR;

public class RegisterStepBindingImpl extends RegisterStepBinding implements ViewClickHandler.ClickCallback {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
  @NonNull
  private final com.google.android.material.imageview.ShapeableImageView avatarImage;
  @NonNull
  private final android.widget.EditText nameInput;
  @NonNull
  private final android.widget.Button saveButton;
  // listeners
  private final View.OnClickListener avatarClickListener;
  private final View.OnClickListener saveClickListener;

  public RegisterStepBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private RegisterStepBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Reserves three observable slots, filled by updateRegistration: 0 for the view model, 1 for
    // its avatar uri and 2 for its display name.
    super(bindingComponent, root, 3
        );
    this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.rootLayout.setTag(null);
    this.avatarImage = (com.google.android.material.imageview.ShapeableImageView) bindings[1];
    this.avatarImage.setTag(null);
    this.nameInput = (android.widget.EditText) bindings[2];
    this.nameInput.setTag(null);
    this.saveButton = (android.widget.Button) bindings[3];
    this.saveButton.setTag(null);
    setRootTag(root);
    // listeners
    this.avatarClickListener = new ViewClickHandler(this, 1);
    this.saveClickListener = new ViewClickHandler(this, 2);
    // the typed name goes back to viewModel.displayName (two-way)
    TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, s -> { if (mViewModel != null) mViewModel.getDisplayName().set(s.toString()); }, null);
    invalidateAll();
  }
  /**
   * Bits: 0x1 view model, 0x2 avatar uri, 0x4 display name, 0x8 click handler, 0x10 full redraw
   * from invalidateAll.
   */
  private long dirtyFlags = 0xffffffffffffffffL;

  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x10L;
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
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((RegisterViewModel) object, fieldId);
      case 1 :
        return onChangeAvatarUri((ObservableField<Uri>) object, fieldId);
      case 2 :
        // Slot 2 holds the field returned by getDisplayName. Its changes rebind the name input.
        return onChangeNameText((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(RegisterViewModel ViewModel, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x1L;
        }
        return true;
      }
      // A BR.avatar notice from the view model sets only the avatar bit, so the image reloads and
      // the name is left alone.
      case BR.avatar: {
        synchronized(this) {
          dirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeAvatarUri(ObservableField<Uri> AvatarUri, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeNameText(ObservableField<String> NameText, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ObservableField<Uri> viewModelAvatarUri = null;
    RegisterViewModel viewModel = this.mViewModel;
    Uri viewModelAvatarUriGet = null;
    ObservableField<String> viewModelConfirmation = null;
    java.lang.String viewModelConfirmationGet = null;

    // Mask 0x17 joins the view-model, avatar, name and redraw bits; 0x8 is left out because the
    // click handler is read at click time. Mask 0x13 drops the name bit and 0x15 drops the avatar
    // bit, so a name change alone skips reading the avatar.
    if ((dirtyFlags & 0x17L) != 0) {
        if ((dirtyFlags & 0x13L) != 0) {
                if (viewModel != null) {
                    // read viewModel.avatarUri
                    viewModelAvatarUri = viewModel.getAvatarUri();
                }
                // Runs even when the field is null, so a replaced view model's old field stops
                // being watched; a null value just clears slot 1.
                updateRegistration(1, viewModelAvatarUri);

                if (viewModelAvatarUri != null) {
                    // read viewModel.avatarUri.get()
                    viewModelAvatarUriGet = viewModelAvatarUri.get();
                }
        }
        if ((dirtyFlags & 0x15L) != 0) {
                if (viewModel != null) {
                    // read viewModel.displayName
                    viewModelConfirmation = viewModel.getDisplayName();
                }
                updateRegistration(2, viewModelConfirmation);

                if (viewModelConfirmation != null) {
                    // read viewModel.confirmation.get()
                    viewModelConfirmationGet = viewModelConfirmation.get();
                }
        }
    }
    // Listeners are attached only on a full redraw, which the constructor's invalidateAll
    // guarantees for the first pass.
    if ((dirtyFlags & 0x10L) != 0) {
        this.avatarImage.setOnClickListener(avatarClickListener);
        this.saveButton.setOnClickListener(saveClickListener);
    }
    if ((dirtyFlags & 0x13L) != 0) {
        BindingAdapters.bindImageUri(this.avatarImage, viewModelAvatarUriGet);
    }
    if ((dirtyFlags & 0x15L) != 0) {
        TextViewBindingAdapter.setText(this.nameInput, viewModelConfirmationGet);
    }
  }

  @Override
  public final void onClick(int sourceId, android.view.View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // clickHandler
        AvatarFragment.PhotoPickHandler clickHandler = mClickHandler;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;

        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        // With no handler set, the click is ignored.
        if (clickHandlerJavaLangObjectNull) {
            clickHandler.onClick(callbackArg_0);
        }
        break;
      }
      case 2: {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        RegisterViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // With no view model, save does nothing. Otherwise it only calls incrementLoading and
            // passes no text, since the typed name already reached displayName through the
            // watcher.
            viewModel.incrementLoading();
        }
        break;
      }
    }
  }

  @Override
  public void setClickHandler(@Nullable AvatarFragment.PhotoPickHandler ClickHandler) {
    this.mClickHandler = ClickHandler;
    synchronized(this) {
      // Bit 0x8 is tested by no mask in executeBindings, so this rebind changes no view.
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.listener);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable RegisterViewModel ViewModel) {
    // Moves slot 0 to the new view model and drops the old one; a null argument just stops
    // watching.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setClickHandler((AvatarFragment.PhotoPickHandler) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
