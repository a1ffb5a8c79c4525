/*
 * Maps the app's layout resources to the data-binding classes that wrap their inflated views, and
 * back from a root view's tag string to the layout resource id. Two static tables are built once:
 * a SparseIntArray from each R.layout id to a dense local id from 1 to 57, and a HashMap from tag
 * strings to R.layout ids. getDataBinder turns a resource id into a local id, checks the root
 * view's tag, and sends the local id to one of two switch methods that build the binding.
 * getLayoutId runs the other way, from a tag to a resource id. collectDependencies and
 * convertBrIdToString list three more mappers and look up BR field names.
 */
package com.soltetec.adultfinder.adultfriend.xbuddyfinder;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.LoginBinding;
import app.databinding.HeaderTitleBinding;
import app.databinding.UserCardBinding;
import app.databinding.MatchedDialogBindingImpl;
import app.databinding.MineFragmentBindingImpl;
import app.databinding.AttrListBinding;
import app.databinding.PricePlanBinding;
import app.databinding.PicksTabBinding;
import app.databinding.MoreActivityBindingImpl;
import app.databinding.PlusBannerActivityBinding;
import app.databinding.RefreshListBindingImpl;
import app.databinding.UserItemBinding;
import app.databinding.EditPhotoBinding;
import app.databinding.AttributeSelectBinding;
import app.databinding.UserDetailBinding;
import app.databinding.EmptyUserListTopBindingImpl;
import app.databinding.ProfileEditBinding;
import app.databinding.UserSectionsBinding;
import app.databinding.UserTypeActivityBindingImpl;
import app.databinding.ProgressContainerBinding;
import app.databinding.UserCountItemBinding;
import app.databinding.FeedbackEditBinding;
import app.databinding.MoreItemBinding;
import app.databinding.VerificationViewBinding;
import app.databinding.SaveDialogBindingImpl;
import app.databinding.ItemVisitBindingImpl;
import app.databinding.FilterDialogBindingImpl;
import app.databinding.Register1FragmentBindingImpl;
import app.databinding.VisitFragmentBindingImpl;
import app.databinding.HeightFragmentBindingImpl;
import app.databinding.ToolbarListBindingImpl;
import app.databinding.CardSwipeBindingImpl;
import app.databinding.Register2FragmentBindingImpl;
import app.databinding.InterestFragmentBindingImpl;
import app.databinding.ItemBreakIceBindingImpl;
import app.databinding.ContainerBindingImpl;
import app.databinding.RegisterStepBindingImpl;
import app.databinding.SaveRecyclerBinding;
import app.databinding.TitleBarContainerBinding;
import app.databinding.StepPagerBinding;
import app.databinding.EditSaveBinding;
import app.databinding.XBuddyUserItemBinding;
import app.databinding.LikesVisitorsBinding;
import app.databinding.OnboardingNextBinding;
import app.databinding.SingleOptionFragmentBindingImpl;
import app.databinding.SimpleTextBinding;
import app.databinding.MainActivityBindingImpl;
import app.databinding.ReportActivityBindingImpl;
import app.databinding.CompleteProfileSummaryBindingImpl;
import app.databinding.PlusBannerItemBindingImpl;
import app.databinding.MatchFragmentBindingImpl;
import app.databinding.SearchSubFragmentBindingImpl;
import app.databinding.ContentInputActivityBindingImpl;
import app.databinding.ItemProfileBindingImpl;
import app.databinding.LikeMeListBinding;
import app.databinding.SettingActivityBindingImpl;
import app.databinding.LikeMeItemBinding;

/**
 * All state is static and is filled in during class initialisation, so every instance shares the
 * same read-only tables. The methods keep no per-call state and can be called in any order once
 * the class has loaded.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 57 with no gaps, in the same order as the layout names. Zero is never
   * used, because SparseIntArray.get returns 0 for a key it does not hold, and getDataBinder reads
   * 0 as "layout not handled here".
   */
  private static final int LAYOUT_ACTIVITYSIGNIN = 1;

  private static final int LAYOUT_BLOCKLISTACTIVITY = 2;

  private static final int LAYOUT_CHATACTIVITY = 3;

  private static final int LAYOUT_COMPLETEPROFILEACTIVITY = 4;

  private static final int LAYOUT_COMPLETEPROFILEBIRTHDAYFRAGMENT = 5;

  private static final int LAYOUT_COMPLETEPROFILEHEIGHTFRAGMENT = 6;

  private static final int LAYOUT_COMPLETEPROFILEINTERESTFRAGMENT = 7;

  private static final int LAYOUT_COMPLETEPROFILEMULTIOPTIONFRAGMENT = 8;

  private static final int LAYOUT_COMPLETEPROFILENAMEFRAGMENT = 9;

  private static final int LAYOUT_COMPLETEPROFILESINGLEOPTIONFRAGMENT = 10;

  private static final int LAYOUT_COMPLETEPROFILESUMMARYFRAGMENT = 11;

  private static final int LAYOUT_CONTENTINPUTACTIVITY = 12;

  private static final int LAYOUT_DIALOGLIKEMEBILLING = 13;

  /**
   * Local ids are only used inside this class, as switch labels and as the divisor input for
   * choosing a group. Only uniqueness and the position relative to the 50-id group boundary
   * matter, not the exact value.
   */
  private static final int LAYOUT_DIALOGMATCHED = 14;

  private static final int LAYOUT_DISCOVERFRAGMENT = 15;

  private static final int LAYOUT_EDITPHOTOACTIVITY = 16;

  private static final int LAYOUT_EDITUSERINFOACTIVITY = 17;

  private static final int LAYOUT_FEEDBACKACTIVITY = 18;

  private static final int LAYOUT_FILTEDIALOG = 19;

  private static final int LAYOUT_HOBBYEDITACTIVITY = 20;

  private static final int LAYOUT_ITEMBREAKICE = 21;

  private static final int LAYOUT_ITEMLINKS = 22;

  private static final int LAYOUT_ITEMMULTITYPETITLE = 23;

  private static final int LAYOUT_ITEMPLUSBANNER = 24;

  private static final int LAYOUT_ITEMPROFILE = 25;

  private static final int LAYOUT_ITEMSEARCH = 26;

  private static final int LAYOUT_ITEMSUBSCRIBE = 27;

  private static final int LAYOUT_ITEMUSERLISTTOP = 28;

  private static final int LAYOUT_ITEMUSERLISTTOPEMPTY = 29;

  private static final int LAYOUT_ITEMUSERLISTTOPLIKE = 30;

  private static final int LAYOUT_ITEMVISIT = 31;

  private static final int LAYOUT_LAYOUTCARDSWIPE = 32;

  private static final int LAYOUT_LIKESFRAGMENT = 33;

  private static final int LAYOUT_LINKSACTIVITY = 34;

  private static final int LAYOUT_LINKSSUBFRAGMENT = 35;

  private static final int LAYOUT_MAINACTIVITY = 36;

  private static final int LAYOUT_MATCHFRAGMENT = 37;

  private static final int LAYOUT_MESSAGEFRAGMENT = 38;

  private static final int LAYOUT_MINEFRAGMENT = 39;

  private static final int LAYOUT_MOREACTIVITY = 40;

  private static final int LAYOUT_MULTISELECTOPTIONACTIVITY = 41;

  private static final int LAYOUT_MULTITYPEUSERFRAGMENT = 42;

  private static final int LAYOUT_NEARBYFRAGMENT = 43;

  private static final int LAYOUT_REGISTER1FRAGMENT = 44;

  private static final int LAYOUT_REGISTER2FRAGMENT = 45;

  private static final int LAYOUT_REGISTER3FRAGMENT = 46;

  private static final int LAYOUT_REGISTERACTIVITY = 47;

  private static final int LAYOUT_REGISTERBIRTHDAYFRAGMENT = 48;

  private static final int LAYOUT_REPORTACTIVITY = 49;

  /**
   * 50 is the last id that createBindingGroupOne handles: (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_SEARCHSUBFRAGMENT = 50;

  /**
   * 51 is the first id sent to createBindingGroupTwo: (51 - 1) / 50 = 1.
   */
  private static final int LAYOUT_SETTINGACTIVITY = 51;

  private static final int LAYOUT_SINGLEOPTIONACTIVITY = 52;

  private static final int LAYOUT_SUBSCRIBEACTIVITY = 53;

  private static final int LAYOUT_USERDETAILACTIVITY = 54;

  private static final int LAYOUT_USERTYPEACTIVITY = 55;

  private static final int LAYOUT_VERIFICATIONACTIVITY = 56;

  /**
   * 57 is the highest local id, and it matches the initial capacity of both lookup tables. A new
   * layout needs a new constant, an entry in both static blocks, and a case in whichever group (id
   * - 1) / 50 selects.
   */
  private static final int LAYOUT_VISITFRAGMENT = 57;

  /**
   * Keys are R.layout resource ids and values are the LAYOUT_ constants. SparseIntArray keeps its
   * keys sorted and finds them by binary search, so the order of the puts below has no effect on
   * lookups. The capacity of 57 holds every entry without growing.
   */
  private static final SparseIntArray localIdByLayoutId = new SparseIntArray(57);

  static {
    // Runs once when the class is initialised, before any getDataBinder call can read the table.
    // Each resource id is put exactly once. A repeated key would silently replace the earlier
    // local id, and that layout would then be routed to the wrong case.
    localIdByLayoutId.put(R.layout.activity_signin, LAYOUT_ACTIVITYSIGNIN);
  
    localIdByLayoutId.put(R.layout.block_list_activity, LAYOUT_BLOCKLISTACTIVITY);
  
    localIdByLayoutId.put(R.layout.chat_activity, LAYOUT_CHATACTIVITY);
  
    localIdByLayoutId.put(R.layout.complete_profile_activity, LAYOUT_COMPLETEPROFILEACTIVITY);
  
    localIdByLayoutId.put(R.layout.complete_profile_birthday_fragment, LAYOUT_COMPLETEPROFILEBIRTHDAYFRAGMENT);
  
    localIdByLayoutId.put(R.layout.complete_profile_height_fragment, LAYOUT_COMPLETEPROFILEHEIGHTFRAGMENT);
  
    localIdByLayoutId.put(R.layout.complete_profile_interest_fragment, LAYOUT_COMPLETEPROFILEINTERESTFRAGMENT);
  
    localIdByLayoutId.put(R.layout.complete_profile_multi_option_fragment, LAYOUT_COMPLETEPROFILEMULTIOPTIONFRAGMENT);
  
    localIdByLayoutId.put(R.layout.complete_profile_name_fragment, LAYOUT_COMPLETEPROFILENAMEFRAGMENT);
  
    localIdByLayoutId.put(R.layout.complete_profile_single_option_fragment, LAYOUT_COMPLETEPROFILESINGLEOPTIONFRAGMENT);
  
    localIdByLayoutId.put(R.layout.complete_profile_summary_fragment, LAYOUT_COMPLETEPROFILESUMMARYFRAGMENT);
  
    localIdByLayoutId.put(R.layout.content_input_activity, LAYOUT_CONTENTINPUTACTIVITY);
  
    localIdByLayoutId.put(R.layout.dialog_like_me_billing, LAYOUT_DIALOGLIKEMEBILLING);
  
    localIdByLayoutId.put(R.layout.dialog_matched, LAYOUT_DIALOGMATCHED);
  
    localIdByLayoutId.put(R.layout.discover_fragment, LAYOUT_DISCOVERFRAGMENT);
  
    localIdByLayoutId.put(R.layout.edit_photo_activity, LAYOUT_EDITPHOTOACTIVITY);
  
    localIdByLayoutId.put(R.layout.edit_user_info_activity, LAYOUT_EDITUSERINFOACTIVITY);
  
    localIdByLayoutId.put(R.layout.feed_back_activity, LAYOUT_FEEDBACKACTIVITY);
  
    localIdByLayoutId.put(R.layout.filte_dialog, LAYOUT_FILTEDIALOG);
  
    localIdByLayoutId.put(R.layout.hobby_edit_activity, LAYOUT_HOBBYEDITACTIVITY);
  
    localIdByLayoutId.put(R.layout.item_break_ice, LAYOUT_ITEMBREAKICE);
  
    localIdByLayoutId.put(R.layout.item_links, LAYOUT_ITEMLINKS);
  
    localIdByLayoutId.put(R.layout.item_multi_type_title, LAYOUT_ITEMMULTITYPETITLE);
  
    localIdByLayoutId.put(R.layout.item_plus_banner, LAYOUT_ITEMPLUSBANNER);
  
    localIdByLayoutId.put(R.layout.item_profile, LAYOUT_ITEMPROFILE);
  
    localIdByLayoutId.put(R.layout.item_search, LAYOUT_ITEMSEARCH);
  
    localIdByLayoutId.put(R.layout.item_subscribe, LAYOUT_ITEMSUBSCRIBE);
  
    localIdByLayoutId.put(R.layout.item_user_list_top, LAYOUT_ITEMUSERLISTTOP);
  
    localIdByLayoutId.put(R.layout.item_user_list_top_empty, LAYOUT_ITEMUSERLISTTOPEMPTY);
  
    localIdByLayoutId.put(R.layout.item_user_list_top_like, LAYOUT_ITEMUSERLISTTOPLIKE);
  
    localIdByLayoutId.put(R.layout.item_visit, LAYOUT_ITEMVISIT);
  
    localIdByLayoutId.put(R.layout.layout_card_swipe, LAYOUT_LAYOUTCARDSWIPE);
  
    localIdByLayoutId.put(R.layout.likes_fragment, LAYOUT_LIKESFRAGMENT);
  
    localIdByLayoutId.put(R.layout.links_activity, LAYOUT_LINKSACTIVITY);
  
    localIdByLayoutId.put(R.layout.links_sub_fragment, LAYOUT_LINKSSUBFRAGMENT);
  
    localIdByLayoutId.put(R.layout.main_activity, LAYOUT_MAINACTIVITY);
  
    localIdByLayoutId.put(R.layout.match_fragment, LAYOUT_MATCHFRAGMENT);
  
    localIdByLayoutId.put(R.layout.message_fragment, LAYOUT_MESSAGEFRAGMENT);
  
    localIdByLayoutId.put(R.layout.mine_fragment, LAYOUT_MINEFRAGMENT);
  
    localIdByLayoutId.put(R.layout.more_activity, LAYOUT_MOREACTIVITY);
  
    localIdByLayoutId.put(R.layout.multi_select_option_activity, LAYOUT_MULTISELECTOPTIONACTIVITY);
  
    localIdByLayoutId.put(R.layout.multi_type_user_fragment, LAYOUT_MULTITYPEUSERFRAGMENT);
  
    localIdByLayoutId.put(R.layout.nearby_fragment, LAYOUT_NEARBYFRAGMENT);
  
    localIdByLayoutId.put(R.layout.register_1_fragment, LAYOUT_REGISTER1FRAGMENT);
  
    localIdByLayoutId.put(R.layout.register_2_fragment, LAYOUT_REGISTER2FRAGMENT);
  
    localIdByLayoutId.put(R.layout.register_3_fragment, LAYOUT_REGISTER3FRAGMENT);
  
    localIdByLayoutId.put(R.layout.register_activity, LAYOUT_REGISTERACTIVITY);
  
    localIdByLayoutId.put(R.layout.register_birthday_fragment, LAYOUT_REGISTERBIRTHDAYFRAGMENT);
  
    localIdByLayoutId.put(R.layout.report_activity, LAYOUT_REPORTACTIVITY);
  
    localIdByLayoutId.put(R.layout.search_sub_fragment, LAYOUT_SEARCHSUBFRAGMENT);
  
    localIdByLayoutId.put(R.layout.setting_activity, LAYOUT_SETTINGACTIVITY);
  
    localIdByLayoutId.put(R.layout.single_option_activity, LAYOUT_SINGLEOPTIONACTIVITY);
  
    localIdByLayoutId.put(R.layout.subscribe_activity, LAYOUT_SUBSCRIBEACTIVITY);
  
    localIdByLayoutId.put(R.layout.user_detail_activity, LAYOUT_USERDETAILACTIVITY);
  
    localIdByLayoutId.put(R.layout.user_type_activity, LAYOUT_USERTYPEACTIVITY);
  
    localIdByLayoutId.put(R.layout.verification_activity, LAYOUT_VERIFICATIONACTIVITY);
  
    // This is the 57th put, which matches LAYOUT_VISITFRAGMENT and the table capacity.
    localIdByLayoutId.put(R.layout.visit_fragment, LAYOUT_VISITFRAGMENT);
  }

  /**
   * Returns the other mappers whose layouts may be asked for alongside this one. A fresh list and
   * fresh mapper instances are created on every call, and nothing is cached.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three adds below, so the list never resizes.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new dev.chrisbanes.insetter.dbx.DataBinderMapperImpl());
    return result;
  }

  /**
   * Works in three steps: it converts the resource id to a local id, requires a non-null tag on
   * the root view, and then picks a group method by (localId - 1) / 50. It either returns a new
   * binding, returns null for a layout it does not know, or throws when the tag is missing or
   * wrong.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown resource id comes back as 0, which skips all of the work below.
    int localizedLayoutId = localIdByLayoutId.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read from the root view that was passed in. It is checked only after the layout
      // is known to be handled here, so an untagged view of a foreign layout still returns null
      // rather than throwing.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout without a tag is always an error. This throw happens before any group
        // method runs.
        throw new RuntimeException("view must have a tag");
      }
      // Binding creation is split into groups of 50 layouts each
      switch((localizedLayoutId - 1) / 50) {
        // Covers local ids 1 to 50. For example, LAYOUT_MATCHFRAGMENT = 37 gives (37 - 1) / 50 =
        // 0.
        case 0: {
          return createBindingGroupOne(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Covers local ids 51 to 100, of which only 51 to 57 exist. An id of 101 or more would
          // compute 2, match no case, and fall through to the null below.
          return createBindingGroupTwo(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for resource ids missing from localIdByLayoutId. The null result tells the caller
    // that this mapper has no binding for that layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before any lookup, so views[0] below is only read when at
    // least one view is present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = localIdByLayoutId.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. A known layout whose first view has no tag throws,
      // just as in the single-view overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Expects a local id from 1 to 50 and a non-null tag, both of which getDataBinder guarantees.
   * Each case accepts only the exact string "layout/<name>_0" for its layout, builds the binding
   * class paired with it here, and throws IllegalArgumentException for any other tag. The binding
   * type for a layout is fixed by this switch, not by the layout's name.
   */
  private final ViewDataBinding createBindingGroupOne(DataBindingComponent component, View view, int localizedLayoutId,
      Object tag) {
    switch(localizedLayoutId) {
      // An example path: resource id R.layout.activity_signin maps to local id 1, which gives
      // group (1 - 1) / 50 = 0 and then this case. With tag "layout/activity_signin_0" it returns
      // a LoginBinding.
      case  LAYOUT_ACTIVITYSIGNIN: {
        // The literal string is the receiver of equals, so a tag that is not a String, such as an
        // Integer, simply fails to match and reaches the throw below instead of raising
        // ClassCastException.
        if("layout/activity_signin_0".equals(tag)) {
          return new LoginBinding(component, view);
        }
        // The message concatenates the received tag, so a tag that is not a String is printed
        // through its toString.
        throw new IllegalArgumentException("The tag for activity_signin is invalid. Received: " + tag);
      }
      case  LAYOUT_BLOCKLISTACTIVITY: {
        if("layout/block_list_activity_0".equals(tag)) {
          // The block_list_activity layout is bound with RefreshListBindingImpl. Callers casting
          // the result must expect that type for this layout.
          return new RefreshListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for block_list_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATACTIVITY: {
        if("layout/chat_activity_0".equals(tag)) {
          return new HeaderTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPLETEPROFILEACTIVITY: {
        if("layout/complete_profile_activity_0".equals(tag)) {
          return new ProgressContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for complete_profile_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPLETEPROFILEBIRTHDAYFRAGMENT: {
        if("layout/complete_profile_birthday_fragment_0".equals(tag)) {
          // The complete_profile_birthday_fragment layout yields a SaveDialogBindingImpl. The
          // pairing lives only in this case, so renaming either side means editing it here.
          return new SaveDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for complete_profile_birthday_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPLETEPROFILEHEIGHTFRAGMENT: {
        if("layout/complete_profile_height_fragment_0".equals(tag)) {
          return new HeightFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for complete_profile_height_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPLETEPROFILEINTERESTFRAGMENT: {
        if("layout/complete_profile_interest_fragment_0".equals(tag)) {
          return new InterestFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for complete_profile_interest_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPLETEPROFILEMULTIOPTIONFRAGMENT: {
        if("layout/complete_profile_multi_option_fragment_0".equals(tag)) {
          return new SaveRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for complete_profile_multi_option_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPLETEPROFILENAMEFRAGMENT: {
        if("layout/complete_profile_name_fragment_0".equals(tag)) {
          return new EditSaveBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for complete_profile_name_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPLETEPROFILESINGLEOPTIONFRAGMENT: {
        if("layout/complete_profile_single_option_fragment_0".equals(tag)) {
          return new SingleOptionFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for complete_profile_single_option_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPLETEPROFILESUMMARYFRAGMENT: {
        if("layout/complete_profile_summary_fragment_0".equals(tag)) {
          return new CompleteProfileSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for complete_profile_summary_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTINPUTACTIVITY: {
        if("layout/content_input_activity_0".equals(tag)) {
          return new ContentInputActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_input_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLIKEMEBILLING: {
        if("layout/dialog_like_me_billing_0".equals(tag)) {
          // The dialog_like_me_billing layout is paired with LikeMeItemBinding. As with the other
          // cases, the result type is decided here and cannot be inferred from the layout name.
          return new LikeMeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_like_me_billing is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMATCHED: {
        if("layout/dialog_matched_0".equals(tag)) {
          return new MatchedDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_matched is invalid. Received: " + tag);
      }
      case  LAYOUT_DISCOVERFRAGMENT: {
        if("layout/discover_fragment_0".equals(tag)) {
          return new PicksTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for discover_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_EDITPHOTOACTIVITY: {
        if("layout/edit_photo_activity_0".equals(tag)) {
          return new EditPhotoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_photo_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_EDITUSERINFOACTIVITY: {
        if("layout/edit_user_info_activity_0".equals(tag)) {
          return new ProfileEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_user_info_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_FEEDBACKACTIVITY: {
        if("layout/feed_back_activity_0".equals(tag)) {
          return new FeedbackEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for feed_back_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_FILTEDIALOG: {
        if("layout/filte_dialog_0".equals(tag)) {
          return new FilterDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filte_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_HOBBYEDITACTIVITY: {
        if("layout/hobby_edit_activity_0".equals(tag)) {
          return new ToolbarListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hobby_edit_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBREAKICE: {
        if("layout/item_break_ice_0".equals(tag)) {
          return new ItemBreakIceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_break_ice is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLINKS: {
        if("layout/item_links_0".equals(tag)) {
          // The item_links layout produces an XBuddyUserItemBinding for a matching tag.
          return new XBuddyUserItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_links is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMULTITYPETITLE: {
        if("layout/item_multi_type_title_0".equals(tag)) {
          return new SimpleTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_multi_type_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPLUSBANNER: {
        if("layout/item_plus_banner_0".equals(tag)) {
          return new PlusBannerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_plus_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROFILE: {
        if("layout/item_profile_0".equals(tag)) {
          return new ItemProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCH: {
        if("layout/item_search_0".equals(tag)) {
          return new UserCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBSCRIBE: {
        if("layout/item_subscribe_0".equals(tag)) {
          return new PricePlanBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subscribe is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERLISTTOP: {
        if("layout/item_user_list_top_0".equals(tag)) {
          return new UserItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_list_top is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERLISTTOPEMPTY: {
        if("layout/item_user_list_top_empty_0".equals(tag)) {
          return new EmptyUserListTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_list_top_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERLISTTOPLIKE: {
        if("layout/item_user_list_top_like_0".equals(tag)) {
          return new UserCountItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_list_top_like is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVISIT: {
        if("layout/item_visit_0".equals(tag)) {
          return new ItemVisitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_visit is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCARDSWIPE: {
        if("layout/layout_card_swipe_0".equals(tag)) {
          return new CardSwipeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_card_swipe is invalid. Received: " + tag);
      }
      case  LAYOUT_LIKESFRAGMENT: {
        if("layout/likes_fragment_0".equals(tag)) {
          return new ContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for likes_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LINKSACTIVITY: {
        if("layout/links_activity_0".equals(tag)) {
          return new TitleBarContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for links_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_LINKSSUBFRAGMENT: {
        if("layout/links_sub_fragment_0".equals(tag)) {
          return new LikesVisitorsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for links_sub_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINACTIVITY: {
        if("layout/main_activity_0".equals(tag)) {
          return new MainActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MATCHFRAGMENT: {
        if("layout/match_fragment_0".equals(tag)) {
          return new MatchFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGEFRAGMENT: {
        if("layout/message_fragment_0".equals(tag)) {
          return new LikeMeListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for message_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEFRAGMENT: {
        if("layout/mine_fragment_0".equals(tag)) {
          return new MineFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MOREACTIVITY: {
        if("layout/more_activity_0".equals(tag)) {
          return new MoreActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for more_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MULTISELECTOPTIONACTIVITY: {
        if("layout/multi_select_option_activity_0".equals(tag)) {
          return new AttributeSelectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for multi_select_option_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MULTITYPEUSERFRAGMENT: {
        if("layout/multi_type_user_fragment_0".equals(tag)) {
          return new UserSectionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for multi_type_user_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_NEARBYFRAGMENT: {
        if("layout/nearby_fragment_0".equals(tag)) {
          // The nearby_fragment layout is bound with MoreItemBinding.
          return new MoreItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for nearby_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_REGISTER1FRAGMENT: {
        if("layout/register_1_fragment_0".equals(tag)) {
          return new Register1FragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for register_1_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_REGISTER2FRAGMENT: {
        if("layout/register_2_fragment_0".equals(tag)) {
          return new Register2FragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for register_2_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_REGISTER3FRAGMENT: {
        if("layout/register_3_fragment_0".equals(tag)) {
          return new RegisterStepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for register_3_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_REGISTERACTIVITY: {
        if("layout/register_activity_0".equals(tag)) {
          return new StepPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for register_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_REGISTERBIRTHDAYFRAGMENT: {
        if("layout/register_birthday_fragment_0".equals(tag)) {
          return new OnboardingNextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for register_birthday_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_REPORTACTIVITY: {
        if("layout/report_activity_0".equals(tag)) {
          return new ReportActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for report_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHSUBFRAGMENT: {
        if("layout/search_sub_fragment_0".equals(tag)) {
          return new SearchSubFragmentBindingImpl(component, view);
        }
        // This is the last case of group one, local id 50. Any id above it belongs to
        // createBindingGroupTwo.
        throw new IllegalArgumentException("The tag for search_sub_fragment is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside the cases above. With the current numbering, getDataBinder
    // never routes such an id here.
    return null;
  }

  /**
   * Handles local ids 51 to 57 under the same rules as createBindingGroupOne: an exact
   * "layout/<name>_0" tag gives the paired binding, and any other non-null tag throws
   * IllegalArgumentException.
   */
  private final ViewDataBinding createBindingGroupTwo(DataBindingComponent component, View view, int localizedLayoutId,
      Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_SETTINGACTIVITY: {
        if("layout/setting_activity_0".equals(tag)) {
          return new SettingActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SINGLEOPTIONACTIVITY: {
        if("layout/single_option_activity_0".equals(tag)) {
          // The single_option_activity layout is bound with AttrListBinding.
          return new AttrListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for single_option_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SUBSCRIBEACTIVITY: {
        if("layout/subscribe_activity_0".equals(tag)) {
          return new PlusBannerActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for subscribe_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_USERDETAILACTIVITY: {
        if("layout/user_detail_activity_0".equals(tag)) {
          return new UserDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_detail_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_USERTYPEACTIVITY: {
        if("layout/user_type_activity_0".equals(tag)) {
          return new UserTypeActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_type_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_VERIFICATIONACTIVITY: {
        if("layout/verification_activity_0".equals(tag)) {
          return new VerificationViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for verification_activity is invalid. Received: " + tag);
      }
      // Local id 57 is the final layout. A trace: tag "layout/visit_fragment_0" with
      // R.layout.visit_fragment gives 57, then (57 - 1) / 50 = 1, then this case, which returns a
      // VisitFragmentBindingImpl.
      case  LAYOUT_VISITFRAGMENT: {
        if("layout/visit_fragment_0".equals(tag)) {
          return new VisitFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for visit_fragment is invalid. Received: " + tag);
      }
    }
    // Reached only for ids in 51 to 100 that have no case, which currently means 58 to 100.
    return null;
  }

  /**
   * Maps a tag string back to its R.layout id and returns 0 for both a null tag and an unknown
   * tag. Zero is the same "not handled" value that getDataBinder's lookup uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check comes first because HashMap.get would accept a null key and return null
    // anyway. Returning early keeps the nested class from being initialised for nothing.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys triggers that nested class's static
    // initialiser. The 57-entry map is therefore built only when getLayoutId is first called with
    // a non-null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key yields null, which is turned into 0 before unboxing, so an unknown tag never
    // causes a NullPointerException here.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of the first public field of BR whose int value equals localId, or null when
   * no field matches or a field cannot be read.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // getFields lists public fields, including inherited ones, in no guaranteed order. If two BR
    // fields held the same value, which name is returned is not fixed.
    for (java.lang.reflect.Field field : BR.class.getFields()) {
      try {
        // getInt(null) reads a static field, for which no instance is needed. The first equal
        // value ends the loop at once.
        if (field.getInt(null) == localId) return field.getName();
      } catch (IllegalAccessException e) {
        // A single unreadable field stops the whole search and returns null, even if a later field
        // would have matched.
        return null;
      }
    }
    // No BR field held localId.
    return null;
  }

  /**
   * Holds the tag-to-resource table in its own class, so building it waits until getLayoutId first
   * uses it rather than happening when DataBinderMapperImpl loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings that the group methods compare against, and values are
     * R.layout ids, one entry per layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(57);

    static {
      // Each key here must match, character for character, the literal in the matching case of
      // createBindingGroupOne or createBindingGroupTwo. If one changes without the other,
      // getLayoutId and getDataBinder disagree about the same view.
      sKeys.put("layout/activity_signin_0", R.layout.activity_signin);
      sKeys.put("layout/block_list_activity_0", R.layout.block_list_activity);
      sKeys.put("layout/chat_activity_0", R.layout.chat_activity);
      sKeys.put("layout/complete_profile_activity_0", R.layout.complete_profile_activity);
      sKeys.put("layout/complete_profile_birthday_fragment_0", R.layout.complete_profile_birthday_fragment);
      sKeys.put("layout/complete_profile_height_fragment_0", R.layout.complete_profile_height_fragment);
      sKeys.put("layout/complete_profile_interest_fragment_0", R.layout.complete_profile_interest_fragment);
      sKeys.put("layout/complete_profile_multi_option_fragment_0", R.layout.complete_profile_multi_option_fragment);
      sKeys.put("layout/complete_profile_name_fragment_0", R.layout.complete_profile_name_fragment);
      sKeys.put("layout/complete_profile_single_option_fragment_0", R.layout.complete_profile_single_option_fragment);
      sKeys.put("layout/complete_profile_summary_fragment_0", R.layout.complete_profile_summary_fragment);
      sKeys.put("layout/content_input_activity_0", R.layout.content_input_activity);
      sKeys.put("layout/dialog_like_me_billing_0", R.layout.dialog_like_me_billing);
      sKeys.put("layout/dialog_matched_0", R.layout.dialog_matched);
      sKeys.put("layout/discover_fragment_0", R.layout.discover_fragment);
      sKeys.put("layout/edit_photo_activity_0", R.layout.edit_photo_activity);
      sKeys.put("layout/edit_user_info_activity_0", R.layout.edit_user_info_activity);
      sKeys.put("layout/feed_back_activity_0", R.layout.feed_back_activity);
      sKeys.put("layout/filte_dialog_0", R.layout.filte_dialog);
      sKeys.put("layout/hobby_edit_activity_0", R.layout.hobby_edit_activity);
      sKeys.put("layout/item_break_ice_0", R.layout.item_break_ice);
      sKeys.put("layout/item_links_0", R.layout.item_links);
      sKeys.put("layout/item_multi_type_title_0", R.layout.item_multi_type_title);
      sKeys.put("layout/item_plus_banner_0", R.layout.item_plus_banner);
      sKeys.put("layout/item_profile_0", R.layout.item_profile);
      sKeys.put("layout/item_search_0", R.layout.item_search);
      sKeys.put("layout/item_subscribe_0", R.layout.item_subscribe);
      sKeys.put("layout/item_user_list_top_0", R.layout.item_user_list_top);
      sKeys.put("layout/item_user_list_top_empty_0", R.layout.item_user_list_top_empty);
      sKeys.put("layout/item_user_list_top_like_0", R.layout.item_user_list_top_like);
      sKeys.put("layout/item_visit_0", R.layout.item_visit);
      sKeys.put("layout/layout_card_swipe_0", R.layout.layout_card_swipe);
      sKeys.put("layout/likes_fragment_0", R.layout.likes_fragment);
      sKeys.put("layout/links_activity_0", R.layout.links_activity);
      sKeys.put("layout/links_sub_fragment_0", R.layout.links_sub_fragment);
      sKeys.put("layout/main_activity_0", R.layout.main_activity);
      sKeys.put("layout/match_fragment_0", R.layout.match_fragment);
      sKeys.put("layout/message_fragment_0", R.layout.message_fragment);
      sKeys.put("layout/mine_fragment_0", R.layout.mine_fragment);
      sKeys.put("layout/more_activity_0", R.layout.more_activity);
      sKeys.put("layout/multi_select_option_activity_0", R.layout.multi_select_option_activity);
      sKeys.put("layout/multi_type_user_fragment_0", R.layout.multi_type_user_fragment);
      sKeys.put("layout/nearby_fragment_0", R.layout.nearby_fragment);
      sKeys.put("layout/register_1_fragment_0", R.layout.register_1_fragment);
      sKeys.put("layout/register_2_fragment_0", R.layout.register_2_fragment);
      sKeys.put("layout/register_3_fragment_0", R.layout.register_3_fragment);
      sKeys.put("layout/register_activity_0", R.layout.register_activity);
      sKeys.put("layout/register_birthday_fragment_0", R.layout.register_birthday_fragment);
      sKeys.put("layout/report_activity_0", R.layout.report_activity);
      // This entry is local id 50, the last layout served by group one.
      sKeys.put("layout/search_sub_fragment_0", R.layout.search_sub_fragment);
      // From this entry on, the layouts are served by createBindingGroupTwo.
      sKeys.put("layout/setting_activity_0", R.layout.setting_activity);
      sKeys.put("layout/single_option_activity_0", R.layout.single_option_activity);
      sKeys.put("layout/subscribe_activity_0", R.layout.subscribe_activity);
      sKeys.put("layout/user_detail_activity_0", R.layout.user_detail_activity);
      sKeys.put("layout/user_type_activity_0", R.layout.user_type_activity);
      sKeys.put("layout/verification_activity_0", R.layout.verification_activity);
      // This is the 57th and final entry, matching the map capacity and the highest local id.
      sKeys.put("layout/visit_fragment_0", R.layout.visit_fragment);
    }
  }
}
