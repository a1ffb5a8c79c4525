/*
 * Base binding for the profile-editing layout. It exposes the layout's views as public final
 * fields, so the screen can fill texts and set list adapters without looking views up. A subclass
 * constructor receives every mapped view and passes them up, and inflate creates the layout with
 * the default binding component and returns it as this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R;

/** Base binding of edit_user_info_activity (generated-style): the profile fields, the photo list and the header. */
public abstract class ActivityEditProfileBinding extends ViewDataBinding {
  /**
   * Twenty-three text views: the two edit buttons, the title and one view for each of the twenty
   * profile fields.
   */
  public final TextView btnEditPhoto, btnEditInterests, textTitle, tvBirthday, tvBodyType, tvDrinking, tvEducation, tvEthnicity, tvExercise, tvGender, tvHasKids, tvHeight, tvIncome, tvLanguage, tvCity, tvName, tvOccupation, tvPolitical, tvRelation, tvReligion, tvSmoking, tvSummary, tvWantKids;
  public final ImageView btnBack;
  /**
   * Two lists whose adapters are set outside this class.
   */
  public final RecyclerView recyclerView, imageRecycler;

  /**
   * Parameter order differs from field order: btnBack and both recycler views come between
   * btnEditInterests and textTitle, and a subclass must pass views in this order.
   */
  protected ActivityEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnEditPhoto, TextView btnEditInterests, ImageView btnBack, RecyclerView recyclerView, RecyclerView imageRecycler, TextView textTitle, TextView tvBirthday, TextView tvBodyType, TextView tvDrinking, TextView tvEducation, TextView tvEthnicity, TextView tvExercise, TextView tvGender, TextView tvHasKids, TextView tvHeight, TextView tvIncome, TextView tvLanguage, TextView tvCity, TextView tvName, TextView tvOccupation, TextView tvPolitical, TextView tvRelation, TextView tvReligion, TextView tvSmoking, TextView tvSummary, TextView tvWantKids) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEditPhoto = btnEditPhoto; this.btnEditInterests = btnEditInterests; this.btnBack = btnBack; this.recyclerView = recyclerView; this.imageRecycler = imageRecycler; this.textTitle = textTitle;
    this.tvBirthday = tvBirthday; this.tvBodyType = tvBodyType; this.tvDrinking = tvDrinking; this.tvEducation = tvEducation; this.tvEthnicity = tvEthnicity; this.tvExercise = tvExercise; this.tvGender = tvGender; this.tvHasKids = tvHasKids; this.tvHeight = tvHeight; this.tvIncome = tvIncome;
    this.tvLanguage = tvLanguage; this.tvCity = tvCity; this.tvName = tvName; this.tvOccupation = tvOccupation; this.tvPolitical = tvPolitical; this.tvRelation = tvRelation; this.tvReligion = tvReligion; this.tvSmoking = tvSmoking; this.tvSummary = tvSummary; this.tvWantKids = tvWantKids;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToParent false, using DataBindingUtil's default component,
    // then casts the result to this type.
    return (ActivityEditProfileBinding) inflateInternal(inflater, R.layout.edit_user_info_activity, null, false, DataBindingUtil.getDefaultComponent());
  }
}
