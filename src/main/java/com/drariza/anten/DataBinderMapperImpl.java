/*
 * Turns an Android layout resource id and an inflated root view into the matching ViewDataBinding
 * object. A static SparseIntArray first maps the resource id to a dense local index from 1 to 205.
 * getDataBinder then splits that index into blocks of 50 and passes it to one of five creator
 * methods. Each creator checks that the root view's tag equals the exact string "layout/<name>_0"
 * before it constructs the binding. Unknown ids return null, a missing tag throws RuntimeException
 * and a wrong tag throws IllegalArgumentException. A second getDataBinder takes an array of root
 * views and only builds view_message, and collectDependencies adds one mapper from the androidx
 * base-adapters library.
 */
package com.drariza.anten;

import app.databinding.MainBindingImpl;
import app.databinding.ProgramDetailBinding2;
import app.databinding.CropImageBinding2;
import app.databinding.GiftCodeBinding2;
import app.databinding.PlayerFeedbackBinding2;
import app.databinding.FragmentPlayerFeedbackBindingImpl;
import app.databinding.ConfirmButtonBindingImpl2;
import app.databinding.ButtonConfirmBinding4;
import app.databinding.SearchBarBinding;
import app.databinding.MessageWebViewBinding;
import app.databinding.ArchiveSearchBindingImpl;
import app.databinding.ArchiveProgramDetailBinding;
import app.databinding.MovieCategoryBindingImpl;
import app.databinding.ChannelListBindingImpl;
import app.databinding.CinemaTicketBinding2;
import app.databinding.ContactUsBinding;
import app.databinding.DalmefenFragmentBinding;
import app.databinding.DalmefenUserCardBinding2;
import app.databinding.DevicesViewBindingImpl;
import app.databinding.EditProfileBinding2;
import app.databinding.FragmentFavoritesBindingImpl;
import app.databinding.FeedBinding;
import app.databinding.FeedNewsDetailBinding2;
import app.databinding.FeedVideoPlayerBinding2;
import app.databinding.LiveScoreBinding;
import app.databinding.LiveScoreTabFragmentBindingImpl;
import app.databinding.LoginBindingImpl;
import app.databinding.MovieListBindingImpl;
import app.databinding.MovieDetailBinding2;
import app.databinding.MoviePlayerBindingImpl;
import app.databinding.ProgramDetailBinding4;
import app.databinding.PasswordBindingImpl;
import app.databinding.FragmentPaymentBindingImpl;
import app.databinding.PaymentHistoryBindingImpl;
import app.databinding.PlayerFragmentBindingImpl;
import app.databinding.PredictionTabBinding;
import app.databinding.ProfileMessageBinding;
import app.databinding.MessageFragmentBinding;
import app.databinding.ProgramDetailBindingImpl2;
import app.databinding.ProgramDetailBinding9;
import app.databinding.ProgramsListBindingImpl;
import app.databinding.RecyclerContainerBindingImpl;
import app.databinding.FavoritesSearchBinding;
import app.databinding.SearchMovieBindingImpl;
import app.databinding.FragmentSettingBindingImpl;
import app.databinding.NotificationSettingBindingImpl;
import app.databinding.SplashMessageBinding;
import app.databinding.SubscriptionDurationBinding2;
import app.databinding.MessageViewBindingImpl;
import app.databinding.SubscriptionsListItemBindingImpl;
import app.databinding.TicketResultBinding;
import app.databinding.TvActivationFragmentBindingImpl;
import app.databinding.ContentScrollBindingImpl;
import app.databinding.VerificationBindingImpl;
import app.databinding.ImageTextItemBinding;
import app.databinding.FeatureItemBindingImpl;
import app.databinding.ArchiveEventBinding;
import app.databinding.FilterItemBindingImpl;
import app.databinding.CategoryItemBindingImpl;
import app.databinding.CardProgressBindingImpl;
import app.databinding.ItemContinueWatchingSectionBindingImpl;
import app.databinding.AnimatedToggleItemBinding;
import app.databinding.ItemDabernaGuidelineBindingImpl;
import app.databinding.DescriptionRowBindingImpl;
import app.databinding.ItemEpisodesHeaderBindingImpl;
import app.databinding.ItemCardBinding;
import app.databinding.ItemFeaturedContentSectionBindingImpl;
import app.databinding.EpisodeItemBinding3;
import app.databinding.EpisodeItemBindingImpl;
import app.databinding.FilmSliderItemBinding2;
import app.databinding.ListLayoutBindingImpl;
import app.databinding.ListWithHeaderBinding;
import app.databinding.PersonItemBinding2;
import app.databinding.GenreBindingImpl;
import app.databinding.EpisodeItemBinding5;
import app.databinding.LoadingBindingImpl;
import app.databinding.PersonItemBinding4;
import app.databinding.ListSectionBinding;
import app.databinding.ItemPredictionGuidelineBindingImpl;
import app.databinding.ItemSearchMovieEpisodeBindingImpl;
import app.databinding.FilmDetailBinding;
import app.databinding.ItemSliderContainerBindingImpl;
import app.databinding.RecommendedListBinding;
import app.databinding.FeaturedContentItemBinding2;
import app.databinding.PortalBankRowBinding;
import app.databinding.ConfirmButtonBindingImpl;
import app.databinding.ConfirmButtonBinding;
import app.databinding.PairButtonsBinding;
import app.databinding.ButtonConfirmBindingImpl3;
import app.databinding.ConfirmButtonBinding3;
import app.databinding.ContactUsBinding2;
import app.databinding.DefaultViewRowBinding;
import app.databinding.CountDownVerifyBinding2;
import app.databinding.ListRowDevicesDialogVerifyInputBindingImpl;
import app.databinding.VerifyPhoneBindingImpl;
import app.databinding.NumberVerifyPhoneBinding;
import app.databinding.TitleVerifyPhoneBinding2;
import app.databinding.DisconnectButtonBinding;
import app.databinding.DeviceItemBindingImpl;
import app.databinding.DialogCheckboxBinding2;
import app.databinding.DialogImageBindingImpl;
import app.databinding.DialogMessageBinding2;
import app.databinding.DialogTitleBinding2;
import app.databinding.DiscountCodeBindingImpl;
import app.databinding.FeaturedSectionBinding;
import app.databinding.FavoriteRowBinding2;
import app.databinding.ListRowFavoriteItemSportBindingImpl;
import app.databinding.FavoriteItemBindingImpl2;
import app.databinding.FavoriteRecommendedBinding;
import app.databinding.NoSportAddedCaptionBinding;
import app.databinding.NoSportTitleRowBinding;
import app.databinding.ConfirmButtonActionBindingImpl;
import app.databinding.FavoriteTeamHeaderBinding;
import app.databinding.GiftCodeDescriptionBindingImpl;
import app.databinding.InputFieldBinding2;
import app.databinding.PortalBankItemBinding3;
import app.databinding.SubscriptionFeatureRowBinding;
import app.databinding.MessageViewBinding;
import app.databinding.ListRowLogOutButtonBindingImpl;
import app.databinding.LoginDescriptionBindingImpl;
import app.databinding.LoginHeaderImageBinding;
import app.databinding.LoginTitlePhoneBinding2;
import app.databinding.ProgramMessageItemBinding2;
import app.databinding.ProfileHeaderBindingImpl;
import app.databinding.PasswordActionsBinding2;
import app.databinding.PasswordErrorBindingImpl;
import app.databinding.PasswordHeaderBinding2;
import app.databinding.PasswordInputBinding2;
import app.databinding.ButtonConfirmBindingImpl;
import app.databinding.PaymentHistoryItemBinding;
import app.databinding.PaymentOptionBinding2;
import app.databinding.ListRowPlayerEcoQualitySettingBindingImpl;
import app.databinding.ListRowPlayerFeedbackButtonBindingImpl;
import app.databinding.AudioSettingBinding;
import app.databinding.ListRowPlayerSettingOptionBindingImpl;
import app.databinding.PlayerSettingQualityBinding;
import app.databinding.SubtitleBinding;
import app.databinding.ProfileOptionBindingImpl;
import app.databinding.ProgramDescriptionBindingImpl;
import app.databinding.LinearContainerBinding;
import app.databinding.ProgramDetailActionsBinding;
import app.databinding.TwoButtonBarBinding2;
import app.databinding.ItemBinding;
import app.databinding.ListRowProgramDetailDateTimeBindingImpl;
import app.databinding.ProgramDetailBinding;
import app.databinding.ListRowProgramDetailInfoShimmerBindingImpl;
import app.databinding.ProgramDetailBinding6;
import app.databinding.ProgramDetailOperatorItemBinding2;
import app.databinding.QualityBindingImpl;
import app.databinding.ProgramQualityBinding2;
import app.databinding.TextImageBindingImpl;
import app.databinding.FeaturedSliderItemBinding;
import app.databinding.SliderBinding;
import app.databinding.ProgramNormalRowBindingImpl;
import app.databinding.DetailsLayoutBinding;
import app.databinding.ListRowProgramTeamsInfoBindingImpl;
import app.databinding.ListRowProgramsFeaturedBindingImpl;
import app.databinding.PromotionBindingImpl;
import app.databinding.PromotionItemBinding2;
import app.databinding.PurchaseResultHeaderRowBinding;
import app.databinding.PurchaseResultBindingImpl;
import app.databinding.PurchaseResultBinding2;
import app.databinding.ReportersBinding;
import app.databinding.SearchBindingImpl;
import app.databinding.ProgramSectionHeaderBinding2;
import app.databinding.EmptyContentBinding;
import app.databinding.SettingNotificationRowBinding;
import app.databinding.SpaceRowBinding2;
import app.databinding.ListRowSpeedsBindingImpl;
import app.databinding.SubscriptionBindingImpl;
import app.databinding.SubscriptionsBoughtBinding;
import app.databinding.SubscriptionInfoBinding2;
import app.databinding.SubscriptionPurchaseBinding;
import app.databinding.LeagueBindingImpl;
import app.databinding.SubscriptionBinding3;
import app.databinding.SupportBindingImpl;
import app.databinding.TextDividerItemBinding;
import app.databinding.TextMessageBinding2;
import app.databinding.TvChannelItemBinding;
import app.databinding.AppUpdateButtonsBindingImpl;
import app.databinding.UpdateDescriptionBinding;
import app.databinding.ListRowUpdateHeaderNewFeaturesBindingImpl;
import app.databinding.UpdateAppFeatureBinding2;
import app.databinding.UpdateAppTitleBinding2;
import app.databinding.UserImageUpdateBinding2;
import app.databinding.UserGenderRowBinding;
import app.databinding.UserImageBindingImpl;
import app.databinding.ProfileUserInfoBinding;
import app.databinding.FilmInfoBindingImpl;
import app.databinding.InputFieldBindingImpl;
import app.databinding.PlusMinusViewBindingImpl;
import app.databinding.PlayerControlsBinding2;
import app.databinding.RecyclerSectionBinding;
import app.databinding.ViewFeedNewsSkeletonBindingImpl;
import app.databinding.ViewFeedVideoSkeletonBindingImpl;
import app.databinding.ViewMessageBinding;
import app.databinding.SearchFieldBinding;
import app.databinding.RecyclerListBinding2;
import app.databinding.EpisodeItemBinding2;
import app.databinding.PredictScoreBindingImpl;
import app.databinding.ItemRecyclerBindingImpl;
import app.databinding.PlayerControlsBinding;
import app.databinding.AppListRowButtonBindingImpl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The class holds no instance state. The lookup table is static, is filled once when the class is
 * initialised, and is only read afterwards, so one instance can serve any number of calls in any
 * order. Each layout handled here needs three pieces that agree: a LAYOUT_ constant, a put in the
 * static block, and a case in the creator method whose block of 50 contains that constant's value.
 * If any of the three is missing, that layout either returns null or never reaches its case.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices are dense and start at 1, because getDataBinder chooses a creator method with
   * (index − 1) / 50. If two constants shared a number, both would become the same case label
   * inside one switch, and the class would not compile.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  /**
   * backup_list_row_program_detail_action has its own index, 2, separate from
   * list_row_program_detail_action at 140. The two layouts therefore reach different creator
   * methods and build different binding classes.
   */
  private static final int LAYOUT_BACKUPLISTROWPROGRAMDETAILACTION = 2;

  private static final int LAYOUT_DIALOGCROP = 3;

  private static final int LAYOUT_DIALOGGIFTCODE = 4;

  private static final int LAYOUT_DIALOGPLAYERFEEDBACK = 5;

  private static final int LAYOUT_FILTERSEARCHVIEW = 6;

  private static final int LAYOUT_FRAGMENTABOUTUS = 7;

  private static final int LAYOUT_FRAGMENTARCHIVE = 8;

  private static final int LAYOUT_FRAGMENTARCHIVEPROGRAMINFODETAIL = 9;

  private static final int LAYOUT_FRAGMENTCATEGORYMOVIE = 10;

  private static final int LAYOUT_FRAGMENTCHANNELLIST = 11;

  private static final int LAYOUT_FRAGMENTCINEMATICKET = 12;

  private static final int LAYOUT_FRAGMENTCONTACTUS = 13;

  private static final int LAYOUT_FRAGMENTDABERNA = 14;

  private static final int LAYOUT_FRAGMENTDABERNAUSERCARD = 15;

  private static final int LAYOUT_FRAGMENTDEVICEMANAGEMENT = 16;

  private static final int LAYOUT_FRAGMENTEDITPROFILE = 17;

  private static final int LAYOUT_FRAGMENTFAVORITES = 18;

  private static final int LAYOUT_FRAGMENTFEED = 19;

  private static final int LAYOUT_FRAGMENTFEEDNEWSDETAIL = 20;

  private static final int LAYOUT_FRAGMENTFEEDVIDEOPLAYER = 21;

  private static final int LAYOUT_FRAGMENTLIVESCORE = 22;

  private static final int LAYOUT_FRAGMENTLIVESCORETAB = 23;

  private static final int LAYOUT_FRAGMENTLOGIN = 24;

  private static final int LAYOUT_FRAGMENTMOVIE = 25;

  private static final int LAYOUT_FRAGMENTMOVIEDETAIL = 26;

  private static final int LAYOUT_FRAGMENTMOVIEPLAYER = 27;

  private static final int LAYOUT_FRAGMENTNEWPROGRAMINFODETAIL = 28;

  private static final int LAYOUT_FRAGMENTPASSWORD = 29;

  private static final int LAYOUT_FRAGMENTPAYMENT = 30;

  private static final int LAYOUT_FRAGMENTPAYMENTHISTORY = 31;

  private static final int LAYOUT_FRAGMENTPLAYER = 32;

  private static final int LAYOUT_FRAGMENTPREDICTION = 33;

  private static final int LAYOUT_FRAGMENTPROFILE = 34;

  private static final int LAYOUT_FRAGMENTPROGRAMDETAIL = 35;

  private static final int LAYOUT_FRAGMENTPROGRAMDETAILINFO = 36;

  private static final int LAYOUT_FRAGMENTPROGRAMDETAILTABS = 37;

  private static final int LAYOUT_FRAGMENTPROGRAMSLIST = 38;

  private static final int LAYOUT_FRAGMENTPURCHASERESULT = 39;

  private static final int LAYOUT_FRAGMENTSEARCHFAVORITES = 40;

  private static final int LAYOUT_FRAGMENTSEARCHMOVIE = 41;

  private static final int LAYOUT_FRAGMENTSETTING = 42;

  private static final int LAYOUT_FRAGMENTSETTINGNOTIFICATION = 43;

  private static final int LAYOUT_FRAGMENTSPLASH = 44;

  private static final int LAYOUT_FRAGMENTSUBSCRIPTIONDURATION = 45;

  private static final int LAYOUT_FRAGMENTSUBSCRIPTIONHISTORY = 46;

  private static final int LAYOUT_FRAGMENTSUBSCRIPTIONSLIST = 47;

  private static final int LAYOUT_FRAGMENTTICKETRESULT = 48;

  private static final int LAYOUT_FRAGMENTTVACTIVATION = 49;

  /**
   * Index 50 is the last one in group one: (50 − 1) / 50 = 0. The next index, 51, gives 50 / 50 =
   * 1 and moves to group two.
   */
  private static final int LAYOUT_FRAGMENTTVACTIVATIONSUCCESS = 50;

  /**
   * This constant opens group two. If it were renumbered to 50, its case would also have to move
   * into createBindingsGroupOne. Otherwise the dispatch would send it to a method with no matching
   * case, and the call would return null instead of a binding.
   */
  private static final int LAYOUT_FRAGMENTVERIFYPHONE = 51;

  private static final int LAYOUT_GUIDELINEBOTTOMSHEET = 52;

  private static final int LAYOUT_ITEMANSWER = 53;

  private static final int LAYOUT_ITEMARCHIVEEVENT = 54;

  private static final int LAYOUT_ITEMARCHIVEFILTER = 55;

  private static final int LAYOUT_ITEMCATEGORY = 56;

  private static final int LAYOUT_ITEMCONTINUEWATCHING = 57;

  private static final int LAYOUT_ITEMCONTINUEWATCHINGSECTION = 58;

  private static final int LAYOUT_ITEMDABERNACONTAINER = 59;

  private static final int LAYOUT_ITEMDABERNAGUIDELINE = 60;

  private static final int LAYOUT_ITEMDISPLAYSECTIONENTRY = 61;

  private static final int LAYOUT_ITEMEPISODESHEADER = 62;

  private static final int LAYOUT_ITEMFEATUREDCONTENT = 63;

  private static final int LAYOUT_ITEMFEATUREDCONTENTSECTION = 64;

  private static final int LAYOUT_ITEMFILMCINEMAEPISODE = 65;

  private static final int LAYOUT_ITEMFILMEPISODE = 66;

  private static final int LAYOUT_ITEMFILMSLIDER = 67;

  private static final int LAYOUT_ITEMHORIZONTALCATEGORY = 68;

  private static final int LAYOUT_ITEMHORIZONTALEPISODES = 69;

  private static final int LAYOUT_ITEMMOVIEACTORS = 70;

  private static final int LAYOUT_ITEMMOVIECATEGORY = 71;

  private static final int LAYOUT_ITEMMOVIEDETAILEPISODE = 72;

  private static final int LAYOUT_ITEMMOVIELOADING = 73;

  private static final int LAYOUT_ITEMMOVIEPERSON = 74;

  private static final int LAYOUT_ITEMMOVIEPERSONROLES = 75;

  private static final int LAYOUT_ITEMPREDICTIONGUIDELINE = 76;

  private static final int LAYOUT_ITEMSEARCHMOVIEEPISODE = 77;

  private static final int LAYOUT_ITEMSINGLEFILM = 78;

  private static final int LAYOUT_ITEMSLIDERCONTAINER = 79;

  private static final int LAYOUT_LAYOUTFEATUREDCONTENT = 80;

  private static final int LAYOUT_LISTROWADDGIFTCODEBUTTON = 81;

  private static final int LAYOUT_LISTROWBANKPORTAL = 82;

  private static final int LAYOUT_LISTROWBUTTONLONG = 83;

  private static final int LAYOUT_LISTROWBUTTONPAIR = 84;

  private static final int LAYOUT_LISTROWBUTTONSMALL = 85;

  private static final int LAYOUT_LISTROWCONFIRMCONTACTUSBUTTON = 86;

  private static final int LAYOUT_LISTROWCONFIRMUSERINFOBUTTON = 87;

  private static final int LAYOUT_LISTROWCONTACTUSINFO = 88;

  private static final int LAYOUT_LISTROWDEFAULTVIEW = 89;

  private static final int LAYOUT_LISTROWDEVICESDIALOGVERIFYCOUNTDOWN = 90;

  private static final int LAYOUT_LISTROWDEVICESDIALOGVERIFYINPUT = 91;

  private static final int LAYOUT_LISTROWDEVICESDIALOGVERIFYPHONEMESSAGE = 92;

  private static final int LAYOUT_LISTROWDEVICESDIALOGVERIFYPHONENUMBER = 93;

  private static final int LAYOUT_LISTROWDEVICESDIALOGVERIFYTITLE = 94;

  private static final int LAYOUT_LISTROWDEVICESDISCONNECTOTHER = 95;

  private static final int LAYOUT_LISTROWDEVICESINFO = 96;

  private static final int LAYOUT_LISTROWDIALOGCHECKBOX = 97;

  private static final int LAYOUT_LISTROWDIALOGIMAGE = 98;

  private static final int LAYOUT_LISTROWDIALOGMESSAGE = 99;

  /**
   * Index 100 closes group two, because 99 / 50 = 1. Index 101 gives 100 / 50 = 2 and starts group
   * three.
   */
  private static final int LAYOUT_LISTROWDIALOGTITLE = 100;

  /**
   * This constant opens group three, at createBindingsGroupThree. Its value and its case location
   * must move together if the numbering ever shifts.
   */
  private static final int LAYOUT_LISTROWDISCOUNTCODE = 101;

  private static final int LAYOUT_LISTROWDISPLAYSECTION = 102;

  private static final int LAYOUT_LISTROWFAVORITE = 103;

  private static final int LAYOUT_LISTROWFAVORITEITEMSPORT = 104;

  private static final int LAYOUT_LISTROWFAVORITEITEMTEAM = 105;

  private static final int LAYOUT_LISTROWFAVORITESEARCHITEM = 106;

  private static final int LAYOUT_LISTROWFAVORITETEAMDIALOGCAPTION = 107;

  private static final int LAYOUT_LISTROWFAVORITETEAMDIALOGTITLE = 108;

  private static final int LAYOUT_LISTROWFAVORITESNOTSPORTBUTTON = 109;

  private static final int LAYOUT_LISTROWFAVORITESTEAMHEADER = 110;

  private static final int LAYOUT_LISTROWGIFTCODEBUTTON = 111;

  private static final int LAYOUT_LISTROWGIFTCODEDESCRIPTION = 112;

  private static final int LAYOUT_LISTROWINPUT = 113;

  private static final int LAYOUT_LISTROWITEMBANKPORTAL = 114;

  private static final int LAYOUT_LISTROWITEMSUBSCRIPTIONFEATURES = 115;

  private static final int LAYOUT_LISTROWLOADMORE = 116;

  private static final int LAYOUT_LISTROWLOGOUTBUTTON = 117;

  private static final int LAYOUT_LISTROWLOGINDESCRIPTION = 118;

  private static final int LAYOUT_LISTROWLOGINHEADERIMAGE = 119;

  private static final int LAYOUT_LISTROWLOGINTITLEPHONE = 120;

  private static final int LAYOUT_LISTROWMESSAGEVIEWHOLDER = 121;

  private static final int LAYOUT_LISTROWMOVIEDETAILSHIMMER = 122;

  private static final int LAYOUT_LISTROWPASSWORDACTIONS = 123;

  private static final int LAYOUT_LISTROWPASSWORDERROR = 124;

  private static final int LAYOUT_LISTROWPASSWORDHEADER = 125;

  private static final int LAYOUT_LISTROWPASSWORDINPUT = 126;

  private static final int LAYOUT_LISTROWPAYMENTBUTTON = 127;

  private static final int LAYOUT_LISTROWPAYMENTHISTORY = 128;

  private static final int LAYOUT_LISTROWPAYMENTOPTION = 129;

  private static final int LAYOUT_LISTROWPLAYERECOQUALITYSETTING = 130;

  private static final int LAYOUT_LISTROWPLAYERFEEDBACKBUTTON = 131;

  private static final int LAYOUT_LISTROWPLAYERFEEDBACKINFO = 132;

  private static final int LAYOUT_LISTROWPLAYERSETTINGAUDIO = 133;

  private static final int LAYOUT_LISTROWPLAYERSETTINGOPTION = 134;

  private static final int LAYOUT_LISTROWPLAYERSETTINGQUALITY = 135;

  private static final int LAYOUT_LISTROWPLAYERSETTINGSUBTITLE = 136;

  private static final int LAYOUT_LISTROWPROFILEOPTION = 137;

  private static final int LAYOUT_LISTROWPROGRAMDESCRIPTION = 138;

  private static final int LAYOUT_LISTROWPROGRAMDESCRIPTIONSHIMMER = 139;

  private static final int LAYOUT_LISTROWPROGRAMDETAILACTION = 140;

  private static final int LAYOUT_LISTROWPROGRAMDETAILACTIONSHIMMER = 141;

  private static final int LAYOUT_LISTROWPROGRAMDETAILDATESHIMMER = 142;

  private static final int LAYOUT_LISTROWPROGRAMDETAILDATETIME = 143;

  private static final int LAYOUT_LISTROWPROGRAMDETAILINFO = 144;

  private static final int LAYOUT_LISTROWPROGRAMDETAILINFOSHIMMER = 145;

  private static final int LAYOUT_LISTROWPROGRAMDETAILINFOSINGLE = 146;

  private static final int LAYOUT_LISTROWPROGRAMDETAILIRANCELL = 147;

  private static final int LAYOUT_LISTROWPROGRAMDETAILQUALITY = 148;

  private static final int LAYOUT_LISTROWPROGRAMDETAILQUALITYITEM = 149;

  /**
   * Index 150 closes group three, because 149 / 50 = 2. Index 151 gives 150 / 50 = 3.
   */
  private static final int LAYOUT_LISTROWPROGRAMDETAILTIMESHIMMER = 150;

  /**
   * This constant opens group four. Any layout given a value from 151 to 200 must have its case in
   * createBindingsGroupFour, whatever its name.
   */
  private static final int LAYOUT_LISTROWPROGRAMITEMFEATURED = 151;

  private static final int LAYOUT_LISTROWPROGRAMITEMFEATUREDSHIMMER = 152;

  private static final int LAYOUT_LISTROWPROGRAMNORMAL = 153;

  private static final int LAYOUT_LISTROWPROGRAMNORMALSHIMMER = 154;

  private static final int LAYOUT_LISTROWPROGRAMTEAMSINFO = 155;

  private static final int LAYOUT_LISTROWPROGRAMSFEATURED = 156;

  private static final int LAYOUT_LISTROWPROMOTIONBOX = 157;

  private static final int LAYOUT_LISTROWPROMOTIONITEM = 158;

  private static final int LAYOUT_LISTROWPURCHASERESULTBUTTON = 159;

  private static final int LAYOUT_LISTROWPURCHASERESULTHEADER = 160;

  private static final int LAYOUT_LISTROWPURCHASERESULTPACKAGEINFO = 161;

  private static final int LAYOUT_LISTROWPURCHASERESULTSHARELINK = 162;

  private static final int LAYOUT_LISTROWREPORTERS = 163;

  private static final int LAYOUT_LISTROWSEARCH = 164;

  private static final int LAYOUT_LISTROWSECTIONHEADER = 165;

  private static final int LAYOUT_LISTROWSECTIONHEADERSHIMMER = 166;

  private static final int LAYOUT_LISTROWSETTINGNOTIFICATION = 167;

  private static final int LAYOUT_LISTROWSPACE = 168;

  private static final int LAYOUT_LISTROWSPEEDS = 169;

  private static final int LAYOUT_LISTROWSUBSCRIPTIONDURATION = 170;

  private static final int LAYOUT_LISTROWSUBSCRIPTIONHISTORY = 171;

  private static final int LAYOUT_LISTROWSUBSCRIPTIONINFO = 172;

  private static final int LAYOUT_LISTROWSUBSCRIPTIONITEM = 173;

  private static final int LAYOUT_LISTROWSUBSCRIPTIONLEAGUE = 174;

  private static final int LAYOUT_LISTROWSUBSCRIPTIONPROPERTIES = 175;

  private static final int LAYOUT_LISTROWSUPPORT = 176;

  private static final int LAYOUT_LISTROWTEXTDIVIDER = 177;

  private static final int LAYOUT_LISTROWTEXTMESSAGE = 178;

  private static final int LAYOUT_LISTROWTVNORMAL = 179;

  private static final int LAYOUT_LISTROWUPDATEBUTTONS = 180;

  private static final int LAYOUT_LISTROWUPDATEDISCRIPTION = 181;

  private static final int LAYOUT_LISTROWUPDATEHEADERNEWFEATURES = 182;

  private static final int LAYOUT_LISTROWUPDATENEWFEATURES = 183;

  private static final int LAYOUT_LISTROWUPDATETITLE = 184;

  private static final int LAYOUT_LISTROWUPDATEUSERIMAGE = 185;

  private static final int LAYOUT_LISTROWUSERGENDER = 186;

  private static final int LAYOUT_LISTROWUSERIMAGE = 187;

  private static final int LAYOUT_LISTROWUSERINFO = 188;

  private static final int LAYOUT_MOVIEINFOBOTTOMSHEET = 189;

  private static final int LAYOUT_MOVIEORDERFILTERVIEW = 190;

  private static final int LAYOUT_PLUSMINUSVIEW = 191;

  private static final int LAYOUT_PLUSMINUSVIEWDABERNA = 192;

  private static final int LAYOUT_SEARCHFILTERBOTTOMSHEET = 193;

  private static final int LAYOUT_VIEWFEEDNEWSSKELETON = 194;

  private static final int LAYOUT_VIEWFEEDVIDEOSKELETON = 195;

  /**
   * view_message is the only layout that the View[] overload of getDataBinder also handles. Both
   * paths construct its binding from a View array.
   */
  private static final int LAYOUT_VIEWMESSAGE = 196;

  private static final int LAYOUT_VIEWSEARCH = 197;

  private static final int LAYOUT_FEATUREDCONTENTITEM = 198;

  private static final int LAYOUT_MATERIALBUTTONCONFIRM = 199;

  /**
   * Index 200 closes group four, because 199 / 50 = 3. Index 201 gives 200 / 50 = 4, which is the
   * last case of the outer switch.
   */
  private static final int LAYOUT_RECYCLERLIST = 200;

  /**
   * This constant opens group five, which holds only five entries. New layouts numbered up to 250
   * would still land in group five.
   */
  private static final int LAYOUT_EPISODEITEM = 201;

  private static final int LAYOUT_PREDICTSCOREITEM = 202;

  private static final int LAYOUT_RECYCLERTEXT = 203;

  private static final int LAYOUT_TOOLBARPLAYERBUTTONS = 204;

  /**
   * This is the highest index. A new layout numbered 206 gives 205 / 50 = 4, so it must be added
   * to group five's switch as well as to the lookup. A layout numbered 251 or above gives 5, which
   * has no case in getDataBinder, so its binding would come back null with no error.
   */
  private static final int LAYOUT_BUTTONCONFIRM = 205;

  /**
   * Maps each framework layout resource id to a local index from 1 to 205. The initial capacity
   * matches the number of entries, so the static block fills it without growing.
   * SparseIntArray.get returns 0 for a missing key, which is why the local indices start at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(205);

  static {
    // Each put maps a framework resource id to a local index. The keys are R.layout values, which
    // are not switch-usable constants here, so the table is filled in this static block once,
    // before any getDataBinder call can run. The order of puts does not affect lookups, because
    // SparseIntArray keeps its keys sorted and finds them by binary search. If two puts shared a
    // key, the later put would replace the earlier value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    // This key and list_row_program_detail_action are separate resources with separate indices, 2
    // and 140. A view inflated from one cannot pass the tag check of the other.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.backup_list_row_program_detail_action, LAYOUT_BACKUPLISTROWPROGRAMDETAILACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_crop, LAYOUT_DIALOGCROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gift_code, LAYOUT_DIALOGGIFTCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_player_feedback, LAYOUT_DIALOGPLAYERFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_search_view, LAYOUT_FILTERSEARCHVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_us, LAYOUT_FRAGMENTABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_archive, LAYOUT_FRAGMENTARCHIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_archive_program_info_detail, LAYOUT_FRAGMENTARCHIVEPROGRAMINFODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category_movie, LAYOUT_FRAGMENTCATEGORYMOVIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_channel_list, LAYOUT_FRAGMENTCHANNELLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cinema_ticket, LAYOUT_FRAGMENTCINEMATICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_us, LAYOUT_FRAGMENTCONTACTUS);
    // Here the layout key and the constant name are spelled differently. Only the value 14 links
    // this entry to its case in group one, and that case expects the tag built from the layout
    // name, fragment_dalmefen.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dalmefen, LAYOUT_FRAGMENTDABERNA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dalmefen_user_card, LAYOUT_FRAGMENTDABERNAUSERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_management, LAYOUT_FRAGMENTDEVICEMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_profile, LAYOUT_FRAGMENTEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorites, LAYOUT_FRAGMENTFAVORITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feed, LAYOUT_FRAGMENTFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feed_news_detail, LAYOUT_FRAGMENTFEEDNEWSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feed_video_player, LAYOUT_FRAGMENTFEEDVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_score, LAYOUT_FRAGMENTLIVESCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_score_tab, LAYOUT_FRAGMENTLIVESCORETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_movie, LAYOUT_FRAGMENTMOVIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_movie_detail, LAYOUT_FRAGMENTMOVIEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_movie_player, LAYOUT_FRAGMENTMOVIEPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_program_info_detail, LAYOUT_FRAGMENTNEWPROGRAMINFODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_password, LAYOUT_FRAGMENTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment, LAYOUT_FRAGMENTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_history, LAYOUT_FRAGMENTPAYMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_player, LAYOUT_FRAGMENTPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_prediction, LAYOUT_FRAGMENTPREDICTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_program_detail, LAYOUT_FRAGMENTPROGRAMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_program_detail_info, LAYOUT_FRAGMENTPROGRAMDETAILINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_program_detail_tabs, LAYOUT_FRAGMENTPROGRAMDETAILTABS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_programs_list, LAYOUT_FRAGMENTPROGRAMSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_purchase_result, LAYOUT_FRAGMENTPURCHASERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_favorites, LAYOUT_FRAGMENTSEARCHFAVORITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_movie, LAYOUT_FRAGMENTSEARCHMOVIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_notification, LAYOUT_FRAGMENTSETTINGNOTIFICATION);
    // fragment_splash maps to 44. That index falls in group one because 43 / 50 = 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subscription_duration, LAYOUT_FRAGMENTSUBSCRIPTIONDURATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subscription_history, LAYOUT_FRAGMENTSUBSCRIPTIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subscriptions_list, LAYOUT_FRAGMENTSUBSCRIPTIONSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ticket_result, LAYOUT_FRAGMENTTICKETRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tv_activation, LAYOUT_FRAGMENTTVACTIVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tv_activation_success, LAYOUT_FRAGMENTTVACTIVATIONSUCCESS);
    // fragment_verify_phone maps to 51, the first index handled by createBindingsGroupTwo.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify_phone, LAYOUT_FRAGMENTVERIFYPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.guide_line_bottom_sheet, LAYOUT_GUIDELINEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_answer, LAYOUT_ITEMANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_archive_event, LAYOUT_ITEMARCHIVEEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_archive_filter, LAYOUT_ITEMARCHIVEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category, LAYOUT_ITEMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_continue_watching, LAYOUT_ITEMCONTINUEWATCHING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_continue_watching_section, LAYOUT_ITEMCONTINUEWATCHINGSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dalmefen_container, LAYOUT_ITEMDABERNACONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dalmefen_guideline, LAYOUT_ITEMDABERNAGUIDELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_display_section_entry, LAYOUT_ITEMDISPLAYSECTIONENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_episodes_header, LAYOUT_ITEMEPISODESHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_featured_content, LAYOUT_ITEMFEATUREDCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_featured_content_section, LAYOUT_ITEMFEATUREDCONTENTSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_film_cinema_episode, LAYOUT_ITEMFILMCINEMAEPISODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_film_episode, LAYOUT_ITEMFILMEPISODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_film_slider, LAYOUT_ITEMFILMSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_horizontal_category, LAYOUT_ITEMHORIZONTALCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_horizontal_episodes, LAYOUT_ITEMHORIZONTALEPISODES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_movie_actors, LAYOUT_ITEMMOVIEACTORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_movie_category, LAYOUT_ITEMMOVIECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_movie_detail_episode, LAYOUT_ITEMMOVIEDETAILEPISODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_movie_loading, LAYOUT_ITEMMOVIELOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_movie_person, LAYOUT_ITEMMOVIEPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_movie_person_roles, LAYOUT_ITEMMOVIEPERSONROLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_prediction_guideline, LAYOUT_ITEMPREDICTIONGUIDELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_movie_episode, LAYOUT_ITEMSEARCHMOVIEEPISODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_single_film, LAYOUT_ITEMSINGLEFILM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_slider_container, LAYOUT_ITEMSLIDERCONTAINER);
    // layout_featured_content, index 80, is a different key from item_featured_content at 63 and
    // featured_content_item at 198. Each of the three reaches its own case and binding class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_featured_content, LAYOUT_LAYOUTFEATUREDCONTENT);
    // list_row_add_gift_code_button (81) and list_row_confirm_user_info_button (87) are distinct
    // keys with distinct indices. Their cases, however, construct the same binding class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_add_gift_code_button, LAYOUT_LISTROWADDGIFTCODEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_bank_portal, LAYOUT_LISTROWBANKPORTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_button_long, LAYOUT_LISTROWBUTTONLONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_button_pair, LAYOUT_LISTROWBUTTONPAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_button_small, LAYOUT_LISTROWBUTTONSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_confirm_contactus_button, LAYOUT_LISTROWCONFIRMCONTACTUSBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_confirm_user_info_button, LAYOUT_LISTROWCONFIRMUSERINFOBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_contact_us_info, LAYOUT_LISTROWCONTACTUSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_default_view, LAYOUT_LISTROWDEFAULTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_devices_dialog_verify_count_down, LAYOUT_LISTROWDEVICESDIALOGVERIFYCOUNTDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_devices_dialog_verify_input, LAYOUT_LISTROWDEVICESDIALOGVERIFYINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_devices_dialog_verify_phone_message, LAYOUT_LISTROWDEVICESDIALOGVERIFYPHONEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_devices_dialog_verify_phone_number, LAYOUT_LISTROWDEVICESDIALOGVERIFYPHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_devices_dialog_verify_title, LAYOUT_LISTROWDEVICESDIALOGVERIFYTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_devices_disconnect_other, LAYOUT_LISTROWDEVICESDISCONNECTOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_devices_info, LAYOUT_LISTROWDEVICESINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_dialog_checkbox, LAYOUT_LISTROWDIALOGCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_dialog_image, LAYOUT_LISTROWDIALOGIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_dialog_message, LAYOUT_LISTROWDIALOGMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_dialog_title, LAYOUT_LISTROWDIALOGTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_discount_code, LAYOUT_LISTROWDISCOUNTCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_display_section, LAYOUT_LISTROWDISPLAYSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_favorite, LAYOUT_LISTROWFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_favorite_item_sport, LAYOUT_LISTROWFAVORITEITEMSPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_favorite_item_team, LAYOUT_LISTROWFAVORITEITEMTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_favorite_search_item, LAYOUT_LISTROWFAVORITESEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_favorite_team_dialog_caption, LAYOUT_LISTROWFAVORITETEAMDIALOGCAPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_favorite_team_dialog_title, LAYOUT_LISTROWFAVORITETEAMDIALOGTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_favorites_not_sport_button, LAYOUT_LISTROWFAVORITESNOTSPORTBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_favorites_team_header, LAYOUT_LISTROWFAVORITESTEAMHEADER);
    // list_row_gift_code_button (111) and list_row_confirm_contactus_button (86) are likewise
    // separate entries whose cases build one shared binding class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_gift_code_button, LAYOUT_LISTROWGIFTCODEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_gift_code_description, LAYOUT_LISTROWGIFTCODEDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_input, LAYOUT_LISTROWINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_item_bank_portal, LAYOUT_LISTROWITEMBANKPORTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_item_subscription_features, LAYOUT_LISTROWITEMSUBSCRIPTIONFEATURES);
    // list_row_load_more maps to 116. Its binding class, MessageViewBinding, is a different class
    // from the MessageViewBindingImpl built for fragment_subscription_history at 46.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_load_more, LAYOUT_LISTROWLOADMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_log_out_button, LAYOUT_LISTROWLOGOUTBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_login_description, LAYOUT_LISTROWLOGINDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_login_header_image, LAYOUT_LISTROWLOGINHEADERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_login_title_phone, LAYOUT_LISTROWLOGINTITLEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_message_view_holder, LAYOUT_LISTROWMESSAGEVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_movie_detail_shimmer, LAYOUT_LISTROWMOVIEDETAILSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_password_actions, LAYOUT_LISTROWPASSWORDACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_password_error, LAYOUT_LISTROWPASSWORDERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_password_header, LAYOUT_LISTROWPASSWORDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_password_input, LAYOUT_LISTROWPASSWORDINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_payment_button, LAYOUT_LISTROWPAYMENTBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_payment_history, LAYOUT_LISTROWPAYMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_payment_option, LAYOUT_LISTROWPAYMENTOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_player_eco_quality_setting, LAYOUT_LISTROWPLAYERECOQUALITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_player_feedback_button, LAYOUT_LISTROWPLAYERFEEDBACKBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_player_feedback_info, LAYOUT_LISTROWPLAYERFEEDBACKINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_player_setting_audio, LAYOUT_LISTROWPLAYERSETTINGAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_player_setting_option, LAYOUT_LISTROWPLAYERSETTINGOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_player_setting_quality, LAYOUT_LISTROWPLAYERSETTINGQUALITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_player_setting_subtitle, LAYOUT_LISTROWPLAYERSETTINGSUBTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_profile_option, LAYOUT_LISTROWPROFILEOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_program_description, LAYOUT_LISTROWPROGRAMDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_program_description_shimmer, LAYOUT_LISTROWPROGRAMDESCRIPTIONSHIMMER);
    // list_row_program_detail_action maps to 140, which 139 / 50 = 2 places in group three.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_program_detail_action, LAYOUT_LISTROWPROGRAMDETAILACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_program_detail_action_shimmer, LAYOUT_LISTROWPROGRAMDETAILACTIONSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_program_detail_date_shimmer, LAYOUT_LISTROWPROGRAMDETAILDATESHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_program_detail_date_time, LAYOUT_LISTROWPROGRAMDETAILDATETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_program_detail_info, LAYOUT_LISTROWPROGRAMDETAILINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_program_detail_info_shimmer, LAYOUT_LISTROWPROGRAMDETAILINFOSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_program_detail_info_single, LAYOUT_LISTROWPROGRAMDETAILINFOSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_program_detail_irancell, LAYOUT_LISTROWPROGRAMDETAILIRANCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_program_detail_quality, LAYOUT_LISTROWPROGRAMDETAILQUALITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_program_detail_quality_item, LAYOUT_LISTROWPROGRAMDETAILQUALITYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_program_detail_time_shimmer, LAYOUT_LISTROWPROGRAMDETAILTIMESHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_program_item_featured, LAYOUT_LISTROWPROGRAMITEMFEATURED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_program_item_featured_shimmer, LAYOUT_LISTROWPROGRAMITEMFEATUREDSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_program_normal, LAYOUT_LISTROWPROGRAMNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_program_normal_shimmer, LAYOUT_LISTROWPROGRAMNORMALSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_program_teams_info, LAYOUT_LISTROWPROGRAMTEAMSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_programs_featured, LAYOUT_LISTROWPROGRAMSFEATURED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_promotion_box, LAYOUT_LISTROWPROMOTIONBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_promotion_item, LAYOUT_LISTROWPROMOTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_purchase_result_button, LAYOUT_LISTROWPURCHASERESULTBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_purchase_result_header, LAYOUT_LISTROWPURCHASERESULTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_purchase_result_package_info, LAYOUT_LISTROWPURCHASERESULTPACKAGEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_purchase_result_share_link, LAYOUT_LISTROWPURCHASERESULTSHARELINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_reporters, LAYOUT_LISTROWREPORTERS);
    // list_row_search maps to 164. That index reaches group four because 163 / 50 = 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_search, LAYOUT_LISTROWSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_section_header, LAYOUT_LISTROWSECTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_section_header_shimmer, LAYOUT_LISTROWSECTIONHEADERSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_setting_notification, LAYOUT_LISTROWSETTINGNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_space, LAYOUT_LISTROWSPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_speeds, LAYOUT_LISTROWSPEEDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_subscription_duration, LAYOUT_LISTROWSUBSCRIPTIONDURATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_subscription_history, LAYOUT_LISTROWSUBSCRIPTIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_subscription_info, LAYOUT_LISTROWSUBSCRIPTIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_subscription_item, LAYOUT_LISTROWSUBSCRIPTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_subscription_league, LAYOUT_LISTROWSUBSCRIPTIONLEAGUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_subscription_properties, LAYOUT_LISTROWSUBSCRIPTIONPROPERTIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_support, LAYOUT_LISTROWSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_text_divider, LAYOUT_LISTROWTEXTDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_text_message, LAYOUT_LISTROWTEXTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_tv_normal, LAYOUT_LISTROWTVNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_update_buttons, LAYOUT_LISTROWUPDATEBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_update_discription, LAYOUT_LISTROWUPDATEDISCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_update_header_new_features, LAYOUT_LISTROWUPDATEHEADERNEWFEATURES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_update_new_features, LAYOUT_LISTROWUPDATENEWFEATURES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_update_title, LAYOUT_LISTROWUPDATETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_update_user_image, LAYOUT_LISTROWUPDATEUSERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_user_gender, LAYOUT_LISTROWUSERGENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_user_image, LAYOUT_LISTROWUSERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_user_info, LAYOUT_LISTROWUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.movie_info_bottom_sheet, LAYOUT_MOVIEINFOBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.movie_order_filter_view, LAYOUT_MOVIEORDERFILTERVIEW);
    // plus_minus_view (191) and plus_minus_view_dalmefen (192) are neighbours in the table but
    // build unrelated binding classes.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plus_minus_view, LAYOUT_PLUSMINUSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plus_minus_view_dalmefen, LAYOUT_PLUSMINUSVIEWDABERNA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_filter_bottom_sheet, LAYOUT_SEARCHFILTERBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_feed_news_skeleton, LAYOUT_VIEWFEEDNEWSSKELETON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_feed_video_skeleton, LAYOUT_VIEWFEEDVIDEOSKELETON);
    // view_message maps to 196. It is the one index that the View[] overload of getDataBinder also
    // checks.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_message, LAYOUT_VIEWMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_search, LAYOUT_VIEWSEARCH);
    // From here to 205 the layout names no longer follow alphabetical order. Nothing depends on
    // that order, because only the index values choose a creator method and a case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.featured_content_item, LAYOUT_FEATUREDCONTENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.material_button_confirm, LAYOUT_MATERIALBUTTONCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_list, LAYOUT_RECYCLERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.episode_item, LAYOUT_EPISODEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.predict_score_item, LAYOUT_PREDICTSCOREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_text, LAYOUT_RECYCLERTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_player_buttons, LAYOUT_TOOLBARPLAYERBUTTONS);
    // button_confirm ends the table at 205, which equals the capacity given to the SparseIntArray.
    // The highest quotient in getDataBinder is therefore 204 / 50 = 4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.button_confirm, LAYOUT_BUTTONCONFIRM);
  }

  /**
   * Returns one mapper, from the androidx base-adapters data binding library, so a caller that
   * combines mappers can also resolve what that library provides. Each call builds a fresh list
   * and a fresh mapper instance; nothing is cached between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added below, so the list never needs to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is required because the dependency has the same simple name,
    // DataBinderMapperImpl, as this class. The two names cannot both be imported.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds a binding in three steps: look up the local index, reject a root with no tag, then
   * dispatch by block to a creator method that checks the exact tag. It returns null only when the
   * resource id is not in the table. For every id in the table it either returns a new binding or
   * throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id absent from the table yields 0, the SparseIntArray default. Every stored value lies
    // from 1 to 205, so the result is either 0 or a valid index.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The guard rejects 0, the only value that means "not in this table". Without it, 0 would
    // reach the switch as (0 − 1) / 50, which is 0 in Java integer division. Unknown ids would
    // then go to group one and come back null only because no case matched.
    if(localizedLayoutId > 0) {
      // The tag is read once and handed to the creator, so the null check and the later equals
      // check look at the same object.
      final Object tag = view.getTag();
      // A root with no tag throws RuntimeException before dispatch, even for known layouts, so the
      // creator methods never receive a null tag. An untagged view passed with an unknown id does
      // not throw, because the check sits inside the index guard.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each creator method handles a block of 50 consecutive layout ids.
      switch((localizedLayoutId - 1) / 50) {
        // Indices 1 to 50 come here. For example, fragment_login at index 24 gives 23 / 50 = 0.
        case 0: {
          return createBindingsGroupOne(component, view, localizedLayoutId, tag);
        }
        // Indices 51 to 100 come here. For example, list_row_button_long at index 83 gives 82 / 50
        // = 1.
        case 1: {
          return createBindingsGroupTwo(component, view, localizedLayoutId, tag);
        }
        // Indices 101 to 150 come here. For example, list_row_profile_option at index 137 gives
        // 136 / 50 = 2.
        case 2: {
          return createBindingsGroupThree(component, view, localizedLayoutId, tag);
        }
        // Indices 151 to 200 are handled here. For example, index 197 gives 196 / 50 = 3.
        case 3: {
          return createBindingsGroupFour(component, view, localizedLayoutId, tag);
        }
        // Indices 201 to 205 are handled here.
        case 4: {
          // Index 205 gives 204 / 50 = 4, the largest quotient any stored index can produce. The
          // switch therefore needs no case 5 and no default.
          return createBindingsGroupFive(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached only when the index is 0, meaning the id was not in the table. Every index from 1 to
    // 205 falls into cases 0 to 4 above, and each creator has a case that returns or throws for
    // every index in its block.
    return null;
  }

  /**
   * Builds the binding for indices 1 to 50. The tag must equal "layout/<layout name>_0" exactly. A
   * match returns a new binding built from the component and the root view; any other tag throws
   * IllegalArgumentException naming the layout and the tag received. Because equals is called on
   * the string literal, a tag that is not a String is simply unequal and does not cause a cast
   * error.
   */
  private final ViewDataBinding createBindingsGroupOne(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
      // The index chooses the case, and the tag only confirms that the view matches the layout the
      // resource id names. A correct id with a view from another layout always throws rather than
      // building the wrong binding.
      switch(localizedLayoutId) {
        // Index 1 gives (1 − 1) / 50 = 0, the lowest possible index, so activity_main always
        // routes to this method.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new MainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        // Index 2. A root tagged "layout/list_row_program_detail_action_0" fails here and throws,
        // even though that layout has its own case at 140. The tag must belong to the layout of
        // the id that was passed in.
        case  LAYOUT_BACKUPLISTROWPROGRAMDETAILACTION: {
          if ("layout/backup_list_row_program_detail_action_0".equals(tag)) {
            return new ProgramDetailBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for backup_list_row_program_detail_action is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCROP: {
          if ("layout/dialog_crop_0".equals(tag)) {
            return new CropImageBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_crop is invalid. Received: " + tag);
        }
        // Index 4. The gift-code rows list_row_gift_code_button (111) and
        // list_row_add_gift_code_button (81) go to other groups and other classes. Each must be
        // requested with its own resource id.
        case  LAYOUT_DIALOGGIFTCODE: {
          if ("layout/dialog_gift_code_0".equals(tag)) {
            return new GiftCodeBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_gift_code is invalid. Received: " + tag);
        }
        // Index 5. The exception message appends the received tag by string concatenation. A view
        // tagged "layout/dialog_gift_code_0" passed with this id would appear verbatim in the
        // message, which shows the mix-up directly.
        case  LAYOUT_DIALOGPLAYERFEEDBACK: {
          if ("layout/dialog_player_feedback_0".equals(tag)) {
            return new FragmentPlayerFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_player_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERSEARCHVIEW: {
          if ("layout/filter_search_view_0".equals(tag)) {
            return new SearchBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_search_view is invalid. Received: " + tag);
        }
        // Index 7. equals compares the whole string, so a tag that differs from
        // "layout/fragment_about_us_0" by a single character still throws.
        case  LAYOUT_FRAGMENTABOUTUS: {
          if ("layout/fragment_about_us_0".equals(tag)) {
            return new MessageWebViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTARCHIVE: {
          if ("layout/fragment_archive_0".equals(tag)) {
            return new ArchiveSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_archive is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTARCHIVEPROGRAMINFODETAIL: {
          if ("layout/fragment_archive_program_info_detail_0".equals(tag)) {
            return new ArchiveProgramDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_archive_program_info_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORYMOVIE: {
          if ("layout/fragment_category_movie_0".equals(tag)) {
            return new MovieCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_category_movie is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANNELLIST: {
          if ("layout/fragment_channel_list_0".equals(tag)) {
            return new ChannelListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_channel_list is invalid. Received: " + tag);
        }
        // Index 12. fragment_cinema_ticket and fragment_ticket_result (48) are both in group one
        // but build unrelated binding classes.
        case  LAYOUT_FRAGMENTCINEMATICKET: {
          if ("layout/fragment_cinema_ticket_0".equals(tag)) {
            return new CinemaTicketBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cinema_ticket is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTUS: {
          if ("layout/fragment_contact_us_0".equals(tag)) {
            return new ContactUsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_us is invalid. Received: " + tag);
        }
        // Index 14. The expected tag is built from the layout name fragment_dalmefen, and the case
        // label is the integer 14; both must match for a binding to be returned.
        case  LAYOUT_FRAGMENTDABERNA: {
          if ("layout/fragment_dalmefen_0".equals(tag)) {
            return new DalmefenFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dalmefen is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDABERNAUSERCARD: {
          if ("layout/fragment_dalmefen_user_card_0".equals(tag)) {
            return new DalmefenUserCardBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dalmefen_user_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICEMANAGEMENT: {
          if ("layout/fragment_device_management_0".equals(tag)) {
            return new DevicesViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_management is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITPROFILE: {
          if ("layout/fragment_edit_profile_0".equals(tag)) {
            return new EditProfileBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_profile is invalid. Received: " + tag);
        }
        // Index 18. Its sibling fragment_search_favorites (40) sits in the same group with a
        // different binding class, so the two screens cannot share a binding through this mapper.
        case  LAYOUT_FRAGMENTFAVORITES: {
          if ("layout/fragment_favorites_0".equals(tag)) {
            return new FragmentFavoritesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favorites is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEED: {
          if ("layout/fragment_feed_0".equals(tag)) {
            return new FeedBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feed is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDNEWSDETAIL: {
          if ("layout/fragment_feed_news_detail_0".equals(tag)) {
            return new FeedNewsDetailBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feed_news_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDVIDEOPLAYER: {
          if ("layout/fragment_feed_video_player_0".equals(tag)) {
            return new FeedVideoPlayerBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feed_video_player is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVESCORE: {
          if ("layout/fragment_live_score_0".equals(tag)) {
            return new LiveScoreBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_score is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVESCORETAB: {
          if ("layout/fragment_live_score_tab_0".equals(tag)) {
            return new LiveScoreTabFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_score_tab is invalid. Received: " + tag);
        }
        // Full trace: R.layout.fragment_login looks up as 24, and (24 − 1) / 50 = 0 selects this
        // method. The case then requires the tag "layout/fragment_login_0" and returns a new
        // LoginBindingImpl.
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new LoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMOVIE: {
          if ("layout/fragment_movie_0".equals(tag)) {
            return new MovieListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_movie is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMOVIEDETAIL: {
          if ("layout/fragment_movie_detail_0".equals(tag)) {
            return new MovieDetailBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_movie_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMOVIEPLAYER: {
          if ("layout/fragment_movie_player_0".equals(tag)) {
            return new MoviePlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_movie_player is invalid. Received: " + tag);
        }
        // Index 28 builds ProgramDetailBinding4. fragment_program_detail_info (36) and
        // fragment_program_detail_tabs (37) each build a different class, so each layout's own id
        // must be used to get its binding.
        case  LAYOUT_FRAGMENTNEWPROGRAMINFODETAIL: {
          if ("layout/fragment_new_program_info_detail_0".equals(tag)) {
            return new ProgramDetailBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_program_info_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPASSWORD: {
          if ("layout/fragment_password_0".equals(tag)) {
            return new PasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENT: {
          if ("layout/fragment_payment_0".equals(tag)) {
            return new FragmentPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTHISTORY: {
          if ("layout/fragment_payment_history_0".equals(tag)) {
            return new PaymentHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_history is invalid. Received: " + tag);
        }
        // Index 32. fragment_player and fragment_movie_player (27) are separate cases with
        // separate binding classes, although both are in group one.
        case  LAYOUT_FRAGMENTPLAYER: {
          if ("layout/fragment_player_0".equals(tag)) {
            return new PlayerFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_player is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREDICTION: {
          if ("layout/fragment_prediction_0".equals(tag)) {
            return new PredictionTabBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_prediction is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new ProfileMessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROGRAMDETAIL: {
          if ("layout/fragment_program_detail_0".equals(tag)) {
            return new MessageFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_program_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROGRAMDETAILINFO: {
          if ("layout/fragment_program_detail_info_0".equals(tag)) {
            return new ProgramDetailBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_program_detail_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROGRAMDETAILTABS: {
          if ("layout/fragment_program_detail_tabs_0".equals(tag)) {
            return new ProgramDetailBinding9(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_program_detail_tabs is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROGRAMSLIST: {
          if ("layout/fragment_programs_list_0".equals(tag)) {
            return new ProgramsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_programs_list is invalid. Received: " + tag);
        }
        // Index 39. The returned class is RecyclerContainerBindingImpl. Nothing here derives the
        // class from the layout name; the pairing exists only in this case.
        case  LAYOUT_FRAGMENTPURCHASERESULT: {
          if ("layout/fragment_purchase_result_0".equals(tag)) {
            return new RecyclerContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_purchase_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHFAVORITES: {
          if ("layout/fragment_search_favorites_0".equals(tag)) {
            return new FavoritesSearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_favorites is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHMOVIE: {
          if ("layout/fragment_search_movie_0".equals(tag)) {
            return new SearchMovieBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_movie is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGNOTIFICATION: {
          if ("layout/fragment_setting_notification_0".equals(tag)) {
            return new NotificationSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting_notification is invalid. Received: " + tag);
        }
        // Index 44. Like every case in this method, this one has no fallback: a wrong tag throws
        // rather than falling through to the return at the end.
        case  LAYOUT_FRAGMENTSPLASH: {
          if ("layout/fragment_splash_0".equals(tag)) {
            return new SplashMessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBSCRIPTIONDURATION: {
          if ("layout/fragment_subscription_duration_0".equals(tag)) {
            return new SubscriptionDurationBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subscription_duration is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBSCRIPTIONHISTORY: {
          if ("layout/fragment_subscription_history_0".equals(tag)) {
            return new MessageViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subscription_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBSCRIPTIONSLIST: {
          if ("layout/fragment_subscriptions_list_0".equals(tag)) {
            return new SubscriptionsListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subscriptions_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTICKETRESULT: {
          if ("layout/fragment_ticket_result_0".equals(tag)) {
            return new TicketResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ticket_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTVACTIVATION: {
          if ("layout/fragment_tv_activation_0".equals(tag)) {
            return new TvActivationFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tv_activation is invalid. Received: " + tag);
        }
        // Index 50 is the last case in this group, because 49 / 50 = 0 keeps it here. Index 51
        // would be sent to createBindingsGroupTwo instead.
        case  LAYOUT_FRAGMENTTVACTIVATIONSUCCESS: {
          if ("layout/fragment_tv_activation_success_0".equals(tag)) {
            return new ContentScrollBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tv_activation_success is invalid. Received: " + tag);
        }
      }
    // getDataBinder passes only 1 to 50 here, and every value in that range has a case that
    // returns or throws. This line is therefore not reached from getDataBinder.
    return null;
  }

  /**
   * Builds bindings for indices 51 to 100 using the same tag rule as group one: an exact match on
   * "layout/<name>_0" returns a new binding, and anything else throws IllegalArgumentException.
   */
  private final ViewDataBinding createBindingsGroupTwo(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
      switch(localizedLayoutId) {
        // Index 51 is the first case here, because (51 − 1) / 50 = 1.
        case  LAYOUT_FRAGMENTVERIFYPHONE: {
          if ("layout/fragment_verify_phone_0".equals(tag)) {
            return new VerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verify_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_GUIDELINEBOTTOMSHEET: {
          if ("layout/guide_line_bottom_sheet_0".equals(tag)) {
            return new ImageTextItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for guide_line_bottom_sheet is invalid. Received: " + tag);
        }
        // Index 53. item_answer builds FeatureItemBindingImpl. The case label and the tag string
        // both name item_answer, so the pairing is fixed here and nowhere else.
        case  LAYOUT_ITEMANSWER: {
          if ("layout/item_answer_0".equals(tag)) {
            return new FeatureItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_answer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARCHIVEEVENT: {
          if ("layout/item_archive_event_0".equals(tag)) {
            return new ArchiveEventBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_archive_event is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARCHIVEFILTER: {
          if ("layout/item_archive_filter_0".equals(tag)) {
            return new FilterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_archive_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORY: {
          if ("layout/item_category_0".equals(tag)) {
            return new CategoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
        }
        // Index 57. item_continue_watching and item_continue_watching_section (58) are separate
        // layouts with separate cases. A section view passed with this id throws.
        case  LAYOUT_ITEMCONTINUEWATCHING: {
          if ("layout/item_continue_watching_0".equals(tag)) {
            return new CardProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_continue_watching is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTINUEWATCHINGSECTION: {
          if ("layout/item_continue_watching_section_0".equals(tag)) {
            return new ItemContinueWatchingSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_continue_watching_section is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDABERNACONTAINER: {
          if ("layout/item_dalmefen_container_0".equals(tag)) {
            return new AnimatedToggleItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dalmefen_container is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDABERNAGUIDELINE: {
          if ("layout/item_dalmefen_guideline_0".equals(tag)) {
            return new ItemDabernaGuidelineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dalmefen_guideline is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDISPLAYSECTIONENTRY: {
          if ("layout/item_display_section_entry_0".equals(tag)) {
            return new DescriptionRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_display_section_entry is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEPISODESHEADER: {
          if ("layout/item_episodes_header_0".equals(tag)) {
            return new ItemEpisodesHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_episodes_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEATUREDCONTENT: {
          if ("layout/item_featured_content_0".equals(tag)) {
            return new ItemCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_featured_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEATUREDCONTENTSECTION: {
          if ("layout/item_featured_content_section_0".equals(tag)) {
            return new ItemFeaturedContentSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_featured_content_section is invalid. Received: " + tag);
        }
        // Index 65. The film episode layouts are all distinct cases with distinct classes:
        // item_film_cinema_episode (65), item_film_episode (66), item_movie_detail_episode (72)
        // and episode_item (201, in group five).
        case  LAYOUT_ITEMFILMCINEMAEPISODE: {
          if ("layout/item_film_cinema_episode_0".equals(tag)) {
            return new EpisodeItemBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for item_film_cinema_episode is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILMEPISODE: {
          if ("layout/item_film_episode_0".equals(tag)) {
            return new EpisodeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_film_episode is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILMSLIDER: {
          if ("layout/item_film_slider_0".equals(tag)) {
            return new FilmSliderItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_film_slider is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHORIZONTALCATEGORY: {
          if ("layout/item_horizontal_category_0".equals(tag)) {
            return new ListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_horizontal_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHORIZONTALEPISODES: {
          if ("layout/item_horizontal_episodes_0".equals(tag)) {
            return new ListWithHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_horizontal_episodes is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMOVIEACTORS: {
          if ("layout/item_movie_actors_0".equals(tag)) {
            return new PersonItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_movie_actors is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMOVIECATEGORY: {
          if ("layout/item_movie_category_0".equals(tag)) {
            return new GenreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_movie_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMOVIEDETAILEPISODE: {
          if ("layout/item_movie_detail_episode_0".equals(tag)) {
            return new EpisodeItemBinding5(component, view);
          }
          throw new IllegalArgumentException("The tag for item_movie_detail_episode is invalid. Received: " + tag);
        }
        // Index 73 builds LoadingBindingImpl for item_movie_loading. The tag check applies even to
        // this row.
        case  LAYOUT_ITEMMOVIELOADING: {
          if ("layout/item_movie_loading_0".equals(tag)) {
            return new LoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_movie_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMOVIEPERSON: {
          if ("layout/item_movie_person_0".equals(tag)) {
            return new PersonItemBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for item_movie_person is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMOVIEPERSONROLES: {
          if ("layout/item_movie_person_roles_0".equals(tag)) {
            return new ListSectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_movie_person_roles is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPREDICTIONGUIDELINE: {
          if ("layout/item_prediction_guideline_0".equals(tag)) {
            return new ItemPredictionGuidelineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_prediction_guideline is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHMOVIEEPISODE: {
          if ("layout/item_search_movie_episode_0".equals(tag)) {
            return new ItemSearchMovieEpisodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_movie_episode is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSINGLEFILM: {
          if ("layout/item_single_film_0".equals(tag)) {
            return new FilmDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_single_film is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSLIDERCONTAINER: {
          if ("layout/item_slider_container_0".equals(tag)) {
            return new ItemSliderContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_slider_container is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFEATUREDCONTENT: {
          if ("layout/layout_featured_content_0".equals(tag)) {
            return new RecommendedListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_featured_content is invalid. Received: " + tag);
        }
        // Index 81 returns ConfirmButtonBinding3, the same class built for
        // list_row_confirm_user_info_button at 87. Bindings for the two layouts are therefore of
        // one type, but each still needs its own tag.
        case  LAYOUT_LISTROWADDGIFTCODEBUTTON: {
          if ("layout/list_row_add_gift_code_button_0".equals(tag)) {
            return new ConfirmButtonBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for list_row_add_gift_code_button is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTROWBANKPORTAL: {
          if ("layout/list_row_bank_portal_0".equals(tag)) {
            return new PortalBankRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_row_bank_portal is invalid. Received: " + tag);
        }
        // Trace: list_row_button_long looks up as 83, and 82 / 50 = 1 selects this method. The tag
        // must be "layout/list_row_button_long_0", and the result is ConfirmButtonBindingImpl.
        case  LAYOUT_LISTROWBUTTONLONG: {
          if ("layout/list_row_button_long_0".equals(tag)) {
            return new ConfirmButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_row_button_long is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTROWBUTTONPAIR: {
          if ("layout/list_row_button_pair_0".equals(tag)) {
            return new PairButtonsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_row_button_pair is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTROWBUTTONSMALL: {
          if ("layout/list_row_button_small_0".equals(tag)) {
            return new ButtonConfirmBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for list_row_button_small is invalid. Received: " + tag);
        }
        // Index 86 returns ButtonConfirmBindingImpl3, which is also built for
        // list_row_gift_code_button at 111 in group three.
        case  LAYOUT_LISTROWCONFIRMCONTACTUSBUTTON: {
          if ("layout/list_row_confirm_contactus_button_0".equals(tag)) {
            return new ButtonConfirmBindingImpl3(component, view);
          }
          throw new IllegalArgumentException("The tag for list_row_confirm_contactus_button is invalid. Received: " + tag);
        }
        // Index 87 shares its binding class with index 81 above, yet the two cases accept
        // different tags, so a view cannot be reused across them.
        case  LAYOUT_LISTROWCONFIRMUSERINFOBUTTON: {
          if ("layout/list_row_confirm_user_info_button_0".equals(tag)) {
            return new ConfirmButtonBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for list_row_confirm_user_info_button is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTROWCONTACTUSINFO: {
          if ("layout/list_row_contact_us_info_0".equals(tag)) {
            return new ContactUsBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for list_row_contact_us_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTROWDEFAULTVIEW: {
          if ("layout/list_row_default_view_0".equals(tag)) {
            return new DefaultViewRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_row_default_view is invalid. Received: " + tag);
        }
        // Index 90 opens the run of list_row_devices_dialog_verify layouts (90 to 94). They sit in
        // one block, and each has its own tag and class.
        case  LAYOUT_LISTROWDEVICESDIALOGVERIFYCOUNTDOWN: {
          if ("layout/list_row_devices_dialog_verify_count_down_0".equals(tag)) {
            return new CountDownVerifyBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for list_row_devices_dialog_verify_count_down is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTROWDEVICESDIALOGVERIFYINPUT: {
          if ("layout/list_row_devices_dialog_verify_input_0".equals(tag)) {
            return new ListRowDevicesDialogVerifyInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_row_devices_dialog_verify_input is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTROWDEVICESDIALOGVERIFYPHONEMESSAGE: {
          if ("layout/list_row_devices_dialog_verify_phone_message_0".equals(tag)) {
            return new VerifyPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_row_devices_dialog_verify_phone_message is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTROWDEVICESDIALOGVERIFYPHONENUMBER: {
          if ("layout/list_row_devices_dialog_verify_phone_number_0".equals(tag)) {
            return new NumberVerifyPhoneBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_row_devices_dialog_verify_phone_number is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTROWDEVICESDIALOGVERIFYTITLE: {
          if ("layout/list_row_devices_dialog_verify_title_0".equals(tag)) {
            return new TitleVerifyPhoneBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for list_row_devices_dialog_verify_title is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTROWDEVICESDISCONNECTOTHER: {
          if ("layout/list_row_devices_disconnect_other_0".equals(tag)) {
            return new DisconnectButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_row_devices_disconnect_other is invalid. Received: " + tag);
        }
        // Index 96. list_row_devices_info and fragment_device_management (16) are in different
        // groups with different binding classes.
        case  LAYOUT_LISTROWDEVICESINFO: {
          if ("layout/list_row_devices_info_0".equals(tag)) {
            return new DeviceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_row_devices_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTROWDIALOGCHECKBOX: {
          if ("layout/list_row_dialog_checkbox_0".equals(tag)) {
            return new DialogCheckboxBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for list_row_dialog_checkbox is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTROWDIALOGIMAGE: {
          if ("layout/list_row_dialog_image_0".equals(tag)) {
            return new DialogImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_row_dialog_image is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTROWDIALOGMESSAGE: {
          if ("layout/list_row_dialog_message_0".equals(tag)) {
            return new DialogMessageBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for list_row_dialog_message is invalid. Received: " + tag);
        }
        // Index 100 is the last case in this group, because 99 / 50 = 1. Index 101 moves to
        // createBindingsGroupThree.
        case  LAYOUT_LISTROWDIALOGTITLE: {
          if ("layout/list_row_dialog_title_0".equals(tag)) {
            return new DialogTitleBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for list_row_dialog_title is invalid. Received: " + tag);
        }
      }
    // Unreachable from getDataBinder, which sends only 51 to 100 here, and every one of those
    // indices has a case.
    return null;
  }

  /**
   * Builds bindings for indices 101 to 150 using the same exact-tag rule as the earlier groups.
   */
  private final ViewDataBinding createBindingsGroupThree(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
      switch(localizedLayoutId) {
        // Index 101 is the first case here, because 100 / 50 = 2.
        case  LAYOUT_LISTROWDISCOUNTCODE: {
          if ("layout/list_row_discount_code_0".equals(tag)) {
            return new DiscountCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_row_discount_code is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTROWDISPLAYSECTION: {
          if ("layout/list_row_display_section_0".equals(tag)) {
            return new FeaturedSectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_row_display_section is invalid. Received: " + tag);
        }
        // Index 103. list_row_favorite, list_row_favorite_item_sport (104) and
        // list_row_favorite_item_team (105) are three separate cases, each requiring its own tag.
        case  LAYOUT_LISTROWFAVORITE: {
          if ("layout/list_row_favorite_0".equals(tag)) {
            return new FavoriteRowBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for list_row_favorite is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTROWFAVORITEITEMSPORT: {
          if ("layout/list_row_favorite_item_sport_0".equals(tag)) {
            return new ListRowFavoriteItemSportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_row_favorite_item_sport is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTROWFAVORITEITEMTEAM: {
          if ("layout/list_row_favorite_item_team_0".equals(tag)) {
            return new FavoriteItemBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for list_row_favorite_item_team is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTROWFAVORITESEARCHITEM: {
          if ("layout/list_row_favorite_search_item_0".equals(tag)) {
            return new FavoriteRecommendedBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_row_favorite_search_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTROWFAVORITETEAMDIALOGCAPTION: {
          if ("layout/list_row_favorite_team_dialog_caption_0".equals(tag)) {
            return new NoSportAddedCaptionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_row_favorite_team_dialog_caption is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTROWFAVORITETEAMDIALOGTITLE: {
          if ("layout/list_row_favorite_team_dialog_title_0".equals(tag)) {
            return new NoSportTitleRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_row_favorite_team_dialog_title is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTROWFAVORITESNOTSPORTBUTTON: {
          if ("layout/list_row_favorites_not_sport_button_0".equals(tag)) {
            return new ConfirmButtonActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_row_favorites_not_sport_button is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTROWFAVORITESTEAMHEADER: {
          if ("layout/list_row_favorites_team_header_0".equals(tag)) {
            return new FavoriteTeamHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_row_favorites_team_header is invalid. Received: " + tag);
        }
        // Index 111 returns ButtonConfirmBindingImpl3, the same class as
        // list_row_confirm_contactus_button at 86, but only for the tag
        // "layout/list_row_gift_code_button_0".
        case  LAYOUT_LISTROWGIFTCODEBUTTON: {
          if ("layout/list_row_gift_code_button_0".equals(tag)) {
            return new ButtonConfirmBindingImpl3(component, view);
          }
          throw new IllegalArgumentException("The tag for list_row_gift_code_button is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTROWGIFTCODEDESCRIPTION: {
          if ("layout/list_row_gift_code_description_0".equals(tag)) {
            return new GiftCodeDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_row_gift_code_description is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTROWINPUT: {
          if ("layout/list_row_input_0".equals(tag)) {
            return new InputFieldBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for list_row_input is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTROWITEMBANKPORTAL: {
          if ("layout/list_row_item_bank_portal_0".equals(tag)) {
            return new PortalBankItemBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for list_row_item_bank_portal is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTROWITEMSUBSCRIPTIONFEATURES: {
          if ("layout/list_row_item_subscription_features_0".equals(tag)) {
            return new SubscriptionFeatureRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_row_item_subscription_features is invalid. Received: " + tag);
        }
        // Index 116 returns MessageViewBinding. fragment_subscription_history at 46 returns
        // MessageViewBindingImpl instead.
        case  LAYOUT_LISTROWLOADMORE: {
          if ("layout/list_row_load_more_0".equals(tag)) {
            return new MessageViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_row_load_more is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTROWLOGOUTBUTTON: {
          if ("layout/list_row_log_out_button_0".equals(tag)) {
            return new ListRowLogOutButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_row_log_out_button is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTROWLOGINDESCRIPTION: {
          if ("layout/list_row_login_description_0".equals(tag)) {
            return new LoginDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_row_login_description is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTROWLOGINHEADERIMAGE: {
          if ("layout/list_row_login_header_image_0".equals(tag)) {
            return new LoginHeaderImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_row_login_header_image is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTROWLOGINTITLEPHONE: {
          if ("layout/list_row_login_title_phone_0".equals(tag)) {
            return new LoginTitlePhoneBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for list_row_login_title_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTROWMESSAGEVIEWHOLDER: {
          if ("layout/list_row_message_view_holder_0".equals(tag)) {
            return new ProgramMessageItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for list_row_message_view_holder is invalid. Received: " + tag);
        }
        // Index 122 builds ProfileHeaderBindingImpl. The class for a layout is whatever this case
        // constructs, so the case is the place to check before relying on a binding's type.
        case  LAYOUT_LISTROWMOVIEDETAILSHIMMER: {
          if ("layout/list_row_movie_detail_shimmer_0".equals(tag)) {
            return new ProfileHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_row_movie_detail_shimmer is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTROWPASSWORDACTIONS: {
          if ("layout/list_row_password_actions_0".equals(tag)) {
            return new PasswordActionsBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for list_row_password_actions is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTROWPASSWORDERROR: {
          if ("layout/list_row_password_error_0".equals(tag)) {
            return new PasswordErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_row_password_error is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTROWPASSWORDHEADER: {
          if ("layout/list_row_password_header_0".equals(tag)) {
            return new PasswordHeaderBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for list_row_password_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTROWPASSWORDINPUT: {
          if ("layout/list_row_password_input_0".equals(tag)) {
            return new PasswordInputBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for list_row_password_input is invalid. Received: " + tag);
        }
        // Index 127. list_row_payment_button and fragment_payment (30) build different classes, so
        // neither binding can stand in for the other.
        case  LAYOUT_LISTROWPAYMENTBUTTON: {
          if ("layout/list_row_payment_button_0".equals(tag)) {
            return new ButtonConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_row_payment_button is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTROWPAYMENTHISTORY: {
          if ("layout/list_row_payment_history_0".equals(tag)) {
            return new PaymentHistoryItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_row_payment_history is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTROWPAYMENTOPTION: {
          if ("layout/list_row_payment_option_0".equals(tag)) {
            return new PaymentOptionBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for list_row_payment_option is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTROWPLAYERECOQUALITYSETTING: {
          if ("layout/list_row_player_eco_quality_setting_0".equals(tag)) {
            return new ListRowPlayerEcoQualitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_row_player_eco_quality_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTROWPLAYERFEEDBACKBUTTON: {
          if ("layout/list_row_player_feedback_button_0".equals(tag)) {
            return new ListRowPlayerFeedbackButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_row_player_feedback_button is invalid. Received: " + tag);
        }
        // Index 132 builds PlayerFeedbackBinding2. dialog_player_feedback at index 5 builds
        // FragmentPlayerFeedbackBindingImpl instead.
        case  LAYOUT_LISTROWPLAYERFEEDBACKINFO: {
          if ("layout/list_row_player_feedback_info_0".equals(tag)) {
            return new PlayerFeedbackBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for list_row_player_feedback_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTROWPLAYERSETTINGAUDIO: {
          if ("layout/list_row_player_setting_audio_0".equals(tag)) {
            return new AudioSettingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_row_player_setting_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTROWPLAYERSETTINGOPTION: {
          if ("layout/list_row_player_setting_option_0".equals(tag)) {
            return new ListRowPlayerSettingOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_row_player_setting_option is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTROWPLAYERSETTINGQUALITY: {
          if ("layout/list_row_player_setting_quality_0".equals(tag)) {
            return new PlayerSettingQualityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_row_player_setting_quality is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTROWPLAYERSETTINGSUBTITLE: {
          if ("layout/list_row_player_setting_subtitle_0".equals(tag)) {
            return new SubtitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_row_player_setting_subtitle is invalid. Received: " + tag);
        }
        // Trace: list_row_profile_option looks up as 137, and 136 / 50 = 2 selects this method.
        // The tag "layout/list_row_profile_option_0" yields ProfileOptionBindingImpl.
        case  LAYOUT_LISTROWPROFILEOPTION: {
          if ("layout/list_row_profile_option_0".equals(tag)) {
            return new ProfileOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_row_profile_option is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTROWPROGRAMDESCRIPTION: {
          if ("layout/list_row_program_description_0".equals(tag)) {
            return new ProgramDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_row_program_description is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTROWPROGRAMDESCRIPTIONSHIMMER: {
          if ("layout/list_row_program_description_shimmer_0".equals(tag)) {
            return new LinearContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_row_program_description_shimmer is invalid. Received: " + tag);
        }
        // Index 140 builds ProgramDetailActionsBinding. backup_list_row_program_detail_action at
        // index 2 is handled in group one with ProgramDetailBinding2.
        case  LAYOUT_LISTROWPROGRAMDETAILACTION: {
          if ("layout/list_row_program_detail_action_0".equals(tag)) {
            return new ProgramDetailActionsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_row_program_detail_action is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTROWPROGRAMDETAILACTIONSHIMMER: {
          if ("layout/list_row_program_detail_action_shimmer_0".equals(tag)) {
            return new TwoButtonBarBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for list_row_program_detail_action_shimmer is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTROWPROGRAMDETAILDATESHIMMER: {
          if ("layout/list_row_program_detail_date_shimmer_0".equals(tag)) {
            return new ItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_row_program_detail_date_shimmer is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTROWPROGRAMDETAILDATETIME: {
          if ("layout/list_row_program_detail_date_time_0".equals(tag)) {
            return new ListRowProgramDetailDateTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_row_program_detail_date_time is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTROWPROGRAMDETAILINFO: {
          if ("layout/list_row_program_detail_info_0".equals(tag)) {
            return new ProgramDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_row_program_detail_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTROWPROGRAMDETAILINFOSHIMMER: {
          if ("layout/list_row_program_detail_info_shimmer_0".equals(tag)) {
            return new ListRowProgramDetailInfoShimmerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_row_program_detail_info_shimmer is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTROWPROGRAMDETAILINFOSINGLE: {
          if ("layout/list_row_program_detail_info_single_0".equals(tag)) {
            return new ProgramDetailBinding6(component, view);
          }
          throw new IllegalArgumentException("The tag for list_row_program_detail_info_single is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTROWPROGRAMDETAILIRANCELL: {
          if ("layout/list_row_program_detail_irancell_0".equals(tag)) {
            return new ProgramDetailOperatorItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for list_row_program_detail_irancell is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTROWPROGRAMDETAILQUALITY: {
          if ("layout/list_row_program_detail_quality_0".equals(tag)) {
            return new QualityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_row_program_detail_quality is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTROWPROGRAMDETAILQUALITYITEM: {
          if ("layout/list_row_program_detail_quality_item_0".equals(tag)) {
            return new ProgramQualityBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for list_row_program_detail_quality_item is invalid. Received: " + tag);
        }
        // Index 150 is the last case in this group, because 149 / 50 = 2. Index 151 moves to
        // createBindingsGroupFour.
        case  LAYOUT_LISTROWPROGRAMDETAILTIMESHIMMER: {
          if ("layout/list_row_program_detail_time_shimmer_0".equals(tag)) {
            return new TextImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_row_program_detail_time_shimmer is invalid. Received: " + tag);
        }
      }
    // getDataBinder sends only 101 to 150 here, and each of those indices has a case, so this
    // return is not reached from there.
    return null;
  }

  /**
   * Builds the binding for local indices 151 to 200, with the same tag rule as the first group.
   */
  private final ViewDataBinding createBindingsGroupFour(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
      // Like the other groups, this method dispatches on the index alone. The tag is used only to
      // accept or reject the view.
      switch(localizedLayoutId) {
        // Index 151 is the first case here, because 150 / 50 = 3.
        case  LAYOUT_LISTROWPROGRAMITEMFEATURED: {
          if ("layout/list_row_program_item_featured_0".equals(tag)) {
            return new FeaturedSliderItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_row_program_item_featured is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTROWPROGRAMITEMFEATUREDSHIMMER: {
          if ("layout/list_row_program_item_featured_shimmer_0".equals(tag)) {
            return new SliderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_row_program_item_featured_shimmer is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTROWPROGRAMNORMAL: {
          if ("layout/list_row_program_normal_0".equals(tag)) {
            return new ProgramNormalRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_row_program_normal is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTROWPROGRAMNORMALSHIMMER: {
          if ("layout/list_row_program_normal_shimmer_0".equals(tag)) {
            return new DetailsLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_row_program_normal_shimmer is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTROWPROGRAMTEAMSINFO: {
          if ("layout/list_row_program_teams_info_0".equals(tag)) {
            return new ListRowProgramTeamsInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_row_program_teams_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTROWPROGRAMSFEATURED: {
          if ("layout/list_row_programs_featured_0".equals(tag)) {
            return new ListRowProgramsFeaturedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_row_programs_featured is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTROWPROMOTIONBOX: {
          if ("layout/list_row_promotion_box_0".equals(tag)) {
            return new PromotionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_row_promotion_box is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTROWPROMOTIONITEM: {
          if ("layout/list_row_promotion_item_0".equals(tag)) {
            return new PromotionItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for list_row_promotion_item is invalid. Received: " + tag);
        }
        // Index 159 returns ConfirmButtonBindingImpl2. This is not the same class as the
        // ConfirmButtonBindingImpl built for list_row_button_long at 83.
        case  LAYOUT_LISTROWPURCHASERESULTBUTTON: {
          if ("layout/list_row_purchase_result_button_0".equals(tag)) {
            return new ConfirmButtonBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for list_row_purchase_result_button is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTROWPURCHASERESULTHEADER: {
          if ("layout/list_row_purchase_result_header_0".equals(tag)) {
            return new PurchaseResultHeaderRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_row_purchase_result_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTROWPURCHASERESULTPACKAGEINFO: {
          if ("layout/list_row_purchase_result_package_info_0".equals(tag)) {
            return new PurchaseResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_row_purchase_result_package_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTROWPURCHASERESULTSHARELINK: {
          if ("layout/list_row_purchase_result_share_link_0".equals(tag)) {
            return new PurchaseResultBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for list_row_purchase_result_share_link is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTROWREPORTERS: {
          if ("layout/list_row_reporters_0".equals(tag)) {
            return new ReportersBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_row_reporters is invalid. Received: " + tag);
        }
        // Trace: list_row_search looks up as 164, and 163 / 50 = 3 selects this method. The tag
        // "layout/list_row_search_0" yields SearchBindingImpl.
        case  LAYOUT_LISTROWSEARCH: {
          if ("layout/list_row_search_0".equals(tag)) {
            return new SearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_row_search is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTROWSECTIONHEADER: {
          if ("layout/list_row_section_header_0".equals(tag)) {
            return new ProgramSectionHeaderBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for list_row_section_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTROWSECTIONHEADERSHIMMER: {
          if ("layout/list_row_section_header_shimmer_0".equals(tag)) {
            return new EmptyContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_row_section_header_shimmer is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTROWSETTINGNOTIFICATION: {
          if ("layout/list_row_setting_notification_0".equals(tag)) {
            return new SettingNotificationRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_row_setting_notification is invalid. Received: " + tag);
        }
        // Index 168. Even a spacer row must carry its tag, or the call throws before this case is
        // reached.
        case  LAYOUT_LISTROWSPACE: {
          if ("layout/list_row_space_0".equals(tag)) {
            return new SpaceRowBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for list_row_space is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTROWSPEEDS: {
          if ("layout/list_row_speeds_0".equals(tag)) {
            return new ListRowSpeedsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_row_speeds is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTROWSUBSCRIPTIONDURATION: {
          if ("layout/list_row_subscription_duration_0".equals(tag)) {
            return new SubscriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_row_subscription_duration is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTROWSUBSCRIPTIONHISTORY: {
          if ("layout/list_row_subscription_history_0".equals(tag)) {
            return new SubscriptionsBoughtBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_row_subscription_history is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTROWSUBSCRIPTIONINFO: {
          if ("layout/list_row_subscription_info_0".equals(tag)) {
            return new SubscriptionInfoBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for list_row_subscription_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTROWSUBSCRIPTIONITEM: {
          if ("layout/list_row_subscription_item_0".equals(tag)) {
            return new SubscriptionPurchaseBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_row_subscription_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTROWSUBSCRIPTIONLEAGUE: {
          if ("layout/list_row_subscription_league_0".equals(tag)) {
            return new LeagueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_row_subscription_league is invalid. Received: " + tag);
        }
        // Index 175. The subscription rows run from 170 to 175, all in this block, and each has
        // its own tag and binding class.
        case  LAYOUT_LISTROWSUBSCRIPTIONPROPERTIES: {
          if ("layout/list_row_subscription_properties_0".equals(tag)) {
            return new SubscriptionBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for list_row_subscription_properties is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTROWSUPPORT: {
          if ("layout/list_row_support_0".equals(tag)) {
            return new SupportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_row_support is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTROWTEXTDIVIDER: {
          if ("layout/list_row_text_divider_0".equals(tag)) {
            return new TextDividerItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_row_text_divider is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTROWTEXTMESSAGE: {
          if ("layout/list_row_text_message_0".equals(tag)) {
            return new TextMessageBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for list_row_text_message is invalid. Received: " + tag);
        }
        // Index 179. list_row_tv_normal and fragment_channel_list (11) are in different groups
        // with different binding classes.
        case  LAYOUT_LISTROWTVNORMAL: {
          if ("layout/list_row_tv_normal_0".equals(tag)) {
            return new TvChannelItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_row_tv_normal is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTROWUPDATEBUTTONS: {
          if ("layout/list_row_update_buttons_0".equals(tag)) {
            return new AppUpdateButtonsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_row_update_buttons is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTROWUPDATEDISCRIPTION: {
          if ("layout/list_row_update_discription_0".equals(tag)) {
            return new UpdateDescriptionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_row_update_discription is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTROWUPDATEHEADERNEWFEATURES: {
          if ("layout/list_row_update_header_new_features_0".equals(tag)) {
            return new ListRowUpdateHeaderNewFeaturesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_row_update_header_new_features is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTROWUPDATENEWFEATURES: {
          if ("layout/list_row_update_new_features_0".equals(tag)) {
            return new UpdateAppFeatureBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for list_row_update_new_features is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTROWUPDATETITLE: {
          if ("layout/list_row_update_title_0".equals(tag)) {
            return new UpdateAppTitleBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for list_row_update_title is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTROWUPDATEUSERIMAGE: {
          if ("layout/list_row_update_user_image_0".equals(tag)) {
            return new UserImageUpdateBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for list_row_update_user_image is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTROWUSERGENDER: {
          if ("layout/list_row_user_gender_0".equals(tag)) {
            return new UserGenderRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_row_user_gender is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTROWUSERIMAGE: {
          if ("layout/list_row_user_image_0".equals(tag)) {
            return new UserImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_row_user_image is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTROWUSERINFO: {
          if ("layout/list_row_user_info_0".equals(tag)) {
            return new ProfileUserInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_row_user_info is invalid. Received: " + tag);
        }
        // Index 189. movie_info_bottom_sheet and search_filter_bottom_sheet (193) share this block
        // but build unrelated classes.
        case  LAYOUT_MOVIEINFOBOTTOMSHEET: {
          if ("layout/movie_info_bottom_sheet_0".equals(tag)) {
            return new FilmInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for movie_info_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_MOVIEORDERFILTERVIEW: {
          if ("layout/movie_order_filter_view_0".equals(tag)) {
            return new InputFieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for movie_order_filter_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PLUSMINUSVIEW: {
          if ("layout/plus_minus_view_0".equals(tag)) {
            return new PlusMinusViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for plus_minus_view is invalid. Received: " + tag);
        }
        // Index 192 builds PlayerControlsBinding2. toolbar_player_buttons at 204 builds a
        // different class, PlayerControlsBinding.
        case  LAYOUT_PLUSMINUSVIEWDABERNA: {
          if ("layout/plus_minus_view_dalmefen_0".equals(tag)) {
            return new PlayerControlsBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for plus_minus_view_dalmefen is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHFILTERBOTTOMSHEET: {
          if ("layout/search_filter_bottom_sheet_0".equals(tag)) {
            return new RecyclerSectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for search_filter_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFEEDNEWSSKELETON: {
          if ("layout/view_feed_news_skeleton_0".equals(tag)) {
            return new ViewFeedNewsSkeletonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_feed_news_skeleton is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFEEDVIDEOSKELETON: {
          if ("layout/view_feed_video_skeleton_0".equals(tag)) {
            return new ViewFeedVideoSkeletonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_feed_video_skeleton is invalid. Received: " + tag);
        }
        // Index 196. This is the one case that wraps the single root into a one-element View
        // array, because the ViewMessageBinding constructor used here takes an array. The View[]
        // overload passes its whole array to the same constructor.
        case  LAYOUT_VIEWMESSAGE: {
          if ("layout/view_message_0".equals(tag)) {
            return new ViewMessageBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_message is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSEARCH: {
          if ("layout/view_search_0".equals(tag)) {
            return new SearchFieldBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FEATUREDCONTENTITEM: {
          if ("layout/featured_content_item_0".equals(tag)) {
            return new FeaturedContentItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for featured_content_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MATERIALBUTTONCONFIRM: {
          if ("layout/material_button_confirm_0".equals(tag)) {
            return new ConfirmButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for material_button_confirm is invalid. Received: " + tag);
        }
        // Index 200 is the last case in this group, because 199 / 50 = 3. Index 201 is handled by
        // createBindingsGroupFive.
        case  LAYOUT_RECYCLERLIST: {
          if ("layout/recycler_list_0".equals(tag)) {
            return new RecyclerListBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_list is invalid. Received: " + tag);
        }
      }
    // Reached only if an index outside 151 to 200 is routed here.
    return null;
  }

  /**
   * Builds the binding for local indices 201 to 205, with the same tag rule as the first group.
   */
  private final ViewDataBinding createBindingsGroupFive(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
      // Five cases cover indices 201 to 205, which is why this switch is much shorter than the
      // others.
      switch(localizedLayoutId) {
        // Index 201 is the first case here, because 200 / 50 = 4.
        case  LAYOUT_EPISODEITEM: {
          if ("layout/episode_item_0".equals(tag)) {
            return new EpisodeItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for episode_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PREDICTSCOREITEM: {
          if ("layout/predict_score_item_0".equals(tag)) {
            return new PredictScoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for predict_score_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERTEXT: {
          if ("layout/recycler_text_0".equals(tag)) {
            return new ItemRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_text is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARPLAYERBUTTONS: {
          if ("layout/toolbar_player_buttons_0".equals(tag)) {
            return new PlayerControlsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_player_buttons is invalid. Received: " + tag);
        }
        // Index 205 is the highest index in the table. A new layout added after it must get a case
        // here as well as a put in the static block.
        case  LAYOUT_BUTTONCONFIRM: {
          if ("layout/button_confirm_0".equals(tag)) {
            return new AppListRowButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for button_confirm is invalid. Received: " + tag);
        }
      }
    // getDataBinder sends only 201 to 205 here, and each has a case, so this return is not reached
    // from there.
    return null;
  }

  /**
   * This array form handles layouts whose binding is built from several root views. Only
   * view_message is accepted; any other id, known or unknown, returns null, provided the first
   * view has a tag when the id is known.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table as the single-view form: 0 means the id is unknown, and 1 to 205 means it is
    // known.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. Tags on the other views in the array are not read
      // here.
      final Object tag = views[0].getTag();
      // The null-tag check runs before the switch. For example, fragment_login's id (index 24)
      // with an untagged first view throws, whereas the same id with a tagged view returns null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // A single case means no block dispatch is needed. Every index other than 196 falls out of
      // the switch to the final return.
      switch(localizedLayoutId) {
        case  LAYOUT_VIEWMESSAGE: {
          if ("layout/view_message_0".equals(tag)) {
            // The whole array is passed on, whereas the single-view path wraps its one view into
            // an array for the same constructor.
            return new ViewMessageBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_message is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unknown ids and for every known id except view_message. For example,
    // fragment_login (index 24) passed with an array whose first view is tagged returns null here.
    return null;
  }
}
