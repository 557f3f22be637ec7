/*
 * Combines the Hilt fragment component type with the injector, entry point, listener and callback
 * interfaces of the app's screens into one abstract type. It declares no members and has an empty
 * body, so a concrete subclass must implement every abstract method of every listed interface.
 * DefaultViewModelFactories.FragmentEntryPoint is the Hilt hook that supplies view model factories
 * to fragments. GeneratedComponent marks the type as a Hilt component.
 */
package app;

import program.ProgramEntryPoint;
import devices.DevicesBinding;
import channel.ChannelEntryPoint;
import player.PlayerEntryPoint;
import screen.ScreenEntryPoint;
import prediction.PredictionEntryPoint;
import data.DataEntryPoint;
import article.ArticleEntryPoint;
import team.TeamEntryPoint;
import match.MatchEntryPoint;
import stats.StatsEntryPoint;
import standings.StandingsEntryPoint;
import giftcode.GiftCodeDialogInjector;
import news.NewsEntryPoint;
import gallery.GalleryEntryPoint;
import app.verification.VerificationFragmentInjector;
import video.VideoEntryPoint;
import chat.ChatEntryPoint;
import profile.ProfileEntryPoint;
import settings.SettingsEntryPoint;
import comment.CommentEntryPoint;
import report.ReportEntryPoint;
import search.SearchEntryPoint;
import ui.predict.PredictionFragmentComponent;
import setting.SettingFragmentComponent;
import rank.RankEntryPoint;
import tip.TipEntryPoint;
import score.ScoreEntryPoint;
import widget.WidgetEntryPoint;
import banner.BannerEntryPoint;
import banner.PopupEntryPoint;
import app.feed2.FeedNewsDetailCallback;
import app.livescore.LiveScoreFragmentListener;
import app.livescore.LiveScoreTabListener;
import app.player.ads.FragmentBinder;
import app.ui.di.SearchFilterInjector;
import app.ui.guideline.DalmefenGuideLineListener;
import scroll.ScoreBlinkConfig;
import com.drariza.anten.ui.feed.FeedFragmentInjector;
import com.drariza.anten.ui.feed.FeedTabInjector;
import com.drariza.anten.ui.feed.search.FeedSearchFragmentComponent;
import dalmefen.card.DetailListener;
import ui.archive.ArchiveDetailCallback;

/**
 * The supertype list is the only content of this class. An object of this type can be cast to any
 * listed interface, and a cast to an interface that is not listed fails with ClassCastException,
 * so a new fragment injector or entry point only becomes reachable through this component once it
 * is added here. Methods with the same signature in several interfaces become one method in the
 * subclass, so two interfaces that declare the same signature with different return types would
 * not compile together.
 */
public abstract class FeatureComponent implements
        ProgramEntryPoint,
        DevicesBinding,
        SearchFilterInjector,
        ChannelEntryPoint,
        PlayerEntryPoint,
        ScreenEntryPoint,
        FeedFragmentInjector,
        FeedTabInjector,
        FeedNewsDetailCallback,
        FeedSearchFragmentComponent,
        PredictionEntryPoint, ScoreBlinkConfig, DataEntryPoint,
        ArticleEntryPoint,
        TeamEntryPoint, FragmentBinder,
        MatchEntryPoint,
        StatsEntryPoint,
        StandingsEntryPoint,
        GiftCodeDialogInjector,
        LiveScoreFragmentListener,
        LiveScoreTabListener,
        NewsEntryPoint,
        GalleryEntryPoint,
        VerificationFragmentInjector,
        VideoEntryPoint,
        ChatEntryPoint,
        ProfileEntryPoint,
        SettingsEntryPoint,
        DetailListener,
        CommentEntryPoint,
        ArchiveDetailCallback,
        ReportEntryPoint,
        SearchEntryPoint,
        DalmefenGuideLineListener,
        PredictionFragmentComponent,
        SettingFragmentComponent,
        RankEntryPoint,
        TipEntryPoint, ScoreEntryPoint, WidgetEntryPoint,
        BannerEntryPoint,
        PopupEntryPoint,
        i4.AboutUsFragmentInjector, l4.ArchiveFragmentInjector, contactusdi.ContactUsFragmentInjector,
        devicesdi.DevicesFragmentInjector, editprofiledi.EditProfileFragmentInjector, app.feed2.FeedNewsDetailFragmentInjector,
        com.drariza.anten.ui.feed.search.FeedSearchFragment_GeneratedInjector, feedvideo.FeedVideoPlayerFragmentInjector,
        moviecategory.CategoryMovieFragmentInjector, detailinjector.MovieDetailFragmentInjector,
        infosheetinjector.MovieInfoBottomSheetInjector, K4.SearchMovieFragmentInjector, L4.CinemaTicketFragmentInjector,
        M4.TicketResultFragmentInjector, logininjection.LoginFragmentInjector, passwordinjection.PasswordFragmentInjector,
        notificationsettingdi.NotificationSettingFragmentInjector, paymenthistorydi.PaymentHistoryFragmentInjector,
        usercards.DabernaUserCardComponent, detailtabs.ProgramDetailTabsComponent, dabernatab.DalmefenComponent,
        injection.ProgramInfoFragmentInjector, splash.SplashFragmentInjector, history.SubscriptionsHistoryFragmentInjector,
        subscriptions.SubscriptionsListFragmentInjector, tvinjection.ChannelListFragment_GeneratedInjector,
        activationinjection.TvActivationFragment_GeneratedInjector, activationinjection.TvActivationSuccessFragment_GeneratedInjector,
        dagger.hilt.android.components.FragmentComponent,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
        dagger.hilt.internal.GeneratedComponent {

}
