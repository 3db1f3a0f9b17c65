/*
 * Maps layout resource ids and root-view tags to binding objects for the data binding library. A
 * layout id is first turned into a small local number, that number selects a switch case, and the
 * case checks the root view's tag before building the matching BindingImpl. Each layout must agree
 * across four tables: a LAYOUT_ constant, its entry in layoutIds, its switch case, and its tag
 * entry in InnerLayoutIdLookup. getLayoutId runs the tag lookup in reverse, convertBrIdToString
 * turns a BR number into a property name, and collectDependencies returns the mappers of other
 * modules. Unknown ids give null or 0, but a known layout passed to the single-view getDataBinder
 * with a missing or wrong tag throws.
 */
package com.ellafen.direcruit;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellafen.direcruit.databinding.ActivityAboutUsBindingImpl;
import com.ellafen.direcruit.databinding.ActivityAddAddressBindingImpl;
import com.ellafen.direcruit.databinding.ActivityAddressListBindingImpl;
import com.ellafen.direcruit.databinding.ActivityAdvertisementBindingImpl;
import com.ellafen.direcruit.databinding.ActivityAdvertisementPubBindingImpl;
import com.ellafen.direcruit.databinding.ActivityArticleBindingImpl;
import com.ellafen.direcruit.databinding.ActivityArticleListBindingImpl;
import com.ellafen.direcruit.databinding.ActivityAskDeliverBindingImpl;
import com.ellafen.direcruit.databinding.ActivityAuthSampleBindingImpl;
import com.ellafen.direcruit.databinding.ActivityCancellationBindingImpl;
import com.ellafen.direcruit.databinding.ActivityCancellationVerifyBindingImpl;
import com.ellafen.direcruit.databinding.ActivityChangeEmailBindingImpl;
import com.ellafen.direcruit.databinding.ActivityChangePhoneBindingImpl;
import com.ellafen.direcruit.databinding.ActivityChangeRoleBindingImpl;
import com.ellafen.direcruit.databinding.ActivityCompanyAuthBindingImpl;
import com.ellafen.direcruit.databinding.ActivityCompanyAuthStatusBindingImpl;
import com.ellafen.direcruit.databinding.ActivityCompanyHomePageBindingImpl;
import com.ellafen.direcruit.databinding.ActivityCompanyIntroduceBindingImpl;
import com.ellafen.direcruit.databinding.ActivityCompanyPubPostBindingImpl;
import com.ellafen.direcruit.databinding.ActivityCreateResumeBindingImpl;
import com.ellafen.direcruit.databinding.ActivityDaojuBuyBindingImpl;
import com.ellafen.direcruit.databinding.ActivityDaojuBuyRecordBindingImpl;
import com.ellafen.direcruit.databinding.ActivityDaojuDetailBindingImpl;
import com.ellafen.direcruit.databinding.ActivityDaojuStoreBindingImpl;
import com.ellafen.direcruit.databinding.ActivityDaojuUseRecordBindingImpl;
import com.ellafen.direcruit.databinding.ActivityDraftPrePubBindingImpl;
import com.ellafen.direcruit.databinding.ActivityExchangeResultBindingImpl;
import com.ellafen.direcruit.databinding.ActivityFrequencyVideoBindingImpl;
import com.ellafen.direcruit.databinding.ActivityIntegralGoodDetailBindingImpl;
import com.ellafen.direcruit.databinding.ActivityIntegralOrderBindingImpl;
import com.ellafen.direcruit.databinding.ActivityInteractionListBindingImpl;
import com.ellafen.direcruit.databinding.ActivityJsbBindingImpl;
import com.ellafen.direcruit.databinding.ActivityMainBindingImpl;
import com.ellafen.direcruit.databinding.ActivityMemberAgreementBindingImpl;
import com.ellafen.direcruit.databinding.ActivityMemberCenterBindingImpl;
import com.ellafen.direcruit.databinding.ActivityMyDaojuBindingImpl;
import com.ellafen.direcruit.databinding.ActivityMyDeliveryBindingImpl;
import com.ellafen.direcruit.databinding.ActivityMyResumeBindingImpl;
import com.ellafen.direcruit.databinding.ActivityOpenRecordBindingImpl;
import com.ellafen.direcruit.databinding.ActivityOrderConfirmBindingImpl;
import com.ellafen.direcruit.databinding.ActivityOrderDetailBindingImpl;
import com.ellafen.direcruit.databinding.ActivityPayOnlineBindingImpl;
import com.ellafen.direcruit.databinding.ActivityPoiSearchBindingImpl;
import com.ellafen.direcruit.databinding.ActivityPrePubBindingImpl;
import com.ellafen.direcruit.databinding.ActivityRecommendWorkerBindingImpl;
import com.ellafen.direcruit.databinding.ActivityReportBindingImpl;
import com.ellafen.direcruit.databinding.ActivityResumeDownloadBindingImpl;
import com.ellafen.direcruit.databinding.ActivityResumeReceiveBindingImpl;
import com.ellafen.direcruit.databinding.ActivitySelectIdentityBindingImpl;
import com.ellafen.direcruit.databinding.ActivitySelectJobTypeBindingImpl;
import com.ellafen.direcruit.databinding.ActivitySelectPreferenceBindingImpl;
import com.ellafen.direcruit.databinding.ActivitySelectWorkTypeBindingImpl;
import com.ellafen.direcruit.databinding.ActivitySettingsBindingImpl;
import com.ellafen.direcruit.databinding.ActivitySystemMessageListBindingImpl;
import com.ellafen.direcruit.databinding.ActivityWorkDetailBindingImpl;
import com.ellafen.direcruit.databinding.ActivityWorkerBindingImpl;
import com.ellafen.direcruit.databinding.ActivityWorkerFollowBindingImpl;
import com.ellafen.direcruit.databinding.ActivityWorkerHomePageBindingImpl;
import com.ellafen.direcruit.databinding.ActivityWorkerInfoEditBindingImpl;
import com.ellafen.direcruit.databinding.ActivityWorkerMyIntegralBindingImpl;
import com.ellafen.direcruit.databinding.ActivityWorkerNicknameBindingImpl;
import com.ellafen.direcruit.databinding.ActivityWorkerResumeBindingImpl;
import com.ellafen.direcruit.databinding.ActivityWorkerSystemMessageListBindingImpl;
import com.ellafen.direcruit.databinding.ActivityWorkerWatchBindingImpl;
import com.ellafen.direcruit.databinding.AuthTitleBindingImpl;
import com.ellafen.direcruit.databinding.DialogAdPubBindingImpl;
import com.ellafen.direcruit.databinding.DialogAddAddressBindingImpl;
import com.ellafen.direcruit.databinding.DialogAddAddressMultiBindingImpl;
import com.ellafen.direcruit.databinding.DialogCalendarBindingImpl;
import com.ellafen.direcruit.databinding.DialogCallBindingImpl;
import com.ellafen.direcruit.databinding.DialogCancellationVerifyBindingImpl;
import com.ellafen.direcruit.databinding.DialogContactCompanyBindingImpl;
import com.ellafen.direcruit.databinding.DialogOptionListBindingImpl;
import com.ellafen.direcruit.databinding.DialogPostBindingImpl;
import com.ellafen.direcruit.databinding.DialogReportEntryBindingImpl;
import com.ellafen.direcruit.databinding.DialogUpPositionBindingImpl;
import com.ellafen.direcruit.databinding.DialogVideoCommentBindingImpl;
import com.ellafen.direcruit.databinding.DialogWorkAreaBindingImpl;
import com.ellafen.direcruit.databinding.DialogXrefreshListBindingImpl;
import com.ellafen.direcruit.databinding.FragmentAddAddressBindingImpl;
import com.ellafen.direcruit.databinding.FragmentAddressSelectBindingImpl;
import com.ellafen.direcruit.databinding.FragmentAdvertisementBindingImpl;
import com.ellafen.direcruit.databinding.FragmentAliyunListPlayerMyBindingImpl;
import com.ellafen.direcruit.databinding.FragmentContactListBindingImpl;
import com.ellafen.direcruit.databinding.FragmentFrequencyVideoBindingImpl;
import com.ellafen.direcruit.databinding.FragmentHomeBindingImpl;
import com.ellafen.direcruit.databinding.FragmentJsbBindingImpl;
import com.ellafen.direcruit.databinding.FragmentMessageBindingImpl;
import com.ellafen.direcruit.databinding.FragmentMineBindingImpl;
import com.ellafen.direcruit.databinding.FragmentMineTestBindingImpl;
import com.ellafen.direcruit.databinding.FragmentMineVideoBindingImpl;
import com.ellafen.direcruit.databinding.FragmentTikFanBindingImpl;
import com.ellafen.direcruit.databinding.FragmentVideoCommentBindingImpl;
import com.ellafen.direcruit.databinding.FragmentWorkerBindingImpl;
import com.ellafen.direcruit.databinding.FragmentWorkerMineBindingImpl;
import com.ellafen.direcruit.databinding.IetmAdvertisementBindingImpl;
import com.ellafen.direcruit.databinding.IetmMineVideoListBindingImpl;
import com.ellafen.direcruit.databinding.IetmMineVideoListHomePageBindingImpl;
import com.ellafen.direcruit.databinding.IetmMineVideoListThumbBindingImpl;
import com.ellafen.direcruit.databinding.ItemAddHighQualityJobBindingImpl;
import com.ellafen.direcruit.databinding.ItemAddressBindingImpl;
import com.ellafen.direcruit.databinding.ItemAddressSelect1BindingImpl;
import com.ellafen.direcruit.databinding.ItemAddressSelect1MultiBindingImpl;
import com.ellafen.direcruit.databinding.ItemAddressSelect2BindingImpl;
import com.ellafen.direcruit.databinding.ItemAddressSelect2MultiBindingImpl;
import com.ellafen.direcruit.databinding.ItemAddressSelect3BindingImpl;
import com.ellafen.direcruit.databinding.ItemAddressSelect3MultiBindingImpl;
import com.ellafen.direcruit.databinding.ItemApplyForBindingImpl;
import com.ellafen.direcruit.databinding.ItemArticleBindingImpl;
import com.ellafen.direcruit.databinding.ItemCompanyMessageBindingImpl;
import com.ellafen.direcruit.databinding.ItemDaojuBuyRecordBindingImpl;
import com.ellafen.direcruit.databinding.ItemDaojuBuyTypeBindingImpl;
import com.ellafen.direcruit.databinding.ItemDaojuStoreBindingImpl;
import com.ellafen.direcruit.databinding.ItemDaojuUseRecordBindingImpl;
import com.ellafen.direcruit.databinding.ItemDeliveryListBindingImpl;
import com.ellafen.direcruit.databinding.ItemFansListBindingImpl;
import com.ellafen.direcruit.databinding.ItemHighQualityJobBindingImpl;
import com.ellafen.direcruit.databinding.ItemHistoryPoiSearchBindingImpl;
import com.ellafen.direcruit.databinding.ItemIndustryBindingImpl;
import com.ellafen.direcruit.databinding.ItemIntegralGoodBindingImpl;
import com.ellafen.direcruit.databinding.ItemIntegralLogBindingImpl;
import com.ellafen.direcruit.databinding.ItemIntegralOrderBindingImpl;
import com.ellafen.direcruit.databinding.ItemActivityCenterBindingImpl;
import com.ellafen.direcruit.databinding.ItemAddDoneWorkBindingImpl;
import com.ellafen.direcruit.databinding.ItemInviteListBindingImpl;
import com.ellafen.direcruit.databinding.ItemInteractionBindingImpl;
import com.ellafen.direcruit.databinding.ItemMemberTypeBindingImpl;
import com.ellafen.direcruit.databinding.ItemMenberRightBindingImpl;
import com.ellafen.direcruit.databinding.ItemMessageGoodBindingImpl;
import com.ellafen.direcruit.databinding.ItemMyDaojuBindingImpl;
import com.ellafen.direcruit.databinding.ItemOpenRecordBindingImpl;
import com.ellafen.direcruit.databinding.ItemOptionList2BindingImpl;
import com.ellafen.direcruit.databinding.ItemOptionListBindingImpl;
import com.ellafen.direcruit.databinding.ItemPoiBindingImpl;
import com.ellafen.direcruit.databinding.ItemPubPostListBindingImpl;
import com.ellafen.direcruit.databinding.ItemResumeBindingImpl;
import com.ellafen.direcruit.databinding.ItemResumeDownloadBindingImpl;
import com.ellafen.direcruit.databinding.ItemResumeDownloadWorkerBindingImpl;
import com.ellafen.direcruit.databinding.ItemResumeDownloadWorkerNewBindingImpl;
import com.ellafen.direcruit.databinding.ItemResumeReceiveBindingImpl;
import com.ellafen.direcruit.databinding.ItemSelectWorkTimeBindingImpl;
import com.ellafen.direcruit.databinding.ItemSelectWorkTypeBindingImpl;
import com.ellafen.direcruit.databinding.ItemSelectWorkTypeSmallBindingImpl;
import com.ellafen.direcruit.databinding.ItemSignInfoBindingImpl;
import com.ellafen.direcruit.databinding.ItemSystemMessageBindingImpl;
import com.ellafen.direcruit.databinding.ItemWorkAreaCityBindingImpl;
import com.ellafen.direcruit.databinding.ItemWorkAreaDistrictBindingImpl;
import com.ellafen.direcruit.databinding.ItemWorkAreaProvinceBindingImpl;
import com.ellafen.direcruit.databinding.ItemWorkBindingImpl;
import com.ellafen.direcruit.databinding.ItemWorkerBindingImpl;
import com.ellafen.direcruit.databinding.ItemWorkerFollowBindingImpl;
import com.ellafen.direcruit.databinding.ItemWorkerNoticeBindingImpl;
import com.ellafen.direcruit.databinding.ItemWorkerRecommendBindingImpl;
import com.ellafen.direcruit.databinding.ItemWorkerWatchBindingImpl;
import com.ellafen.direcruit.databinding.PopuAdBindingImpl;
import com.ellafen.direcruit.databinding.PopuVideoMenuAdBindingImpl;
import com.ellafen.direcruit.databinding.PopuVideoMenuBindingImpl;
import com.ellafen.direcruit.databinding.PopuVideoPubBindingImpl;
import com.ellafen.direcruit.databinding.PubPostInputBindingImpl;
import com.ellafen.direcruit.databinding.PubPostTagBindingImpl;
import com.ellafen.direcruit.databinding.SharemallActivitySplashBindingImpl;
import com.ellafen.direcruit.databinding.SharemallDialogPrivacyBindingImpl;
import com.ellafen.direcruit.databinding.SharemallItemVideoChildCommentBindingImpl;
import com.ellafen.direcruit.databinding.SharemallItemVideoCommentBindingImpl;
import com.ellafen.direcruit.databinding.TopCompanyHomePageBindingImpl;
import com.ellafen.direcruit.databinding.TopFansListBindingImpl;
import com.ellafen.direcruit.databinding.VideoWorkTagsBindingImpl;
import com.ellafen.direcruit.databinding.VideoWorkTagsPosterBindingImpl;
import com.ellafen.direcruit.databinding.ViewNonetH5BindingImpl;
import com.ellafen.direcruit.databinding.WorkDetailTagsBindingImpl;
import com.ellafen.direcruit.databinding.WorkTagsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every method reads only static tables, so separate instances behave the same and need no setup
 * order. layoutIds is filled when this class is initialized. InnerBrLookup and InnerLayoutIdLookup
 * are nested classes, and Java fills their tables only on first use. So the first call to
 * getLayoutId or convertBrIdToString pays that one-time cost, while getDataBinder never does.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * reads 0 as "not one of this module's layouts". A constant set to 0 would make its layout
   * unreachable: the call would fall through to return null.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  /**
   * Each LAYOUT_ value has to be distinct. The constants are compile-time values used as case
   * labels, so a repeated number fails to compile instead of quietly sending two layouts to one
   * binding.
   */
  private static final int LAYOUT_ACTIVITYADDADDRESS = 2;

  /**
   * These numbers never leave the class. Renumbering is harmless as long as layoutIds and the
   * switch in getDataBinder keep using the constant names and not literal numbers.
   */
  private static final int LAYOUT_ACTIVITYADDRESSLIST = 3;

  /**
   * Worked path for this value: R.layout.activity_advertisement is looked up in layoutIds and
   * yields 4. Then 4 selects the LAYOUT_ACTIVITYADVERTISEMENT case, which builds
   * ActivityAdvertisementBindingImpl only if the root tag equals layout/activity_advertisement_0.
   */
  private static final int LAYOUT_ACTIVITYADVERTISEMENT = 4;

  /**
   * activity_advertisement_pub (5) comes right after activity_advertisement (4) because a name
   * that is a prefix of another sorts first. No lookup depends on that adjacency.
   */
  private static final int LAYOUT_ACTIVITYADVERTISEMENTPUB = 5;

  /**
   * Numbers 1 to 168 run through the layouts in name order, grouped by the prefix of each layout
   * name. A new layout does not have to fit into this run, because lookups go through layoutIds
   * and not through the order of the numbers.
   */
  private static final int LAYOUT_ACTIVITYARTICLE = 6;

  private static final int LAYOUT_ACTIVITYARTICLELIST = 7;

  private static final int LAYOUT_ACTIVITYASKDELIVER = 8;

  private static final int LAYOUT_ACTIVITYAUTHSAMPLE = 9;

  private static final int LAYOUT_ACTIVITYCANCELLATION = 10;

  private static final int LAYOUT_ACTIVITYCANCELLATIONVERIFY = 11;

  /**
   * Adding a layout means editing five places together: an import of its BindingImpl (or a fully
   * qualified name), a LAYOUT_ constant, a put into layoutIds, a case in getDataBinder, and a tag
   * entry in InnerLayoutIdLookup. Skipping any one leaves the layout unbound or its tag
   * unresolvable.
   */
  private static final int LAYOUT_ACTIVITYCHANGEEMAIL = 12;

  private static final int LAYOUT_ACTIVITYCHANGEPHONE = 13;

  private static final int LAYOUT_ACTIVITYCHANGEROLE = 14;

  private static final int LAYOUT_ACTIVITYCOMPANYAUTH = 15;

  private static final int LAYOUT_ACTIVITYCOMPANYAUTHSTATUS = 16;

  private static final int LAYOUT_ACTIVITYCOMPANYHOMEPAGE = 17;

  private static final int LAYOUT_ACTIVITYCOMPANYINTRODUCE = 18;

  /**
   * Each constant name is the layout file name with underscores removed and letters upper-cased,
   * so activity_company_pub_post becomes ACTIVITYCOMPANYPUBPOST. The BindingImpl class name is
   * built from the same words, capitalized instead of upper-cased.
   */
  private static final int LAYOUT_ACTIVITYCOMPANYPUBPOST = 19;

  private static final int LAYOUT_ACTIVITYCREATERESUME = 20;

  /**
   * Names are used as they stand, including stems like daoju. The activity_daoju_ layouts are
   * numbered 21 to 25, the item_daoju_ layouts use 111 to 114, and item_my_daoju is at 127.
   */
  private static final int LAYOUT_ACTIVITYDAOJUBUY = 21;

  private static final int LAYOUT_ACTIVITYDAOJUBUYRECORD = 22;

  private static final int LAYOUT_ACTIVITYDAOJUDETAIL = 23;

  private static final int LAYOUT_ACTIVITYDAOJUSTORE = 24;

  private static final int LAYOUT_ACTIVITYDAOJUUSERECORD = 25;

  private static final int LAYOUT_ACTIVITYDRAFTPREPUB = 26;

  private static final int LAYOUT_ACTIVITYEXCHANGERESULT = 27;

  private static final int LAYOUT_ACTIVITYFREQUENCYVIDEO = 28;

  private static final int LAYOUT_ACTIVITYINTEGRALGOODDETAIL = 29;

  private static final int LAYOUT_ACTIVITYINTEGRALORDER = 30;

  private static final int LAYOUT_ACTIVITYINTERACTIONLIST = 31;

  /**
   * ACTIVITYJSB and FRAGMENTJSB (87) are separate entries because activity_jsb and fragment_jsb
   * are separate layout resources, each with its own tag and its own binding class.
   */
  private static final int LAYOUT_ACTIVITYJSB = 32;

  /**
   * activity_main maps to 33. Its case accepts only the tag layout/activity_main_0, so a root
   * carrying any other tag fails with IllegalArgumentException instead of returning a binding.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 33;

  private static final int LAYOUT_ACTIVITYMEMBERAGREEMENT = 34;

  private static final int LAYOUT_ACTIVITYMEMBERCENTER = 35;

  private static final int LAYOUT_ACTIVITYMYDAOJU = 36;

  private static final int LAYOUT_ACTIVITYMYDELIVERY = 37;

  /**
   * Layouts that share a stem, such as activity_my_resume, activity_create_resume and
   * activity_worker_resume, get unrelated numbers (38, 20, 62). Nothing in the mapper groups them,
   * so each must be registered on its own.
   */
  private static final int LAYOUT_ACTIVITYMYRESUME = 38;

  private static final int LAYOUT_ACTIVITYOPENRECORD = 39;

  private static final int LAYOUT_ACTIVITYORDERCONFIRM = 40;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 41;

  private static final int LAYOUT_ACTIVITYPAYONLINE = 42;

  /**
   * activity_poi_search (43) and item_history_poi_search (118) share part of a name but sit in
   * different runs. The mapper never derives one entry from another.
   */
  private static final int LAYOUT_ACTIVITYPOISEARCH = 43;

  private static final int LAYOUT_ACTIVITYPREPUB = 44;

  private static final int LAYOUT_ACTIVITYRECOMMENDWORKER = 45;

  private static final int LAYOUT_ACTIVITYREPORT = 46;

  private static final int LAYOUT_ACTIVITYRESUMEDOWNLOAD = 47;

  private static final int LAYOUT_ACTIVITYRESUMERECEIVE = 48;

  private static final int LAYOUT_ACTIVITYSELECTIDENTITY = 49;

  /**
   * Similar names are still distinct keys: activity_select_job_type (50) and
   * activity_select_work_type (52) resolve to different bindings. If one put pointed the wrong
   * resource at this constant, that layout's views would reach this case, fail its tag check, and
   * throw.
   */
  private static final int LAYOUT_ACTIVITYSELECTJOBTYPE = 50;

  private static final int LAYOUT_ACTIVITYSELECTPREFERENCE = 51;

  private static final int LAYOUT_ACTIVITYSELECTWORKTYPE = 52;

  private static final int LAYOUT_ACTIVITYSETTINGS = 53;

  private static final int LAYOUT_ACTIVITYSYSTEMMESSAGELIST = 54;

  private static final int LAYOUT_ACTIVITYWORKDETAIL = 55;

  /**
   * activity_worker (56) starts a block of activity_worker_ layouts numbered 56 to 64, ordered by
   * the text after the shared prefix.
   */
  private static final int LAYOUT_ACTIVITYWORKER = 56;

  private static final int LAYOUT_ACTIVITYWORKERFOLLOW = 57;

  private static final int LAYOUT_ACTIVITYWORKERHOMEPAGE = 58;

  private static final int LAYOUT_ACTIVITYWORKERINFOEDIT = 59;

  private static final int LAYOUT_ACTIVITYWORKERMYINTEGRAL = 60;

  private static final int LAYOUT_ACTIVITYWORKERNICKNAME = 61;

  private static final int LAYOUT_ACTIVITYWORKERRESUME = 62;

  private static final int LAYOUT_ACTIVITYWORKERSYSTEMMESSAGELIST = 63;

  private static final int LAYOUT_ACTIVITYWORKERWATCH = 64;

  /**
   * auth_title, at 65, sits between the activity_ and dialog_ runs only because of name order. The
   * mapper handles it like every other layout, since it only compares ids and tags.
   */
  private static final int LAYOUT_AUTHTITLE = 65;

  /**
   * Dialog layouts 66 to 79 are bound through the same getDataBinder path as activities. The
   * mapper knows nothing about where a layout is shown, only its resource id and root tag.
   */
  private static final int LAYOUT_DIALOGADPUB = 66;

  private static final int LAYOUT_DIALOGADDADDRESS = 67;

  private static final int LAYOUT_DIALOGADDADDRESSMULTI = 68;

  private static final int LAYOUT_DIALOGCALENDAR = 69;

  private static final int LAYOUT_DIALOGCALL = 70;

  private static final int LAYOUT_DIALOGCANCELLATIONVERIFY = 71;

  private static final int LAYOUT_DIALOGCONTACTCOMPANY = 72;

  private static final int LAYOUT_DIALOGOPTIONLIST = 73;

  private static final int LAYOUT_DIALOGPOST = 74;

  private static final int LAYOUT_DIALOGREPORTENTRY = 75;

  private static final int LAYOUT_DIALOGUPPOSITION = 76;

  private static final int LAYOUT_DIALOGVIDEOCOMMENT = 77;

  private static final int LAYOUT_DIALOGWORKAREA = 78;

  /**
   * 79 closes the dialog_ run, and fragment_ layouts continue from 80 with no gap. Gaps would also
   * be allowed, because only distinctness and a value above 0 matter.
   */
  private static final int LAYOUT_DIALOGXREFRESHLIST = 79;

  private static final int LAYOUT_FRAGMENTADDADDRESS = 80;

  private static final int LAYOUT_FRAGMENTADDRESSSELECT = 81;

  private static final int LAYOUT_FRAGMENTADVERTISEMENT = 82;

  /**
   * FRAGMENTALIYUNLISTPLAYERMY (83) and FRAGMENTALIYUNLISTPLAYERMY2 (188) are independent layouts.
   * The trailing 2 is part of the second resource name, so its tag is
   * layout/fragment_aliyun_list_player_my2_0, with the _0 that every tag here carries after it.
   */
  private static final int LAYOUT_FRAGMENTALIYUNLISTPLAYERMY = 83;

  private static final int LAYOUT_FRAGMENTCONTACTLIST = 84;

  private static final int LAYOUT_FRAGMENTFREQUENCYVIDEO = 85;

  /**
   * fragment_home is numbered 86 by name order among the fragment_ layouts. Those span 80 to 95 in
   * the first run and 188 to 195 in the second.
   */
  private static final int LAYOUT_FRAGMENTHOME = 86;

  private static final int LAYOUT_FRAGMENTJSB = 87;

  private static final int LAYOUT_FRAGMENTMESSAGE = 88;

  /**
   * fragment_mine (89), fragment_mine_test (90), fragment_mine_video (91) and
   * fragment_mine_company (191, second run) are four separate layouts. Each tag check is exact, so
   * one layout's case never accepts a root from another.
   */
  private static final int LAYOUT_FRAGMENTMINE = 89;

  private static final int LAYOUT_FRAGMENTMINETEST = 90;

  private static final int LAYOUT_FRAGMENTMINEVIDEO = 91;

  private static final int LAYOUT_FRAGMENTTIKFAN = 92;

  private static final int LAYOUT_FRAGMENTVIDEOCOMMENT = 93;

  private static final int LAYOUT_FRAGMENTWORKER = 94;

  private static final int LAYOUT_FRAGMENTWORKERMINE = 95;

  /**
   * Layouts 96 to 99 use the prefix ietm_ as spelled in their resource names. The constant, tag
   * and class names copy that spelling, so renaming it in only one place would break the match
   * between tag and case.
   */
  private static final int LAYOUT_IETMADVERTISEMENT = 96;

  private static final int LAYOUT_IETMMINEVIDEOLIST = 97;

  private static final int LAYOUT_IETMMINEVIDEOLISTHOMEPAGE = 98;

  /**
   * ietm_mine_video_list_thumb (99) and item_mine_video_list_thumb (200) differ only in the
   * prefix, yet they are separate resources with separate bindings. Swapping their R.layout ids in
   * layoutIds would make the tag check throw.
   */
  private static final int LAYOUT_IETMMINEVIDEOLISTTHUMB = 99;

  /**
   * The first item_ run holds 52 layouts, 100 through 151. This count matters only for the initial
   * capacities, which are set to the total across all runs, 218.
   */
  private static final int LAYOUT_ITEMADDHIGHQUALITYJOB = 100;

  private static final int LAYOUT_ITEMADDRESS = 101;

  /**
   * The numeric suffix in item_address_select_1 is part of the resource name, so the tag becomes
   * layout/item_address_select_1_0. The _1 belongs to the name; the final _0 is the ending every
   * tag in this mapper shares.
   */
  private static final int LAYOUT_ITEMADDRESSSELECT1 = 102;

  /**
   * Each select level has a plain layout and a _multi layout (102 to 107), and all six are
   * separate keys. Binding a _multi view through the plain constant would fail the tag comparison.
   */
  private static final int LAYOUT_ITEMADDRESSSELECT1MULTI = 103;

  private static final int LAYOUT_ITEMADDRESSSELECT2 = 104;

  private static final int LAYOUT_ITEMADDRESSSELECT2MULTI = 105;

  private static final int LAYOUT_ITEMADDRESSSELECT3 = 106;

  private static final int LAYOUT_ITEMADDRESSSELECT3MULTI = 107;

  private static final int LAYOUT_ITEMAPPLYFOR = 108;

  private static final int LAYOUT_ITEMARTICLE = 109;

  private static final int LAYOUT_ITEMCOMPANYMESSAGE = 110;

  private static final int LAYOUT_ITEMDAOJUBUYRECORD = 111;

  private static final int LAYOUT_ITEMDAOJUBUYTYPE = 112;

  private static final int LAYOUT_ITEMDAOJUSTORE = 113;

  private static final int LAYOUT_ITEMDAOJUUSERECORD = 114;

  private static final int LAYOUT_ITEMDELIVERYLIST = 115;

  private static final int LAYOUT_ITEMFANSLIST = 116;

  /**
   * item_high_quality_job (117) and item_add_high_quality_job (100) end the same way but are
   * different keys. The add_ form sorts earlier, so it got the lower number.
   */
  private static final int LAYOUT_ITEMHIGHQUALITYJOB = 117;

  private static final int LAYOUT_ITEMHISTORYPOISEARCH = 118;

  private static final int LAYOUT_ITEMINDUSTRY = 119;

  private static final int LAYOUT_ITEMINTEGRALGOOD = 120;

  private static final int LAYOUT_ITEMINTEGRALLOG = 121;

  private static final int LAYOUT_ITEMINTEGRALORDER = 122;

  private static final int LAYOUT_ITEMINTERACTION = 123;

  private static final int LAYOUT_ITEMMEMBERTYPE = 124;

  private static final int LAYOUT_ITEMMENBERRIGHT = 125;

  private static final int LAYOUT_ITEMMESSAGEGOOD = 126;

  private static final int LAYOUT_ITEMMYDAOJU = 127;

  private static final int LAYOUT_ITEMOPENRECORD = 128;

  /**
   * Both item_option_list (129) and item_option_list2 (130) are registered. The second has no
   * underscore before its 2, so its tag reads layout/item_option_list2_0 and its class is
   * ItemOptionList2BindingImpl.
   */
  private static final int LAYOUT_ITEMOPTIONLIST = 129;

  private static final int LAYOUT_ITEMOPTIONLIST2 = 130;

  private static final int LAYOUT_ITEMPOI = 131;

  private static final int LAYOUT_ITEMPUBPOSTLIST = 132;

  private static final int LAYOUT_ITEMRESUME = 133;

  private static final int LAYOUT_ITEMRESUMEDOWNLOAD = 134;

  private static final int LAYOUT_ITEMRESUMEDOWNLOADWORKER = 135;

  private static final int LAYOUT_ITEMRESUMEDOWNLOADWORKERNEW = 136;

  private static final int LAYOUT_ITEMRESUMERECEIVE = 137;

  /**
   * item_select_work_time (138), item_select_work_type (139) and item_select_work_type_small (140)
   * follow name order. Lookups compare exact names, never prefixes.
   */
  private static final int LAYOUT_ITEMSELECTWORKTIME = 138;

  private static final int LAYOUT_ITEMSELECTWORKTYPE = 139;

  private static final int LAYOUT_ITEMSELECTWORKTYPESMALL = 140;

  private static final int LAYOUT_ITEMSIGNINFO = 141;

  private static final int LAYOUT_ITEMSYSTEMMESSAGE = 142;

  /**
   * item_work (143) comes before item_work_area_city (144) and item_worker (147). In character
   * order the shorter name ends first, and an underscore sorts before the letter e.
   */
  private static final int LAYOUT_ITEMWORK = 143;

  private static final int LAYOUT_ITEMWORKAREACITY = 144;

  private static final int LAYOUT_ITEMWORKAREADISTRICT = 145;

  private static final int LAYOUT_ITEMWORKAREAPROVINCE = 146;

  private static final int LAYOUT_ITEMWORKER = 147;

  private static final int LAYOUT_ITEMWORKERFOLLOW = 148;

  private static final int LAYOUT_ITEMWORKERNOTICE = 149;

  private static final int LAYOUT_ITEMWORKERRECOMMEND = 150;

  /**
   * 151 is the last item_ layout of the first run. The later item_ layouts start again at 196.
   */
  private static final int LAYOUT_ITEMWORKERWATCH = 151;

  /**
   * popu_ layouts, 152 to 155, are bound like the rest. popu_video_menu (153) comes before
   * popu_video_menu_ad (154) because the shorter name sorts first.
   */
  private static final int LAYOUT_POPUAD = 152;

  private static final int LAYOUT_POPUVIDEOMENU = 153;

  private static final int LAYOUT_POPUVIDEOMENUAD = 154;

  private static final int LAYOUT_POPUVIDEOPUB = 155;

  /**
   * pub_post_input and pub_post_tag (156, 157) have ordinary entries in all four tables. Nothing
   * here treats layouts differently by size or role.
   */
  private static final int LAYOUT_PUBPOSTINPUT = 156;

  private static final int LAYOUT_PUBPOSTTAG = 157;

  /**
   * The sharemall_ prefix is part of these resource names as they stand. The mapper only needs the
   * prefix to match across the constant, the layoutIds key, the tag string and the class name.
   */
  private static final int LAYOUT_SHAREMALLACTIVITYSPLASH = 158;

  private static final int LAYOUT_SHAREMALLDIALOGPRIVACY = 159;

  private static final int LAYOUT_SHAREMALLITEMVIDEOCHILDCOMMENT = 160;

  private static final int LAYOUT_SHAREMALLITEMVIDEOCOMMENT = 161;

  private static final int LAYOUT_TOPCOMPANYHOMEPAGE = 162;

  /**
   * top_fans_list (163) and item_fans_list (116) are separate resources with separate tags. Their
   * shared stem means nothing to the mapper.
   */
  private static final int LAYOUT_TOPFANSLIST = 163;

  private static final int LAYOUT_VIDEOWORKTAGS = 164;

  private static final int LAYOUT_VIDEOWORKTAGSPOSTER = 165;

  private static final int LAYOUT_VIEWNONETH5 = 166;

  private static final int LAYOUT_WORKDETAILTAGS = 167;

  /**
   * 168 ends the first name-ordered run. The entries after it restart at activity_ names, so the
   * layouts for one prefix are not all in one place when read in number order.
   */
  private static final int LAYOUT_WORKTAGS = 168;

  /**
   * A second run starts at 169. The getDataBinder cases for 169 through 215 name their BindingImpl
   * classes with full package paths, so those classes are not in the import list. The cases for
   * 216 to 218 use imported short names.
   */
  private static final int LAYOUT_ACTIVITYACTCENTER = 169;

  private static final int LAYOUT_ACTIVITYACTDETAIL = 170;

  private static final int LAYOUT_ACTIVITYCOMPANYINFO = 171;

  /**
   * Second-run activity_ names (169 to 187) are not mixed in with the first run's, so
   * activity_document at 172 sits far from the activity_ layouts numbered below 65.
   */
  private static final int LAYOUT_ACTIVITYDOCUMENT = 172;

  private static final int LAYOUT_ACTIVITYDONEWORKS = 173;

  private static final int LAYOUT_ACTIVITYEMERGENCYRECRUIT = 174;

  private static final int LAYOUT_ACTIVITYEQUITYDETAIL = 175;

  private static final int LAYOUT_ACTIVITYEQUITYUSERECORD = 176;

  private static final int LAYOUT_ACTIVITYHIGHSALARY = 177;

  private static final int LAYOUT_ACTIVITYINVITELIST = 178;

  private static final int LAYOUT_ACTIVITYLARGEFACTORYDIRECT = 179;

  /**
   * activity_member (180) is distinct from activity_member_agreement (34) and
   * activity_member_center (35). Names that share a prefix never resolve to each other, because
   * every lookup uses exact keys.
   */
  private static final int LAYOUT_ACTIVITYMEMBER = 180;

  private static final int LAYOUT_ACTIVITYRECOMMENDWORK = 181;

  private static final int LAYOUT_ACTIVITYSCANCANTJUMPPAGE = 182;

  private static final int LAYOUT_ACTIVITYSCANPCLOGINCONFIRM = 183;

  private static final int LAYOUT_ACTIVITYSELECTAVATAR = 184;

  private static final int LAYOUT_ACTIVITYWORK = 185;

  private static final int LAYOUT_ACTIVITYWORKCLASSIFICATION = 186;

  private static final int LAYOUT_ACTIVITYWORKTYPE = 187;

  /**
   * 188 is the first fragment_ layout of the second run. It coexists with 83 because the names
   * differ by the trailing 2, and layoutIds is keyed by resource id, which differs for each file.
   */
  private static final int LAYOUT_FRAGMENTALIYUNLISTPLAYERMY2 = 188;

  /**
   * fragment_member_center (189) and activity_member_center (35) are separate resources, each with
   * its own BindingImpl. Binding one through the other's id would throw at the tag check.
   */
  private static final int LAYOUT_FRAGMENTMEMBERCENTER = 189;

  /**
   * The menber spelling is part of the resource name and is repeated in item_menber_right (125).
   * It must stay identical in the R field, the tag and the class name.
   */
  private static final int LAYOUT_FRAGMENTMENBERRIGHTS = 190;

  private static final int LAYOUT_FRAGMENTMINECOMPANY = 191;

  private static final int LAYOUT_FRAGMENTMYEQUITY = 192;

  /**
   * The resource is fragment_video_2, with an underscore, so its tag is layout/fragment_video_2_0.
   * The constant and class drop that underscore: FRAGMENTVIDEO2 and FragmentVideo2BindingImpl.
   */
  private static final int LAYOUT_FRAGMENTVIDEO2 = 193;

  private static final int LAYOUT_FRAGMENTVIDEOCOMPANY = 194;

  private static final int LAYOUT_FRAGMENTVIDEOWORKER = 195;

  /**
   * item_done_work (196) and item_add_done_work (218) are different layouts despite the shared
   * stem, and they sit at opposite ends of the second run.
   */
  private static final int LAYOUT_ITEMDONEWORK = 196;

  private static final int LAYOUT_ITEMEMERGENCYRECRUIT = 197;

  private static final int LAYOUT_ITEMEQUITYUSERECORD = 198;

  private static final int LAYOUT_ITEMLARGEFACTORYDIRECT = 199;

  /**
   * 200 is the item_ spelling of the thumb layout. Lookups for R.layout.item_mine_video_list_thumb
   * land here, while R.layout.ietm_mine_video_list_thumb lands on 99.
   */
  private static final int LAYOUT_ITEMMINEVIDEOLISTTHUMB = 200;

  private static final int LAYOUT_ITEMMYEQUITY = 201;

  private static final int LAYOUT_ITEMMYLISTPOPWINDOW = 202;

  private static final int LAYOUT_ITEMSELECTDEFAULTAVATAR = 203;

  /**
   * The _1 and _2 variants (204, 205, 207, 208) are separate files. Their tags, such as
   * layout/item_two_linkage_listview_1_0, end with two numeric segments; only the last is the
   * suffix every tag here carries.
   */
  private static final int LAYOUT_ITEMTWOLINKAGELISTVIEW1 = 204;

  private static final int LAYOUT_ITEMTWOLINKAGELISTVIEW2 = 205;

  private static final int LAYOUT_ITEMVERTICALNOLINKAGELISTVIEW = 206;

  private static final int LAYOUT_ITEMVERTICALTWOLINKAGELISTVIEW1 = 207;

  private static final int LAYOUT_ITEMVERTICALTWOLINKAGELISTVIEW2 = 208;

  private static final int LAYOUT_ITEMWORKCLASSIFICATIONTAGS = 209;

  /**
   * item_work_recommend (210) and work_recomend_tags (212) spell the same stem differently. Each
   * spelling must be copied exactly into its tag string, because the case compares the whole tag
   * with String.equals.
   */
  private static final int LAYOUT_ITEMWORKRECOMMEND = 210;

  /**
   * This constant holds 215 even though it is declared between 210 and 211. Java gives declaration
   * order no meaning here; only uniqueness and a value above 0 affect lookup.
   */
  private static final int LAYOUT_ITEMWORKTYPESEARCH = 215;

  /**
   * 211 to 214 follow 210 in the second run, so the values from 169 to 214 have no gaps. 215 is
   * used once, by item_work_type_search.
   */
  private static final int LAYOUT_SPEECHTRANSRECORDVIEW = 211;

  private static final int LAYOUT_WORKRECOMENDTAGS = 212;

  private static final int LAYOUT_WORKTYPELINKAGESELECTEDTAGS = 213;

  private static final int LAYOUT_WORKERWORKTYPELISTTAGS = 214;

  /**
   * 216 to 218 follow no name order: 216 is item_invite_list, 217 is item_activity_center and 218
   * is item_add_done_work. Their BindingImpl classes are imported, so their cases use short class
   * names.
   */
  private static final int LAYOUT_ITEMINVITELIST = 216;

  /**
   * item_activity_center begins with item_, not activity_, so it is a separate key from
   * activity_act_center (169) and from every activity_ layout.
   */
  private static final int LAYOUT_ITEMACTIVITYCENTER = 217;

  /**
   * 218 is the largest local id and equals the number of layouts registered. That matches the
   * capacity given to layoutIds and to the tag map; a layout added at 219 would only cost a resize
   * of each.
   */
  private static final int LAYOUT_ITEMADDDONEWORK = 218;

  /**
   * Turns an R.layout resource id into the local id used by the switch. A SparseIntArray suits
   * this because resource ids are large, scattered ints. Its get returns 0 for a key that was
   * never put, which is the "unknown layout" signal getDataBinder relies on. The capacity of 218
   * equals the number of puts below, so filling it needs no growth.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(218);

  static {
    // The static block runs once, when the class is initialized, before any method can read
    // layoutIds. Each put pairs one R.layout id with its local id, and that key must be the same
    // resource whose name appears in the switch case's tag string.
    layoutIds.put(com.ellafen.direcruit.R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    // If two puts used the same resource id, SparseIntArray would keep only the later value and
    // one local id would become unreachable. Each R.layout field below appears once.
    layoutIds.put(com.ellafen.direcruit.R.layout.activity_add_address, LAYOUT_ACTIVITYADDADDRESS);
    layoutIds.put(com.ellafen.direcruit.R.layout.activity_address_list, LAYOUT_ACTIVITYADDRESSLIST);
    layoutIds.put(com.ellafen.direcruit.R.layout.activity_advertisement, LAYOUT_ACTIVITYADVERTISEMENT);
    layoutIds.put(com.ellafen.direcruit.R.layout.activity_advertisement_pub, LAYOUT_ACTIVITYADVERTISEMENTPUB);
    // Example trace: a call with layoutId R.layout.activity_article reads 6 from here. 6 selects
    // the LAYOUT_ACTIVITYARTICLE case, which returns ActivityArticleBindingImpl when the root tag
    // is layout/activity_article_0.
    layoutIds.put(com.ellafen.direcruit.R.layout.activity_article, LAYOUT_ACTIVITYARTICLE);
    layoutIds.put(com.ellafen.direcruit.R.layout.activity_article_list, LAYOUT_ACTIVITYARTICLELIST);
    layoutIds.put(com.ellafen.direcruit.R.layout.activity_ask_deliver, LAYOUT_ACTIVITYASKDELIVER);
    layoutIds.put(com.ellafen.direcruit.R.layout.activity_auth_sample, LAYOUT_ACTIVITYAUTHSAMPLE);
    layoutIds.put(com.ellafen.direcruit.R.layout.activity_cancellation, LAYOUT_ACTIVITYCANCELLATION);
    layoutIds.put(com.ellafen.direcruit.R.layout.activity_cancellation_verify, LAYOUT_ACTIVITYCANCELLATIONVERIFY);
    layoutIds.put(com.ellafen.direcruit.R.layout.activity_change_email, LAYOUT_ACTIVITYCHANGEEMAIL);
    // Put order has no effect on lookups, because SparseIntArray keeps its keys sorted by resource
    // id internally. The order here matches the constant declarations but carries no meaning.
    layoutIds.put(com.ellafen.direcruit.R.layout.activity_change_phone, LAYOUT_ACTIVITYCHANGEPHONE);
    layoutIds.put(com.ellafen.direcruit.R.layout.activity_change_role, LAYOUT_ACTIVITYCHANGEROLE);
    layoutIds.put(com.ellafen.direcruit.R.layout.activity_company_auth, LAYOUT_ACTIVITYCOMPANYAUTH);
    layoutIds.put(com.ellafen.direcruit.R.layout.activity_company_auth_status, LAYOUT_ACTIVITYCOMPANYAUTHSTATUS);
    layoutIds.put(com.ellafen.direcruit.R.layout.activity_company_home_page, LAYOUT_ACTIVITYCOMPANYHOMEPAGE);
    layoutIds.put(com.ellafen.direcruit.R.layout.activity_company_introduce, LAYOUT_ACTIVITYCOMPANYINTRODUCE);
    layoutIds.put(com.ellafen.direcruit.R.layout.activity_company_pub_post, LAYOUT_ACTIVITYCOMPANYPUBPOST);
    // Each put uses the constant, not a literal, so a change to a constant's value takes effect
    // here and in the switch at the same time.
    layoutIds.put(com.ellafen.direcruit.R.layout.activity_create_resume, LAYOUT_ACTIVITYCREATERESUME);
    layoutIds.put(com.ellafen.direcruit.R.layout.activity_daoju_buy, LAYOUT_ACTIVITYDAOJUBUY);
    layoutIds.put(com.ellafen.direcruit.R.layout.activity_daoju_buy_record, LAYOUT_ACTIVITYDAOJUBUYRECORD);
    layoutIds.put(com.ellafen.direcruit.R.layout.activity_daoju_detail, LAYOUT_ACTIVITYDAOJUDETAIL);
    layoutIds.put(com.ellafen.direcruit.R.layout.activity_daoju_store, LAYOUT_ACTIVITYDAOJUSTORE);
    layoutIds.put(com.ellafen.direcruit.R.layout.activity_daoju_use_record, LAYOUT_ACTIVITYDAOJUUSERECORD);
    layoutIds.put(com.ellafen.direcruit.R.layout.activity_draft_pre_pub, LAYOUT_ACTIVITYDRAFTPREPUB);
    layoutIds.put(com.ellafen.direcruit.R.layout.activity_exchange_result, LAYOUT_ACTIVITYEXCHANGERESULT);
    layoutIds.put(com.ellafen.direcruit.R.layout.activity_frequency_video, LAYOUT_ACTIVITYFREQUENCYVIDEO);
    layoutIds.put(com.ellafen.direcruit.R.layout.activity_integral_good_detail, LAYOUT_ACTIVITYINTEGRALGOODDETAIL);
    layoutIds.put(com.ellafen.direcruit.R.layout.activity_integral_order, LAYOUT_ACTIVITYINTEGRALORDER);
    layoutIds.put(com.ellafen.direcruit.R.layout.activity_interaction_list, LAYOUT_ACTIVITYINTERACTIONLIST);
    layoutIds.put(com.ellafen.direcruit.R.layout.activity_jsb, LAYOUT_ACTIVITYJSB);
    // activity_main is registered like every other layout. There is no default entry, so a lookup
    // for a resource id missing from this block returns 0 and getDataBinder returns null for it.
    layoutIds.put(com.ellafen.direcruit.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    layoutIds.put(com.ellafen.direcruit.R.layout.activity_member_agreement, LAYOUT_ACTIVITYMEMBERAGREEMENT);
    layoutIds.put(com.ellafen.direcruit.R.layout.activity_member_center, LAYOUT_ACTIVITYMEMBERCENTER);
    layoutIds.put(com.ellafen.direcruit.R.layout.activity_my_daoju, LAYOUT_ACTIVITYMYDAOJU);
    layoutIds.put(com.ellafen.direcruit.R.layout.activity_my_delivery, LAYOUT_ACTIVITYMYDELIVERY);
    layoutIds.put(com.ellafen.direcruit.R.layout.activity_my_resume, LAYOUT_ACTIVITYMYRESUME);
    layoutIds.put(com.ellafen.direcruit.R.layout.activity_open_record, LAYOUT_ACTIVITYOPENRECORD);
    layoutIds.put(com.ellafen.direcruit.R.layout.activity_order_confirm, LAYOUT_ACTIVITYORDERCONFIRM);
    layoutIds.put(com.ellafen.direcruit.R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    layoutIds.put(com.ellafen.direcruit.R.layout.activity_pay_online, LAYOUT_ACTIVITYPAYONLINE);
    layoutIds.put(com.ellafen.direcruit.R.layout.activity_poi_search, LAYOUT_ACTIVITYPOISEARCH);
    layoutIds.put(com.ellafen.direcruit.R.layout.activity_pre_pub, LAYOUT_ACTIVITYPREPUB);
    layoutIds.put(com.ellafen.direcruit.R.layout.activity_recommend_worker, LAYOUT_ACTIVITYRECOMMENDWORKER);
    layoutIds.put(com.ellafen.direcruit.R.layout.activity_report, LAYOUT_ACTIVITYREPORT);
    layoutIds.put(com.ellafen.direcruit.R.layout.activity_resume_download, LAYOUT_ACTIVITYRESUMEDOWNLOAD);
    layoutIds.put(com.ellafen.direcruit.R.layout.activity_resume_receive, LAYOUT_ACTIVITYRESUMERECEIVE);
    layoutIds.put(com.ellafen.direcruit.R.layout.activity_select_identity, LAYOUT_ACTIVITYSELECTIDENTITY);
    layoutIds.put(com.ellafen.direcruit.R.layout.activity_select_job_type, LAYOUT_ACTIVITYSELECTJOBTYPE);
    layoutIds.put(com.ellafen.direcruit.R.layout.activity_select_preference, LAYOUT_ACTIVITYSELECTPREFERENCE);
    layoutIds.put(com.ellafen.direcruit.R.layout.activity_select_work_type, LAYOUT_ACTIVITYSELECTWORKTYPE);
    layoutIds.put(com.ellafen.direcruit.R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    layoutIds.put(com.ellafen.direcruit.R.layout.activity_system_message_list, LAYOUT_ACTIVITYSYSTEMMESSAGELIST);
    layoutIds.put(com.ellafen.direcruit.R.layout.activity_work_detail, LAYOUT_ACTIVITYWORKDETAIL);
    layoutIds.put(com.ellafen.direcruit.R.layout.activity_worker, LAYOUT_ACTIVITYWORKER);
    layoutIds.put(com.ellafen.direcruit.R.layout.activity_worker_follow, LAYOUT_ACTIVITYWORKERFOLLOW);
    layoutIds.put(com.ellafen.direcruit.R.layout.activity_worker_home_page, LAYOUT_ACTIVITYWORKERHOMEPAGE);
    layoutIds.put(com.ellafen.direcruit.R.layout.activity_worker_info_edit, LAYOUT_ACTIVITYWORKERINFOEDIT);
    layoutIds.put(com.ellafen.direcruit.R.layout.activity_worker_my_integral, LAYOUT_ACTIVITYWORKERMYINTEGRAL);
    layoutIds.put(com.ellafen.direcruit.R.layout.activity_worker_nickname, LAYOUT_ACTIVITYWORKERNICKNAME);
    layoutIds.put(com.ellafen.direcruit.R.layout.activity_worker_resume, LAYOUT_ACTIVITYWORKERRESUME);
    layoutIds.put(com.ellafen.direcruit.R.layout.activity_worker_system_message_list, LAYOUT_ACTIVITYWORKERSYSTEMMESSAGELIST);
    layoutIds.put(com.ellafen.direcruit.R.layout.activity_worker_watch, LAYOUT_ACTIVITYWORKERWATCH);
    // Every key in this block is a field of this module's R.layout class. Any other layoutId
    // returns 0, and the caller gets null.
    layoutIds.put(com.ellafen.direcruit.R.layout.auth_title, LAYOUT_AUTHTITLE);
    // dialog_ layouts start here with local id 66. Puts name the constant, not the number, so
    // inserting a constant elsewhere needs no edit to these lines.
    layoutIds.put(com.ellafen.direcruit.R.layout.dialog_ad_pub, LAYOUT_DIALOGADPUB);
    layoutIds.put(com.ellafen.direcruit.R.layout.dialog_add_address, LAYOUT_DIALOGADDADDRESS);
    layoutIds.put(com.ellafen.direcruit.R.layout.dialog_add_address_multi, LAYOUT_DIALOGADDADDRESSMULTI);
    layoutIds.put(com.ellafen.direcruit.R.layout.dialog_calendar, LAYOUT_DIALOGCALENDAR);
    layoutIds.put(com.ellafen.direcruit.R.layout.dialog_call, LAYOUT_DIALOGCALL);
    layoutIds.put(com.ellafen.direcruit.R.layout.dialog_cancellation_verify, LAYOUT_DIALOGCANCELLATIONVERIFY);
    layoutIds.put(com.ellafen.direcruit.R.layout.dialog_contact_company, LAYOUT_DIALOGCONTACTCOMPANY);
    // dialog_option_list (73) and the item_option_list rows (129, 130) are registered
    // independently. Nothing in these tables relates one layout to another.
    layoutIds.put(com.ellafen.direcruit.R.layout.dialog_option_list, LAYOUT_DIALOGOPTIONLIST);
    layoutIds.put(com.ellafen.direcruit.R.layout.dialog_post, LAYOUT_DIALOGPOST);
    layoutIds.put(com.ellafen.direcruit.R.layout.dialog_report_entry, LAYOUT_DIALOGREPORTENTRY);
    layoutIds.put(com.ellafen.direcruit.R.layout.dialog_up_position, LAYOUT_DIALOGUPPOSITION);
    layoutIds.put(com.ellafen.direcruit.R.layout.dialog_video_comment, LAYOUT_DIALOGVIDEOCOMMENT);
    layoutIds.put(com.ellafen.direcruit.R.layout.dialog_work_area, LAYOUT_DIALOGWORKAREA);
    // dialog_xrefresh_list keeps the spelling of its resource name. The R.layout field, the
    // constant and the tag all repeat it letter for letter.
    layoutIds.put(com.ellafen.direcruit.R.layout.dialog_xrefresh_list, LAYOUT_DIALOGXREFRESHLIST);
    layoutIds.put(com.ellafen.direcruit.R.layout.fragment_add_address, LAYOUT_FRAGMENTADDADDRESS);
    layoutIds.put(com.ellafen.direcruit.R.layout.fragment_address_select, LAYOUT_FRAGMENTADDRESSSELECT);
    layoutIds.put(com.ellafen.direcruit.R.layout.fragment_advertisement, LAYOUT_FRAGMENTADVERTISEMENT);
    // fragment_aliyun_list_player_my maps to 83. Its sibling with a trailing 2 is put further down
    // with 188, and the two keys are distinct resource ids.
    layoutIds.put(com.ellafen.direcruit.R.layout.fragment_aliyun_list_player_my, LAYOUT_FRAGMENTALIYUNLISTPLAYERMY);
    layoutIds.put(com.ellafen.direcruit.R.layout.fragment_contact_list, LAYOUT_FRAGMENTCONTACTLIST);
    layoutIds.put(com.ellafen.direcruit.R.layout.fragment_frequency_video, LAYOUT_FRAGMENTFREQUENCYVIDEO);
    // This entry alone turns fragment_home into 86. The only other place R.layout.fragment_home
    // appears is its tag entry in InnerLayoutIdLookup.
    layoutIds.put(com.ellafen.direcruit.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    layoutIds.put(com.ellafen.direcruit.R.layout.fragment_jsb, LAYOUT_FRAGMENTJSB);
    layoutIds.put(com.ellafen.direcruit.R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    layoutIds.put(com.ellafen.direcruit.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    layoutIds.put(com.ellafen.direcruit.R.layout.fragment_mine_test, LAYOUT_FRAGMENTMINETEST);
    layoutIds.put(com.ellafen.direcruit.R.layout.fragment_mine_video, LAYOUT_FRAGMENTMINEVIDEO);
    layoutIds.put(com.ellafen.direcruit.R.layout.fragment_tik_fan, LAYOUT_FRAGMENTTIKFAN);
    layoutIds.put(com.ellafen.direcruit.R.layout.fragment_video_comment, LAYOUT_FRAGMENTVIDEOCOMMENT);
    layoutIds.put(com.ellafen.direcruit.R.layout.fragment_worker, LAYOUT_FRAGMENTWORKER);
    layoutIds.put(com.ellafen.direcruit.R.layout.fragment_worker_mine, LAYOUT_FRAGMENTWORKERMINE);
    // ietm_advertisement is keyed by its ietm_ resource id. Only an exact copy of that spelling
    // names an existing R.layout field, so any other spelling fails to compile.
    layoutIds.put(com.ellafen.direcruit.R.layout.ietm_advertisement, LAYOUT_IETMADVERTISEMENT);
    layoutIds.put(com.ellafen.direcruit.R.layout.ietm_mine_video_list, LAYOUT_IETMMINEVIDEOLIST);
    layoutIds.put(com.ellafen.direcruit.R.layout.ietm_mine_video_list_home_page, LAYOUT_IETMMINEVIDEOLISTHOMEPAGE);
    layoutIds.put(com.ellafen.direcruit.R.layout.ietm_mine_video_list_thumb, LAYOUT_IETMMINEVIDEOLISTTHUMB);
    layoutIds.put(com.ellafen.direcruit.R.layout.item_add_high_quality_job, LAYOUT_ITEMADDHIGHQUALITYJOB);
    layoutIds.put(com.ellafen.direcruit.R.layout.item_address, LAYOUT_ITEMADDRESS);
    // item_address_select_1 through _3_multi take 102 to 107. To this table, the three levels and
    // their _multi forms are six unrelated keys.
    layoutIds.put(com.ellafen.direcruit.R.layout.item_address_select_1, LAYOUT_ITEMADDRESSSELECT1);
    layoutIds.put(com.ellafen.direcruit.R.layout.item_address_select_1_multi, LAYOUT_ITEMADDRESSSELECT1MULTI);
    layoutIds.put(com.ellafen.direcruit.R.layout.item_address_select_2, LAYOUT_ITEMADDRESSSELECT2);
    layoutIds.put(com.ellafen.direcruit.R.layout.item_address_select_2_multi, LAYOUT_ITEMADDRESSSELECT2MULTI);
    layoutIds.put(com.ellafen.direcruit.R.layout.item_address_select_3, LAYOUT_ITEMADDRESSSELECT3);
    layoutIds.put(com.ellafen.direcruit.R.layout.item_address_select_3_multi, LAYOUT_ITEMADDRESSSELECT3MULTI);
    layoutIds.put(com.ellafen.direcruit.R.layout.item_apply_for, LAYOUT_ITEMAPPLYFOR);
    layoutIds.put(com.ellafen.direcruit.R.layout.item_article, LAYOUT_ITEMARTICLE);
    layoutIds.put(com.ellafen.direcruit.R.layout.item_company_message, LAYOUT_ITEMCOMPANYMESSAGE);
    layoutIds.put(com.ellafen.direcruit.R.layout.item_daoju_buy_record, LAYOUT_ITEMDAOJUBUYRECORD);
    layoutIds.put(com.ellafen.direcruit.R.layout.item_daoju_buy_type, LAYOUT_ITEMDAOJUBUYTYPE);
    layoutIds.put(com.ellafen.direcruit.R.layout.item_daoju_store, LAYOUT_ITEMDAOJUSTORE);
    layoutIds.put(com.ellafen.direcruit.R.layout.item_daoju_use_record, LAYOUT_ITEMDAOJUUSERECORD);
    layoutIds.put(com.ellafen.direcruit.R.layout.item_delivery_list, LAYOUT_ITEMDELIVERYLIST);
    layoutIds.put(com.ellafen.direcruit.R.layout.item_fans_list, LAYOUT_ITEMFANSLIST);
    layoutIds.put(com.ellafen.direcruit.R.layout.item_high_quality_job, LAYOUT_ITEMHIGHQUALITYJOB);
    layoutIds.put(com.ellafen.direcruit.R.layout.item_history_poi_search, LAYOUT_ITEMHISTORYPOISEARCH);
    layoutIds.put(com.ellafen.direcruit.R.layout.item_industry, LAYOUT_ITEMINDUSTRY);
    layoutIds.put(com.ellafen.direcruit.R.layout.item_integral_good, LAYOUT_ITEMINTEGRALGOOD);
    layoutIds.put(com.ellafen.direcruit.R.layout.item_integral_log, LAYOUT_ITEMINTEGRALLOG);
    layoutIds.put(com.ellafen.direcruit.R.layout.item_integral_order, LAYOUT_ITEMINTEGRALORDER);
    layoutIds.put(com.ellafen.direcruit.R.layout.item_interaction, LAYOUT_ITEMINTERACTION);
    layoutIds.put(com.ellafen.direcruit.R.layout.item_member_type, LAYOUT_ITEMMEMBERTYPE);
    layoutIds.put(com.ellafen.direcruit.R.layout.item_menber_right, LAYOUT_ITEMMENBERRIGHT);
    layoutIds.put(com.ellafen.direcruit.R.layout.item_message_good, LAYOUT_ITEMMESSAGEGOOD);
    layoutIds.put(com.ellafen.direcruit.R.layout.item_my_daoju, LAYOUT_ITEMMYDAOJU);
    layoutIds.put(com.ellafen.direcruit.R.layout.item_open_record, LAYOUT_ITEMOPENRECORD);
    layoutIds.put(com.ellafen.direcruit.R.layout.item_option_list, LAYOUT_ITEMOPTIONLIST);
    // The resource item_option_list2 gives the field R.layout.item_option_list2. The 2 follows
    // list directly because the file name has no underscore there, and the constant keeps that
    // form.
    layoutIds.put(com.ellafen.direcruit.R.layout.item_option_list2, LAYOUT_ITEMOPTIONLIST2);
    layoutIds.put(com.ellafen.direcruit.R.layout.item_poi, LAYOUT_ITEMPOI);
    layoutIds.put(com.ellafen.direcruit.R.layout.item_pub_post_list, LAYOUT_ITEMPUBPOSTLIST);
    layoutIds.put(com.ellafen.direcruit.R.layout.item_resume, LAYOUT_ITEMRESUME);
    layoutIds.put(com.ellafen.direcruit.R.layout.item_resume_download, LAYOUT_ITEMRESUMEDOWNLOAD);
    layoutIds.put(com.ellafen.direcruit.R.layout.item_resume_download_worker, LAYOUT_ITEMRESUMEDOWNLOADWORKER);
    // item_resume_download_worker_new (136) is registered next to item_resume_download_worker
    // (135). The _new suffix is part of the name, and each keeps its own tag.
    layoutIds.put(com.ellafen.direcruit.R.layout.item_resume_download_worker_new, LAYOUT_ITEMRESUMEDOWNLOADWORKERNEW);
    layoutIds.put(com.ellafen.direcruit.R.layout.item_resume_receive, LAYOUT_ITEMRESUMERECEIVE);
    layoutIds.put(com.ellafen.direcruit.R.layout.item_select_work_time, LAYOUT_ITEMSELECTWORKTIME);
    layoutIds.put(com.ellafen.direcruit.R.layout.item_select_work_type, LAYOUT_ITEMSELECTWORKTYPE);
    layoutIds.put(com.ellafen.direcruit.R.layout.item_select_work_type_small, LAYOUT_ITEMSELECTWORKTYPESMALL);
    layoutIds.put(com.ellafen.direcruit.R.layout.item_sign_info, LAYOUT_ITEMSIGNINFO);
    layoutIds.put(com.ellafen.direcruit.R.layout.item_system_message, LAYOUT_ITEMSYSTEMMESSAGE);
    // item_work at 143 is followed by longer names that start the same way. Lookups never match by
    // prefix, so R.layout.item_work resolves to 143 and nothing else.
    layoutIds.put(com.ellafen.direcruit.R.layout.item_work, LAYOUT_ITEMWORK);
    layoutIds.put(com.ellafen.direcruit.R.layout.item_work_area_city, LAYOUT_ITEMWORKAREACITY);
    layoutIds.put(com.ellafen.direcruit.R.layout.item_work_area_district, LAYOUT_ITEMWORKAREADISTRICT);
    layoutIds.put(com.ellafen.direcruit.R.layout.item_work_area_province, LAYOUT_ITEMWORKAREAPROVINCE);
    layoutIds.put(com.ellafen.direcruit.R.layout.item_worker, LAYOUT_ITEMWORKER);
    layoutIds.put(com.ellafen.direcruit.R.layout.item_worker_follow, LAYOUT_ITEMWORKERFOLLOW);
    layoutIds.put(com.ellafen.direcruit.R.layout.item_worker_notice, LAYOUT_ITEMWORKERNOTICE);
    layoutIds.put(com.ellafen.direcruit.R.layout.item_worker_recommend, LAYOUT_ITEMWORKERRECOMMEND);
    layoutIds.put(com.ellafen.direcruit.R.layout.item_worker_watch, LAYOUT_ITEMWORKERWATCH);
    // popu_ entries (152 to 155) get no special handling in any of the tables.
    layoutIds.put(com.ellafen.direcruit.R.layout.popu_ad, LAYOUT_POPUAD);
    layoutIds.put(com.ellafen.direcruit.R.layout.popu_video_menu, LAYOUT_POPUVIDEOMENU);
    layoutIds.put(com.ellafen.direcruit.R.layout.popu_video_menu_ad, LAYOUT_POPUVIDEOMENUAD);
    layoutIds.put(com.ellafen.direcruit.R.layout.popu_video_pub, LAYOUT_POPUVIDEOPUB);
    layoutIds.put(com.ellafen.direcruit.R.layout.pub_post_input, LAYOUT_PUBPOSTINPUT);
    layoutIds.put(com.ellafen.direcruit.R.layout.pub_post_tag, LAYOUT_PUBPOSTTAG);
    // sharemall_activity_splash is placed by name order after pub_post_tag. Moving it would change
    // nothing at run time.
    layoutIds.put(com.ellafen.direcruit.R.layout.sharemall_activity_splash, LAYOUT_SHAREMALLACTIVITYSPLASH);
    layoutIds.put(com.ellafen.direcruit.R.layout.sharemall_dialog_privacy, LAYOUT_SHAREMALLDIALOGPRIVACY);
    layoutIds.put(com.ellafen.direcruit.R.layout.sharemall_item_video_child_comment, LAYOUT_SHAREMALLITEMVIDEOCHILDCOMMENT);
    layoutIds.put(com.ellafen.direcruit.R.layout.sharemall_item_video_comment, LAYOUT_SHAREMALLITEMVIDEOCOMMENT);
    layoutIds.put(com.ellafen.direcruit.R.layout.top_company_home_page, LAYOUT_TOPCOMPANYHOMEPAGE);
    // top_fans_list is keyed by its own R id. A layout with a similar name that was never put here
    // gets 0 from layoutIds.
    layoutIds.put(com.ellafen.direcruit.R.layout.top_fans_list, LAYOUT_TOPFANSLIST);
    layoutIds.put(com.ellafen.direcruit.R.layout.video_work_tags, LAYOUT_VIDEOWORKTAGS);
    layoutIds.put(com.ellafen.direcruit.R.layout.video_work_tags_poster, LAYOUT_VIDEOWORKTAGSPOSTER);
    layoutIds.put(com.ellafen.direcruit.R.layout.view_nonet_h5, LAYOUT_VIEWNONETH5);
    layoutIds.put(com.ellafen.direcruit.R.layout.work_detail_tags, LAYOUT_WORKDETAILTAGS);
    // work_tags is the last put of the first name-ordered run (168). The puts after it register
    // the second run's constants.
    layoutIds.put(com.ellafen.direcruit.R.layout.work_tags, LAYOUT_WORKTAGS);
    // From activity_act_center on, the puts register 169 to 218. They must also appear in
    // InnerLayoutIdLookup, or getLayoutId would return 0 for their tags while getDataBinder still
    // handled them.
    layoutIds.put(com.ellafen.direcruit.R.layout.activity_act_center, LAYOUT_ACTIVITYACTCENTER);
    layoutIds.put(com.ellafen.direcruit.R.layout.activity_act_detail, LAYOUT_ACTIVITYACTDETAIL);
    layoutIds.put(com.ellafen.direcruit.R.layout.activity_company_info, LAYOUT_ACTIVITYCOMPANYINFO);
    layoutIds.put(com.ellafen.direcruit.R.layout.activity_document, LAYOUT_ACTIVITYDOCUMENT);
    layoutIds.put(com.ellafen.direcruit.R.layout.activity_done_works, LAYOUT_ACTIVITYDONEWORKS);
    layoutIds.put(com.ellafen.direcruit.R.layout.activity_emergency_recruit, LAYOUT_ACTIVITYEMERGENCYRECRUIT);
    layoutIds.put(com.ellafen.direcruit.R.layout.activity_equity_detail, LAYOUT_ACTIVITYEQUITYDETAIL);
    layoutIds.put(com.ellafen.direcruit.R.layout.activity_equity_use_record, LAYOUT_ACTIVITYEQUITYUSERECORD);
    layoutIds.put(com.ellafen.direcruit.R.layout.activity_high_salary, LAYOUT_ACTIVITYHIGHSALARY);
    layoutIds.put(com.ellafen.direcruit.R.layout.activity_invite_list, LAYOUT_ACTIVITYINVITELIST);
    layoutIds.put(com.ellafen.direcruit.R.layout.activity_large_factory_direct, LAYOUT_ACTIVITYLARGEFACTORYDIRECT);
    layoutIds.put(com.ellafen.direcruit.R.layout.activity_member, LAYOUT_ACTIVITYMEMBER);
    layoutIds.put(com.ellafen.direcruit.R.layout.activity_recommend_work, LAYOUT_ACTIVITYRECOMMENDWORK);
    layoutIds.put(com.ellafen.direcruit.R.layout.activity_scan_cant_jump_page, LAYOUT_ACTIVITYSCANCANTJUMPPAGE);
    layoutIds.put(com.ellafen.direcruit.R.layout.activity_scan_pc_login_confirm, LAYOUT_ACTIVITYSCANPCLOGINCONFIRM);
    // activity_select_avatar (184) and item_select_default_avatar (203) are both keyed here. Every
    // key is a resource id, so similar names never collide.
    layoutIds.put(com.ellafen.direcruit.R.layout.activity_select_avatar, LAYOUT_ACTIVITYSELECTAVATAR);
    layoutIds.put(com.ellafen.direcruit.R.layout.activity_work, LAYOUT_ACTIVITYWORK);
    layoutIds.put(com.ellafen.direcruit.R.layout.activity_work_classification, LAYOUT_ACTIVITYWORKCLASSIFICATION);
    layoutIds.put(com.ellafen.direcruit.R.layout.activity_work_type, LAYOUT_ACTIVITYWORKTYPE);
    // fragment_aliyun_list_player_my2 resolves to 188, not the 83 of its similarly named sibling.
    layoutIds.put(com.ellafen.direcruit.R.layout.fragment_aliyun_list_player_my2, LAYOUT_FRAGMENTALIYUNLISTPLAYERMY2);
    layoutIds.put(com.ellafen.direcruit.R.layout.fragment_member_center, LAYOUT_FRAGMENTMEMBERCENTER);
    layoutIds.put(com.ellafen.direcruit.R.layout.fragment_menber_rights, LAYOUT_FRAGMENTMENBERRIGHTS);
    layoutIds.put(com.ellafen.direcruit.R.layout.fragment_mine_company, LAYOUT_FRAGMENTMINECOMPANY);
    layoutIds.put(com.ellafen.direcruit.R.layout.fragment_my_equity, LAYOUT_FRAGMENTMYEQUITY);
    // fragment_video_2 is keyed by R.layout.fragment_video_2, which keeps the underscore before 2
    // that the constant name drops.
    layoutIds.put(com.ellafen.direcruit.R.layout.fragment_video_2, LAYOUT_FRAGMENTVIDEO2);
    layoutIds.put(com.ellafen.direcruit.R.layout.fragment_video_company, LAYOUT_FRAGMENTVIDEOCOMPANY);
    layoutIds.put(com.ellafen.direcruit.R.layout.fragment_video_worker, LAYOUT_FRAGMENTVIDEOWORKER);
    layoutIds.put(com.ellafen.direcruit.R.layout.item_done_work, LAYOUT_ITEMDONEWORK);
    layoutIds.put(com.ellafen.direcruit.R.layout.item_emergency_recruit, LAYOUT_ITEMEMERGENCYRECRUIT);
    layoutIds.put(com.ellafen.direcruit.R.layout.item_equity_use_record, LAYOUT_ITEMEQUITYUSERECORD);
    layoutIds.put(com.ellafen.direcruit.R.layout.item_large_factory_direct, LAYOUT_ITEMLARGEFACTORYDIRECT);
    // item_mine_video_list_thumb resolves to 200 here, while R.layout.ietm_mine_video_list_thumb
    // was put earlier with 99. The two must not be swapped, because each case checks its own tag
    // string.
    layoutIds.put(com.ellafen.direcruit.R.layout.item_mine_video_list_thumb, LAYOUT_ITEMMINEVIDEOLISTTHUMB);
    layoutIds.put(com.ellafen.direcruit.R.layout.item_my_equity, LAYOUT_ITEMMYEQUITY);
    layoutIds.put(com.ellafen.direcruit.R.layout.item_my_list_popwindow, LAYOUT_ITEMMYLISTPOPWINDOW);
    layoutIds.put(com.ellafen.direcruit.R.layout.item_select_default_avatar, LAYOUT_ITEMSELECTDEFAULTAVATAR);
    layoutIds.put(com.ellafen.direcruit.R.layout.item_two_linkage_listview_1, LAYOUT_ITEMTWOLINKAGELISTVIEW1);
    layoutIds.put(com.ellafen.direcruit.R.layout.item_two_linkage_listview_2, LAYOUT_ITEMTWOLINKAGELISTVIEW2);
    // item_vertical_no_linkage_listview has no numeric suffix, unlike its _1 and _2 neighbours, so
    // its tag is layout/item_vertical_no_linkage_listview_0.
    layoutIds.put(com.ellafen.direcruit.R.layout.item_vertical_no_linkage_listview, LAYOUT_ITEMVERTICALNOLINKAGELISTVIEW);
    layoutIds.put(com.ellafen.direcruit.R.layout.item_vertical_two_linkage_listview_1, LAYOUT_ITEMVERTICALTWOLINKAGELISTVIEW1);
    layoutIds.put(com.ellafen.direcruit.R.layout.item_vertical_two_linkage_listview_2, LAYOUT_ITEMVERTICALTWOLINKAGELISTVIEW2);
    layoutIds.put(com.ellafen.direcruit.R.layout.item_work_classification_tags, LAYOUT_ITEMWORKCLASSIFICATIONTAGS);
    layoutIds.put(com.ellafen.direcruit.R.layout.item_work_recommend, LAYOUT_ITEMWORKRECOMMEND);
    // item_work_type_search is put between 210 and 211 in source order but carries 215. The table
    // stores whatever value the constant holds, so the jump has no effect.
    layoutIds.put(com.ellafen.direcruit.R.layout.item_work_type_search, LAYOUT_ITEMWORKTYPESEARCH);
    // speech_trans_record_view maps to 211. Its name has none of the prefixes used above, and the
    // tables do not require one.
    layoutIds.put(com.ellafen.direcruit.R.layout.speech_trans_record_view, LAYOUT_SPEECHTRANSRECORDVIEW);
    layoutIds.put(com.ellafen.direcruit.R.layout.work_recomend_tags, LAYOUT_WORKRECOMENDTAGS);
    layoutIds.put(com.ellafen.direcruit.R.layout.work_type_linkage_selected_tags, LAYOUT_WORKTYPELINKAGESELECTEDTAGS);
    // worker_work_type_list_tags maps to 214. None of the puts after it follow name order, and
    // item_work_type_search, put just above speech_trans_record_view, carries 215.
    layoutIds.put(com.ellafen.direcruit.R.layout.worker_work_type_list_tags, LAYOUT_WORKERWORKTYPELISTTAGS);
    // item_activity_center is put before item_invite_list although their local ids are 217 and
    // 216. Put order is free; only the pairing of key and value counts.
    layoutIds.put(com.ellafen.direcruit.R.layout.item_activity_center, LAYOUT_ITEMACTIVITYCENTER);
    layoutIds.put(com.ellafen.direcruit.R.layout.item_invite_list, LAYOUT_ITEMINVITELIST);
    // This last put brings the table to 218 entries, its starting capacity. Every local id from 1
    // to 218 now has exactly one resource id pointing at it.
    layoutIds.put(com.ellafen.direcruit.R.layout.item_add_done_work, LAYOUT_ITEMADDDONEWORK);
  }

  /**
   * Builds the binding for one inflated root view. The layout id becomes a local id; 0 means the
   * layout is in none of these tables, and the method returns null so the library can try other
   * mappers. For a known layout, the root tag must exactly equal that layout's tag string. A null
   * tag throws RuntimeException and any other value throws IllegalArgumentException, so a known
   * layout never yields null. The component argument is passed unchanged to the BindingImpl
   * constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_main gives 33, and any id never put into layoutIds gives 0.
    int localizedLayoutId = layoutIds.get(layoutId);
    // The > 0 test relies on every LAYOUT_ constant being at least 1. Unknown ids skip the tag
    // check and go straight to return null.
    if(localizedLayoutId > 0) {
      // Only the root view's tag is read. getTag with no key returns the single tag object on the
      // view, which binding layouts set to a layout/ plus name plus _0 string.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched, so the method stops here before
      // any case runs. This applies to each of the 218 layouts.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch dispatches on the local id, and case order does not matter. Each case either
      // returns a new BindingImpl or throws, so no case falls through to the next.
      switch(localizedLayoutId) {
        // Every case has the same shape: compare the whole tag with one string using
        // String.equals, construct the binding on a match, throw IllegalArgumentException
        // otherwise. Because equals is called on the literal, a tag that is not a String simply
        // compares false and reaches the throw, with no ClassCastException.
        case  LAYOUT_ACTIVITYABOUTUS: {
          // Only the _0 form is accepted. A root tagged layout/activity_about_us_1, or a tag with
          // different letter case or extra spaces, fails the comparison.
          if ("layout/activity_about_us_0".equals(tag)) {
            // Each successful call creates a new ActivityAboutUsBindingImpl. The mapper keeps no
            // reference to it, so any caching is up to the caller.
            return new ActivityAboutUsBindingImpl(component, view);
          }
          // The message includes the received tag, so a mismatch between the view and the layoutId
          // passed in shows up in the exception text.
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDADDRESS: {
          if ("layout/activity_add_address_0".equals(tag)) {
            // The component argument goes to the constructor as is. No null check happens here, so
            // the constructor decides what a null component does.
            return new ActivityAddAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDRESSLIST: {
          if ("layout/activity_address_list_0".equals(tag)) {
            // Example: a root inflated from activity_address_list, tagged
            // layout/activity_address_list_0 and passed with R.layout.activity_address_list,
            // returns this binding. The same view passed with R.layout.activity_add_address
            // reaches case 2 and throws.
            return new ActivityAddressListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_address_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADVERTISEMENT: {
          if ("layout/activity_advertisement_0".equals(tag)) {
            // Example: layoutId R.layout.activity_advertisement leads to local 4 and this case. A
            // root tagged layout/activity_advertisement_0 returns this binding. A root tagged for
            // activity_advertisement_pub reaches this case only if the wrong layoutId was passed,
            // and then it throws.
            return new ActivityAdvertisementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_advertisement is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADVERTISEMENTPUB: {
          if ("layout/activity_advertisement_pub_0".equals(tag)) {
            return new ActivityAdvertisementPubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_advertisement_pub is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYARTICLE: {
          if ("layout/activity_article_0".equals(tag)) {
            return new ActivityArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_article is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYARTICLELIST: {
          if ("layout/activity_article_list_0".equals(tag)) {
            return new ActivityArticleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_article_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYASKDELIVER: {
          if ("layout/activity_ask_deliver_0".equals(tag)) {
            return new ActivityAskDeliverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ask_deliver is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTHSAMPLE: {
          if ("layout/activity_auth_sample_0".equals(tag)) {
            return new ActivityAuthSampleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_auth_sample is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCANCELLATION: {
          if ("layout/activity_cancellation_0".equals(tag)) {
            return new ActivityCancellationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cancellation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCANCELLATIONVERIFY: {
          if ("layout/activity_cancellation_verify_0".equals(tag)) {
            // activity_cancellation and activity_cancellation_verify have separate cases.
            // String.equals compares whole strings, so neither tag ever matches the other layout's
            // case.
            return new ActivityCancellationVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cancellation_verify is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEEMAIL: {
          if ("layout/activity_change_email_0".equals(tag)) {
            // activity_change_email, activity_change_phone and activity_change_role (12 to 14)
            // each compare against their own tag. The cases share only their shape.
            return new ActivityChangeEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_email is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPHONE: {
          if ("layout/activity_change_phone_0".equals(tag)) {
            return new ActivityChangePhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEROLE: {
          if ("layout/activity_change_role_0".equals(tag)) {
            return new ActivityChangeRoleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_role is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPANYAUTH: {
          if ("layout/activity_company_auth_0".equals(tag)) {
            // activity_company_auth (15) and activity_company_auth_status (16) are matched
            // exactly. The shorter tag is a prefix of the longer one; equals tells them apart,
            // where startsWith would not.
            return new ActivityCompanyAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_company_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPANYAUTHSTATUS: {
          if ("layout/activity_company_auth_status_0".equals(tag)) {
            return new ActivityCompanyAuthStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_company_auth_status is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPANYHOMEPAGE: {
          if ("layout/activity_company_home_page_0".equals(tag)) {
            return new ActivityCompanyHomePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_company_home_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPANYINTRODUCE: {
          if ("layout/activity_company_introduce_0".equals(tag)) {
            return new ActivityCompanyIntroduceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_company_introduce is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPANYPUBPOST: {
          if ("layout/activity_company_pub_post_0".equals(tag)) {
            return new ActivityCompanyPubPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_company_pub_post is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATERESUME: {
          if ("layout/activity_create_resume_0".equals(tag)) {
            return new ActivityCreateResumeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_resume is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDAOJUBUY: {
          if ("layout/activity_daoju_buy_0".equals(tag)) {
            // ActivityDaojuBuyBindingImpl is returned only for layout/activity_daoju_buy_0.
            // activity_daoju_buy_record has the longer tag and lands in case 22.
            return new ActivityDaojuBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_daoju_buy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDAOJUBUYRECORD: {
          if ("layout/activity_daoju_buy_record_0".equals(tag)) {
            return new ActivityDaojuBuyRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_daoju_buy_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDAOJUDETAIL: {
          if ("layout/activity_daoju_detail_0".equals(tag)) {
            return new ActivityDaojuDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_daoju_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDAOJUSTORE: {
          if ("layout/activity_daoju_store_0".equals(tag)) {
            return new ActivityDaojuStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_daoju_store is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDAOJUUSERECORD: {
          if ("layout/activity_daoju_use_record_0".equals(tag)) {
            return new ActivityDaojuUseRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_daoju_use_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRAFTPREPUB: {
          if ("layout/activity_draft_pre_pub_0".equals(tag)) {
            return new ActivityDraftPrePubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_draft_pre_pub is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXCHANGERESULT: {
          if ("layout/activity_exchange_result_0".equals(tag)) {
            return new ActivityExchangeResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exchange_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFREQUENCYVIDEO: {
          if ("layout/activity_frequency_video_0".equals(tag)) {
            return new ActivityFrequencyVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_frequency_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTEGRALGOODDETAIL: {
          if ("layout/activity_integral_good_detail_0".equals(tag)) {
            return new ActivityIntegralGoodDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_integral_good_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTEGRALORDER: {
          if ("layout/activity_integral_order_0".equals(tag)) {
            return new ActivityIntegralOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_integral_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTERACTIONLIST: {
          if ("layout/activity_interaction_list_0".equals(tag)) {
            return new ActivityInteractionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_interaction_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJSB: {
          if ("layout/activity_jsb_0".equals(tag)) {
            // The class name copies the layout's stem as ActivityJsbBindingImpl. This case and the
            // FRAGMENTJSB case are independent.
            return new ActivityJsbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_jsb is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            // activity_main is handled exactly like the other layouts. No case is checked first,
            // because the switch jumps straight to the local id.
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEMBERAGREEMENT: {
          if ("layout/activity_member_agreement_0".equals(tag)) {
            return new ActivityMemberAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_member_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEMBERCENTER: {
          if ("layout/activity_member_center_0".equals(tag)) {
            // activity_member_center (35) and fragment_member_center (189) each have a case. The
            // activity_ or fragment_ segment in the tag is what separates them.
            return new ActivityMemberCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_member_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYDAOJU: {
          if ("layout/activity_my_daoju_0".equals(tag)) {
            return new ActivityMyDaojuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_daoju is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYDELIVERY: {
          if ("layout/activity_my_delivery_0".equals(tag)) {
            return new ActivityMyDeliveryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_delivery is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYRESUME: {
          if ("layout/activity_my_resume_0".equals(tag)) {
            return new ActivityMyResumeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_resume is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPENRECORD: {
          if ("layout/activity_open_record_0".equals(tag)) {
            return new ActivityOpenRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_open_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERCONFIRM: {
          if ("layout/activity_order_confirm_0".equals(tag)) {
            return new ActivityOrderConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDETAIL: {
          if ("layout/activity_order_detail_0".equals(tag)) {
            return new ActivityOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYONLINE: {
          if ("layout/activity_pay_online_0".equals(tag)) {
            return new ActivityPayOnlineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_online is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOISEARCH: {
          if ("layout/activity_poi_search_0".equals(tag)) {
            return new ActivityPoiSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_poi_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREPUB: {
          if ("layout/activity_pre_pub_0".equals(tag)) {
            return new ActivityPrePubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pre_pub is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECOMMENDWORKER: {
          if ("layout/activity_recommend_worker_0".equals(tag)) {
            return new ActivityRecommendWorkerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recommend_worker is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORT: {
          if ("layout/activity_report_0".equals(tag)) {
            return new ActivityReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESUMEDOWNLOAD: {
          if ("layout/activity_resume_download_0".equals(tag)) {
            return new ActivityResumeDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_resume_download is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESUMERECEIVE: {
          if ("layout/activity_resume_receive_0".equals(tag)) {
            return new ActivityResumeReceiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_resume_receive is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTIDENTITY: {
          if ("layout/activity_select_identity_0".equals(tag)) {
            // This case and its neighbours 50 to 52 each accept one select_ layout. On a mismatch,
            // the message shows the received tag, which names the layout the view actually came
            // from.
            return new ActivitySelectIdentityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_identity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTJOBTYPE: {
          if ("layout/activity_select_job_type_0".equals(tag)) {
            return new ActivitySelectJobTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_job_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTPREFERENCE: {
          if ("layout/activity_select_preference_0".equals(tag)) {
            return new ActivitySelectPreferenceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_preference is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTWORKTYPE: {
          if ("layout/activity_select_work_type_0".equals(tag)) {
            return new ActivitySelectWorkTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_work_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSYSTEMMESSAGELIST: {
          if ("layout/activity_system_message_list_0".equals(tag)) {
            return new ActivitySystemMessageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_system_message_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORKDETAIL: {
          if ("layout/activity_work_detail_0".equals(tag)) {
            return new ActivityWorkDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_work_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORKER: {
          if ("layout/activity_worker_0".equals(tag)) {
            // activity_worker needs the exact tag layout/activity_worker_0. Roots tagged
            // layout/activity_worker_follow_0 or with any other activity_worker_ name are rejected
            // here even though they share the prefix.
            return new ActivityWorkerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_worker is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORKERFOLLOW: {
          if ("layout/activity_worker_follow_0".equals(tag)) {
            return new ActivityWorkerFollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_worker_follow is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORKERHOMEPAGE: {
          if ("layout/activity_worker_home_page_0".equals(tag)) {
            return new ActivityWorkerHomePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_worker_home_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORKERINFOEDIT: {
          if ("layout/activity_worker_info_edit_0".equals(tag)) {
            return new ActivityWorkerInfoEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_worker_info_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORKERMYINTEGRAL: {
          if ("layout/activity_worker_my_integral_0".equals(tag)) {
            return new ActivityWorkerMyIntegralBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_worker_my_integral is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORKERNICKNAME: {
          if ("layout/activity_worker_nickname_0".equals(tag)) {
            return new ActivityWorkerNicknameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_worker_nickname is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORKERRESUME: {
          if ("layout/activity_worker_resume_0".equals(tag)) {
            return new ActivityWorkerResumeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_worker_resume is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORKERSYSTEMMESSAGELIST: {
          if ("layout/activity_worker_system_message_list_0".equals(tag)) {
            return new ActivityWorkerSystemMessageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_worker_system_message_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORKERWATCH: {
          if ("layout/activity_worker_watch_0".equals(tag)) {
            // activity_worker_watch (64) is the last activity_ case of the first run. auth_title
            // and the dialog_ cases come after it.
            return new ActivityWorkerWatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_worker_watch is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTHTITLE: {
          if ("layout/auth_title_0".equals(tag)) {
            // AuthTitleBindingImpl is built with the same (component, view) pair as any other
            // binding. The mapper does not treat layouts differently by name prefix.
            return new AuthTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for auth_title is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADPUB: {
          if ("layout/dialog_ad_pub_0".equals(tag)) {
            // Dialog bindings get the same DataBindingComponent the caller passed. The mapper
            // neither replaces it nor inspects it.
            return new DialogAdPubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ad_pub is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDADDRESS: {
          if ("layout/dialog_add_address_0".equals(tag)) {
            return new DialogAddAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_address is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDADDRESSMULTI: {
          if ("layout/dialog_add_address_multi_0".equals(tag)) {
            return new DialogAddAddressMultiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_address_multi is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCALENDAR: {
          if ("layout/dialog_calendar_0".equals(tag)) {
            return new DialogCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCALL: {
          if ("layout/dialog_call_0".equals(tag)) {
            return new DialogCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_call is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCANCELLATIONVERIFY: {
          if ("layout/dialog_cancellation_verify_0".equals(tag)) {
            return new DialogCancellationVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cancellation_verify is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONTACTCOMPANY: {
          if ("layout/dialog_contact_company_0".equals(tag)) {
            return new DialogContactCompanyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_contact_company is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOPTIONLIST: {
          if ("layout/dialog_option_list_0".equals(tag)) {
            return new DialogOptionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_option_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPOST: {
          if ("layout/dialog_post_0".equals(tag)) {
            return new DialogPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_post is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREPORTENTRY: {
          if ("layout/dialog_report_entry_0".equals(tag)) {
            return new DialogReportEntryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_report_entry is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPPOSITION: {
          if ("layout/dialog_up_position_0".equals(tag)) {
            return new DialogUpPositionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_up_position is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIDEOCOMMENT: {
          if ("layout/dialog_video_comment_0".equals(tag)) {
            // dialog_video_comment (77), fragment_video_comment (93) and
            // sharemall_item_video_comment (161) share a stem. Each has its own case and tag.
            return new DialogVideoCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_video_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWORKAREA: {
          if ("layout/dialog_work_area_0".equals(tag)) {
            return new DialogWorkAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_work_area is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGXREFRESHLIST: {
          if ("layout/dialog_xrefresh_list_0".equals(tag)) {
            return new DialogXrefreshListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_xrefresh_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDADDRESS: {
          if ("layout/fragment_add_address_0".equals(tag)) {
            return new FragmentAddAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_address is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDRESSSELECT: {
          if ("layout/fragment_address_select_0".equals(tag)) {
            return new FragmentAddressSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_address_select is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADVERTISEMENT: {
          if ("layout/fragment_advertisement_0".equals(tag)) {
            return new FragmentAdvertisementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_advertisement is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALIYUNLISTPLAYERMY: {
          if ("layout/fragment_aliyun_list_player_my_0".equals(tag)) {
            return new FragmentAliyunListPlayerMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_aliyun_list_player_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTLIST: {
          if ("layout/fragment_contact_list_0".equals(tag)) {
            return new FragmentContactListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFREQUENCYVIDEO: {
          if ("layout/fragment_frequency_video_0".equals(tag)) {
            return new FragmentFrequencyVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_frequency_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            // fragment_home's case returns a new FragmentHomeBindingImpl each time, so two
            // inflations of the layout give two independent bindings.
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTJSB: {
          if ("layout/fragment_jsb_0".equals(tag)) {
            return new FragmentJsbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_jsb is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGE: {
          if ("layout/fragment_message_0".equals(tag)) {
            return new FragmentMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINETEST: {
          if ("layout/fragment_mine_test_0".equals(tag)) {
            // fragment_mine_test is registered and bound like any other layout. The mapper gives
            // no layout special treatment because of its name.
            return new FragmentMineTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_test is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINEVIDEO: {
          if ("layout/fragment_mine_video_0".equals(tag)) {
            return new FragmentMineVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTIKFAN: {
          if ("layout/fragment_tik_fan_0".equals(tag)) {
            return new FragmentTikFanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tik_fan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOCOMMENT: {
          if ("layout/fragment_video_comment_0".equals(tag)) {
            return new FragmentVideoCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORKER: {
          if ("layout/fragment_worker_0".equals(tag)) {
            return new FragmentWorkerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_worker is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORKERMINE: {
          if ("layout/fragment_worker_mine_0".equals(tag)) {
            return new FragmentWorkerMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_worker_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_IETMADVERTISEMENT: {
          if ("layout/ietm_advertisement_0".equals(tag)) {
            // The ietm_ spelling must match across the tag literal, the error message and the
            // class name IetmAdvertisementBindingImpl. Renaming the layout file means editing this
            // literal too.
            return new IetmAdvertisementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ietm_advertisement is invalid. Received: " + tag);
        }
        case  LAYOUT_IETMMINEVIDEOLIST: {
          if ("layout/ietm_mine_video_list_0".equals(tag)) {
            return new IetmMineVideoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ietm_mine_video_list is invalid. Received: " + tag);
        }
        case  LAYOUT_IETMMINEVIDEOLISTHOMEPAGE: {
          if ("layout/ietm_mine_video_list_home_page_0".equals(tag)) {
            return new IetmMineVideoListHomePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ietm_mine_video_list_home_page is invalid. Received: " + tag);
        }
        case  LAYOUT_IETMMINEVIDEOLISTTHUMB: {
          if ("layout/ietm_mine_video_list_thumb_0".equals(tag)) {
            // Case 99 accepts only the ietm_ thumb tag. A view inflated from
            // item_mine_video_list_thumb carries a different tag and is matched by case 200.
            return new IetmMineVideoListThumbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ietm_mine_video_list_thumb is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDHIGHQUALITYJOB: {
          if ("layout/item_add_high_quality_job_0".equals(tag)) {
            return new ItemAddHighQualityJobBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_high_quality_job is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDRESS: {
          if ("layout/item_address_0".equals(tag)) {
            return new ItemAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDRESSSELECT1: {
          if ("layout/item_address_select_1_0".equals(tag)) {
            // Tag layout/item_address_select_1_0 is the name item_address_select_1 plus the shared
            // _0. It does not equal layout/item_address_select_1_multi_0, so _multi rows go only
            // through case 103.
            return new ItemAddressSelect1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_address_select_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDRESSSELECT1MULTI: {
          if ("layout/item_address_select_1_multi_0".equals(tag)) {
            // Case 103 accepts only the _multi tag. layout/item_address_select_1_0 belongs to case
            // 102.
            return new ItemAddressSelect1MultiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_address_select_1_multi is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDRESSSELECT2: {
          if ("layout/item_address_select_2_0".equals(tag)) {
            return new ItemAddressSelect2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_address_select_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDRESSSELECT2MULTI: {
          if ("layout/item_address_select_2_multi_0".equals(tag)) {
            return new ItemAddressSelect2MultiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_address_select_2_multi is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDRESSSELECT3: {
          if ("layout/item_address_select_3_0".equals(tag)) {
            return new ItemAddressSelect3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_address_select_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDRESSSELECT3MULTI: {
          if ("layout/item_address_select_3_multi_0".equals(tag)) {
            return new ItemAddressSelect3MultiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_address_select_3_multi is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPLYFOR: {
          if ("layout/item_apply_for_0".equals(tag)) {
            return new ItemApplyForBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_apply_for is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARTICLE: {
          if ("layout/item_article_0".equals(tag)) {
            return new ItemArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_article is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPANYMESSAGE: {
          if ("layout/item_company_message_0".equals(tag)) {
            return new ItemCompanyMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_company_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDAOJUBUYRECORD: {
          if ("layout/item_daoju_buy_record_0".equals(tag)) {
            return new ItemDaojuBuyRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_daoju_buy_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDAOJUBUYTYPE: {
          if ("layout/item_daoju_buy_type_0".equals(tag)) {
            return new ItemDaojuBuyTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_daoju_buy_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDAOJUSTORE: {
          if ("layout/item_daoju_store_0".equals(tag)) {
            return new ItemDaojuStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_daoju_store is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDAOJUUSERECORD: {
          if ("layout/item_daoju_use_record_0".equals(tag)) {
            return new ItemDaojuUseRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_daoju_use_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDELIVERYLIST: {
          if ("layout/item_delivery_list_0".equals(tag)) {
            return new ItemDeliveryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_delivery_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFANSLIST: {
          if ("layout/item_fans_list_0".equals(tag)) {
            return new ItemFansListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fans_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHIGHQUALITYJOB: {
          if ("layout/item_high_quality_job_0".equals(tag)) {
            return new ItemHighQualityJobBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_high_quality_job is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORYPOISEARCH: {
          if ("layout/item_history_poi_search_0".equals(tag)) {
            return new ItemHistoryPoiSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_history_poi_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINDUSTRY: {
          if ("layout/item_industry_0".equals(tag)) {
            return new ItemIndustryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_industry is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINTEGRALGOOD: {
          if ("layout/item_integral_good_0".equals(tag)) {
            return new ItemIntegralGoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_integral_good is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINTEGRALLOG: {
          if ("layout/item_integral_log_0".equals(tag)) {
            return new ItemIntegralLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_integral_log is invalid. Received: " + tag);
        }
        // This case and the next two (216, 218, 217) sit between 121 and 122 in the switch. Java
        // switch dispatch does not depend on case order, so where they sit changes nothing.
        case  LAYOUT_ITEMINVITELIST: {
          if ("layout/item_invite_list_0".equals(tag)) {
            return new ItemInviteListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_invite_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDDONEWORK: {
          if ("layout/item_add_done_work_0".equals(tag)) {
            // ItemAddDoneWorkBindingImpl is reached with local id 218, the highest value. Its case
            // sits among much lower numbers, which a switch allows.
            return new ItemAddDoneWorkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_done_work is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACTIVITYCENTER: {
          if ("layout/item_activity_center_0".equals(tag)) {
            // ItemActivityCenterBindingImpl is imported, so this case uses the short class name
            // even though the layout belongs to the later run.
            return new ItemActivityCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_activity_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINTEGRALORDER: {
          if ("layout/item_integral_order_0".equals(tag)) {
            return new ItemIntegralOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_integral_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINTERACTION: {
          if ("layout/item_interaction_0".equals(tag)) {
            return new ItemInteractionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_interaction is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEMBERTYPE: {
          if ("layout/item_member_type_0".equals(tag)) {
            return new ItemMemberTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_member_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMENBERRIGHT: {
          if ("layout/item_menber_right_0".equals(tag)) {
            return new ItemMenberRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menber_right is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGEGOOD: {
          if ("layout/item_message_good_0".equals(tag)) {
            return new ItemMessageGoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_good is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYDAOJU: {
          if ("layout/item_my_daoju_0".equals(tag)) {
            return new ItemMyDaojuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_daoju is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOPENRECORD: {
          if ("layout/item_open_record_0".equals(tag)) {
            return new ItemOpenRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_open_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOPTIONLIST: {
          if ("layout/item_option_list_0".equals(tag)) {
            return new ItemOptionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_option_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOPTIONLIST2: {
          if ("layout/item_option_list2_0".equals(tag)) {
            // ItemOptionList2BindingImpl needs the tag layout/item_option_list2_0. An
            // item_option_list root tagged layout/item_option_list_0 reaches this case only if the
            // caller passed the wrong layoutId.
            return new ItemOptionList2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_option_list2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOI: {
          if ("layout/item_poi_0".equals(tag)) {
            return new ItemPoiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_poi is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPUBPOSTLIST: {
          if ("layout/item_pub_post_list_0".equals(tag)) {
            return new ItemPubPostListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pub_post_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESUME: {
          if ("layout/item_resume_0".equals(tag)) {
            return new ItemResumeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_resume is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESUMEDOWNLOAD: {
          if ("layout/item_resume_download_0".equals(tag)) {
            return new ItemResumeDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_resume_download is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESUMEDOWNLOADWORKER: {
          if ("layout/item_resume_download_worker_0".equals(tag)) {
            return new ItemResumeDownloadWorkerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_resume_download_worker is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESUMEDOWNLOADWORKERNEW: {
          if ("layout/item_resume_download_worker_new_0".equals(tag)) {
            return new ItemResumeDownloadWorkerNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_resume_download_worker_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESUMERECEIVE: {
          if ("layout/item_resume_receive_0".equals(tag)) {
            return new ItemResumeReceiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_resume_receive is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTWORKTIME: {
          if ("layout/item_select_work_time_0".equals(tag)) {
            return new ItemSelectWorkTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_work_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTWORKTYPE: {
          if ("layout/item_select_work_type_0".equals(tag)) {
            return new ItemSelectWorkTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_work_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTWORKTYPESMALL: {
          if ("layout/item_select_work_type_small_0".equals(tag)) {
            return new ItemSelectWorkTypeSmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_work_type_small is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIGNINFO: {
          if ("layout/item_sign_info_0".equals(tag)) {
            return new ItemSignInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sign_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSYSTEMMESSAGE: {
          if ("layout/item_system_message_0".equals(tag)) {
            return new ItemSystemMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_system_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORK: {
          if ("layout/item_work_0".equals(tag)) {
            // item_work's case accepts only layout/item_work_0. Roots from item_worker or the
            // item_work_area_ layouts have their own cases and tags.
            return new ItemWorkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_work is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORKAREACITY: {
          if ("layout/item_work_area_city_0".equals(tag)) {
            return new ItemWorkAreaCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_work_area_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORKAREADISTRICT: {
          if ("layout/item_work_area_district_0".equals(tag)) {
            return new ItemWorkAreaDistrictBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_work_area_district is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORKAREAPROVINCE: {
          if ("layout/item_work_area_province_0".equals(tag)) {
            // The three work-area item cases (144 to 146) are independent. The layoutId the caller
            // passes decides which one runs, and the tag must then agree with it.
            return new ItemWorkAreaProvinceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_work_area_province is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORKER: {
          if ("layout/item_worker_0".equals(tag)) {
            return new ItemWorkerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_worker is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORKERFOLLOW: {
          if ("layout/item_worker_follow_0".equals(tag)) {
            return new ItemWorkerFollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_worker_follow is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORKERNOTICE: {
          if ("layout/item_worker_notice_0".equals(tag)) {
            return new ItemWorkerNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_worker_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORKERRECOMMEND: {
          if ("layout/item_worker_recommend_0".equals(tag)) {
            return new ItemWorkerRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_worker_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORKERWATCH: {
          if ("layout/item_worker_watch_0".equals(tag)) {
            return new ItemWorkerWatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_worker_watch is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUAD: {
          if ("layout/popu_ad_0".equals(tag)) {
            return new PopuAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popu_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUVIDEOMENU: {
          if ("layout/popu_video_menu_0".equals(tag)) {
            return new PopuVideoMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popu_video_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUVIDEOMENUAD: {
          if ("layout/popu_video_menu_ad_0".equals(tag)) {
            return new PopuVideoMenuAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popu_video_menu_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUVIDEOPUB: {
          if ("layout/popu_video_pub_0".equals(tag)) {
            return new PopuVideoPubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popu_video_pub is invalid. Received: " + tag);
        }
        case  LAYOUT_PUBPOSTINPUT: {
          if ("layout/pub_post_input_0".equals(tag)) {
            return new PubPostInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pub_post_input is invalid. Received: " + tag);
        }
        case  LAYOUT_PUBPOSTTAG: {
          if ("layout/pub_post_tag_0".equals(tag)) {
            return new PubPostTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pub_post_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_SHAREMALLACTIVITYSPLASH: {
          if ("layout/sharemall_activity_splash_0".equals(tag)) {
            return new SharemallActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sharemall_activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_SHAREMALLDIALOGPRIVACY: {
          if ("layout/sharemall_dialog_privacy_0".equals(tag)) {
            // sharemall_dialog_privacy is bound the same way as activities and items. Its prefix
            // does not send it to another mapper.
            return new SharemallDialogPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sharemall_dialog_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_SHAREMALLITEMVIDEOCHILDCOMMENT: {
          if ("layout/sharemall_item_video_child_comment_0".equals(tag)) {
            return new SharemallItemVideoChildCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sharemall_item_video_child_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_SHAREMALLITEMVIDEOCOMMENT: {
          if ("layout/sharemall_item_video_comment_0".equals(tag)) {
            return new SharemallItemVideoCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sharemall_item_video_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPCOMPANYHOMEPAGE: {
          if ("layout/top_company_home_page_0".equals(tag)) {
            return new TopCompanyHomePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for top_company_home_page is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPFANSLIST: {
          if ("layout/top_fans_list_0".equals(tag)) {
            return new TopFansListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for top_fans_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOWORKTAGS: {
          if ("layout/video_work_tags_0".equals(tag)) {
            return new VideoWorkTagsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_work_tags is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOWORKTAGSPOSTER: {
          if ("layout/video_work_tags_poster_0".equals(tag)) {
            // video_work_tags (164) and video_work_tags_poster (165) differ by a suffix. Comparing
            // the whole tag with equals keeps the poster layout out of this case.
            return new VideoWorkTagsPosterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_work_tags_poster is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNONETH5: {
          if ("layout/view_nonet_h5_0".equals(tag)) {
            // ViewNonetH5BindingImpl keeps the h5 segment of the resource name in capitalized
            // form. Like every case, it needs the exact _0 tag.
            return new ViewNonetH5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_nonet_h5 is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKDETAILTAGS: {
          if ("layout/work_detail_tags_0".equals(tag)) {
            return new WorkDetailTagsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_detail_tags is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKTAGS: {
          if ("layout/work_tags_0".equals(tag)) {
            // work_tags at 168 is the last case that uses an imported short class name. Every case
            // after it names its class by full package.
            return new WorkTagsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_tags is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACTCENTER: {
          if ("layout/activity_act_center_0".equals(tag)) {
            // The full package path lets this case compile without an import. Both forms name the
            // same class, so the choice does not change behavior.
            return new com.ellafen.direcruit.databinding.ActivityActCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_act_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACTDETAIL: {
          if ("layout/activity_act_detail_0".equals(tag)) {
            return new com.ellafen.direcruit.databinding.ActivityActDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_act_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPANYINFO: {
          if ("layout/activity_company_info_0".equals(tag)) {
            return new com.ellafen.direcruit.databinding.ActivityCompanyInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_company_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOCUMENT: {
          if ("layout/activity_document_0".equals(tag)) {
            return new com.ellafen.direcruit.databinding.ActivityDocumentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_document is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDONEWORKS: {
          if ("layout/activity_done_works_0".equals(tag)) {
            // ActivityDoneWorksBindingImpl uses the plural in its resource name,
            // activity_done_works, while item_done_work and item_add_done_work are singular. Each
            // class name here follows its own resource name.
            return new com.ellafen.direcruit.databinding.ActivityDoneWorksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_done_works is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMERGENCYRECRUIT: {
          if ("layout/activity_emergency_recruit_0".equals(tag)) {
            return new com.ellafen.direcruit.databinding.ActivityEmergencyRecruitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_emergency_recruit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEQUITYDETAIL: {
          if ("layout/activity_equity_detail_0".equals(tag)) {
            return new com.ellafen.direcruit.databinding.ActivityEquityDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_equity_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEQUITYUSERECORD: {
          if ("layout/activity_equity_use_record_0".equals(tag)) {
            return new com.ellafen.direcruit.databinding.ActivityEquityUseRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_equity_use_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHIGHSALARY: {
          if ("layout/activity_high_salary_0".equals(tag)) {
            return new com.ellafen.direcruit.databinding.ActivityHighSalaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_high_salary is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVITELIST: {
          if ("layout/activity_invite_list_0".equals(tag)) {
            return new com.ellafen.direcruit.databinding.ActivityInviteListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invite_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLARGEFACTORYDIRECT: {
          if ("layout/activity_large_factory_direct_0".equals(tag)) {
            return new com.ellafen.direcruit.databinding.ActivityLargeFactoryDirectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_large_factory_direct is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEMBER: {
          if ("layout/activity_member_0".equals(tag)) {
            return new com.ellafen.direcruit.databinding.ActivityMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECOMMENDWORK: {
          if ("layout/activity_recommend_work_0".equals(tag)) {
            // activity_recommend_work (181) and activity_recommend_worker (45) differ by two
            // letters. Each case accepts only its own full tag.
            return new com.ellafen.direcruit.databinding.ActivityRecommendWorkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recommend_work is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCANCANTJUMPPAGE: {
          if ("layout/activity_scan_cant_jump_page_0".equals(tag)) {
            return new com.ellafen.direcruit.databinding.ActivityScanCantJumpPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_cant_jump_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCANPCLOGINCONFIRM: {
          if ("layout/activity_scan_pc_login_confirm_0".equals(tag)) {
            return new com.ellafen.direcruit.databinding.ActivityScanPcLoginConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_pc_login_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTAVATAR: {
          if ("layout/activity_select_avatar_0".equals(tag)) {
            return new com.ellafen.direcruit.databinding.ActivitySelectAvatarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_avatar is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORK: {
          if ("layout/activity_work_0".equals(tag)) {
            // activity_work (185), activity_work_classification (186) and activity_work_type (187)
            // are three cases. layout/activity_work_0 matches only the first.
            return new com.ellafen.direcruit.databinding.ActivityWorkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_work is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORKCLASSIFICATION: {
          if ("layout/activity_work_classification_0".equals(tag)) {
            return new com.ellafen.direcruit.databinding.ActivityWorkClassificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_work_classification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORKTYPE: {
          if ("layout/activity_work_type_0".equals(tag)) {
            return new com.ellafen.direcruit.databinding.ActivityWorkTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_work_type is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALIYUNLISTPLAYERMY2: {
          if ("layout/fragment_aliyun_list_player_my2_0".equals(tag)) {
            // Case 188 accepts only layout/fragment_aliyun_list_player_my2_0. The similarly named
            // layout at 83 has its own case, and a root from one passed with the other's layoutId
            // throws here.
            return new com.ellafen.direcruit.databinding.FragmentAliyunListPlayerMy2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_aliyun_list_player_my2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEMBERCENTER: {
          if ("layout/fragment_member_center_0".equals(tag)) {
            return new com.ellafen.direcruit.databinding.FragmentMemberCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_member_center is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMENBERRIGHTS: {
          if ("layout/fragment_menber_rights_0".equals(tag)) {
            return new com.ellafen.direcruit.databinding.FragmentMenberRightsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_menber_rights is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINECOMPANY: {
          if ("layout/fragment_mine_company_0".equals(tag)) {
            return new com.ellafen.direcruit.databinding.FragmentMineCompanyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_company is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYEQUITY: {
          if ("layout/fragment_my_equity_0".equals(tag)) {
            return new com.ellafen.direcruit.databinding.FragmentMyEquityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_equity is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEO2: {
          if ("layout/fragment_video_2_0".equals(tag)) {
            // fragment_video_2 keeps its underscore in the tag, layout/fragment_video_2_0, while
            // the class FragmentVideo2BindingImpl drops it. Both spellings must stay as they are
            // for the match and the construction to line up.
            return new com.ellafen.direcruit.databinding.FragmentVideo2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOCOMPANY: {
          if ("layout/fragment_video_company_0".equals(tag)) {
            return new com.ellafen.direcruit.databinding.FragmentVideoCompanyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_company is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOWORKER: {
          if ("layout/fragment_video_worker_0".equals(tag)) {
            return new com.ellafen.direcruit.databinding.FragmentVideoWorkerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_worker is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDONEWORK: {
          if ("layout/item_done_work_0".equals(tag)) {
            return new com.ellafen.direcruit.databinding.ItemDoneWorkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_done_work is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEMERGENCYRECRUIT: {
          if ("layout/item_emergency_recruit_0".equals(tag)) {
            return new com.ellafen.direcruit.databinding.ItemEmergencyRecruitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_emergency_recruit is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEQUITYUSERECORD: {
          if ("layout/item_equity_use_record_0".equals(tag)) {
            return new com.ellafen.direcruit.databinding.ItemEquityUseRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_equity_use_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLARGEFACTORYDIRECT: {
          if ("layout/item_large_factory_direct_0".equals(tag)) {
            return new com.ellafen.direcruit.databinding.ItemLargeFactoryDirectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_large_factory_direct is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMINEVIDEOLISTTHUMB: {
          if ("layout/item_mine_video_list_thumb_0".equals(tag)) {
            // Case 200 is the item_ counterpart of case 99. Its tag begins with layout/item_, and
            // its class ItemMineVideoListThumbBindingImpl is different from
            // IetmMineVideoListThumbBindingImpl.
            return new com.ellafen.direcruit.databinding.ItemMineVideoListThumbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mine_video_list_thumb is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYEQUITY: {
          if ("layout/item_my_equity_0".equals(tag)) {
            return new com.ellafen.direcruit.databinding.ItemMyEquityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_equity is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYLISTPOPWINDOW: {
          if ("layout/item_my_list_popwindow_0".equals(tag)) {
            return new com.ellafen.direcruit.databinding.ItemMyListPopwindowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_list_popwindow is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTDEFAULTAVATAR: {
          if ("layout/item_select_default_avatar_0".equals(tag)) {
            return new com.ellafen.direcruit.databinding.ItemSelectDefaultAvatarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_default_avatar is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTWOLINKAGELISTVIEW1: {
          if ("layout/item_two_linkage_listview_1_0".equals(tag)) {
            // Two numeric segments appear here: _1 from the resource name and the shared _0
            // ending. Dropping either one would make every inflation of
            // item_two_linkage_listview_1 throw.
            return new com.ellafen.direcruit.databinding.ItemTwoLinkageListview1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_two_linkage_listview_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTWOLINKAGELISTVIEW2: {
          if ("layout/item_two_linkage_listview_2_0".equals(tag)) {
            return new com.ellafen.direcruit.databinding.ItemTwoLinkageListview2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_two_linkage_listview_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVERTICALNOLINKAGELISTVIEW: {
          if ("layout/item_vertical_no_linkage_listview_0".equals(tag)) {
            return new com.ellafen.direcruit.databinding.ItemVerticalNoLinkageListviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vertical_no_linkage_listview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVERTICALTWOLINKAGELISTVIEW1: {
          if ("layout/item_vertical_two_linkage_listview_1_0".equals(tag)) {
            // The vertical _1 and _2 cases (207, 208) mirror the pair at 204 and 205. All four
            // tags differ, so none can satisfy another's case.
            return new com.ellafen.direcruit.databinding.ItemVerticalTwoLinkageListview1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vertical_two_linkage_listview_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVERTICALTWOLINKAGELISTVIEW2: {
          if ("layout/item_vertical_two_linkage_listview_2_0".equals(tag)) {
            return new com.ellafen.direcruit.databinding.ItemVerticalTwoLinkageListview2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vertical_two_linkage_listview_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORKCLASSIFICATIONTAGS: {
          if ("layout/item_work_classification_tags_0".equals(tag)) {
            return new com.ellafen.direcruit.databinding.ItemWorkClassificationTagsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_work_classification_tags is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORKRECOMMEND: {
          if ("layout/item_work_recommend_0".equals(tag)) {
            return new com.ellafen.direcruit.databinding.ItemWorkRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_work_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORKTYPESEARCH: {
          if ("layout/item_work_type_search_0".equals(tag)) {
            // Case 215 sits after 210 and before 211 in the switch, matching its declaration.
            // Dispatch is by value, so this order has no effect.
            return new com.ellafen.direcruit.databinding.ItemWorkTypeSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_work_type_search is invalid. Received: " + tag);
        }
        case  LAYOUT_SPEECHTRANSRECORDVIEW: {
          if ("layout/speech_trans_record_view_0".equals(tag)) {
            // speech_trans_record_view is matched the same way as the list and screen layouts,
            // through local id 211.
            return new com.ellafen.direcruit.databinding.SpeechTransRecordViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for speech_trans_record_view is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKRECOMENDTAGS: {
          if ("layout/work_recomend_tags_0".equals(tag)) {
            // The tag repeats the work_recomend spelling of the resource. Any other spelling would
            // make this case throw for every inflation.
            return new com.ellafen.direcruit.databinding.WorkRecomendTagsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_recomend_tags is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKTYPELINKAGESELECTEDTAGS: {
          if ("layout/work_type_linkage_selected_tags_0".equals(tag)) {
            return new com.ellafen.direcruit.databinding.WorkTypeLinkageSelectedTagsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_type_linkage_selected_tags is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKERWORKTYPELISTTAGS: {
          if ("layout/worker_work_type_list_tags_0".equals(tag)) {
            // worker_work_type_list_tags is the last case. A local id without a case would leave
            // the switch and reach return null, but every value from 1 to 218 has a case.
            return new com.ellafen.direcruit.databinding.WorkerWorkTypeListTagsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for worker_work_type_list_tags is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutIds returned 0, because each of the 218 cases either returns or
    // throws. Null here means "not this module's layout", not an error.
    return null;
  }

  /**
   * Version for a layout whose root is a merge and so inflates into several sibling views. It
   * guards against an empty array and checks the first view's tag for known layouts. Its switch
   * then finds no case, so every call returns null or throws for a missing tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or zero-length array returns null before views[0] is read; otherwise that read would
    // throw NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view method: 0 for any resource id not put into layoutIds.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      // As in the single-view method, a known layout whose first view has no tag throws
      // RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch lists no layouts, so a known layout whose first view has a tag leaves the
      // switch without a binding and reaches return null.
      switch(localizedLayoutId) {
      }
    }
    // Reached for unknown layout ids and for known ones that got this far, so callers must handle
    // null.
    return null;
  }

  /**
   * Looks up the R.layout id for a root tag string in the lazily filled InnerLayoutIdLookup map.
   * It returns 0 for a null or unknown tag, the same 0-means-unknown rule that layoutIds uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching InnerLayoutIdLookup, so this call does not initialize
    // that nested class.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that class's static block, which fills
    // all 218 entries before get runs. Later calls only read.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Example: layout/activity_main_0 gives R.layout.activity_main, while layout/activity_main_1
    // or layout/activity_main gives 0. Only the exact strings put into the map are found, and the
    // null from a miss is turned into 0 before unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a BR field number into its property name using InnerBrLookup. Numbers 0 to 30 have
   * names; anything else returns null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Example: 21 gives item, 11 gives entity, 0 gives _all, and 31 or -1 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // No check follows, so callers receive null directly for unknown ids.
    return tmpVal;
  }

  /**
   * Lists the mappers of other modules so the library can ask them about layouts and BR ids this
   * mapper does not know. Each call builds a new list of new mapper instances; nothing is cached.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 5 equals the number of mappers added below, so the list does not
    // grow while it is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The first entry is the data binding library's own base-adapters mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Each mapper below has the same simple name, DataBinderMapperImpl, as this class but lives in
    // its own package. The fully qualified names keep them apart.
    result.add(new com.ellafen.account.DataBinderMapperImpl());
    result.add(new com.ellafen.baselibrary.DataBinderMapperImpl());
    result.add(new com.ellafen.business.DataBinderMapperImpl());
    result.add(new com.netease.yunxin.kit.chatkit.ui.DataBinderMapperImpl());
    // Each module with its own bindings needs its mapper in this list. Otherwise this method
    // offers nothing for that module's layouts when getDataBinder here returns null for them.
    return result;
  }

  /**
   * Holds the BR-number-to-property-name table used by convertBrIdToString. As a nested class, it
   * runs its static block only on first access to sKeys, not when DataBinderMapperImpl itself is
   * initialized.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 31 matches the 31 puts, ids 0 through 30.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(31);

    static {
      // Id 0 is _all, the data binding library's BR value for all properties of an observable at
      // once.
      sKeys.put(0, "_all");
      // Ids 1 to 30 are the property names in character order, with upper-case letters sorting
      // before lower-case ones. That is why canBuy (5) comes before cancelStr (6).
      sKeys.put(1, "address");
      sKeys.put(2, "authInfoEntity");
      sKeys.put(3, "avatar");
      sKeys.put(4, "cacheNum");
      sKeys.put(5, "canBuy");
      sKeys.put(6, "cancelStr");
      sKeys.put(7, "checkListener");
      // checkListener (7) comes before checking (8) for the same reason: at the sixth character, L
      // sorts before i.
      sKeys.put(8, "checking");
      sKeys.put(9, "click");
      sKeys.put(10, "doClick");
      sKeys.put(11, "entity");
      sKeys.put(12, "firstItem");
      sKeys.put(13, "good");
      sKeys.put(14, "imgUrl");
      sKeys.put(15, "inputInfo");
      sKeys.put(16, "integral");
      sKeys.put(17, "isDraft");
      sKeys.put(18, "isMySelf");
      sKeys.put(19, "isTest");
      sKeys.put(20, "isTitleHide");
      sKeys.put(21, "item");
      sKeys.put(22, "judgeExpire");
      sKeys.put(23, "position");
      sKeys.put(24, "refuse");
      sKeys.put(25, "remindInfo");
      sKeys.put(26, "secondItem");
      sKeys.put(27, "selectedMemberGrade");
      sKeys.put(28, "user");
      sKeys.put(29, "userInfo");
      // userInfoEntity at 30 is the highest id, so 31 and above have no name and convert to null.
      sKeys.put(30, "userInfoEntity");
    }
  }

  /**
   * Holds the tag-to-resource-id map used by getLayoutId. Its keys are the same strings
   * getDataBinder compares tags against, and its values are the R.layout ids that layoutIds turns
   * into local ids, so two lookups trace a tag to a binding. The map is built on first access to
   * sKeys.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 218 is the number of entries. In the standard HashMap, that rounds
     * up to 256 buckets with a resize threshold of 192 at the default 0.75 load factor, so the
     * table grows once while this block fills.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(218);

    static {
      // Trace: getLayoutId(layout/activity_about_us_0) returns R.layout.activity_about_us,
      // layoutIds turns that into 1, and getDataBinder with that id and the same tag builds
      // ActivityAboutUsBindingImpl.
      sKeys.put("layout/activity_about_us_0", com.ellafen.direcruit.R.layout.activity_about_us);
      sKeys.put("layout/activity_add_address_0", com.ellafen.direcruit.R.layout.activity_add_address);
      sKeys.put("layout/activity_address_list_0", com.ellafen.direcruit.R.layout.activity_address_list);
      sKeys.put("layout/activity_advertisement_0", com.ellafen.direcruit.R.layout.activity_advertisement);
      sKeys.put("layout/activity_advertisement_pub_0", com.ellafen.direcruit.R.layout.activity_advertisement_pub);
      // Keys are whole strings, and HashMap.get uses equals and hashCode, so lookups are
      // case-sensitive: layout/Activity_article_0 would return 0.
      sKeys.put("layout/activity_article_0", com.ellafen.direcruit.R.layout.activity_article);
      sKeys.put("layout/activity_article_list_0", com.ellafen.direcruit.R.layout.activity_article_list);
      sKeys.put("layout/activity_ask_deliver_0", com.ellafen.direcruit.R.layout.activity_ask_deliver);
      sKeys.put("layout/activity_auth_sample_0", com.ellafen.direcruit.R.layout.activity_auth_sample);
      sKeys.put("layout/activity_cancellation_0", com.ellafen.direcruit.R.layout.activity_cancellation);
      sKeys.put("layout/activity_cancellation_verify_0", com.ellafen.direcruit.R.layout.activity_cancellation_verify);
      sKeys.put("layout/activity_change_email_0", com.ellafen.direcruit.R.layout.activity_change_email);
      sKeys.put("layout/activity_change_phone_0", com.ellafen.direcruit.R.layout.activity_change_phone);
      sKeys.put("layout/activity_change_role_0", com.ellafen.direcruit.R.layout.activity_change_role);
      sKeys.put("layout/activity_company_auth_0", com.ellafen.direcruit.R.layout.activity_company_auth);
      sKeys.put("layout/activity_company_auth_status_0", com.ellafen.direcruit.R.layout.activity_company_auth_status);
      sKeys.put("layout/activity_company_home_page_0", com.ellafen.direcruit.R.layout.activity_company_home_page);
      sKeys.put("layout/activity_company_introduce_0", com.ellafen.direcruit.R.layout.activity_company_introduce);
      sKeys.put("layout/activity_company_pub_post_0", com.ellafen.direcruit.R.layout.activity_company_pub_post);
      sKeys.put("layout/activity_create_resume_0", com.ellafen.direcruit.R.layout.activity_create_resume);
      sKeys.put("layout/activity_daoju_buy_0", com.ellafen.direcruit.R.layout.activity_daoju_buy);
      sKeys.put("layout/activity_daoju_buy_record_0", com.ellafen.direcruit.R.layout.activity_daoju_buy_record);
      sKeys.put("layout/activity_daoju_detail_0", com.ellafen.direcruit.R.layout.activity_daoju_detail);
      sKeys.put("layout/activity_daoju_store_0", com.ellafen.direcruit.R.layout.activity_daoju_store);
      sKeys.put("layout/activity_daoju_use_record_0", com.ellafen.direcruit.R.layout.activity_daoju_use_record);
      sKeys.put("layout/activity_draft_pre_pub_0", com.ellafen.direcruit.R.layout.activity_draft_pre_pub);
      sKeys.put("layout/activity_exchange_result_0", com.ellafen.direcruit.R.layout.activity_exchange_result);
      sKeys.put("layout/activity_frequency_video_0", com.ellafen.direcruit.R.layout.activity_frequency_video);
      sKeys.put("layout/activity_integral_good_detail_0", com.ellafen.direcruit.R.layout.activity_integral_good_detail);
      sKeys.put("layout/activity_integral_order_0", com.ellafen.direcruit.R.layout.activity_integral_order);
      sKeys.put("layout/activity_interaction_list_0", com.ellafen.direcruit.R.layout.activity_interaction_list);
      sKeys.put("layout/activity_jsb_0", com.ellafen.direcruit.R.layout.activity_jsb);
      // Each key here must equal, character for character, the literal in the matching
      // getDataBinder case. The two are written separately, so editing one without the other makes
      // getLayoutId and getDataBinder disagree.
      sKeys.put("layout/activity_main_0", com.ellafen.direcruit.R.layout.activity_main);
      sKeys.put("layout/activity_member_agreement_0", com.ellafen.direcruit.R.layout.activity_member_agreement);
      sKeys.put("layout/activity_member_center_0", com.ellafen.direcruit.R.layout.activity_member_center);
      sKeys.put("layout/activity_my_daoju_0", com.ellafen.direcruit.R.layout.activity_my_daoju);
      sKeys.put("layout/activity_my_delivery_0", com.ellafen.direcruit.R.layout.activity_my_delivery);
      sKeys.put("layout/activity_my_resume_0", com.ellafen.direcruit.R.layout.activity_my_resume);
      sKeys.put("layout/activity_open_record_0", com.ellafen.direcruit.R.layout.activity_open_record);
      sKeys.put("layout/activity_order_confirm_0", com.ellafen.direcruit.R.layout.activity_order_confirm);
      sKeys.put("layout/activity_order_detail_0", com.ellafen.direcruit.R.layout.activity_order_detail);
      sKeys.put("layout/activity_pay_online_0", com.ellafen.direcruit.R.layout.activity_pay_online);
      sKeys.put("layout/activity_poi_search_0", com.ellafen.direcruit.R.layout.activity_poi_search);
      sKeys.put("layout/activity_pre_pub_0", com.ellafen.direcruit.R.layout.activity_pre_pub);
      sKeys.put("layout/activity_recommend_worker_0", com.ellafen.direcruit.R.layout.activity_recommend_worker);
      sKeys.put("layout/activity_report_0", com.ellafen.direcruit.R.layout.activity_report);
      sKeys.put("layout/activity_resume_download_0", com.ellafen.direcruit.R.layout.activity_resume_download);
      sKeys.put("layout/activity_resume_receive_0", com.ellafen.direcruit.R.layout.activity_resume_receive);
      sKeys.put("layout/activity_select_identity_0", com.ellafen.direcruit.R.layout.activity_select_identity);
      sKeys.put("layout/activity_select_job_type_0", com.ellafen.direcruit.R.layout.activity_select_job_type);
      sKeys.put("layout/activity_select_preference_0", com.ellafen.direcruit.R.layout.activity_select_preference);
      sKeys.put("layout/activity_select_work_type_0", com.ellafen.direcruit.R.layout.activity_select_work_type);
      sKeys.put("layout/activity_settings_0", com.ellafen.direcruit.R.layout.activity_settings);
      sKeys.put("layout/activity_system_message_list_0", com.ellafen.direcruit.R.layout.activity_system_message_list);
      sKeys.put("layout/activity_work_detail_0", com.ellafen.direcruit.R.layout.activity_work_detail);
      sKeys.put("layout/activity_worker_0", com.ellafen.direcruit.R.layout.activity_worker);
      sKeys.put("layout/activity_worker_follow_0", com.ellafen.direcruit.R.layout.activity_worker_follow);
      sKeys.put("layout/activity_worker_home_page_0", com.ellafen.direcruit.R.layout.activity_worker_home_page);
      sKeys.put("layout/activity_worker_info_edit_0", com.ellafen.direcruit.R.layout.activity_worker_info_edit);
      sKeys.put("layout/activity_worker_my_integral_0", com.ellafen.direcruit.R.layout.activity_worker_my_integral);
      sKeys.put("layout/activity_worker_nickname_0", com.ellafen.direcruit.R.layout.activity_worker_nickname);
      sKeys.put("layout/activity_worker_resume_0", com.ellafen.direcruit.R.layout.activity_worker_resume);
      sKeys.put("layout/activity_worker_system_message_list_0", com.ellafen.direcruit.R.layout.activity_worker_system_message_list);
      sKeys.put("layout/activity_worker_watch_0", com.ellafen.direcruit.R.layout.activity_worker_watch);
      // auth_title's key lets getLayoutId map its root tag back to R.layout.auth_title, so a view
      // from this layout can be identified from its tag alone.
      sKeys.put("layout/auth_title_0", com.ellafen.direcruit.R.layout.auth_title);
      sKeys.put("layout/dialog_ad_pub_0", com.ellafen.direcruit.R.layout.dialog_ad_pub);
      sKeys.put("layout/dialog_add_address_0", com.ellafen.direcruit.R.layout.dialog_add_address);
      sKeys.put("layout/dialog_add_address_multi_0", com.ellafen.direcruit.R.layout.dialog_add_address_multi);
      sKeys.put("layout/dialog_calendar_0", com.ellafen.direcruit.R.layout.dialog_calendar);
      sKeys.put("layout/dialog_call_0", com.ellafen.direcruit.R.layout.dialog_call);
      sKeys.put("layout/dialog_cancellation_verify_0", com.ellafen.direcruit.R.layout.dialog_cancellation_verify);
      sKeys.put("layout/dialog_contact_company_0", com.ellafen.direcruit.R.layout.dialog_contact_company);
      sKeys.put("layout/dialog_option_list_0", com.ellafen.direcruit.R.layout.dialog_option_list);
      sKeys.put("layout/dialog_post_0", com.ellafen.direcruit.R.layout.dialog_post);
      sKeys.put("layout/dialog_report_entry_0", com.ellafen.direcruit.R.layout.dialog_report_entry);
      sKeys.put("layout/dialog_up_position_0", com.ellafen.direcruit.R.layout.dialog_up_position);
      sKeys.put("layout/dialog_video_comment_0", com.ellafen.direcruit.R.layout.dialog_video_comment);
      sKeys.put("layout/dialog_work_area_0", com.ellafen.direcruit.R.layout.dialog_work_area);
      sKeys.put("layout/dialog_xrefresh_list_0", com.ellafen.direcruit.R.layout.dialog_xrefresh_list);
      sKeys.put("layout/fragment_add_address_0", com.ellafen.direcruit.R.layout.fragment_add_address);
      sKeys.put("layout/fragment_address_select_0", com.ellafen.direcruit.R.layout.fragment_address_select);
      sKeys.put("layout/fragment_advertisement_0", com.ellafen.direcruit.R.layout.fragment_advertisement);
      sKeys.put("layout/fragment_aliyun_list_player_my_0", com.ellafen.direcruit.R.layout.fragment_aliyun_list_player_my);
      sKeys.put("layout/fragment_contact_list_0", com.ellafen.direcruit.R.layout.fragment_contact_list);
      sKeys.put("layout/fragment_frequency_video_0", com.ellafen.direcruit.R.layout.fragment_frequency_video);
      // getLayoutId(layout/fragment_home_0) returns R.layout.fragment_home, and passing that to
      // getDataBinder with the same view completes the round trip.
      sKeys.put("layout/fragment_home_0", com.ellafen.direcruit.R.layout.fragment_home);
      sKeys.put("layout/fragment_jsb_0", com.ellafen.direcruit.R.layout.fragment_jsb);
      sKeys.put("layout/fragment_message_0", com.ellafen.direcruit.R.layout.fragment_message);
      sKeys.put("layout/fragment_mine_0", com.ellafen.direcruit.R.layout.fragment_mine);
      sKeys.put("layout/fragment_mine_test_0", com.ellafen.direcruit.R.layout.fragment_mine_test);
      sKeys.put("layout/fragment_mine_video_0", com.ellafen.direcruit.R.layout.fragment_mine_video);
      sKeys.put("layout/fragment_tik_fan_0", com.ellafen.direcruit.R.layout.fragment_tik_fan);
      sKeys.put("layout/fragment_video_comment_0", com.ellafen.direcruit.R.layout.fragment_video_comment);
      sKeys.put("layout/fragment_worker_0", com.ellafen.direcruit.R.layout.fragment_worker);
      sKeys.put("layout/fragment_worker_mine_0", com.ellafen.direcruit.R.layout.fragment_worker_mine);
      // ietm_ keys resolve to ietm_ resources, so layout/item_mine_video_list_thumb_0 and
      // layout/ietm_mine_video_list_thumb_0 give two different ids.
      sKeys.put("layout/ietm_advertisement_0", com.ellafen.direcruit.R.layout.ietm_advertisement);
      sKeys.put("layout/ietm_mine_video_list_0", com.ellafen.direcruit.R.layout.ietm_mine_video_list);
      sKeys.put("layout/ietm_mine_video_list_home_page_0", com.ellafen.direcruit.R.layout.ietm_mine_video_list_home_page);
      sKeys.put("layout/ietm_mine_video_list_thumb_0", com.ellafen.direcruit.R.layout.ietm_mine_video_list_thumb);
      sKeys.put("layout/item_add_high_quality_job_0", com.ellafen.direcruit.R.layout.item_add_high_quality_job);
      sKeys.put("layout/item_address_0", com.ellafen.direcruit.R.layout.item_address);
      sKeys.put("layout/item_address_select_1_0", com.ellafen.direcruit.R.layout.item_address_select_1);
      sKeys.put("layout/item_address_select_1_multi_0", com.ellafen.direcruit.R.layout.item_address_select_1_multi);
      sKeys.put("layout/item_address_select_2_0", com.ellafen.direcruit.R.layout.item_address_select_2);
      sKeys.put("layout/item_address_select_2_multi_0", com.ellafen.direcruit.R.layout.item_address_select_2_multi);
      sKeys.put("layout/item_address_select_3_0", com.ellafen.direcruit.R.layout.item_address_select_3);
      sKeys.put("layout/item_address_select_3_multi_0", com.ellafen.direcruit.R.layout.item_address_select_3_multi);
      sKeys.put("layout/item_apply_for_0", com.ellafen.direcruit.R.layout.item_apply_for);
      sKeys.put("layout/item_article_0", com.ellafen.direcruit.R.layout.item_article);
      sKeys.put("layout/item_company_message_0", com.ellafen.direcruit.R.layout.item_company_message);
      sKeys.put("layout/item_daoju_buy_record_0", com.ellafen.direcruit.R.layout.item_daoju_buy_record);
      sKeys.put("layout/item_daoju_buy_type_0", com.ellafen.direcruit.R.layout.item_daoju_buy_type);
      sKeys.put("layout/item_daoju_store_0", com.ellafen.direcruit.R.layout.item_daoju_store);
      sKeys.put("layout/item_daoju_use_record_0", com.ellafen.direcruit.R.layout.item_daoju_use_record);
      sKeys.put("layout/item_delivery_list_0", com.ellafen.direcruit.R.layout.item_delivery_list);
      sKeys.put("layout/item_fans_list_0", com.ellafen.direcruit.R.layout.item_fans_list);
      sKeys.put("layout/item_high_quality_job_0", com.ellafen.direcruit.R.layout.item_high_quality_job);
      sKeys.put("layout/item_history_poi_search_0", com.ellafen.direcruit.R.layout.item_history_poi_search);
      sKeys.put("layout/item_industry_0", com.ellafen.direcruit.R.layout.item_industry);
      sKeys.put("layout/item_integral_good_0", com.ellafen.direcruit.R.layout.item_integral_good);
      sKeys.put("layout/item_integral_log_0", com.ellafen.direcruit.R.layout.item_integral_log);
      sKeys.put("layout/item_integral_order_0", com.ellafen.direcruit.R.layout.item_integral_order);
      sKeys.put("layout/item_interaction_0", com.ellafen.direcruit.R.layout.item_interaction);
      sKeys.put("layout/item_member_type_0", com.ellafen.direcruit.R.layout.item_member_type);
      sKeys.put("layout/item_menber_right_0", com.ellafen.direcruit.R.layout.item_menber_right);
      sKeys.put("layout/item_message_good_0", com.ellafen.direcruit.R.layout.item_message_good);
      sKeys.put("layout/item_my_daoju_0", com.ellafen.direcruit.R.layout.item_my_daoju);
      sKeys.put("layout/item_open_record_0", com.ellafen.direcruit.R.layout.item_open_record);
      sKeys.put("layout/item_option_list_0", com.ellafen.direcruit.R.layout.item_option_list);
      // The key for item_option_list2 has no underscore before 2, matching the resource name.
      // layout/item_option_list_2_0 would return 0.
      sKeys.put("layout/item_option_list2_0", com.ellafen.direcruit.R.layout.item_option_list2);
      sKeys.put("layout/item_poi_0", com.ellafen.direcruit.R.layout.item_poi);
      sKeys.put("layout/item_pub_post_list_0", com.ellafen.direcruit.R.layout.item_pub_post_list);
      sKeys.put("layout/item_resume_0", com.ellafen.direcruit.R.layout.item_resume);
      sKeys.put("layout/item_resume_download_0", com.ellafen.direcruit.R.layout.item_resume_download);
      sKeys.put("layout/item_resume_download_worker_0", com.ellafen.direcruit.R.layout.item_resume_download_worker);
      sKeys.put("layout/item_resume_download_worker_new_0", com.ellafen.direcruit.R.layout.item_resume_download_worker_new);
      sKeys.put("layout/item_resume_receive_0", com.ellafen.direcruit.R.layout.item_resume_receive);
      sKeys.put("layout/item_select_work_time_0", com.ellafen.direcruit.R.layout.item_select_work_time);
      sKeys.put("layout/item_select_work_type_0", com.ellafen.direcruit.R.layout.item_select_work_type);
      sKeys.put("layout/item_select_work_type_small_0", com.ellafen.direcruit.R.layout.item_select_work_type_small);
      sKeys.put("layout/item_sign_info_0", com.ellafen.direcruit.R.layout.item_sign_info);
      sKeys.put("layout/item_system_message_0", com.ellafen.direcruit.R.layout.item_system_message);
      // layout/item_work_0 and layout/item_worker_0 are distinct keys; a HashMap lookup never
      // matches one against the other.
      sKeys.put("layout/item_work_0", com.ellafen.direcruit.R.layout.item_work);
      sKeys.put("layout/item_work_area_city_0", com.ellafen.direcruit.R.layout.item_work_area_city);
      sKeys.put("layout/item_work_area_district_0", com.ellafen.direcruit.R.layout.item_work_area_district);
      sKeys.put("layout/item_work_area_province_0", com.ellafen.direcruit.R.layout.item_work_area_province);
      sKeys.put("layout/item_worker_0", com.ellafen.direcruit.R.layout.item_worker);
      sKeys.put("layout/item_worker_follow_0", com.ellafen.direcruit.R.layout.item_worker_follow);
      sKeys.put("layout/item_worker_notice_0", com.ellafen.direcruit.R.layout.item_worker_notice);
      sKeys.put("layout/item_worker_recommend_0", com.ellafen.direcruit.R.layout.item_worker_recommend);
      sKeys.put("layout/item_worker_watch_0", com.ellafen.direcruit.R.layout.item_worker_watch);
      sKeys.put("layout/popu_ad_0", com.ellafen.direcruit.R.layout.popu_ad);
      sKeys.put("layout/popu_video_menu_0", com.ellafen.direcruit.R.layout.popu_video_menu);
      sKeys.put("layout/popu_video_menu_ad_0", com.ellafen.direcruit.R.layout.popu_video_menu_ad);
      sKeys.put("layout/popu_video_pub_0", com.ellafen.direcruit.R.layout.popu_video_pub);
      sKeys.put("layout/pub_post_input_0", com.ellafen.direcruit.R.layout.pub_post_input);
      sKeys.put("layout/pub_post_tag_0", com.ellafen.direcruit.R.layout.pub_post_tag);
      sKeys.put("layout/sharemall_activity_splash_0", com.ellafen.direcruit.R.layout.sharemall_activity_splash);
      sKeys.put("layout/sharemall_dialog_privacy_0", com.ellafen.direcruit.R.layout.sharemall_dialog_privacy);
      sKeys.put("layout/sharemall_item_video_child_comment_0", com.ellafen.direcruit.R.layout.sharemall_item_video_child_comment);
      sKeys.put("layout/sharemall_item_video_comment_0", com.ellafen.direcruit.R.layout.sharemall_item_video_comment);
      sKeys.put("layout/top_company_home_page_0", com.ellafen.direcruit.R.layout.top_company_home_page);
      sKeys.put("layout/top_fans_list_0", com.ellafen.direcruit.R.layout.top_fans_list);
      sKeys.put("layout/video_work_tags_0", com.ellafen.direcruit.R.layout.video_work_tags);
      sKeys.put("layout/video_work_tags_poster_0", com.ellafen.direcruit.R.layout.video_work_tags_poster);
      sKeys.put("layout/view_nonet_h5_0", com.ellafen.direcruit.R.layout.view_nonet_h5);
      sKeys.put("layout/work_detail_tags_0", com.ellafen.direcruit.R.layout.work_detail_tags);
      sKeys.put("layout/work_tags_0", com.ellafen.direcruit.R.layout.work_tags);
      // The second run of layouts starts here with activity_act_center. These keys follow the same
      // pattern as the first run: layout/ plus the name plus _0.
      sKeys.put("layout/activity_act_center_0", com.ellafen.direcruit.R.layout.activity_act_center);
      sKeys.put("layout/activity_act_detail_0", com.ellafen.direcruit.R.layout.activity_act_detail);
      sKeys.put("layout/activity_company_info_0", com.ellafen.direcruit.R.layout.activity_company_info);
      sKeys.put("layout/activity_document_0", com.ellafen.direcruit.R.layout.activity_document);
      sKeys.put("layout/activity_done_works_0", com.ellafen.direcruit.R.layout.activity_done_works);
      sKeys.put("layout/activity_emergency_recruit_0", com.ellafen.direcruit.R.layout.activity_emergency_recruit);
      sKeys.put("layout/activity_equity_detail_0", com.ellafen.direcruit.R.layout.activity_equity_detail);
      sKeys.put("layout/activity_equity_use_record_0", com.ellafen.direcruit.R.layout.activity_equity_use_record);
      sKeys.put("layout/activity_high_salary_0", com.ellafen.direcruit.R.layout.activity_high_salary);
      sKeys.put("layout/activity_invite_list_0", com.ellafen.direcruit.R.layout.activity_invite_list);
      sKeys.put("layout/activity_large_factory_direct_0", com.ellafen.direcruit.R.layout.activity_large_factory_direct);
      sKeys.put("layout/activity_member_0", com.ellafen.direcruit.R.layout.activity_member);
      sKeys.put("layout/activity_recommend_work_0", com.ellafen.direcruit.R.layout.activity_recommend_work);
      sKeys.put("layout/activity_scan_cant_jump_page_0", com.ellafen.direcruit.R.layout.activity_scan_cant_jump_page);
      sKeys.put("layout/activity_scan_pc_login_confirm_0", com.ellafen.direcruit.R.layout.activity_scan_pc_login_confirm);
      sKeys.put("layout/activity_select_avatar_0", com.ellafen.direcruit.R.layout.activity_select_avatar);
      sKeys.put("layout/activity_work_0", com.ellafen.direcruit.R.layout.activity_work);
      sKeys.put("layout/activity_work_classification_0", com.ellafen.direcruit.R.layout.activity_work_classification);
      sKeys.put("layout/activity_work_type_0", com.ellafen.direcruit.R.layout.activity_work_type);
      sKeys.put("layout/fragment_aliyun_list_player_my2_0", com.ellafen.direcruit.R.layout.fragment_aliyun_list_player_my2);
      sKeys.put("layout/fragment_member_center_0", com.ellafen.direcruit.R.layout.fragment_member_center);
      sKeys.put("layout/fragment_menber_rights_0", com.ellafen.direcruit.R.layout.fragment_menber_rights);
      sKeys.put("layout/fragment_mine_company_0", com.ellafen.direcruit.R.layout.fragment_mine_company);
      sKeys.put("layout/fragment_my_equity_0", com.ellafen.direcruit.R.layout.fragment_my_equity);
      // layout/fragment_video_2_0 has two digits: the 2 from the resource name and the shared
      // trailing 0. getLayoutId needs both to find R.layout.fragment_video_2.
      sKeys.put("layout/fragment_video_2_0", com.ellafen.direcruit.R.layout.fragment_video_2);
      sKeys.put("layout/fragment_video_company_0", com.ellafen.direcruit.R.layout.fragment_video_company);
      sKeys.put("layout/fragment_video_worker_0", com.ellafen.direcruit.R.layout.fragment_video_worker);
      sKeys.put("layout/item_done_work_0", com.ellafen.direcruit.R.layout.item_done_work);
      sKeys.put("layout/item_emergency_recruit_0", com.ellafen.direcruit.R.layout.item_emergency_recruit);
      sKeys.put("layout/item_equity_use_record_0", com.ellafen.direcruit.R.layout.item_equity_use_record);
      sKeys.put("layout/item_large_factory_direct_0", com.ellafen.direcruit.R.layout.item_large_factory_direct);
      sKeys.put("layout/item_mine_video_list_thumb_0", com.ellafen.direcruit.R.layout.item_mine_video_list_thumb);
      sKeys.put("layout/item_my_equity_0", com.ellafen.direcruit.R.layout.item_my_equity);
      sKeys.put("layout/item_my_list_popwindow_0", com.ellafen.direcruit.R.layout.item_my_list_popwindow);
      sKeys.put("layout/item_select_default_avatar_0", com.ellafen.direcruit.R.layout.item_select_default_avatar);
      // Tags ending in _1_0 and _2_0 belong to item_two_linkage_listview_1 and _2. The final _0 is
      // the ending every key in this map shares.
      sKeys.put("layout/item_two_linkage_listview_1_0", com.ellafen.direcruit.R.layout.item_two_linkage_listview_1);
      sKeys.put("layout/item_two_linkage_listview_2_0", com.ellafen.direcruit.R.layout.item_two_linkage_listview_2);
      sKeys.put("layout/item_vertical_no_linkage_listview_0", com.ellafen.direcruit.R.layout.item_vertical_no_linkage_listview);
      sKeys.put("layout/item_vertical_two_linkage_listview_1_0", com.ellafen.direcruit.R.layout.item_vertical_two_linkage_listview_1);
      sKeys.put("layout/item_vertical_two_linkage_listview_2_0", com.ellafen.direcruit.R.layout.item_vertical_two_linkage_listview_2);
      sKeys.put("layout/item_work_classification_tags_0", com.ellafen.direcruit.R.layout.item_work_classification_tags);
      sKeys.put("layout/item_work_recommend_0", com.ellafen.direcruit.R.layout.item_work_recommend);
      // item_work_type_search is put here after item_work_recommend, matching where it is declared
      // and not its local id 215. Put order does not affect HashMap lookups.
      sKeys.put("layout/item_work_type_search_0", com.ellafen.direcruit.R.layout.item_work_type_search);
      sKeys.put("layout/speech_trans_record_view_0", com.ellafen.direcruit.R.layout.speech_trans_record_view);
      sKeys.put("layout/work_recomend_tags_0", com.ellafen.direcruit.R.layout.work_recomend_tags);
      sKeys.put("layout/work_type_linkage_selected_tags_0", com.ellafen.direcruit.R.layout.work_type_linkage_selected_tags);
      sKeys.put("layout/worker_work_type_list_tags_0", com.ellafen.direcruit.R.layout.worker_work_type_list_tags);
      // The last three keys are put as item_activity_center, item_add_done_work, item_invite_list.
      // That order differs from both their local ids and their puts into layoutIds, but each is
      // present once, which is all getLayoutId needs.
      sKeys.put("layout/item_activity_center_0", com.ellafen.direcruit.R.layout.item_activity_center);
      sKeys.put("layout/item_add_done_work_0", com.ellafen.direcruit.R.layout.item_add_done_work);
      // This put brings the map to 218 keys, one for each layout in layoutIds, so getLayoutId can
      // resolve every tag that getDataBinder accepts.
      sKeys.put("layout/item_invite_list_0", com.ellafen.direcruit.R.layout.item_invite_list);
    }
  }
}
