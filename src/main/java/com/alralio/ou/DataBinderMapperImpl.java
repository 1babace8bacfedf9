/*
 * Resolves Android data-binding objects for this app's layouts and translates between view tags,
 * layout resource ids and binding variable ids. A static table turns each R.layout id into a local
 * number from 1 to 51. getDataBinder switches on that number, checks the root view's tag string
 * and constructs the matching binding class. getLayoutId goes the other way, from a tag string
 * such as "layout/fragment_home_0" back to the resource id through InnerLayoutIdLookup, and
 * convertBrIdToString names a binding variable id through InnerBrLookup. All tables are filled
 * once in static initializers, and the shown methods only read them.
 */
package com.alralio.ou;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alralio.ou.databinding.AccountHeaderLayoutBindingImpl;
import com.alralio.ou.databinding.AccountItemLayoutBindingImpl;
import com.alralio.ou.databinding.ActivityDownloadQualitySwitchBindingImpl;
import com.alralio.ou.databinding.ActivityDownloadedBindingImpl;
import com.alralio.ou.databinding.ActivityFaqBindingImpl;
import com.alralio.ou.databinding.ActivityFavouriteBindingImpl;
import com.alralio.ou.databinding.ActivityLanguageSwitchBindingImpl;
import com.alralio.ou.databinding.ActivityLoginBindingImpl;
import com.alralio.ou.databinding.ActivityMovieDetailBindingImpl;
import com.alralio.ou.databinding.ActivityNotificationBindingImpl;
import com.alralio.ou.databinding.ActivityPlayerBindingImpl;
import com.alralio.ou.databinding.ActivityPlaylistDetailBindingImpl;
import com.alralio.ou.databinding.ActivityProfileUpgradeBindingImpl;
import com.alralio.ou.databinding.ActivitySettingBindingImpl;
import com.alralio.ou.databinding.ActivityTermsAndConditionsBindingImpl;
import com.alralio.ou.databinding.ActivityUpdateBindingImpl;
import com.alralio.ou.databinding.AdmobBannerLayoutBindingImpl;
import com.alralio.ou.databinding.CircleImageCardLayoutBindingImpl;
import com.alralio.ou.databinding.DefaultLoadingLayoutBindingImpl;
import com.alralio.ou.databinding.DownloadedCardLayoutBindingImpl;
import com.alralio.ou.databinding.DownloadingCardLayoutBindingImpl;
import com.alralio.ou.databinding.EpisodeCardLayoutBindingImpl;
import com.alralio.ou.databinding.ErrorLayout400BindingImpl;
import com.alralio.ou.databinding.ErrorLayoutBindingImpl;
import com.alralio.ou.databinding.FaqItemCardLayoutBindingImpl;
import com.alralio.ou.databinding.FragmentAboutMovieBindingImpl;
import com.alralio.ou.databinding.FragmentAccountBindingImpl;
import com.alralio.ou.databinding.FragmentEpisodesBindingImpl;
import com.alralio.ou.databinding.FragmentHomeBindingImpl;
import com.alralio.ou.databinding.FragmentLiveBindingImpl;
import com.alralio.ou.databinding.FragmentLoginBindingImpl;
import com.alralio.ou.databinding.FragmentPlaylistItemBindingImpl;
import com.alralio.ou.databinding.FragmentSearchBindingImpl;
import com.alralio.ou.databinding.FragmentSimilarMovieBindingImpl;
import com.alralio.ou.databinding.HomeToolBarLayoutBindingImpl;
import com.alralio.ou.databinding.LangSwitchItemCardLayoutBindingImpl;
import com.alralio.ou.databinding.LiveVideoCardLayoutBindingImpl;
import com.alralio.ou.databinding.MainToolbarLayoutBindingImpl;
import com.alralio.ou.databinding.MovieCategoryChipLayoutBindingImpl;
import com.alralio.ou.databinding.MovieDetailHeaderLayoutBindingImpl;
import com.alralio.ou.databinding.NotificationCardLayoutBindingImpl;
import com.alralio.ou.databinding.PhotoSelectBottonSheetLayoutBindingImpl;
import com.alralio.ou.databinding.PhotoSelectItemLayoutBindingImpl;
import com.alralio.ou.databinding.PlaylistItemCardLayoutBindingImpl;
import com.alralio.ou.databinding.PopPuCardDialogBindingImpl;
import com.alralio.ou.databinding.ProductionCompanyCardLayoutBindingImpl;
import com.alralio.ou.databinding.SettingItemLayoutBindingImpl;
import com.alralio.ou.databinding.SettingSwitchLayoutBindingImpl;
import com.alralio.ou.databinding.TabImageLayoutBindingImpl;
import com.alralio.ou.databinding.TrailerCardLayoutBindingImpl;
import com.alralio.ou.databinding.TrendingSearchLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

    /**
     * Each layout handled here appears in three places that must stay in step: a LAYOUT_ constant
     * with its INTERNAL_LAYOUT_ID_LOOKUP entry, a switch case in getDataBinder with its tag
     * string, and an InnerLayoutIdLookup entry keyed by that same tag string. If a layout is added
     * to only some of them, getLayoutId and getDataBinder disagree. For example, a tag could
     * resolve to a resource id whose binder lookup then returns null.
     */
    public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers start at 1 and run without gaps to 51. The value 0 is left unused because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as "layout not
   * handled here".
   */
  private static final int LAYOUT_ACCOUNTHEADERLAYOUT = 1;

  private static final int LAYOUT_ACCOUNTITEMLAYOUT = 2;

  private static final int LAYOUT_ACTIVITYDOWNLOADQUALITYSWITCH = 3;

  private static final int LAYOUT_ACTIVITYDOWNLOADED = 4;

  private static final int LAYOUT_ACTIVITYFAQ = 5;

  private static final int LAYOUT_ACTIVITYFAVOURITE = 6;

  private static final int LAYOUT_ACTIVITYLANGUAGESWITCH = 7;

  private static final int LAYOUT_ACTIVITYLOGIN = 8;

  private static final int LAYOUT_ACTIVITYMOVIEDETAIL = 9;

  private static final int LAYOUT_ACTIVITYNOTIFICATION = 10;

  private static final int LAYOUT_ACTIVITYPLAYER = 11;

  private static final int LAYOUT_ACTIVITYPLAYLISTDETAIL = 12;

  private static final int LAYOUT_ACTIVITYPROFILEUPGRADE = 13;

  private static final int LAYOUT_ACTIVITYSETTING = 14;

  private static final int LAYOUT_ACTIVITYTERMSANDCONDITIONS = 15;

  private static final int LAYOUT_ACTIVITYUPDATE = 16;

  private static final int LAYOUT_ADMOBBANNERLAYOUT = 17;

  private static final int LAYOUT_CIRCLEIMAGECARDLAYOUT = 18;

  private static final int LAYOUT_DEFAULTLOADINGLAYOUT = 19;

  private static final int LAYOUT_DOWNLOADEDCARDLAYOUT = 20;

  private static final int LAYOUT_DOWNLOADINGCARDLAYOUT = 21;

  private static final int LAYOUT_EPISODECARDLAYOUT = 22;

  private static final int LAYOUT_ERRORLAYOUT = 23;

  private static final int LAYOUT_ERRORLAYOUT400 = 24;

  private static final int LAYOUT_FAQITEMCARDLAYOUT = 25;

  private static final int LAYOUT_FRAGMENTABOUTMOVIE = 26;

  private static final int LAYOUT_FRAGMENTACCOUNT = 27;

  private static final int LAYOUT_FRAGMENTEPISODES = 28;

  private static final int LAYOUT_FRAGMENTHOME = 29;

  private static final int LAYOUT_FRAGMENTLIVE = 30;

  private static final int LAYOUT_FRAGMENTLOGIN = 31;

  private static final int LAYOUT_FRAGMENTPLAYLISTITEM = 32;

  private static final int LAYOUT_FRAGMENTSEARCH = 33;

  private static final int LAYOUT_FRAGMENTSIMILARMOVIE = 34;

  private static final int LAYOUT_HOMETOOLBARLAYOUT = 35;

  private static final int LAYOUT_LANGSWITCHITEMCARDLAYOUT = 36;

  private static final int LAYOUT_LIVEVIDEOCARDLAYOUT = 37;

  private static final int LAYOUT_MAINTOOLBARLAYOUT = 38;

  private static final int LAYOUT_MOVIECATEGORYCHIPLAYOUT = 39;

  private static final int LAYOUT_MOVIEDETAILHEADERLAYOUT = 40;

  private static final int LAYOUT_NOTIFICATIONCARDLAYOUT = 41;

  private static final int LAYOUT_PHOTOSELECTBOTTONSHEETLAYOUT = 42;

  private static final int LAYOUT_PHOTOSELECTITEMLAYOUT = 43;

  private static final int LAYOUT_PLAYLISTITEMCARDLAYOUT = 44;

  private static final int LAYOUT_POPPUCARDDIALOG = 45;

  private static final int LAYOUT_PRODUCTIONCOMPANYCARDLAYOUT = 46;

  private static final int LAYOUT_SETTINGITEMLAYOUT = 47;

  private static final int LAYOUT_SETTINGSWITCHLAYOUT = 48;

  private static final int LAYOUT_TABIMAGELAYOUT = 49;

  private static final int LAYOUT_TRAILERCARDLAYOUT = 50;

  /**
   * This is the highest local number, and it equals the entry count passed as the capacity of both
   * lookup tables. A new layout would take 52.
   */
  private static final int LAYOUT_TRENDINGSEARCHLAYOUT = 51;

  /**
   * The keys are Android layout resource ids and the values are the LAYOUT_ constants above. The
   * initial capacity of 51 matches the number of put calls below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(51);

  static {
    // The table is filled once when the class is initialised, before any getDataBinder call can
    // read it. Each resource id appears once, so no later put overwrites an earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_header_layout, LAYOUT_ACCOUNTHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_item_layout, LAYOUT_ACCOUNTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_download_quality_switch, LAYOUT_ACTIVITYDOWNLOADQUALITYSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_downloaded, LAYOUT_ACTIVITYDOWNLOADED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_faq, LAYOUT_ACTIVITYFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_favourite, LAYOUT_ACTIVITYFAVOURITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language_switch, LAYOUT_ACTIVITYLANGUAGESWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_movie_detail, LAYOUT_ACTIVITYMOVIEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification, LAYOUT_ACTIVITYNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_player, LAYOUT_ACTIVITYPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_playlist_detail, LAYOUT_ACTIVITYPLAYLISTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_upgrade, LAYOUT_ACTIVITYPROFILEUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_terms_and_conditions, LAYOUT_ACTIVITYTERMSANDCONDITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update, LAYOUT_ACTIVITYUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.admob_banner_layout, LAYOUT_ADMOBBANNERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.circle_image_card_layout, LAYOUT_CIRCLEIMAGECARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.default_loading_layout, LAYOUT_DEFAULTLOADINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.downloaded_card_layout, LAYOUT_DOWNLOADEDCARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.downloading_card_layout, LAYOUT_DOWNLOADINGCARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.episode_card_layout, LAYOUT_EPISODECARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.error_layout, LAYOUT_ERRORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.error_layout_400, LAYOUT_ERRORLAYOUT400);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.faq_item_card_layout, LAYOUT_FAQITEMCARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_movie, LAYOUT_FRAGMENTABOUTMOVIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_episodes, LAYOUT_FRAGMENTEPISODES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live, LAYOUT_FRAGMENTLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_playlist_item, LAYOUT_FRAGMENTPLAYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_similar_movie, LAYOUT_FRAGMENTSIMILARMOVIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_tool_bar_layout, LAYOUT_HOMETOOLBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lang_switch_item_card_layout, LAYOUT_LANGSWITCHITEMCARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_video_card_layout, LAYOUT_LIVEVIDEOCARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_toolbar_layout, LAYOUT_MAINTOOLBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.movie_category_chip_layout, LAYOUT_MOVIECATEGORYCHIPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.movie_detail_header_layout, LAYOUT_MOVIEDETAILHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_card_layout, LAYOUT_NOTIFICATIONCARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_select_botton_sheet_layout, LAYOUT_PHOTOSELECTBOTTONSHEETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_select_item_layout, LAYOUT_PHOTOSELECTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.playlist_item_card_layout, LAYOUT_PLAYLISTITEMCARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_pu_card_dialog, LAYOUT_POPPUCARDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.production_company_card_layout, LAYOUT_PRODUCTIONCOMPANYCARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_item_layout, LAYOUT_SETTINGITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_switch_layout, LAYOUT_SETTINGSWITCHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_image_layout, LAYOUT_TABIMAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trailer_card_layout, LAYOUT_TRAILERCARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trending_search_layout, LAYOUT_TRENDINGSEARCHLAYOUT);
  }

  /**
   * Builds the binding for a single root view, and the result depends on layoutId and the view's
   * tag. An unknown layoutId gives null, and a known layoutId with no tag throws RuntimeException.
   * A known layoutId with any tag other than the expected one throws IllegalArgumentException.
   * Only a matching pair constructs a new binding, which receives the given component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_home maps to 29 (LAYOUT_FRAGMENTHOME), and a resource id that
    // was never registered yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 skips the tag check entirely. A view with no tag under an unknown layout
    // therefore does not throw; it falls through to null.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be handled here, because the string
      // comparisons below need it.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch. The lookup holds only the values 1 to 51, and each of them has
      // a case that either returns or throws.
      switch(localizedLayoutId) {
        // Each case body is scoped in braces and ends in either return or throw, so control never
        // falls through into the next case.
        case  LAYOUT_ACCOUNTHEADERLAYOUT: {
          // The literal is the receiver of equals, so a tag of a non-String type simply compares
          // false and reaches the IllegalArgumentException below rather than a ClassCastException.
          // The _0 suffix is part of the expected text, and a tag with any other suffix is
          // rejected.
          if ("layout/account_header_layout_0".equals(tag)) {
            return new AccountHeaderLayoutBindingImpl(component, view);
          }
          // The message names the expected layout and echoes the received tag, so a mismatch
          // between layoutId and the view's tag shows both sides.
          throw new IllegalArgumentException("The tag for account_header_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTITEMLAYOUT: {
          if ("layout/account_item_layout_0".equals(tag)) {
            return new AccountItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOWNLOADQUALITYSWITCH: {
          if ("layout/activity_download_quality_switch_0".equals(tag)) {
            return new ActivityDownloadQualitySwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_download_quality_switch is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOWNLOADED: {
          if ("layout/activity_downloaded_0".equals(tag)) {
            return new ActivityDownloadedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_downloaded is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAQ: {
          if ("layout/activity_faq_0".equals(tag)) {
            return new ActivityFaqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_faq is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAVOURITE: {
          if ("layout/activity_favourite_0".equals(tag)) {
            return new ActivityFavouriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_favourite is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLANGUAGESWITCH: {
          if ("layout/activity_language_switch_0".equals(tag)) {
            return new ActivityLanguageSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_language_switch is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOVIEDETAIL: {
          if ("layout/activity_movie_detail_0".equals(tag)) {
            return new ActivityMovieDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_movie_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATION: {
          if ("layout/activity_notification_0".equals(tag)) {
            return new ActivityNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAYER: {
          if ("layout/activity_player_0".equals(tag)) {
            return new ActivityPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_player is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAYLISTDETAIL: {
          if ("layout/activity_playlist_detail_0".equals(tag)) {
            return new ActivityPlaylistDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_playlist_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILEUPGRADE: {
          if ("layout/activity_profile_upgrade_0".equals(tag)) {
            return new ActivityProfileUpgradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile_upgrade is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTERMSANDCONDITIONS: {
          if ("layout/activity_terms_and_conditions_0".equals(tag)) {
            return new ActivityTermsAndConditionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_terms_and_conditions is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATE: {
          if ("layout/activity_update_0".equals(tag)) {
            return new ActivityUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update is invalid. Received: " + tag);
        }
        case  LAYOUT_ADMOBBANNERLAYOUT: {
          if ("layout/admob_banner_layout_0".equals(tag)) {
            return new AdmobBannerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for admob_banner_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CIRCLEIMAGECARDLAYOUT: {
          if ("layout/circle_image_card_layout_0".equals(tag)) {
            return new CircleImageCardLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for circle_image_card_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DEFAULTLOADINGLAYOUT: {
          if ("layout/default_loading_layout_0".equals(tag)) {
            return new DefaultLoadingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for default_loading_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DOWNLOADEDCARDLAYOUT: {
          if ("layout/downloaded_card_layout_0".equals(tag)) {
            return new DownloadedCardLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for downloaded_card_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DOWNLOADINGCARDLAYOUT: {
          if ("layout/downloading_card_layout_0".equals(tag)) {
            return new DownloadingCardLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for downloading_card_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EPISODECARDLAYOUT: {
          if ("layout/episode_card_layout_0".equals(tag)) {
            return new EpisodeCardLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for episode_card_layout is invalid. Received: " + tag);
        }
        // error_layout and error_layout_400 each have their own local number, case and tag. The
        // tag "layout/error_layout_0" matches only this case, so neither error layout can satisfy
        // the other's check.
        case  LAYOUT_ERRORLAYOUT: {
          if ("layout/error_layout_0".equals(tag)) {
            return new ErrorLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for error_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ERRORLAYOUT400: {
          if ("layout/error_layout_400_0".equals(tag)) {
            return new ErrorLayout400BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for error_layout_400 is invalid. Received: " + tag);
        }
        case  LAYOUT_FAQITEMCARDLAYOUT: {
          if ("layout/faq_item_card_layout_0".equals(tag)) {
            return new FaqItemCardLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for faq_item_card_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABOUTMOVIE: {
          if ("layout/fragment_about_movie_0".equals(tag)) {
            return new FragmentAboutMovieBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about_movie is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNT: {
          if ("layout/fragment_account_0".equals(tag)) {
            return new FragmentAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEPISODES: {
          if ("layout/fragment_episodes_0".equals(tag)) {
            return new FragmentEpisodesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_episodes is invalid. Received: " + tag);
        }
        // Worked case: layoutId R.layout.fragment_home gives 29, and a root view tagged
        // "layout/fragment_home_0" yields a new FragmentHomeBindingImpl. The same layoutId with a
        // view tagged "layout/fragment_search_0" throws IllegalArgumentException quoting that
        // received tag.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVE: {
          if ("layout/fragment_live_0".equals(tag)) {
            return new FragmentLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYLISTITEM: {
          if ("layout/fragment_playlist_item_0".equals(tag)) {
            return new FragmentPlaylistItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_playlist_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIMILARMOVIE: {
          if ("layout/fragment_similar_movie_0".equals(tag)) {
            return new FragmentSimilarMovieBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_similar_movie is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMETOOLBARLAYOUT: {
          if ("layout/home_tool_bar_layout_0".equals(tag)) {
            return new HomeToolBarLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_tool_bar_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LANGSWITCHITEMCARDLAYOUT: {
          if ("layout/lang_switch_item_card_layout_0".equals(tag)) {
            return new LangSwitchItemCardLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lang_switch_item_card_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEVIDEOCARDLAYOUT: {
          if ("layout/live_video_card_layout_0".equals(tag)) {
            return new LiveVideoCardLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_video_card_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINTOOLBARLAYOUT: {
          if ("layout/main_toolbar_layout_0".equals(tag)) {
            return new MainToolbarLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_toolbar_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MOVIECATEGORYCHIPLAYOUT: {
          if ("layout/movie_category_chip_layout_0".equals(tag)) {
            return new MovieCategoryChipLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for movie_category_chip_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MOVIEDETAILHEADERLAYOUT: {
          if ("layout/movie_detail_header_layout_0".equals(tag)) {
            return new MovieDetailHeaderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for movie_detail_header_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONCARDLAYOUT: {
          if ("layout/notification_card_layout_0".equals(tag)) {
            return new NotificationCardLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_card_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PHOTOSELECTBOTTONSHEETLAYOUT: {
          if ("layout/photo_select_botton_sheet_layout_0".equals(tag)) {
            return new PhotoSelectBottonSheetLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for photo_select_botton_sheet_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PHOTOSELECTITEMLAYOUT: {
          if ("layout/photo_select_item_layout_0".equals(tag)) {
            return new PhotoSelectItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for photo_select_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PLAYLISTITEMCARDLAYOUT: {
          if ("layout/playlist_item_card_layout_0".equals(tag)) {
            return new PlaylistItemCardLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for playlist_item_card_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_POPPUCARDDIALOG: {
          if ("layout/pop_pu_card_dialog_0".equals(tag)) {
            return new PopPuCardDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_pu_card_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTIONCOMPANYCARDLAYOUT: {
          if ("layout/production_company_card_layout_0".equals(tag)) {
            return new ProductionCompanyCardLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for production_company_card_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGITEMLAYOUT: {
          if ("layout/setting_item_layout_0".equals(tag)) {
            return new SettingItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSWITCHLAYOUT: {
          if ("layout/setting_switch_layout_0".equals(tag)) {
            return new SettingSwitchLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_switch_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TABIMAGELAYOUT: {
          if ("layout/tab_image_layout_0".equals(tag)) {
            return new TabImageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tab_image_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TRAILERCARDLAYOUT: {
          if ("layout/trailer_card_layout_0".equals(tag)) {
            return new TrailerCardLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trailer_card_layout is invalid. Received: " + tag);
        }
        // This is the last case, local number 51. A layout added after it needs a new constant, a
        // lookup entry, a case here and an InnerLayoutIdLookup entry, all using one tag string.
        case  LAYOUT_TRENDINGSEARCHLAYOUT: {
          if ("layout/trending_search_layout_0".equals(tag)) {
            return new TrendingSearchLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trending_search_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is absent from INTERNAL_LAYOUT_ID_LOOKUP, so callers get
    // null rather than an exception for layouts this mapper does not know.
    return null;
  }

  /**
   * Variant for a layout given as several root views. It returns null on every path that does not
   * throw: for null or empty input, for an unknown layout, and for a known layout whose first view
   * carries a tag, since no binding constructor is called here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The array is checked before it is indexed, so views[0] below cannot go out of bounds. A null
    // array returns null instead of reaching the length access.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same translation as in the single-view variant. A result of 0 means the layout
    // is not handled here, and the tag is then never read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; tags on the remaining views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a view tag string to its layout resource id. It returns 0 for null or unknown tags, the
   * same value the internal table uses for "not found". Example: "layout/fragment_home_0" returns
   * R.layout.fragment_home, which getDataBinder then maps to local number 29.
   */
  @Override
  public int getLayoutId(String tag) {
    // The table has no null key, so returning early gives the same 0 that a lookup would, without
    // touching the map.
    if (tag == null) {
      return 0;
    }
    // The boxed Integer is held rather than unboxed at once, because a missing key yields null and
    // unboxing null would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Example: "layout/unknown_0" is absent, so tmpVal is null and the method returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup. Ids 0 to 37 are filled; for
   * example, 21 gives "movie" and 0 gives "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // No bounds check is needed. SparseArray.get returns null for an absent key, so 38 or -1
    // yields null, and that null is passed straight to the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, sized for exactly one entry, and holds a single new instance
   * of the data-binding library's base adapters mapper. No other dependency is listed.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is required because this class has the same simple name,
    // DataBinderMapperImpl, as the library mapper it creates.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Id-to-name table for binding variables. Ids run from 0 to 37 in alphabetical order of the
   * names, with "_all" first because the underscore sorts before the lowercase letters.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 38 equals the number of entries, ids 0 through 37.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(38);

    static {
      // Here id 0 is a real name. In the layout table, by contrast, 0 means "not found", so
      // convertBrIdToString(0) returns "_all" rather than null.
      sKeys.put(0, "_all");
      sKeys.put(1, "accountItem");
      sKeys.put(2, "answer");
      sKeys.put(3, "chipItemClickListener");
      sKeys.put(4, "dateFormat");
      sKeys.put(5, "episode");
      sKeys.put(6, "faq");
      sKeys.put(7, "faqResponse");
      sKeys.put(8, "homeTabImageUrl");
      sKeys.put(9, "icon");
      sKeys.put(10, "imageSrc");
      sKeys.put(11, "imageUrl");
      sKeys.put(12, "isBackgroundBlack");
      sKeys.put(13, "isChecked");
      sKeys.put(14, "isFavourite");
      sKeys.put(15, "isHalf");
      sKeys.put(16, "isMovie");
      sKeys.put(17, "isRead");
      sKeys.put(18, "isTransparent");
      sKeys.put(19, "liveVideo");
      sKeys.put(20, "message");
      sKeys.put(21, "movie");
      sKeys.put(22, "name");
      sKeys.put(23, "notification");
      sKeys.put(24, "playListItemName");
      sKeys.put(25, "profileData");
      sKeys.put(26, "profileImageUrl");
      sKeys.put(27, "repository");
      sKeys.put(28, "showArrow");
      sKeys.put(29, "showHeader");
      sKeys.put(30, "similarMovieState");
      sKeys.put(31, "state");
      sKeys.put(32, "subTitle");
      sKeys.put(33, "text");
      sKeys.put(34, "title");
      sKeys.put(35, "trailer");
      sKeys.put(36, "video");
      sKeys.put(37, "viewModel");
    }
  }

  /**
   * Tag-to-resource-id table read by getLayoutId. Its 51 keys are the same strings getDataBinder
   * compares against the view tag, so a tag accepted by one is recognised by the other.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Keys are whole tag strings, including the "layout/" prefix and the "_0" suffix. A bare
     * layout name such as "fragment_home" is therefore not found, and getLayoutId returns 0 for
     * it.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(51);

    static {
      // The table is filled once at class initialisation. Among the shown methods, only
      // getLayoutId reads it.
      sKeys.put("layout/account_header_layout_0", R.layout.account_header_layout);
      sKeys.put("layout/account_item_layout_0", R.layout.account_item_layout);
      sKeys.put("layout/activity_download_quality_switch_0", R.layout.activity_download_quality_switch);
      sKeys.put("layout/activity_downloaded_0", R.layout.activity_downloaded);
      sKeys.put("layout/activity_faq_0", R.layout.activity_faq);
      sKeys.put("layout/activity_favourite_0", R.layout.activity_favourite);
      sKeys.put("layout/activity_language_switch_0", R.layout.activity_language_switch);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_movie_detail_0", R.layout.activity_movie_detail);
      sKeys.put("layout/activity_notification_0", R.layout.activity_notification);
      sKeys.put("layout/activity_player_0", R.layout.activity_player);
      sKeys.put("layout/activity_playlist_detail_0", R.layout.activity_playlist_detail);
      sKeys.put("layout/activity_profile_upgrade_0", R.layout.activity_profile_upgrade);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_terms_and_conditions_0", R.layout.activity_terms_and_conditions);
      sKeys.put("layout/activity_update_0", R.layout.activity_update);
      sKeys.put("layout/admob_banner_layout_0", R.layout.admob_banner_layout);
      sKeys.put("layout/circle_image_card_layout_0", R.layout.circle_image_card_layout);
      sKeys.put("layout/default_loading_layout_0", R.layout.default_loading_layout);
      sKeys.put("layout/downloaded_card_layout_0", R.layout.downloaded_card_layout);
      sKeys.put("layout/downloading_card_layout_0", R.layout.downloading_card_layout);
      sKeys.put("layout/episode_card_layout_0", R.layout.episode_card_layout);
      sKeys.put("layout/error_layout_0", R.layout.error_layout);
      sKeys.put("layout/error_layout_400_0", R.layout.error_layout_400);
      sKeys.put("layout/faq_item_card_layout_0", R.layout.faq_item_card_layout);
      sKeys.put("layout/fragment_about_movie_0", R.layout.fragment_about_movie);
      sKeys.put("layout/fragment_account_0", R.layout.fragment_account);
      sKeys.put("layout/fragment_episodes_0", R.layout.fragment_episodes);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_live_0", R.layout.fragment_live);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_playlist_item_0", R.layout.fragment_playlist_item);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/fragment_similar_movie_0", R.layout.fragment_similar_movie);
      sKeys.put("layout/home_tool_bar_layout_0", R.layout.home_tool_bar_layout);
      sKeys.put("layout/lang_switch_item_card_layout_0", R.layout.lang_switch_item_card_layout);
      sKeys.put("layout/live_video_card_layout_0", R.layout.live_video_card_layout);
      sKeys.put("layout/main_toolbar_layout_0", R.layout.main_toolbar_layout);
      sKeys.put("layout/movie_category_chip_layout_0", R.layout.movie_category_chip_layout);
      sKeys.put("layout/movie_detail_header_layout_0", R.layout.movie_detail_header_layout);
      sKeys.put("layout/notification_card_layout_0", R.layout.notification_card_layout);
      sKeys.put("layout/photo_select_botton_sheet_layout_0", R.layout.photo_select_botton_sheet_layout);
      sKeys.put("layout/photo_select_item_layout_0", R.layout.photo_select_item_layout);
      sKeys.put("layout/playlist_item_card_layout_0", R.layout.playlist_item_card_layout);
      sKeys.put("layout/pop_pu_card_dialog_0", R.layout.pop_pu_card_dialog);
      sKeys.put("layout/production_company_card_layout_0", R.layout.production_company_card_layout);
      sKeys.put("layout/setting_item_layout_0", R.layout.setting_item_layout);
      sKeys.put("layout/setting_switch_layout_0", R.layout.setting_switch_layout);
      sKeys.put("layout/tab_image_layout_0", R.layout.tab_image_layout);
      sKeys.put("layout/trailer_card_layout_0", R.layout.trailer_card_layout);
      // This is the last entry, and this table and INTERNAL_LAYOUT_ID_LOOKUP cover the same 51
      // layouts. Each entry here pairs a tag with the resource id that the other table maps to a
      // local number.
      sKeys.put("layout/trending_search_layout_0", R.layout.trending_search_layout);
    }
  }
}
