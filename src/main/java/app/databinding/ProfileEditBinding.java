/*
 * Binds the profile-edit layout by mapping twenty-eight views into an array. It hands twenty-six
 * of them to the parent class's constructor and keeps the two layout containers for itself. No
 * variables or observable fields are bound. The only work is applying insets to those two
 * containers: invalidateAll sets the single dirty bit, and executeBindings then does the work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res.ViewBindingAdapters;

import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R;

public class ProfileEditBinding extends ActivityEditProfileBinding {
  /**
   * No include entries, so mapBindings has no included layouts to resolve.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots 2 to 27 of the array that mapBindings fills. Slots 0 and 1 have no id
   * entry; they are found by binding tag and become contentLayout and headerLayout.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.ivBack, 2);
    sViewsWithIds.put(R.id.textTitle, 3);
    sViewsWithIds.put(R.id.rvHeadImg, 4);
    sViewsWithIds.put(R.id.btnAddPhoto, 5);
    sViewsWithIds.put(R.id.tvName, 6);
    sViewsWithIds.put(R.id.tvBirthday, 7);
    sViewsWithIds.put(R.id.tvGender, 8);
    sViewsWithIds.put(R.id.tvLocation, 9);
    sViewsWithIds.put(R.id.tvHeight, 10);
    sViewsWithIds.put(R.id.tvBodyType, 11);
    sViewsWithIds.put(R.id.tvSummary, 12);
    sViewsWithIds.put(R.id.recyclerView, 13);
    sViewsWithIds.put(R.id.btnEditInterest, 14);
    sViewsWithIds.put(R.id.tvRelation, 15);
    sViewsWithIds.put(R.id.tvEthnicity, 16);
    sViewsWithIds.put(R.id.tvLanguage, 17);
    sViewsWithIds.put(R.id.tvReligion, 18);
    sViewsWithIds.put(R.id.tvEducation, 19);
    sViewsWithIds.put(R.id.tvPolitical, 20);
    sViewsWithIds.put(R.id.tvSmoking, 21);
    sViewsWithIds.put(R.id.tvDrinking, 22);
    sViewsWithIds.put(R.id.tvExercise, 23);
    sViewsWithIds.put(R.id.tvHasKids, 24);
    sViewsWithIds.put(R.id.tvWantKids, 25);
    sViewsWithIds.put(R.id.tvOccupation, 26);
    sViewsWithIds.put(R.id.tvIncome, 27);
  }

  // views
  private final RelativeLayout headerLayout;

  private final LinearLayout contentLayout;

  // runtime
  private long dirtyFlags = -1L;

  public ProfileEditBinding(DataBindingComponent bindingComponent, View root) {
    // 28 is the array size, covering slots 0 to 27.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }

  private ProfileEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent constructor's parameter order decides which slot goes where, so slots are passed
    // out of numeric order. A local field count of 0 means nothing is observed.
    super(bindingComponent, root, 0, (TextView) bindings[5], (TextView) bindings[14], (ImageView) bindings[2], (RecyclerView) bindings[13], (RecyclerView) bindings[4], (TextView) bindings[3], (TextView) bindings[7], (TextView) bindings[11], (TextView) bindings[22], (TextView) bindings[19], (TextView) bindings[16], (TextView) bindings[23], (TextView) bindings[8], (TextView) bindings[24], (TextView) bindings[10], (TextView) bindings[27], (TextView) bindings[17], (TextView) bindings[9], (TextView) bindings[6], (TextView) bindings[26], (TextView) bindings[20], (TextView) bindings[15], (TextView) bindings[18], (TextView) bindings[21], (TextView) bindings[12], (TextView) bindings[25]);
    this.contentLayout = (LinearLayout) bindings[0];
    this.contentLayout.setTag(null);
    this.headerLayout = (RelativeLayout) bindings[1];
    this.headerLayout.setTag(null);
    setRootTag(root);
    // Replaces the -1 start value with 0x1 and requests the first rebind, so the insets are
    // applied once the binding runs.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Nonzero from construction until executeBindings clears the flags, so a new binding reports
      // pending work.
      if (dirtyFlags != 0) {
          return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are registered, so there is never a field change to react to here.
    return false;
  }

  public void invalidateAll() {
    synchronized (this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock means an invalidateAll arriving mid-bind sets the bit
    // again for the next pass instead of being lost.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // 0x1 is the only bit. It is set only by invalidateAll, so applyInsets runs once per
    // invalidation with constant arguments.
    if ((dirtyFlags & 0x1L) != 0) {
        // The two containers get different flag patterns: contentLayout has only its fifth flag
        // set, headerLayout only its third.
        ViewBindingAdapters.applyInsets(this.contentLayout, false, false, false, false, true, false, false, false, false, false, false, false, false, false, false, false, false);
        ViewBindingAdapters.applyInsets(this.headerLayout, false, false, true, false, false, false, false, false, false, false, false, false, false, false, false, false, false);
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
