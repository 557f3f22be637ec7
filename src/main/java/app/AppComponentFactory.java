/*
 * Builds and wires the app's dependency graph for Dagger Hilt. builder() takes the application
 * context module and returns the root component, which creates each app-wide HTTP client, API,
 * data source and repository on its first request and keeps it. Child components point back up a
 * chain to that root: the retained-activity component builds activity components, and each
 * activity component builds fragment components. Each activity component also hands Hilt a builder
 * that makes one view model component per view model, and the service component fills the Firebase
 * messaging service. Every provider picks what to build from an integer id in a switch, so a
 * field's id, its switch case and, for view models, its class-name key must stay in step. Use
 * cases and several repositories are rebuilt from the cached pieces on every call, and view models
 * are built anew each time their provider is asked.
 */
package app;

import J4.PlayerSharedViewModelKey;

import di.DatabaseFactory;
import di.CacheFactory;
import di.MainInterceptorFactory;
import di.GsonFactory;
import di.LastInterceptorFactory;
import di.OkHttpClientFactory;
import di.SecondaryInterceptorFactory;
import di.SecondaryOkHttpClientFactory;
import di.RetrofitFactory;
import di.FirstInterceptorFactory;
import di.ProgramApiFactory;
import di.SubscriptionsApiFactory;
import di.TvApiFactory;
import app.di.ApplicationFactory;
import app.di.ContinueWatchingDaoFactory;

import app.network.api.MovieApi;
import app.network.api.PasswordApi;
import app.network.api.PaymentHistoryApi;
import app.network.api.PredictionApi;
import app.network.api.ContentApi;

import android.app.Activity;
import android.app.Service;

import androidx.fragment.app.Fragment;

import app.domain.usecase.UpdateNotificationTokenUseCase;
import app.domain.usecase.UpdateProfileUseCase;
import app.domain.usecase.ValidateDalmefenCardsUseCase;
import app.domain.usecase.DeviceVerificationUseCase;
import app.domain.usecase.GetPlayerFeedbackUseCase;
import app.domain.usecase.GetFilmContentsUseCase;
import app.domain.usecase.SearchArchiveUseCase;
import app.domain.usecase.GetSettingUseCase;
import app.domain.usecase.GetArchiveTeamsUseCase;
import app.domain.usecase.LoginUseCase;
import app.domain.usecase.GetUserScoreUseCase;
import app.domain.usecase.RegisterFirebaseTokenUseCase;
import app.domain.usecase.SubmitContactUsUseCase;
import app.domain.usecase.FeedSearchUseCase;
import app.domain.usecase.SubmitPlayerFeedbackUseCase;
import app.domain.usecase.CreateTicketOrderUseCase;

import com.drariza.anten.MyApplication;
import com.drariza.anten.ads.vast.datasource.VastRemoteDataSource;
import com.drariza.anten.ads.vast.repository.VastRepositoryImpl;
import com.drariza.anten.ads.vast.tracking.VastTracker;
import com.drariza.anten.data.local.NavigateOtpModel;
import com.drariza.anten.data.local.NavigatePasswordModel;
import com.drariza.anten.data.socket.AppSocket;
import com.drariza.anten.data.socket.LiveScoreSocketManager;
import com.drariza.anten.database.AntenDatabase;
import com.drariza.anten.database.dao.ContinueWatchingDao;
import com.drariza.anten.firebase.AntenFirebaseMessagingService;
import com.drariza.anten.model.datasource.ArchiveRemoteDataSource;
import com.drariza.anten.model.datasource.ChannelsRemoteDataSource;
import com.drariza.anten.model.datasource.ConfigRemoteDataSource;
import com.drariza.anten.model.datasource.ContactUsLocalDataSource;
import com.drariza.anten.model.datasource.ContactUsRemoteDataSource;
import com.drariza.anten.model.datasource.DalmefenRemoteDataSource;
import com.drariza.anten.model.datasource.DevicesRemoteDataSource;
import com.drariza.anten.model.datasource.EditProfileLocalDataSource;
import com.drariza.anten.model.datasource.EditProfileRemoteDataSource;
import com.drariza.anten.model.datasource.FeedRemoteDataSource;
import com.drariza.anten.model.datasource.FilmRemoteDataSource;
import com.drariza.anten.model.datasource.FirebaseRemoteDataSource;
import com.drariza.anten.model.datasource.GiftCodeLocalDataSource;
import com.drariza.anten.model.datasource.GiftCodeRemoteDataSource;
import com.drariza.anten.model.datasource.LiveScoreRemoteDataSource;
import com.drariza.anten.model.datasource.LoginRemoteDataSource;
import com.drariza.anten.model.datasource.MatchDetailRemoteDataSource;
import com.drariza.anten.model.datasource.PaymentHistoryRemoteDataSource;
import com.drariza.anten.model.datasource.PlayerFeedBackLocalDataSource;
import com.drariza.anten.model.datasource.PlayerFeedBackRemoteDataSource;
import com.drariza.anten.model.datasource.ProfileLocalDataSource;
import com.drariza.anten.model.datasource.ProgramRemoteDataSource;
import com.drariza.anten.model.datasource.SettingLocalDataSource;
import com.drariza.anten.model.datasource.SubscriptionsRemoteDataSource;
import com.drariza.anten.model.datasource.TvRemoteDataSource;
import com.drariza.anten.model.datasource.password.ChangePasswordRemoteDataSource;
import com.drariza.anten.model.datasource.password.OtpRemoteDataSource;
import com.drariza.anten.model.datasource.password.PasswordConfigRemoteDataSource;
import com.drariza.anten.model.datasource.password.RegisterRemoteDataSource;
import com.drariza.anten.model.datasource.password.ResetPasswordRemoteDataSource;
import com.drariza.anten.model.datasource.password.TokenRemoteDataSource;
import com.drariza.anten.model.repository.ArchiveRepositoryImpl;
import com.drariza.anten.model.repository.ChannelsRepositoryImpl;
import com.drariza.anten.model.repository.ConfigRepositoryImpl;
import com.drariza.anten.model.repository.ContactUsRepositoryImpl;
import com.drariza.anten.model.repository.ContinueWatchingRepositoryImpl;
import com.drariza.anten.model.repository.DalmefenRepositoryImpl;
import com.drariza.anten.model.repository.DevicesRepositoryImpl;
import com.drariza.anten.model.repository.EditProfileRepositoryImpl;
import com.drariza.anten.model.repository.FeedRepositoryImpl;
import com.drariza.anten.model.repository.FilmRepositoryImpl;
import com.drariza.anten.model.repository.FirebaseRepositoryImpl;
import com.drariza.anten.model.repository.GiftCodeRepositoryImpl;
import com.drariza.anten.model.repository.LiveScoreRepositoryImpl;
import com.drariza.anten.model.repository.LoginRepositoryImpl;
import com.drariza.anten.model.repository.MatchDetailRepositoryImpl;
import com.drariza.anten.model.repository.PaymentHistoryRepositoryImpl;
import com.drariza.anten.model.repository.PlayerFeedBackRepositoryImpl;
import com.drariza.anten.model.repository.ProfileRepositoryImpl;
import com.drariza.anten.model.repository.ProgramRepositoryImpl;
import com.drariza.anten.model.repository.SettingRepositoryImpl;
import com.drariza.anten.model.repository.SubscriptionsRepositoryImpl;
import com.drariza.anten.model.repository.TvRepositoryImpl;
import com.drariza.anten.model.repository.password.ChangePasswordRepositoryImpl;
import com.drariza.anten.model.repository.password.OtpRepositoryImpl;
import com.drariza.anten.model.repository.password.PasswordConfigRepositoryImpl;
import com.drariza.anten.model.repository.password.RegisterRepositoryImpl;
import com.drariza.anten.model.repository.password.ResetPasswordRepositoryImpl;
import com.drariza.anten.model.repository.password.TokenRepositoryImpl;
import com.drariza.anten.model.usecase.GetChannelsUseCase;
import com.drariza.anten.model.usecase.GetCutAllSendCodeUseCase;
import com.drariza.anten.model.usecase.GetDevicesListUseCase;
import com.drariza.anten.model.usecase.GetPaymentHistoryUseCase;
import com.drariza.anten.model.usecase.GetSubscriptionListUseCase;
import com.drariza.anten.model.usecase.GetSubscriptionsHistoryUseCase;
import com.drariza.anten.ui.BaseMainActivity;
import com.drariza.anten.ui.aboutus.AboutUsFragment;
import com.drariza.anten.ui.archive.ArchiveFragment;
import com.drariza.anten.ui.archive.ArchiveViewModel;
import com.drariza.anten.ui.archive.filter.SearchFilterBottomSheet;
import com.drariza.anten.ui.contactus.ContactUsFragment;
import com.drariza.anten.ui.contactus.ContactUsViewModel;
import com.drariza.anten.ui.devices.DevicesFragment;
import com.drariza.anten.ui.devices.DevicesViewModel;
import com.drariza.anten.ui.editprofile.EditProfileFragment;
import com.drariza.anten.ui.editprofile.EditProfileViewModel;
import com.drariza.anten.ui.feed.FeedFragment;
import com.drariza.anten.ui.feed.FeedTabFragment;
import com.drariza.anten.ui.feed.FeedViewModel;
import com.drariza.anten.ui.feed.news.FeedNewsDetailFragment;
import com.drariza.anten.ui.feed.news.FeedNewsDetailViewModel;
import com.drariza.anten.ui.feed.search.FeedSearchFragment;
import com.drariza.anten.ui.feed.search.FeedSearchViewModel;
import com.drariza.anten.ui.feed.video.FeedVideoPlayerFragment;
import com.drariza.anten.ui.feed.video.FeedVideoPlayerViewModel;
import com.drariza.anten.ui.film.MovieDataMapper;
import com.drariza.anten.ui.film.MovieFragment;
import com.drariza.anten.ui.film.MovieViewModel;
import com.drariza.anten.ui.film.category.CategoryMovieFragment;
import com.drariza.anten.ui.film.category.CategoryMovieViewModel;
import com.drariza.anten.ui.film.detail.MovieDetailFragment;
import com.drariza.anten.ui.film.detail.MovieDetailViewModel;
import com.drariza.anten.ui.film.infosheet.MovieInfoBottomSheet;
import com.drariza.anten.ui.film.player.MoviePlayerFragment;
import com.drariza.anten.ui.film.player.MoviePlayerViewModel;
import com.drariza.anten.ui.film.search.SearchMovieFragment;
import com.drariza.anten.ui.film.search.SearchMovieViewModel;
import com.drariza.anten.ui.film.ticket.CinemaTicketFragment;
import com.drariza.anten.ui.film.ticket.CinemaTicketViewModel;
import com.drariza.anten.ui.film.ticketresult.TicketResultFragment;
import com.drariza.anten.ui.film.ticketresult.TicketResultViewModel;
import com.drariza.anten.ui.giftcode.GiftCodeDialog;
import com.drariza.anten.ui.giftcode.GiftCodeViewModel;
import com.drariza.anten.ui.livescore.LiveScoreFragment;
import com.drariza.anten.ui.livescore.LiveScoreTabFragment;
import com.drariza.anten.ui.livescore.LiveScoreTabViewModel;
import com.drariza.anten.ui.livescore.LiveScoreTabViewModel2;
import com.drariza.anten.ui.livescore.LiveScoreViewModel;
import com.drariza.anten.ui.login.LoginFragment;
import com.drariza.anten.ui.login.LoginViewModel;
import com.drariza.anten.ui.login.SharedPasswordViewModel;
import com.drariza.anten.ui.login.password.PasswordFragment;
import com.drariza.anten.ui.login.password.PasswordViewModel;
import com.drariza.anten.ui.login.verification.VerificationFragment;
import com.drariza.anten.ui.login.verification.VerificationViewModel;
import com.drariza.anten.ui.notificationsettting.NotificationSettingFragment;
import com.drariza.anten.ui.notificationsettting.NotificationSettingViewModel;
import com.drariza.anten.ui.paymenthistory.PaymentHistoryFragment;
import com.drariza.anten.ui.paymenthistory.PaymentHistoryViewModel;
import com.drariza.anten.ui.playerfeedback.PlayerFeedbackDialog;
import com.drariza.anten.ui.playerfeedback.PlayerFeedbackViewModel;
import com.drariza.anten.ui.profile.ProfileFragment;
import com.drariza.anten.ui.profile.ProfileViewModel;
import com.drariza.anten.ui.programdetail.dalmefen.NewProgramInfoDetailFragment;
import com.drariza.anten.ui.programdetail.dalmefen.NewProgramInfoDetailViewModel;
import com.drariza.anten.ui.programdetail.dalmefen.usercard.DalmefenUserCardFragment;
import com.drariza.anten.ui.programdetail.dalmefen.usercard.DalmefenUserCardViewModel;
import com.drariza.anten.ui.programdetail.info.ArchiveProgramInfoDetailFragment;
import com.drariza.anten.ui.programdetail.info.ArchiveProgramInfoDetailViewModel;
import com.drariza.anten.ui.programdetail.tabs.ProgramDetailTabsFragment;
import com.drariza.anten.ui.programdetail.tabs.ProgramDetailTabsViewModel;
import com.drariza.anten.ui.programdetail.tabs.dalmefen.DalmefenFragment;
import com.drariza.anten.ui.programdetail.tabs.dalmefen.DalmefenViewModel;
import com.drariza.anten.ui.programdetail.tabs.dalmefen.guideline.DalmefenGuideLineBottomSheet;
import com.drariza.anten.ui.programdetail.tabs.info.ProgramInfoFragment;
import com.drariza.anten.ui.programdetail.tabs.predict.PredictionFragment;
import com.drariza.anten.ui.programdetail.tabs.predict.PredictionViewModel;
import com.drariza.anten.ui.setting.SettingFragment;
import com.drariza.anten.ui.setting.SettingViewModel;
import com.drariza.anten.ui.splash.SplashFragment;
import com.drariza.anten.ui.splash.SplashViewModel;
import com.drariza.anten.ui.subscriptionhistory.SubscriptionsHistoryFragment;
import com.drariza.anten.ui.subscriptionhistory.SubscriptionsHistoryViewModel;
import com.drariza.anten.ui.subscriptionlist.SubscriptionsListFragment;
import com.drariza.anten.ui.subscriptionlist.SubscriptionsListViewModel;
import com.drariza.anten.ui.tv.ChannelListFragment;
import com.drariza.anten.ui.tv.ChannelListViewModel;
import com.drariza.anten.ui.tvactivation.TvActivationFragment;
import com.drariza.anten.ui.tvactivation.TvActivationSuccessFragment;
import com.drariza.anten.ui.tvactivation.TvActivationViewModel;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;

import java.util.Map;
import java.util.Set;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Exposes only builder(). Every component class below is private and nested, so outside code
 * reaches the graph through the root that Builder.build() returns and through the child builders
 * that root and its children hand out.
 */
public abstract class AppComponentFactory {
    /**
     * Returns a new Builder on each call, so two calls lead to two independent root components,
     * each with its own set of cached singletons.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects the one required module before the root is created. build() may be called more than
     * once on the same Builder; each call creates a separate AppComponentImpl that shares only the
     * module object.
     */
    public static final class Builder {
        /**
         * Stays null until applicationContextModule(...) is called, and build() refuses to run
         * while it is null.
         */
        private dagger.hilt.android.internal.modules.ApplicationContextModule applicationContextModule;

        /**
         * Rejects null at once with a NullPointerException from checkNotNull, so the failure does
         * not surface later inside build(). Returns this so calls can be chained.
         */
        public Builder applicationContextModule(dagger.hilt.android.internal.modules.ApplicationContextModule module) {
            applicationContextModule = (dagger.hilt.android.internal.modules.ApplicationContextModule) dagger.internal.Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * checkBuilderRequirement throws IllegalStateException naming ApplicationContextModule if
         * the setter was never called. Otherwise the root is constructed, which wires every
         * provider but does not yet create any of the objects they stand for.
         */
        public ViewModelComponent build() {
            dagger.internal.Preconditions.checkBuilderRequirement(applicationContextModule, dagger.hilt.android.internal.modules.ApplicationContextModule.class);
            return new AppComponentImpl(applicationContextModule);
        }

        /**
         * Private, so instances come only from AppComponentFactory.builder().
         */
        private Builder() {}
    }

    /**
     * Root component for the whole application. It owns every cached provider for the network
     * stacks, APIs, data sources and repositories, plus helper methods that assemble repositories
     * and use cases that are not cached. Child components reach all of this through their
     * appComponentImpl reference, so each root instance has exactly one set of singletons.
     */
    private static final class AppComponentImpl extends ViewModelComponent {
        /**
         * Each Provider field here is assigned once, by one of the four initialize methods, and
         * wraps a ProviderSwitch in DoubleCheck. Only those assignments tie a field to a switch
         * id; this field, for example, gets id 20.
         */
        private dagger.internal.Provider feedRemoteDataSourceProvider;
        private dagger.internal.Provider matchDetailApiProvider;
        private dagger.internal.Provider appSocketProvider;
        private dagger.internal.Provider secondaryMatchDetailApiProvider;
        /**
         * Id 25: a single LiveScoreSocketManager over the cached AppSocket. LiveScoreFragment and
         * both live-score tab view models receive this same instance.
         */
        private dagger.internal.Provider liveScoreSocketManagerProvider;
        private dagger.internal.Provider matchDetailRemoteDataSourceProvider;
        private dagger.internal.Provider tokenRemoteDataSourceProvider;
        private dagger.internal.Provider profileLocalDataSourceProvider;
        private dagger.internal.Provider tokenRepositoryImplProvider;
        private dagger.internal.Provider profileRepositoryImplProvider;
        private dagger.internal.Provider resetPasswordRemoteDataSourceProvider;
        private dagger.internal.Provider configApiProvider;
        private dagger.internal.Provider resetPasswordRepositoryImplProvider;
        private dagger.internal.Provider configRemoteDataSourceProvider;
        private dagger.internal.Provider changePasswordRemoteDataSourceProvider;
        private dagger.internal.Provider configRepositoryImplProvider;
        private dagger.internal.Provider changePasswordRepositoryImplProvider;
        private dagger.internal.Provider loginApiProvider;
        private dagger.internal.Provider otpRemoteDataSourceProvider;
        private dagger.internal.Provider loginRemoteDataSourceProvider;
        private dagger.internal.Provider otpRepositoryImplProvider;
        private dagger.internal.Provider loginLocalDataSourceProvider;
        private dagger.internal.Provider myApplicationProvider;
        private dagger.internal.Provider loginRepositoryImplProvider;
        private dagger.internal.Provider archiveApiProvider;
        private dagger.internal.Provider subscriptionsApiProvider;
        private dagger.internal.Provider archiveRemoteDataSourceProvider;
        private dagger.internal.Provider subscriptionsRemoteDataSourceProvider;
        private dagger.internal.Provider programApiProvider;
        private dagger.internal.Provider subscriptionsRepositoryImplProvider;
        private dagger.internal.Provider programRemoteDataSourceProvider;
        private dagger.internal.Provider tvApiProvider;
        private dagger.internal.Provider programRepositoryImplProvider;
        private dagger.internal.Provider tvRemoteDataSourceProvider;
        private dagger.internal.Provider filmApiProvider;
        private dagger.internal.Provider tvRepositoryImplProvider;
        private dagger.internal.Provider filmRemoteDataSourceProvider;
        private dagger.internal.Provider filmRepositoryImplProvider;
        private dagger.internal.Provider channelsApiProvider;
        private dagger.internal.Provider channelsRemoteDataSourceProvider;
        private dagger.internal.Provider channelsRepositoryImplProvider;
        private dagger.internal.Provider contactUsLocalDataSourceProvider;
        private dagger.internal.Provider contactUsApiProvider;
        private dagger.internal.Provider contactUsRemoteDataSourceProvider;
        private dagger.internal.Provider contactUsRepositoryImplProvider;
        private dagger.internal.Provider dalmefenApiProvider;
        /**
         * Id 5. The one cached first interceptor is passed to both HTTP clients (cases 4 and 23),
         * so any state it keeps is shared by the main and secondary stacks.
         */
        private dagger.internal.Provider firstInterceptorProvider;
        private dagger.internal.Provider dalmefenRemoteDataSourceProvider;
        private dagger.internal.Provider mainInterceptorProvider;
        private dagger.internal.Provider dalmefenRepositoryImplProvider;
        /**
         * Id 7. Like the first interceptor, this one instance is the third argument of both HTTP
         * clients.
         */
        private dagger.internal.Provider lastInterceptorProvider;
        private dagger.internal.Provider cacheProvider;
        /**
         * Id 4: the main OkHttp client, built on first use from the interceptors with ids 5, 6 and
         * 7 in that order.
         */
        private dagger.internal.Provider okHttpClientProvider;
        private dagger.internal.Provider editProfileLocalDataSourceProvider;
        /**
         * Id 8: one Gson instance. Both Retrofit builders, TokenRemoteDataSource, the gson()
         * accessor and the messaging-service injection all use it.
         */
        private dagger.internal.Provider gsonProvider;
        private dagger.internal.Provider editProfileApiProvider;
        /**
         * Id 3: the main Retrofit, combining the main client with Gson. Twenty API cases read it:
         * every API id except 21 and 78.
         */
        private dagger.internal.Provider retrofitProvider;
        private dagger.internal.Provider editProfileRemoteDataSourceProvider;
        private dagger.internal.Provider vastApiProvider;
        private dagger.internal.Provider editProfileRepositoryImplProvider;
        private dagger.internal.Provider vastRemoteDataSourceProvider;
        private dagger.internal.Provider giftCodeApiProvider;
        private dagger.internal.Provider vastParserProvider;
        private dagger.internal.Provider giftCodeRemoteDataSourceProvider;
        private dagger.internal.Provider vastRepositoryImplProvider;
        private dagger.internal.Provider giftCodeLocalDataSourceProvider;
        private dagger.internal.Provider playbackStateHolderProvider;
        private dagger.internal.Provider liveScoreApiProvider;
        private dagger.internal.Provider playbackStateManagerProvider;
        private dagger.internal.Provider registerRemoteDataSourceProvider;
        private dagger.internal.Provider firebaseApiProvider;
        private dagger.internal.Provider registerRepositoryImplProvider;
        private dagger.internal.Provider firebaseRemoteDataSourceProvider;
        /**
         * Id 65: one database per root component, created with the application Context from the
         * stored module. DAO access goes through continueWatchingDao().
         */
        private dagger.internal.Provider antenDatabaseProvider;
        private dagger.internal.Provider passwordApiProvider;
        /**
         * Id 66: a cached MovieDataMapper that has no dependencies. MovieViewModel is its reader
         * in the view-model switch.
         */
        private dagger.internal.Provider movieDataMapperProvider;
        private dagger.internal.Provider passwordConfigRemoteDataSourceProvider;
        private dagger.internal.Provider settingLocalDataSourceProvider;
        private dagger.internal.Provider passwordConfigRepositoryImplProvider;
        private dagger.internal.Provider settingRepositoryImplProvider;
        private dagger.internal.Provider devicesApiProvider;
        private dagger.internal.Provider paymentHistoryApiProvider;
        private dagger.internal.Provider devicesRemoteDataSourceProvider;
        private dagger.internal.Provider paymentHistoryRemoteDataSourceProvider;
        private dagger.internal.Provider devicesRepositoryImplProvider;
        private dagger.internal.Provider paymentHistoryRepositoryImplProvider;
        private dagger.internal.Provider secondaryInterceptorProvider;
        private dagger.internal.Provider playerFeedBackApiProvider;
        /**
         * Id 23: a second OkHttp client. It reuses the cached first and last interceptors but puts
         * the secondary interceptor (id 24) in the middle slot in place of the main one (id 6).
         */
        private dagger.internal.Provider secondaryOkHttpClientProvider;
        private dagger.internal.Provider playerFeedBackRemoteDataSourceProvider;
        /**
         * Id 22: Retrofit over the secondary client and the shared Gson. Only the feed API (id 21)
         * and the secondary match-detail API (id 78) are created from it.
         */
        private dagger.internal.Provider secondaryRetrofitProvider;
        private dagger.internal.Provider playerFeedBackLocalDataSourceProvider;
        private dagger.internal.Provider feedApiProvider;
        private dagger.internal.Provider playerFeedBackRepositoryImplProvider;
        /**
         * Field initializers run before the constructor body, so this self-reference is already
         * set when the initialize methods hand it to each ProviderSwitch.
         */
        private final AppComponentImpl appComponentImpl = this;
        /**
         * Read when get() runs, by case 65 and by the FeedNewsDetailViewModel case, to obtain the
         * application Context.
         */
        private final dagger.hilt.android.internal.modules.ApplicationContextModule applicationContextModule;

        /**
         * Builds a new ArchiveRepositoryImpl on every call around the one cached
         * ArchiveRemoteDataSource (id 36). No provider field caches it, so ArchiveViewModel, which
         * takes five archive use cases, ends up with five repository objects that share one data
         * source.
         */
        private ArchiveRepositoryImpl archiveRepository() {
            return new ArchiveRepositoryImpl((ArchiveRemoteDataSource) archiveRemoteDataSourceProvider.get());
        }

        /**
         * Asks ContinueWatchingDaoFactory for the DAO again on every call, always from the single
         * cached database. The first call made here is what causes case 65 to create that
         * database.
         */
        private ContinueWatchingDao continueWatchingDao() {
            return ContinueWatchingDaoFactory.provideContinueWatchingDao((AntenDatabase) antenDatabaseProvider.get());
        }

        /**
         * Returns a new repository on each call, over a DAO fetched just for it. Five use-case
         * helpers call it, so MoviePlayerViewModel, which takes both the get-progress and the
         * save-progress use cases, holds two repositories over the same database.
         */
        private ContinueWatchingRepositoryImpl continueWatchingRepository() {
            return new ContinueWatchingRepositoryImpl(continueWatchingDao());
        }

        /**
         * Wraps a new repository in DeleteContinueWatchingProgressUseCase. In the view-model
         * switch only MovieViewModel takes it, alongside movieContinueWatchingUseCase().
         */
        private continuewatching.DeleteContinueWatchingProgressUseCase continueWatchingUseCase() {
            return new continuewatching.DeleteContinueWatchingProgressUseCase(continueWatchingRepository());
        }

        /**
         * Returns a new FeedRepositoryImpl on each call, over the cached feed data source (id 20),
         * which reaches the network through the secondary Retrofit. Five view-model use cases and
         * the FeedTabFragment use case are built on it, and each gets its own repository.
         */
        private FeedRepositoryImpl feedRepository() {
            return new FeedRepositoryImpl((FeedRemoteDataSource) feedRemoteDataSourceProvider.get());
        }

        /**
         * Returns a new repository on each call, over the cached Firebase data source (id 12).
         * Both getSyncService() and getConfigRepository() start here, so each use case they return
         * holds its own repository.
         */
        private FirebaseRepositoryImpl firebaseRepository() {
            return new FirebaseRepositoryImpl((FirebaseRemoteDataSource) firebaseRemoteDataSourceProvider.get());
        }

        /**
         * Builds GetContinueWatchingProgressUseCase for MoviePlayerViewModel. Its repository is
         * separate from the one saveContinueWatchingUseCase() gives the same view model.
         */
        private usecase.GetContinueWatchingProgressUseCase playerContinueWatchingUseCase() {
            return new usecase.GetContinueWatchingProgressUseCase(continueWatchingRepository());
        }

        /**
         * Combines the cached remote (id 59) and local (id 61) gift-code sources into a new
         * repository on each call. GiftCodeViewModel receives two such repositories through its
         * two use cases, both over the same pair of sources.
         */
        private GiftCodeRepositoryImpl giftCodeRepository() {
            return new GiftCodeRepositoryImpl((GiftCodeRemoteDataSource) giftCodeRemoteDataSourceProvider.get(),
                    (GiftCodeLocalDataSource) giftCodeLocalDataSourceProvider.get());
        }

        /**
         * Assigns the first 25 providers: the main and secondary network stacks, VAST, playback
         * state, Firebase, password config, devices and feed. Nothing is created here, because
         * each DoubleCheck runs its switch case only on the first get(). The order of these lines
         * therefore need not follow the dependency order, as long as all four initialize methods
         * finish before any get().
         */
        private void initializeFirstProviders(dagger.hilt.android.internal.modules.ApplicationContextModule module) {
            // The interceptors get ids 5 to 7 and the client that uses them gets id 4, yet the
            // client is assigned after them: ids and assignment order are independent of each
            // other.
            firstInterceptorProvider = dagger.internal.DoubleCheck.provider(new ProviderSwitch(appComponentImpl, 5));
            mainInterceptorProvider = dagger.internal.DoubleCheck.provider(new ProviderSwitch(appComponentImpl, 6));
            lastInterceptorProvider = dagger.internal.DoubleCheck.provider(new ProviderSwitch(appComponentImpl, 7));
            okHttpClientProvider = dagger.internal.DoubleCheck.provider(new ProviderSwitch(appComponentImpl, 4));
            gsonProvider = dagger.internal.DoubleCheck.provider(new ProviderSwitch(appComponentImpl, 8));
            retrofitProvider = dagger.internal.DoubleCheck.provider(new ProviderSwitch(appComponentImpl, 3));
            vastApiProvider = dagger.internal.DoubleCheck.provider(new ProviderSwitch(appComponentImpl, 2));
            vastRemoteDataSourceProvider = dagger.internal.DoubleCheck.provider(new ProviderSwitch(appComponentImpl, 1));
            vastParserProvider = dagger.internal.DoubleCheck.provider(new ProviderSwitch(appComponentImpl, 9));
            // Trace of the first vastRepositoryImplProvider.get(). Case 0 asks for id 1, which
            // asks for id 2, which asks for Retrofit id 3, which asks for client id 4 (pulling in
            // interceptors 5, 6 and 7) and Gson id 8; case 0 then asks for the parser, id 9. Each
            // of these results is cached, so later VAST or API requests reuse them.
            vastRepositoryImplProvider = dagger.internal.DoubleCheck.provider(new ProviderSwitch(appComponentImpl, 0));
            playbackStateHolderProvider = dagger.internal.DoubleCheck.provider(new ProviderSwitch(appComponentImpl, 11));
            // Id 10 depends on id 11, so PlaybackStateManager always receives the single cached
            // PlaybackStateHolder. playbackStateManager() exposes that one manager.
            playbackStateManagerProvider = dagger.internal.DoubleCheck.provider(new ProviderSwitch(appComponentImpl, 10));
            firebaseApiProvider = dagger.internal.DoubleCheck.provider(new ProviderSwitch(appComponentImpl, 13));
            firebaseRemoteDataSourceProvider = dagger.internal.DoubleCheck.provider(new ProviderSwitch(appComponentImpl, 12));
            passwordApiProvider = dagger.internal.DoubleCheck.provider(new ProviderSwitch(appComponentImpl, 16));
            passwordConfigRemoteDataSourceProvider = dagger.internal.DoubleCheck.provider(new ProviderSwitch(appComponentImpl, 15));
            passwordConfigRepositoryImplProvider = dagger.internal.DoubleCheck.provider(new ProviderSwitch(appComponentImpl, 14));
            devicesApiProvider = dagger.internal.DoubleCheck.provider(new ProviderSwitch(appComponentImpl, 19));
            devicesRemoteDataSourceProvider = dagger.internal.DoubleCheck.provider(new ProviderSwitch(appComponentImpl, 18));
            devicesRepositoryImplProvider = dagger.internal.DoubleCheck.provider(new ProviderSwitch(appComponentImpl, 17));
            // Ids 24, 23 and 22 build the secondary stack from the bottom up (interceptor, client,
            // Retrofit), with the feed API (21) and the feed data source (20) on top.
            secondaryInterceptorProvider = dagger.internal.DoubleCheck.provider(new ProviderSwitch(appComponentImpl, 24));
            secondaryOkHttpClientProvider = dagger.internal.DoubleCheck.provider(new ProviderSwitch(appComponentImpl, 23));
            secondaryRetrofitProvider = dagger.internal.DoubleCheck.provider(new ProviderSwitch(appComponentImpl, 22));
            feedApiProvider = dagger.internal.DoubleCheck.provider(new ProviderSwitch(appComponentImpl, 21));
            feedRemoteDataSourceProvider = dagger.internal.DoubleCheck.provider(new ProviderSwitch(appComponentImpl, 20));
        }

        /**
         * Assigns 25 more providers: the live-score socket, the password-flow sources and
         * repositories, the application object, and the archive, program, film, channels and
         * contact-us sources. The contact-us repository (id 47) is assigned in the next method
         * although its sources are assigned here; this works because the switch reads the fields
         * only when get() runs.
         */
        private void initializeSecondProviders(dagger.hilt.android.internal.modules.ApplicationContextModule module) {
            // AppSocket (26) has no dependencies, and LiveScoreSocketManager (25) wraps it, so
            // every reader of the manager shares one socket.
            appSocketProvider = dagger.internal.DoubleCheck.provider(new ProviderSwitch(appComponentImpl, 26));
            liveScoreSocketManagerProvider = dagger.internal.DoubleCheck.provider(new ProviderSwitch(appComponentImpl, 25));
            tokenRemoteDataSourceProvider = dagger.internal.DoubleCheck.provider(new ProviderSwitch(appComponentImpl, 28));
            tokenRepositoryImplProvider = dagger.internal.DoubleCheck.provider(new ProviderSwitch(appComponentImpl, 27));
            resetPasswordRemoteDataSourceProvider = dagger.internal.DoubleCheck.provider(new ProviderSwitch(appComponentImpl, 30));
            resetPasswordRepositoryImplProvider = dagger.internal.DoubleCheck.provider(new ProviderSwitch(appComponentImpl, 29));
            changePasswordRemoteDataSourceProvider = dagger.internal.DoubleCheck.provider(new ProviderSwitch(appComponentImpl, 32));
            changePasswordRepositoryImplProvider = dagger.internal.DoubleCheck.provider(new ProviderSwitch(appComponentImpl, 31));
            otpRemoteDataSourceProvider = dagger.internal.DoubleCheck.provider(new ProviderSwitch(appComponentImpl, 34));
            otpRepositoryImplProvider = dagger.internal.DoubleCheck.provider(new ProviderSwitch(appComponentImpl, 33));
            // Id 35 calls ApplicationFactory.provideApplication() once and caches the result. Its
            // only reader is VerificationViewModel, through the fragment-level factory.
            myApplicationProvider = dagger.internal.DoubleCheck.provider(new ProviderSwitch(appComponentImpl, 35));
            archiveApiProvider = dagger.internal.DoubleCheck.provider(new ProviderSwitch(appComponentImpl, 37));
            archiveRemoteDataSourceProvider = dagger.internal.DoubleCheck.provider(new ProviderSwitch(appComponentImpl, 36));
            programApiProvider = dagger.internal.DoubleCheck.provider(new ProviderSwitch(appComponentImpl, 40));
            programRemoteDataSourceProvider = dagger.internal.DoubleCheck.provider(new ProviderSwitch(appComponentImpl, 39));
            programRepositoryImplProvider = dagger.internal.DoubleCheck.provider(new ProviderSwitch(appComponentImpl, 38));
            filmApiProvider = dagger.internal.DoubleCheck.provider(new ProviderSwitch(appComponentImpl, 43));
            filmRemoteDataSourceProvider = dagger.internal.DoubleCheck.provider(new ProviderSwitch(appComponentImpl, 42));
            filmRepositoryImplProvider = dagger.internal.DoubleCheck.provider(new ProviderSwitch(appComponentImpl, 41));
            channelsApiProvider = dagger.internal.DoubleCheck.provider(new ProviderSwitch(appComponentImpl, 46));
            channelsRemoteDataSourceProvider = dagger.internal.DoubleCheck.provider(new ProviderSwitch(appComponentImpl, 45));
            channelsRepositoryImplProvider = dagger.internal.DoubleCheck.provider(new ProviderSwitch(appComponentImpl, 44));
            contactUsLocalDataSourceProvider = dagger.internal.DoubleCheck.provider(new ProviderSwitch(appComponentImpl, 48));
            contactUsApiProvider = dagger.internal.DoubleCheck.provider(new ProviderSwitch(appComponentImpl, 50));
            contactUsRemoteDataSourceProvider = dagger.internal.DoubleCheck.provider(new ProviderSwitch(appComponentImpl, 49));
        }

        /**
         * Assigns 25 providers: the contact-us repository, Dalmefen, the cache, edit profile, gift
         * code, the live-score API, register, the database, the movie mapper, settings, payment
         * history and the player-feedback sources.
         */
        private void initializeThirdProviders(dagger.hilt.android.internal.modules.ApplicationContextModule module) {
            contactUsRepositoryImplProvider = dagger.internal.DoubleCheck.provider(new ProviderSwitch(appComponentImpl, 47));
            dalmefenApiProvider = dagger.internal.DoubleCheck.provider(new ProviderSwitch(appComponentImpl, 53));
            dalmefenRemoteDataSourceProvider = dagger.internal.DoubleCheck.provider(new ProviderSwitch(appComponentImpl, 52));
            dalmefenRepositoryImplProvider = dagger.internal.DoubleCheck.provider(new ProviderSwitch(appComponentImpl, 51));
            // Cached here, so every DalmefenViewModel built later receives the same object from
            // CacheFactory.
            cacheProvider = dagger.internal.DoubleCheck.provider(new ProviderSwitch(appComponentImpl, 54));
            editProfileLocalDataSourceProvider = dagger.internal.DoubleCheck.provider(new ProviderSwitch(appComponentImpl, 56));
            editProfileApiProvider = dagger.internal.DoubleCheck.provider(new ProviderSwitch(appComponentImpl, 58));
            editProfileRemoteDataSourceProvider = dagger.internal.DoubleCheck.provider(new ProviderSwitch(appComponentImpl, 57));
            editProfileRepositoryImplProvider = dagger.internal.DoubleCheck.provider(new ProviderSwitch(appComponentImpl, 55));
            giftCodeApiProvider = dagger.internal.DoubleCheck.provider(new ProviderSwitch(appComponentImpl, 60));
            giftCodeRemoteDataSourceProvider = dagger.internal.DoubleCheck.provider(new ProviderSwitch(appComponentImpl, 59));
            giftCodeLocalDataSourceProvider = dagger.internal.DoubleCheck.provider(new ProviderSwitch(appComponentImpl, 61));
            // For live scores only the API is cached. The data source and the repository above it
            // are rebuilt on every call by liveScoreRemoteDataSource() and liveScoreRepository().
            liveScoreApiProvider = dagger.internal.DoubleCheck.provider(new ProviderSwitch(appComponentImpl, 62));
            registerRemoteDataSourceProvider = dagger.internal.DoubleCheck.provider(new ProviderSwitch(appComponentImpl, 64));
            registerRepositoryImplProvider = dagger.internal.DoubleCheck.provider(new ProviderSwitch(appComponentImpl, 63));
            // Id 65 stays uncreated until continueWatchingDao() first runs.
            antenDatabaseProvider = dagger.internal.DoubleCheck.provider(new ProviderSwitch(appComponentImpl, 65));
            movieDataMapperProvider = dagger.internal.DoubleCheck.provider(new ProviderSwitch(appComponentImpl, 66));
            settingLocalDataSourceProvider = dagger.internal.DoubleCheck.provider(new ProviderSwitch(appComponentImpl, 68));
            settingRepositoryImplProvider = dagger.internal.DoubleCheck.provider(new ProviderSwitch(appComponentImpl, 67));
            paymentHistoryApiProvider = dagger.internal.DoubleCheck.provider(new ProviderSwitch(appComponentImpl, 71));
            paymentHistoryRemoteDataSourceProvider = dagger.internal.DoubleCheck.provider(new ProviderSwitch(appComponentImpl, 70));
            paymentHistoryRepositoryImplProvider = dagger.internal.DoubleCheck.provider(new ProviderSwitch(appComponentImpl, 69));
            playerFeedBackApiProvider = dagger.internal.DoubleCheck.provider(new ProviderSwitch(appComponentImpl, 74));
            playerFeedBackRemoteDataSourceProvider = dagger.internal.DoubleCheck.provider(new ProviderSwitch(appComponentImpl, 73));
            playerFeedBackLocalDataSourceProvider = dagger.internal.DoubleCheck.provider(new ProviderSwitch(appComponentImpl, 75));
        }

        /**
         * Assigns the last 19 providers: the player-feedback repository, match detail, profile,
         * config, login, subscriptions and TV. Together the four methods assign 25 + 25 + 25 + 19
         * = 94 fields, one for each id from 0 to 93, with no id used twice.
         */
        private void initializeFourthProviders(dagger.hilt.android.internal.modules.ApplicationContextModule module) {
            playerFeedBackRepositoryImplProvider = dagger.internal.DoubleCheck.provider(new ProviderSwitch(appComponentImpl, 72));
            // Id 77 is created from the main Retrofit and id 78 from the secondary one.
            // MatchDetailRemoteDataSource (76) takes one of each.
            matchDetailApiProvider = dagger.internal.DoubleCheck.provider(new ProviderSwitch(appComponentImpl, 77));
            secondaryMatchDetailApiProvider = dagger.internal.DoubleCheck.provider(new ProviderSwitch(appComponentImpl, 78));
            matchDetailRemoteDataSourceProvider = dagger.internal.DoubleCheck.provider(new ProviderSwitch(appComponentImpl, 76));
            profileLocalDataSourceProvider = dagger.internal.DoubleCheck.provider(new ProviderSwitch(appComponentImpl, 80));
            profileRepositoryImplProvider = dagger.internal.DoubleCheck.provider(new ProviderSwitch(appComponentImpl, 79));
            configApiProvider = dagger.internal.DoubleCheck.provider(new ProviderSwitch(appComponentImpl, 83));
            configRemoteDataSourceProvider = dagger.internal.DoubleCheck.provider(new ProviderSwitch(appComponentImpl, 82));
            configRepositoryImplProvider = dagger.internal.DoubleCheck.provider(new ProviderSwitch(appComponentImpl, 81));
            loginApiProvider = dagger.internal.DoubleCheck.provider(new ProviderSwitch(appComponentImpl, 86));
            loginRemoteDataSourceProvider = dagger.internal.DoubleCheck.provider(new ProviderSwitch(appComponentImpl, 85));
            loginLocalDataSourceProvider = dagger.internal.DoubleCheck.provider(new ProviderSwitch(appComponentImpl, 87));
            loginRepositoryImplProvider = dagger.internal.DoubleCheck.provider(new ProviderSwitch(appComponentImpl, 84));
            subscriptionsApiProvider = dagger.internal.DoubleCheck.provider(new ProviderSwitch(appComponentImpl, 90));
            subscriptionsRemoteDataSourceProvider = dagger.internal.DoubleCheck.provider(new ProviderSwitch(appComponentImpl, 89));
            subscriptionsRepositoryImplProvider = dagger.internal.DoubleCheck.provider(new ProviderSwitch(appComponentImpl, 88));
            tvApiProvider = dagger.internal.DoubleCheck.provider(new ProviderSwitch(appComponentImpl, 93));
            tvRemoteDataSourceProvider = dagger.internal.DoubleCheck.provider(new ProviderSwitch(appComponentImpl, 92));
            tvRepositoryImplProvider = dagger.internal.DoubleCheck.provider(new ProviderSwitch(appComponentImpl, 91));
        }

        /**
         * Not cached: each call wraps the cached LiveScoreApi (id 62) in a new data source.
         */
        private LiveScoreRemoteDataSource liveScoreRemoteDataSource() {
            return new LiveScoreRemoteDataSource((api.LiveScoreApi) liveScoreApiProvider.get());
        }

        /**
         * Returns a new repository over a new data source on every call. LiveScoreTabViewModel and
         * LiveScoreTabViewModel2 each take two use cases built this way, and LiveScoreViewModel
         * takes one.
         */
        private LiveScoreRepositoryImpl liveScoreRepository() {
            return new LiveScoreRepositoryImpl(liveScoreRemoteDataSource());
        }

        /**
         * Returns a new repository on each call, over the cached data source id 76.
         * PredictionViewModel takes four use cases built on it and ProgramDetailTabsViewModel
         * takes two.
         */
        private MatchDetailRepositoryImpl matchDetailRepository() {
            return new MatchDetailRepositoryImpl((MatchDetailRemoteDataSource) matchDetailRemoteDataSourceProvider.get());
        }

        /**
         * Builds ObserveEpisodesProgressUseCase for MovieDetailViewModel, over its own
         * continue-watching repository.
         */
        private progress.ObserveEpisodesProgressUseCase movieDetailContinueWatchingUseCase() {
            return new progress.ObserveEpisodesProgressUseCase(continueWatchingRepository());
        }

        /**
         * Builds ObserveTopContinueWatchingPerMovieUseCase for MovieViewModel. Together with
         * continueWatchingUseCase() it gives that view model two repositories over the same
         * database.
         */
        private continuewatching.ObserveTopContinueWatchingPerMovieUseCase movieContinueWatchingUseCase() {
            return new continuewatching.ObserveTopContinueWatchingPerMovieUseCase(continueWatchingRepository());
        }

        /**
         * Builds SaveContinueWatchingProgressUseCase, which only MoviePlayerViewModel takes.
         */
        private usecase.SaveContinueWatchingProgressUseCase saveContinueWatchingUseCase() {
            return new usecase.SaveContinueWatchingProgressUseCase(continueWatchingRepository());
        }

        /**
         * Returns a new RegisterFirebaseTokenUseCase over a new Firebase repository on every call.
         * ProfileViewModel and both fragment-level factories (password and verification) call it,
         * and each gets its own instance.
         */
        @Override
        public RegisterFirebaseTokenUseCase getSyncService() {
            return new RegisterFirebaseTokenUseCase(firebaseRepository());
        }

        /**
         * Returns a new VastTracker on each call, around a new FireVastTrackingUrlUseCase; both
         * sit on the single cached VastRepositoryImpl.
         */
        @Override
        public VastTracker vastTracker() {
            return new VastTracker(vastTrackingUseCase());
        }

        /**
         * Gives the same result as vastTracker(): a separate tracker on each call, not a shared
         * one.
         */
        @Override
        public VastTracker getVastTracker() {
            return vastTracker();
        }

        /**
         * Builds a new VastLinearParser with a new MediaFileSelector on every call. It does not
         * touch the cached vast.VastParser (id 9) that VastRepositoryImpl holds.
         * MoviePlayerViewModel receives one of these as its last argument.
         */
        @Override
        public app.vast.VastLinearParser getAdRepository() {
            return new app.vast.VastLinearParser(new app.vast.MediaFileSelector());
        }

        /**
         * Hands out the INSTANCE singleton, so every caller shares one tracker whichever component
         * asks.
         */
        @Override
        public app.image.AnalyticsTracker getAnalyticsTracker() {
            return app.image.AnalyticsTracker.INSTANCE;
        }

        @Override
        public network.api.ApiService getApi() {
            // The same lazily built service that the static network stack hands out.
            return network.api.ApiServiceProvider.INSTANCE.getService();
        }

        /**
         * Nothing is injected into the application object; the body is empty.
         */
        @Override
        public void injectApp(MyApplication application) {}

        /**
         * Each call returns a new builder bound to this root, and the caller must set a Service
         * before calling build().
         */
        @Override
        public dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder() {
            return new ServiceComponentBuilder(appComponentImpl);
        }

        /**
         * Builds GetCutAllSendCodeUseCase over the cached devices repository (id 17).
         * DevicesViewModel receives it directly from the root rather than from its view model
         * component.
         */
        @Override
        public GetCutAllSendCodeUseCase getCutAllSendCodeUseCase() {
            return new GetCutAllSendCodeUseCase((repository.DevicesRepository) devicesRepositoryImplProvider.get());
        }

        /**
         * Builds CutAllConfirmCodeUseCase over the same cached devices repository.
         * DevicesViewModel takes it as its second constructor argument.
         */
        @Override
        public app.domain.usecase.CutAllConfirmCodeUseCase deleteDeviceUseCase() {
            return new app.domain.usecase.CutAllConfirmCodeUseCase((repository.DevicesRepository) devicesRepositoryImplProvider.get());
        }

        /**
         * Builds an UpdateNotificationTokenUseCase over a new Firebase repository.
         * ServiceComponentImpl calls it to fill the messaging service.
         */
        @Override
        public UpdateNotificationTokenUseCase getConfigRepository() {
            return new UpdateNotificationTokenUseCase(firebaseRepository());
        }

        /**
         * Casts the cached Gson (id 8), so every caller gets that one instance.
         */
        @Override
        public Gson gson() {
            return (Gson) gsonProvider.get();
        }

        /**
         * Returns the cached manager (id 10), which in turn holds the cached state holder (id 11).
         */
        @Override
        public playback.PlaybackStateManager playbackStateManager() {
            return (playback.PlaybackStateManager) playbackStateManagerProvider.get();
        }

        /**
         * Public but not an override; vastTracker() calls it, which gives each tracker its own use
         * case over the shared VAST repository.
         */
        public r3.FireVastTrackingUrlUseCase vastTrackingUseCase() {
            return new r3.FireVastTrackingUrlUseCase((vastrepository.VastRepository) vastRepositoryImplProvider.get());
        }

        /**
         * Puts no values in this set, so the library's default for the fragment getContext
         * behaviour stays in place.
         */
        @Override
        public Set getDisableFragmentGetContextFix() {
            return ImmutableSet.of();
        }

        /**
         * Builds GetAndParseVastUseCase over the cached VAST repository, anew for each
         * MoviePlayerViewModel.
         */
        @Override
        public ads.GetAndParseVastUseCase vastAdsUseCase() {
            return new ads.GetAndParseVastUseCase((vastrepository.VastRepository) vastRepositoryImplProvider.get());
        }

        /**
         * Each call returns a new retained-component builder, which needs a SavedStateHandleHolder
         * before build().
         */
        @Override
        public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
            return new ActivityRetainedComponentBuilder(appComponentImpl);
        }

        /**
         * A public helper, not an override, that SplashViewModel reaches through appComponentImpl.
         * It wraps the cached password-config repository (id 14).
         */
        public password.PasswordConfigUseCase getPasswordConfigUseCase() {
            return new password.PasswordConfigUseCase(
                    (passwordrepository.PasswordConfigRepository) passwordConfigRepositoryImplProvider.get());
        }

        /**
         * Stores the module before wiring, so that case 65 and the FeedNewsDetailViewModel case
         * can read it later. The four initialize calls only store providers, so construction
         * creates none of the cached objects.
         */
        private AppComponentImpl(dagger.hilt.android.internal.modules.ApplicationContextModule module) {
            applicationContextModule = module;
            initializeFirstProviders(module);
            initializeSecondProviders(module);
            initializeThirdProviders(module);
            initializeFourthProviders(module);
        }

        // Creates the application-wide binding that belongs to the given id.
        private static final class ProviderSwitch implements dagger.internal.Provider {
            /**
             * Back-reference that get() uses to reach the other provider fields, so dependencies
             * resolve lazily through the same caches.
             */
            private final AppComponentImpl appComponentImpl;
            /**
             * Picks the switch case. The initialize methods fix which field it pairs with.
             */
            private final int id;

            /**
             * Stores both values; nothing is built until get() is called.
             */
            ProviderSwitch(AppComponentImpl appComponentImpl, int id) {
                this.appComponentImpl = appComponentImpl;
                this.id = id;
            }

            /**
             * Each case builds one object and takes its dependencies from other cached providers.
             * Because the caller wraps this switch in DoubleCheck, a case normally runs at most
             * once per root component. Example: id 28 reads passwordApiProvider (id 16), which on
             * first use reads retrofitProvider (id 3) and so builds the main network stack if it
             * does not exist yet; it then reads gsonProvider (id 8).
             */
            @Override
            public Object get() {
                switch (id) {
                    // The repository takes the remote source (id 1) and the parser (id 9), both
                    // cached. This parser is a vast.VastParser, not the VastLinearParser that
                    // getAdRepository() builds.
                    case 0:
                        return new VastRepositoryImpl((VastRemoteDataSource) appComponentImpl.vastRemoteDataSourceProvider.get(),
                                (vast.VastParser) appComponentImpl.vastParserProvider.get());
                    case 1:
                        return new VastRemoteDataSource((network.vast.RemoteApi) appComponentImpl.vastApiProvider.get());
                    // Each API case passes the cached Retrofit to a static factory. The resulting
                    // API object is itself cached, so every data source over that API shares it.
                    case 2:
                        return vastmodule.VastApiFactory.provide((Retrofit) appComponentImpl.retrofitProvider.get());
                    // Reads the client and then Gson; on the first call this pulls in cases 4 to
                    // 8.
                    case 3:
                        return RetrofitFactory.provide((OkHttpClient) appComponentImpl.okHttpClientProvider.get(),
                                (Gson) appComponentImpl.gsonProvider.get());
                    // The argument order fixes the interceptor order given to OkHttpClientFactory:
                    // first (5), main (6), last (7). Case 23 keeps positions one and three and
                    // swaps out the middle one.
                    case 4:
                        return OkHttpClientFactory.provide((Interceptor) appComponentImpl.firstInterceptorProvider.get(),
                                (Interceptor) appComponentImpl.mainInterceptorProvider.get(),
                                (Interceptor) appComponentImpl.lastInterceptorProvider.get());
                    // Cases 5 to 8 and case 24 depend on nothing else in the graph; they are the
                    // leaves of both network stacks.
                    case 5:
                        return FirstInterceptorFactory.provide();
                    case 6:
                        return MainInterceptorFactory.provide();
                    case 7:
                        return LastInterceptorFactory.provide();
                    case 8:
                        return GsonFactory.provide();
                    // Created directly, with no factory and no dependency.
                    case 9:
                        return new vast.VastParser();
                    // Case 10 always receives the one holder from case 11.
                    case 10:
                        return new playback.PlaybackStateManager(
                                (playback.PlaybackStateHolder) appComponentImpl.playbackStateHolderProvider.get());
                    case 11:
                        return new playback.PlaybackStateHolder();
                    case 12:
                        return new FirebaseRemoteDataSource((api.FirebaseApi) appComponentImpl.firebaseApiProvider.get());
                    case 13:
                        // The Firebase API comes from the main Retrofit, and only case 12 reads
                        // it.
                        return di.FirebaseApiFactory.provide((Retrofit) appComponentImpl.retrofitProvider.get());
                    case 14:
                        return new PasswordConfigRepositoryImpl(
                                (PasswordConfigRemoteDataSource) appComponentImpl.passwordConfigRemoteDataSourceProvider.get());
                    // Case 15 is the first of six password-flow data sources (15, 28, 30, 32, 34
                    // and 64), all of which read the one PasswordApi from id 16.
                    case 15:
                        return new PasswordConfigRemoteDataSource((PasswordApi) appComponentImpl.passwordApiProvider.get());
                    case 16:
                        return di.PasswordApiFactory.provide((Retrofit) appComponentImpl.retrofitProvider.get());
                    case 17:
                        // Devices chain: API 19, source 18, repository 17. That repository serves
                        // three use cases, two of them built at the root level.
                        return new DevicesRepositoryImpl((DevicesRemoteDataSource) appComponentImpl.devicesRemoteDataSourceProvider.get());
                    case 18:
                        return new DevicesRemoteDataSource((app.network.api.DevicesApi) appComponentImpl.devicesApiProvider.get());
                    case 19:
                        return di.DevicesApiFactory.provide((Retrofit) appComponentImpl.retrofitProvider.get());
                    case 20:
                        return new FeedRemoteDataSource((api.FeedApi) appComponentImpl.feedApiProvider.get());
                    case 21:
                        // The feed API is created from the secondary Retrofit (id 22) rather than
                        // the main one.
                        return di.FeedApiFactory.provide((Retrofit) appComponentImpl.secondaryRetrofitProvider.get());
                    case 22:
                        // The secondary Retrofit shares Gson with the main one but not the HTTP
                        // client.
                        return di.SecondaryRetrofitFactory.provide((OkHttpClient) appComponentImpl.secondaryOkHttpClientProvider.get(),
                                (Gson) appComponentImpl.gsonProvider.get());
                    case 23:
                        // The middle interceptor here is id 24, where case 4 uses id 6.
                        return SecondaryOkHttpClientFactory.provide((Interceptor) appComponentImpl.firstInterceptorProvider.get(),
                                (Interceptor) appComponentImpl.secondaryInterceptorProvider.get(),
                                (Interceptor) appComponentImpl.lastInterceptorProvider.get());
                    case 24:
                        return SecondaryInterceptorFactory.provide();
                    case 25:
                        return new LiveScoreSocketManager((AppSocket) appComponentImpl.appSocketProvider.get());
                    case 26:
                        // AppSocket receives no injected dependencies.
                        return new AppSocket();
                    case 27:
                        return new TokenRepositoryImpl((TokenRemoteDataSource) appComponentImpl.tokenRemoteDataSourceProvider.get());
                    // TokenRemoteDataSource is the only data source in this switch that also takes
                    // Gson, the same instance both Retrofits use.
                    case 28:
                        return new TokenRemoteDataSource((PasswordApi) appComponentImpl.passwordApiProvider.get(),
                                (Gson) appComponentImpl.gsonProvider.get());
                    case 29:
                        return new ResetPasswordRepositoryImpl(
                                (ResetPasswordRemoteDataSource) appComponentImpl.resetPasswordRemoteDataSourceProvider.get());
                    case 30:
                        return new ResetPasswordRemoteDataSource((PasswordApi) appComponentImpl.passwordApiProvider.get());
                    case 31:
                        return new ChangePasswordRepositoryImpl(
                                (ChangePasswordRemoteDataSource) appComponentImpl.changePasswordRemoteDataSourceProvider.get());
                    case 32:
                        return new ChangePasswordRemoteDataSource((PasswordApi) appComponentImpl.passwordApiProvider.get());
                    case 33:
                        return new OtpRepositoryImpl((OtpRemoteDataSource) appComponentImpl.otpRemoteDataSourceProvider.get());
                    case 34:
                        return new OtpRemoteDataSource((PasswordApi) appComponentImpl.passwordApiProvider.get());
                    case 35:
                        // No arguments are passed. Whatever provideApplication returns is cached
                        // and later cast to MyApplication by the verification factory.
                        return ApplicationFactory.provideApplication();
                    case 36:
                        // For archive, the switch stops at the data source. Repositories are made
                        // on each call by archiveRepository().
                        return new ArchiveRemoteDataSource((api.ArchiveApi) appComponentImpl.archiveApiProvider.get());
                    case 37:
                        return di.ArchiveApiFactory.provide((Retrofit) appComponentImpl.retrofitProvider.get());
                    case 38:
                        // Program chain: 40, 39, 38. The data source receives the API typed as
                        // ContentApi.
                        return new ProgramRepositoryImpl((ProgramRemoteDataSource) appComponentImpl.programRemoteDataSourceProvider.get());
                    case 39:
                        return new ProgramRemoteDataSource((app.network.api.ContentApi) appComponentImpl.programApiProvider.get());
                    case 40:
                        return ProgramApiFactory.provide((Retrofit) appComponentImpl.retrofitProvider.get());
                    case 41:
                        // Film chain: 43, 42, 41. Nineteen use-case helpers in
                        // ViewModelComponentImpl read this one cached repository.
                        return new FilmRepositoryImpl((FilmRemoteDataSource) appComponentImpl.filmRemoteDataSourceProvider.get());
                    case 42:
                        return new FilmRemoteDataSource((MovieApi) appComponentImpl.filmApiProvider.get());
                    case 43:
                        return di.FilmApiFactory.provide((Retrofit) appComponentImpl.retrofitProvider.get());
                    case 44:
                        return new ChannelsRepositoryImpl((ChannelsRemoteDataSource) appComponentImpl.channelsRemoteDataSourceProvider.get());
                    case 45:
                        return new ChannelsRemoteDataSource((api.ChannelApi) appComponentImpl.channelsApiProvider.get());
                    case 46:
                        return di.ChannelsApiFactory.provide((Retrofit) appComponentImpl.retrofitProvider.get());
                    case 47:
                        // The local source (48) is passed first and the remote one (49) second.
                        return new ContactUsRepositoryImpl((ContactUsLocalDataSource) appComponentImpl.contactUsLocalDataSourceProvider.get(),
                                (ContactUsRemoteDataSource) appComponentImpl.contactUsRemoteDataSourceProvider.get());
                    case 48:
                        return new ContactUsLocalDataSource();
                    case 49:
                        return new ContactUsRemoteDataSource((app.network.api.ContactUsApi) appComponentImpl.contactUsApiProvider.get());
                    case 50:
                        return di.ContactUsApiFactory.provide((Retrofit) appComponentImpl.retrofitProvider.get());
                    case 51:
                        return new DalmefenRepositoryImpl((DalmefenRemoteDataSource) appComponentImpl.dalmefenRemoteDataSourceProvider.get());
                    case 52:
                        return new DalmefenRemoteDataSource((app.network.api.DalmefenApi) appComponentImpl.dalmefenApiProvider.get());
                    case 53:
                        return di.DalmefenApiFactory.provide((Retrofit) appComponentImpl.retrofitProvider.get());
                    case 54:
                        // The cache from CacheFactory is handed directly to DalmefenViewModel in
                        // case 8 of ViewModelProviderSwitch.
                        return CacheFactory.provide();
                    case 55:
                        // Local source (56) first, remote source (57) second.
                        return new EditProfileRepositoryImpl((EditProfileLocalDataSource) appComponentImpl.editProfileLocalDataSourceProvider.get(),
                                (EditProfileRemoteDataSource) appComponentImpl.editProfileRemoteDataSourceProvider.get());
                    case 56:
                        return new EditProfileLocalDataSource();
                    case 57:
                        return new EditProfileRemoteDataSource((app.network.api.EditProfileApi) appComponentImpl.editProfileApiProvider.get());
                    case 58:
                        return di.EditProfileApiFactory.provide((Retrofit) appComponentImpl.retrofitProvider.get());
                    case 59:
                        return new GiftCodeRemoteDataSource((api.GiftCodeApi) appComponentImpl.giftCodeApiProvider.get());
                    case 60:
                        return di.GiftCodeApiFactory.provide((Retrofit) appComponentImpl.retrofitProvider.get());
                    case 61:
                        return new GiftCodeLocalDataSource();
                    case 62:
                        // The live-score API is cached here; no case builds a live-score data
                        // source or repository, which are made on each call outside the switch.
                        return di.LiveScoreApiFactory.provide((Retrofit) appComponentImpl.retrofitProvider.get());
                    case 63:
                        // Register chain: 64 then 63, on the shared PasswordApi.
                        return new RegisterRepositoryImpl((RegisterRemoteDataSource) appComponentImpl.registerRemoteDataSourceProvider.get());
                    case 64:
                        return new RegisterRemoteDataSource((PasswordApi) appComponentImpl.passwordApiProvider.get());
                    case 65:
                        // The Context is taken from the stored ApplicationContextModule at the
                        // moment of first use, not when the component is constructed.
                        return DatabaseFactory.provide(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule));
                    case 66:
                        return new MovieDataMapper();
                    case 67:
                        // The settings repository sits on a local source only (68), with no API.
                        return new SettingRepositoryImpl((SettingLocalDataSource) appComponentImpl.settingLocalDataSourceProvider.get());
                    case 68:
                        return new SettingLocalDataSource();
                    case 69:
                        return new PaymentHistoryRepositoryImpl(
                                (PaymentHistoryRemoteDataSource) appComponentImpl.paymentHistoryRemoteDataSourceProvider.get());
                    case 70:
                        return new PaymentHistoryRemoteDataSource((PaymentHistoryApi) appComponentImpl.paymentHistoryApiProvider.get());
                    case 71:
                        return di.PaymentHistoryApiFactory.provide((Retrofit) appComponentImpl.retrofitProvider.get());
                    // Takes the remote (73) and local (75) sources; the local one has no
                    // dependencies.
                    case 72:
                        return new PlayerFeedBackRepositoryImpl(
                                (PlayerFeedBackRemoteDataSource) appComponentImpl.playerFeedBackRemoteDataSourceProvider.get(),
                                (PlayerFeedBackLocalDataSource) appComponentImpl.playerFeedBackLocalDataSourceProvider.get());
                    case 73:
                        return new PlayerFeedBackRemoteDataSource((app.network.api.ProgramFeedbackApi) appComponentImpl.playerFeedBackApiProvider.get());
                    case 74:
                        return di.PlayerFeedBackApiFactory.provide((Retrofit) appComponentImpl.retrofitProvider.get());
                    case 75:
                        return new PlayerFeedBackLocalDataSource();
                    // Two APIs from two Retrofits: MatchDetailApi from the main stack (77) and
                    // PredictionApi from the secondary stack (78).
                    case 76:
                        return new MatchDetailRemoteDataSource((app.network.api.MatchDetailApi) appComponentImpl.matchDetailApiProvider.get(),
                                (PredictionApi) appComponentImpl.secondaryMatchDetailApiProvider.get());
                    case 77:
                        return di.MatchDetailApiFactory.provide((Retrofit) appComponentImpl.retrofitProvider.get());
                    case 78:
                        return di.SecondaryMatchDetailApiFactory.provide((Retrofit) appComponentImpl.secondaryRetrofitProvider.get());
                    case 79:
                        // The profile repository likewise has only a local source (80).
                        return new ProfileRepositoryImpl((ProfileLocalDataSource) appComponentImpl.profileLocalDataSourceProvider.get());
                    case 80:
                        return new ProfileLocalDataSource();
                    case 81:
                        return new ConfigRepositoryImpl((ConfigRemoteDataSource) appComponentImpl.configRemoteDataSourceProvider.get());
                    case 82:
                        return new ConfigRemoteDataSource((api.ConfigApi) appComponentImpl.configApiProvider.get());
                    case 83:
                        return di.ConfigApiFactory.provide((Retrofit) appComponentImpl.retrofitProvider.get());
                    // Remote source (85) first, local source (87) second.
                    case 84:
                        return new LoginRepositoryImpl((LoginRemoteDataSource) appComponentImpl.loginRemoteDataSourceProvider.get(),
                                (local.LoginLocalDataSource) appComponentImpl.loginLocalDataSourceProvider.get());
                    case 85:
                        return new LoginRemoteDataSource((api.LoginApi) appComponentImpl.loginApiProvider.get());
                    case 86:
                        return di.LoginApiFactory.provide((Retrofit) appComponentImpl.retrofitProvider.get());
                    case 87:
                        return new local.LoginLocalDataSource();
                    case 88:
                        // Subscriptions chain: 90, 89, 88. Both subscription use cases read the
                        // repository.
                        return new SubscriptionsRepositoryImpl(
                                (SubscriptionsRemoteDataSource) appComponentImpl.subscriptionsRemoteDataSourceProvider.get());
                    case 89:
                        return new SubscriptionsRemoteDataSource((app.network.api.SubscriptionApi) appComponentImpl.subscriptionsApiProvider.get());
                    case 90:
                        return SubscriptionsApiFactory.provide((Retrofit) appComponentImpl.retrofitProvider.get());
                    case 91:
                        // TV chain: 93, 92, 91. The data source receives the API typed as
                        // TvVerificationApi.
                        return new TvRepositoryImpl((TvRemoteDataSource) appComponentImpl.tvRemoteDataSourceProvider.get());
                    case 92:
                        return new TvRemoteDataSource((app.network.api.TvVerificationApi) appComponentImpl.tvApiProvider.get());
                    case 93:
                        return TvApiFactory.provide((Retrofit) appComponentImpl.retrofitProvider.get());
                    // Reached only if an id outside 0 to 93 was stored. The AssertionError carries
                    // that id as its message.
                    default:
                        throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Per-service component. The only work it does is to fill the Firebase messaging service with
     * two values from the root.
     */
    private static final class ServiceComponentImpl extends RepositoryComponent {
        private final ServiceComponentImpl serviceComponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        /**
         * Sets the token-update use case, built fresh through getConfigRepository(), and then the
         * shared Gson on the service, and returns the same service object.
         */
        private AntenFirebaseMessagingService injectAntenFirebaseMessagingService(AntenFirebaseMessagingService service) {
            messaging.FirebaseInjector.injectUpdateFirebaseTokenUseCase(service, appComponentImpl.getConfigRepository());
            messaging.FirebaseInjector.injectGson(service, (Gson) appComponentImpl.gsonProvider.get());
            return service;
        }

        /**
         * Entry point for the messaging service. It delegates to the private helper and does not
         * use its return value.
         */
        @Override
        public void inject(AntenFirebaseMessagingService service) {
            injectAntenFirebaseMessagingService(service);
        }

        /**
         * Keeps only the root reference, through which every injected value comes.
         */
        private ServiceComponentImpl(AppComponentImpl appComponentImpl, Service service) {
            this.appComponentImpl = appComponentImpl;
        }
    }

    /**
     * One per retained activity scope. It provides that scope's ActivityRetainedLifecycle and
     * builds activity components that point back to it.
     */
    private static final class ActivityRetainedComponentImpl extends EntryComponent {
        /**
         * Cached with DoubleCheck, so every getActivityRetainedLifecycle() call on this component
         * returns the same lifecycle object.
         */
        private dagger.internal.Provider lifecycleProvider;
        private final ActivityRetainedComponentImpl activityRetainedComponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        /**
         * Wires the single lifecycle provider; the lifecycle itself is made on first request.
         */
        private void initialize(dagger.hilt.android.internal.managers.SavedStateHandleHolder holder) {
            lifecycleProvider = dagger.internal.DoubleCheck.provider(new LifecycleProviderSwitch(appComponentImpl, activityRetainedComponentImpl, 0));
        }

        @Override
        public dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return (dagger.hilt.android.ActivityRetainedLifecycle) lifecycleProvider.get();
        }

        /**
         * Returns a new builder on each call, carrying both the root and this retained component
         * so that activity and fragment components can reach both.
         */
        @Override
        public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
            return new ActivityComponentBuilder(appComponentImpl, activityRetainedComponentImpl);
        }

        private ActivityRetainedComponentImpl(AppComponentImpl appComponentImpl, dagger.hilt.android.internal.managers.SavedStateHandleHolder holder) {
            this.appComponentImpl = appComponentImpl;
            initialize(holder);
        }

        /**
         * Has a single valid id, 0.
         */
        private static final class LifecycleProviderSwitch implements dagger.internal.Provider {
            private final AppComponentImpl appComponentImpl;
            private final ActivityRetainedComponentImpl activityRetainedComponentImpl;
            private final int id;

            LifecycleProviderSwitch(AppComponentImpl appComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl,
                    int id) {
                this.appComponentImpl = appComponentImpl;
                this.activityRetainedComponentImpl = activityRetainedComponentImpl;
                this.id = id;
            }

            /**
             * Any id other than 0 throws AssertionError; id 0 delegates to Hilt's lifecycle module
             * factory.
             */
            @Override
            public Object get() {
                if (id != 0) {
                    throw new AssertionError(id);
                }
                return dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
            }
        }
    }

    /**
     * One instance per view model request. Hilt's factory builds it through
     * ViewModelComponentBuilder with that view model's SavedStateHandle and lifecycle, then looks
     * the requested class up in getHiltViewModelMap(). The helper methods here build use cases
     * from the root's cached repositories; neither they nor the view-model providers are cached.
     */
    private static final class ViewModelComponentImpl extends ServiceComponent {
        /**
         * View-model provider fields are plain ViewModelProviderSwitch objects, not wrapped in
         * DoubleCheck, so each get() constructs a new view model; keeping one instance per screen
         * is left to the ViewModelStore.
         */
        private dagger.internal.Provider liveScoreTabViewModel2Provider;
        private dagger.internal.Provider liveScoreTabViewModelProvider;
        private dagger.internal.Provider liveScoreViewModelProvider;
        private dagger.internal.Provider loginViewModelProvider;
        private dagger.internal.Provider movieDetailViewModelProvider;
        private dagger.internal.Provider sharedMovieViewModelProvider;
        private dagger.internal.Provider moviePlayerViewModelProvider;
        private dagger.internal.Provider movieViewModelProvider;
        private dagger.internal.Provider newProgramInfoDetailViewModelProvider;
        private dagger.internal.Provider notificationSettingViewModelProvider;
        private dagger.internal.Provider paymentHistoryViewModelProvider;
        private dagger.internal.Provider playerFeedbackViewModelProvider;
        private dagger.internal.Provider predictionViewModelProvider;
        private dagger.internal.Provider profileViewModelProvider;
        private dagger.internal.Provider programDetailTabsViewModelProvider;
        private dagger.internal.Provider appSharedViewModelProvider;
        private dagger.internal.Provider searchMovieViewModelProvider;
        private dagger.internal.Provider settingViewModelProvider;
        private dagger.internal.Provider playerSharedViewModelProvider;
        private dagger.internal.Provider sharedPasswordViewModelProvider;
        private dagger.internal.Provider splashViewModelProvider;
        private dagger.internal.Provider subscriptionsHistoryViewModelProvider;
        private dagger.internal.Provider subscriptionsListViewModelProvider;
        private dagger.internal.Provider ticketResultViewModelProvider;
        private dagger.internal.Provider tvActivationSharedViewModelProvider;
        private dagger.internal.Provider tvActivationViewModelProvider;
        private dagger.internal.Provider mainViewModelProvider;
        private dagger.internal.Provider archiveProgramInfoDetailViewModelProvider;
        private dagger.internal.Provider archiveViewModelProvider;
        private dagger.internal.Provider categoryMovieViewModelProvider;
        private dagger.internal.Provider channelListViewModelProvider;
        private dagger.internal.Provider cinemaTicketViewModelProvider;
        private dagger.internal.Provider contactUsViewModelProvider;
        private dagger.internal.Provider dalmefenUserCardViewModelProvider;
        private dagger.internal.Provider dalmefenViewModelProvider;
        private dagger.internal.Provider devicesViewModelProvider;
        private dagger.internal.Provider editProfileViewModelProvider;
        private dagger.internal.Provider feedNewsDetailViewModelProvider;
        private dagger.internal.Provider feedSearchViewModelProvider;
        private dagger.internal.Provider feedVideoPlayerViewModelProvider;
        private dagger.internal.Provider feedViewModelProvider;
        private dagger.internal.Provider giftCodeViewModelProvider;
        /**
         * Self-reference passed to every switch, so that its get() can call this component's
         * use-case helpers.
         */
        private final ViewModelComponentImpl viewModelComponentImpl = this;
        /**
         * Root reference; cached repositories and root-level use cases come through it.
         */
        private final AppComponentImpl appComponentImpl;
        private final ActivityRetainedComponentImpl activityRetainedComponentImpl;
        /**
         * The handle given to the builder. Cases 3, 12, 16, 17, 18, 22, 26 and 37 pass it on to
         * their view models.
         */
        private final androidx.lifecycle.SavedStateHandle savedStateHandle;

        /**
         * This and the other Dalmefen use cases all read the same Dalmefen repository provider.
         */
        private app.domain.usecase.GetGamesResultsUseCase getDalmefenCardsUseCase() {
            // DalmefenViewModel takes this GetGamesResultsUseCase as its third argument.
            return new app.domain.usecase.GetGamesResultsUseCase((repository.DalmefenRepository) appComponentImpl.dalmefenRepositoryImplProvider.get());
        }

        /**
         * Builds GetMatchDetailUseCase over a fresh match-detail repository; PredictionViewModel
         * takes it as its last argument.
         */
        private app.domain.usecase.GetMatchDetailUseCase getPredictionResultUseCase() {
            return new app.domain.usecase.GetMatchDetailUseCase(appComponentImpl.matchDetailRepository());
        }

        /**
         * Builds GetDabernaCardsUseCase, the first argument of DalmefenViewModel.
         */
        private usecase.GetDabernaCardsUseCase getDalmefenGameUseCase() {
            return new usecase.GetDabernaCardsUseCase((repository.DalmefenRepository) appComponentImpl.dalmefenRepositoryImplProvider.get());
        }

        /**
         * Builds RegisterUseCase over the cached register repository (id 63); it is
         * LoginViewModel's only dependency.
         */
        private usecase.RegisterUseCase registerUseCase() {
            return new usecase.RegisterUseCase(
                    (passwordrepository.RegisterRepository) appComponentImpl.registerRepositoryImplProvider.get());
        }

        /**
         * Builds DalmefenUseCase, which goes to ProfileViewModel, not to DalmefenViewModel.
         */
        private app.domain.usecase.DalmefenUseCase getDalmefenScoreUseCase() {
            return new app.domain.usecase.DalmefenUseCase((repository.DalmefenRepository) appComponentImpl.dalmefenRepositoryImplProvider.get());
        }

        /**
         * Builds SendOtpRequestUseCase over the cached OTP repository (id 33). It is
         * SharedPasswordViewModel's only dependency, and the fragment-level ValidateOtpUseCase
         * reads the same repository.
         */
        private usecase.SendOtpRequestUseCase sendOtpUseCase() {
            return new usecase.SendOtpRequestUseCase((passwordrepository.OtpRepository) appComponentImpl.otpRepositoryImplProvider.get());
        }

        /**
         * Builds GetGamesSettingsUseCase, DalmefenViewModel's second argument.
         */
        private app.domain.usecase.GetGamesSettingsUseCase getDalmefenGuidelineUseCase() {
            return new app.domain.usecase.GetGamesSettingsUseCase(
                    (repository.DalmefenRepository) appComponentImpl.dalmefenRepositoryImplProvider.get());
        }

        /**
         * Builds SubmitContactUsUseCase. ContactUsViewModel takes it second, after
         * getContactUsSubjectsUseCase(), and both read the one contact-us repository (id 47).
         */
        private SubmitContactUsUseCase sendContactUsMessageUseCase() {
            return new SubmitContactUsUseCase((repository.ContactUsRepository) appComponentImpl.contactUsRepositoryImplProvider.get());
        }

        /**
         * DevicesViewModel takes this together with the two root-level device use cases; all three
         * sit on devices repository id 17.
         */
        private GetDevicesListUseCase getDevicesListUseCase() {
            return new GetDevicesListUseCase((repository.DevicesRepository) appComponentImpl.devicesRepositoryImplProvider.get());
        }

        /**
         * Builds SubmitPlayerFeedbackUseCase, the second argument of PlayerFeedbackViewModel.
         */
        private SubmitPlayerFeedbackUseCase sendPlayerFeedbackUseCase() {
            return new SubmitPlayerFeedbackUseCase(
                    (repository.PlayerFeedBackRepository) appComponentImpl.playerFeedBackRepositoryImplProvider.get());
        }

        /**
         * This GetEditProfileUseCase and updateProfileUseCase() both read the cached edit-profile
         * repository (id 55) and go to EditProfileViewModel in that order.
         */
        private app.domain.usecase.GetEditProfileUseCase getEditProfileUseCase() {
            return new app.domain.usecase.GetEditProfileUseCase(
                    (repository.EditProfileRepository) appComponentImpl.editProfileRepositoryImplProvider.get());
        }

        /**
         * Builds CreateTicketOrderUseCase over the film repository; it is CinemaTicketViewModel's
         * first argument.
         */
        private CreateTicketOrderUseCase buyCinemaTicketUseCase() {
            return new CreateTicketOrderUseCase((repository.FilmRepository) appComponentImpl.filmRepositoryImplProvider.get());
        }

        /**
         * Builds FetchUseCase over the program repository (id 38). Five view models take it:
         * Archive, Feed, LiveScore, Movie and ProgramDetailTabs.
         */
        private app.domain.usecase.FetchUseCase getProgramUseCase() {
            return new app.domain.usecase.FetchUseCase((repository.ProgramRepository) appComponentImpl.programRepositoryImplProvider.get());
        }

        /**
         * Builds EditProfileUseCase, the second argument of EditProfileViewModel.
         */
        private app.domain.usecase.EditProfileUseCase updateProfileUseCase() {
            return new app.domain.usecase.EditProfileUseCase((repository.EditProfileRepository) appComponentImpl.editProfileRepositoryImplProvider.get());
        }

        /**
         * Builds GetFeedItemUseCase. FeedNewsDetailViewModel takes it together with
         * getRelatedFeedNewsUseCase(), so that view model holds two feed repositories over one
         * feed data source.
         */
        private app.domain.usecase.GetFeedItemUseCase getFeedNewsDetailUseCase() {
            return new app.domain.usecase.GetFeedItemUseCase(appComponentImpl.feedRepository());
        }

        /**
         * Builds ValidateDalmefenCardsUseCase, DalmefenViewModel's fourth argument.
         */
        private ValidateDalmefenCardsUseCase submitDalmefenCardUseCase() {
            return new ValidateDalmefenCardsUseCase((repository.DalmefenRepository) appComponentImpl.dalmefenRepositoryImplProvider.get());
        }

        private app.domain.usecase.GetFeedByIdUseCase getRelatedFeedNewsUseCase() {
            return new app.domain.usecase.GetFeedByIdUseCase(appComponentImpl.feedRepository());
        }

        /**
         * Builds DeviceVerificationUseCase over the TV repository (id 91); it is the only
         * dependency of TvActivationViewModel.
         */
        private DeviceVerificationUseCase activateTvUseCase() {
            return new DeviceVerificationUseCase((repository.TvRepository) appComponentImpl.tvRepositoryImplProvider.get());
        }

        /**
         * Builds FeedSearchUseCase for FeedSearchViewModel, which also receives the
         * SavedStateHandle.
         */
        private FeedSearchUseCase searchFeedUseCase() {
            return new FeedSearchUseCase(appComponentImpl.feedRepository());
        }

        /**
         * Builds GetFeedByCodeUseCase, FeedViewModel's first argument.
         */
        private app.domain.usecase.GetFeedByCodeUseCase getFeedTabsUseCase() {
            return new app.domain.usecase.GetFeedByCodeUseCase(appComponentImpl.feedRepository());
        }

        /**
         * Builds GetFeedUseCase, the only dependency of FeedVideoPlayerViewModel.
         */
        private app.domain.usecase.GetFeedUseCase getFeedVideoUseCase() {
            return new app.domain.usecase.GetFeedUseCase(appComponentImpl.feedRepository());
        }

        /**
         * Builds GetSlidersUseCase, MovieViewModel's second argument.
         */
        private app.domain.usecase.GetSlidersUseCase getMovieSectionsUseCase() {
            return new app.domain.usecase.GetSlidersUseCase((repository.FilmRepository) appComponentImpl.filmRepositoryImplProvider.get());
        }

        /**
         * Builds GetFilmsUseCase, MovieViewModel's first argument. getMoviePlaybackUseCase()
         * builds the same type for MovieDetailViewModel.
         */
        private usecase.GetFilmsUseCase getMovieHomeUseCase() {
            return new usecase.GetFilmsUseCase((repository.FilmRepository) appComponentImpl.filmRepositoryImplProvider.get());
        }

        /**
         * Builds GetFilmGenresUseCase, SearchMovieViewModel's third argument.
         */
        private app.domain.usecase.GetFilmGenresUseCase searchMoviesUseCase() {
            return new app.domain.usecase.GetFilmGenresUseCase((repository.FilmRepository) appComponentImpl.filmRepositoryImplProvider.get());
        }

        /**
         * Builds GetGiftCodesUseCase, GiftCodeViewModel's first argument.
         */
        private app.domain.usecase.GetGiftCodesUseCase validateGiftCodeUseCase() {
            return new app.domain.usecase.GetGiftCodesUseCase(appComponentImpl.giftCodeRepository());
        }

        /**
         * Builds GetGiftCodeUseCase, GiftCodeViewModel's second argument, over its own gift-code
         * repository.
         */
        private app.domain.usecase.GetGiftCodeUseCase applyGiftCodeUseCase() {
            return new app.domain.usecase.GetGiftCodeUseCase(appComponentImpl.giftCodeRepository());
        }

        /**
         * Builds GetConfigUseCase over the cached config repository (id 81); it is
         * SplashViewModel's first argument.
         */
        private app.domain.usecase.GetConfigUseCase getConfigUseCase() {
            return new app.domain.usecase.GetConfigUseCase((repository.ConfigRepository) appComponentImpl.configRepositoryImplProvider.get());
        }

        /**
         * Builds GetProgramUseCase over the program repository. ArchiveProgramInfoDetailViewModel
         * and NewProgramInfoDetailViewModel each take one.
         */
        private app.domain.usecase.GetProgramUseCase getProgramInfoUseCase() {
            return new app.domain.usecase.GetProgramUseCase((repository.ProgramRepository) appComponentImpl.programRepositoryImplProvider.get());
        }

        /**
         * Builds LikeStatusUseCase, which MovieDetailViewModel takes as its sixth argument.
         */
        private usecase.LikeStatusUseCase getMovieDetailUseCase() {
            return new usecase.LikeStatusUseCase((repository.FilmRepository) appComponentImpl.filmRepositoryImplProvider.get());
        }

        /**
         * Builds StringRepositoryUseCase over a fresh live-score repository; it is
         * LiveScoreViewModel's first argument.
         */
        private app.domain.usecase.StringRepositoryUseCase getLiveScoreTabsUseCase() {
            return new app.domain.usecase.StringRepositoryUseCase(appComponentImpl.liveScoreRepository());
        }

        /**
         * Builds GetByStringUseCase, the first argument of both live-score tab view models.
         */
        private app.domain.usecase.GetByStringUseCase getLiveScoreMatchesUseCase() {
            return new app.domain.usecase.GetByStringUseCase(appComponentImpl.liveScoreRepository());
        }

        /**
         * Builds GetMatchListUseCase, ProgramDetailTabsViewModel's second argument.
         */
        private app.domain.usecase.GetMatchListUseCase getMatchDetailUseCase() {
            return new app.domain.usecase.GetMatchListUseCase(appComponentImpl.matchDetailRepository());
        }

        /**
         * Builds GetMatchByIdUseCase, ProgramDetailTabsViewModel's first argument.
         */
        private app.domain.usecase.GetMatchByIdUseCase getMatchTabsUseCase() {
            return new app.domain.usecase.GetMatchByIdUseCase(appComponentImpl.matchDetailRepository());
        }

        /**
         * Builds GetMatchEventsUseCase, the second argument of both live-score tab view models.
         */
        private app.domain.usecase.GetMatchEventsUseCase getLiveScoreLeaguesUseCase() {
            return new app.domain.usecase.GetMatchEventsUseCase(appComponentImpl.liveScoreRepository());
        }

        /**
         * Builds GetIssueItemsUseCase over the program repository; it is MovieDetailViewModel's
         * eighth argument.
         */
        private usecase.GetIssueItemsUseCase getIssueItemsUseCase() {
            return new usecase.GetIssueItemsUseCase((repository.ProgramRepository) appComponentImpl.programRepositoryImplProvider.get());
        }

        /**
         * Builds GetFeaturedContentUseCase, MovieDetailViewModel's tenth and last argument.
         */
        private usecase.GetFeaturedContentUseCase getFeaturedContentUseCase() {
            return new usecase.GetFeaturedContentUseCase((repository.ProgramRepository) appComponentImpl.programRepositoryImplProvider.get());
        }

        /**
         * Builds ProgramInfoUseCases over the film repository; it is MovieViewModel's seventh
         * argument.
         */
        private app.domain.usecase.ProgramInfoUseCases programInfoUseCases() {
            return new app.domain.usecase.ProgramInfoUseCases((repository.FilmRepository) appComponentImpl.filmRepositoryImplProvider.get());
        }

        /**
         * Builds ProgramTabUseCases, MovieViewModel's eighth and last argument.
         */
        private app.domain.usecase.ProgramTabUseCases programTabUseCases() {
            return new app.domain.usecase.ProgramTabUseCases((repository.FilmRepository) appComponentImpl.filmRepositoryImplProvider.get());
        }

        /**
         * Same construction as getMovieHomeUseCase(): a new GetFilmsUseCase over the cached film
         * repository, here for MovieDetailViewModel's first argument.
         */
        private usecase.GetFilmsUseCase getMoviePlaybackUseCase() {
            return new usecase.GetFilmsUseCase((repository.FilmRepository) appComponentImpl.filmRepositoryImplProvider.get());
        }

        /**
         * Builds GetMovieHasAccessUseCase, MovieDetailViewModel's seventh argument.
         */
        private usecase.GetMovieHasAccessUseCase rateMovieUseCase() {
            return new usecase.GetMovieHasAccessUseCase((repository.FilmRepository) appComponentImpl.filmRepositoryImplProvider.get());
        }

        /**
         * Builds GetMovieTrailerUrlAccessUseCase, MovieDetailViewModel's third argument.
         */
        private usecase.GetMovieTrailerUrlAccessUseCase getMovieEpisodesUseCase() {
            return new usecase.GetMovieTrailerUrlAccessUseCase((repository.FilmRepository) appComponentImpl.filmRepositoryImplProvider.get());
        }

        /**
         * Builds GetMovieUrlAccessUseCase, MovieDetailViewModel's second argument.
         */
        private usecase.GetMovieUrlAccessUseCase getMovieStreamUseCase() {
            return new usecase.GetMovieUrlAccessUseCase((repository.FilmRepository) appComponentImpl.filmRepositoryImplProvider.get());
        }

        /**
         * Builds GetFilmOrderTypesUseCase, used by CategoryMovieViewModel (second argument) and
         * SearchMovieViewModel (fifth argument).
         */
        private app.domain.usecase.GetFilmOrderTypesUseCase getMovieCategoryUseCase() {
            return new app.domain.usecase.GetFilmOrderTypesUseCase((repository.FilmRepository) appComponentImpl.filmRepositoryImplProvider.get());
        }

        /**
         * Builds GetPaymentHistoryUseCase. PaymentHistoryViewModel receives the SavedStateHandle
         * first and this second.
         */
        private GetPaymentHistoryUseCase getPaymentHistoryUseCase() {
            return new GetPaymentHistoryUseCase(
                    (repository.PaymentHistoryRepository) appComponentImpl.paymentHistoryRepositoryImplProvider.get());
        }

        /**
         * Builds GetPlayerFeedbackUseCase, PlayerFeedbackViewModel's first argument; the submit
         * use case reads the same cached repository (id 72).
         */
        private GetPlayerFeedbackUseCase getPlayerFeedbackOptionsUseCase() {
            return new GetPlayerFeedbackUseCase(
                    (repository.PlayerFeedBackRepository) appComponentImpl.playerFeedBackRepositoryImplProvider.get());
        }

        /**
         * Builds GetMatchInfoUseCase, PredictionViewModel's second argument.
         */
        private app.domain.usecase.GetMatchInfoUseCase getPredictionUseCase() {
            return new app.domain.usecase.GetMatchInfoUseCase(appComponentImpl.matchDetailRepository());
        }

        /**
         * Builds GetMatchByCodeUseCase, PredictionViewModel's first argument.
         */
        private app.domain.usecase.GetMatchByCodeUseCase getPredictionQuestionsUseCase() {
            return new app.domain.usecase.GetMatchByCodeUseCase(appComponentImpl.matchDetailRepository());
        }

        /**
         * Builds GetMatchSummaryUseCase, PredictionViewModel's third argument.
         */
        private app.domain.usecase.GetMatchSummaryUseCase submitPredictionUseCase() {
            return new app.domain.usecase.GetMatchSummaryUseCase(appComponentImpl.matchDetailRepository());
        }

        /**
         * Builds UpdateProfileUseCase over the cached profile repository (id 79); it is
         * ProfileViewModel's first argument.
         */
        private app.domain.usecase.UpdateProfileUseCase getProfileUseCase() {
            return new app.domain.usecase.UpdateProfileUseCase((repository.ProfileRepository) appComponentImpl.profileRepositoryImplProvider.get());
        }

        /**
         * Builds GetFilmContentsUseCase, the first argument of both CategoryMovieViewModel and
         * SearchMovieViewModel.
         */
        private app.domain.usecase.GetFilmContentsUseCase getMoviesPageUseCase() {
            return new app.domain.usecase.GetFilmContentsUseCase((repository.FilmRepository) appComponentImpl.filmRepositoryImplProvider.get());
        }

        /**
         * Builds GetArchiveSeasonsUseCase over a fresh archive repository; it is
         * ArchiveViewModel's fifth argument.
         */
        private app.domain.usecase.GetArchiveSeasonsUseCase searchArchiveUseCase() {
            return new app.domain.usecase.GetArchiveSeasonsUseCase(appComponentImpl.archiveRepository());
        }

        /**
         * Builds SetBooleanSettingUseCase over the cached settings repository (id 67); it is
         * NotificationSettingViewModel's only dependency, and SettingViewModel reads the same
         * repository through GetSettingUseCase.
         */
        private app.domain.usecase.SetBooleanSettingUseCase getNotificationSettingUseCase() {
            return new app.domain.usecase.SetBooleanSettingUseCase((repository.SettingRepository) appComponentImpl.settingRepositoryImplProvider.get());
        }

        private GetSettingUseCase getSettingUseCase() {
            return new GetSettingUseCase((repository.SettingRepository) appComponentImpl.settingRepositoryImplProvider.get());
        }

        /**
         * Builds GetArchiveSportsUseCase, ArchiveViewModel's second argument.
         */
        private app.domain.usecase.GetArchiveSportsUseCase getArchiveCategoriesUseCase() {
            return new app.domain.usecase.GetArchiveSportsUseCase(appComponentImpl.archiveRepository());
        }

        /**
         * This GetSubscriptionListUseCase and getSubscriptionsHistoryUseCase() share the cached
         * subscriptions repository (id 88).
         */
        private GetSubscriptionListUseCase getSubscriptionListUseCase() {
            return new GetSubscriptionListUseCase(
                    (repository.SubscriptionsRepository) appComponentImpl.subscriptionsRepositoryImplProvider.get());
        }

        private GetSubscriptionsHistoryUseCase getSubscriptionsHistoryUseCase() {
            return new GetSubscriptionsHistoryUseCase(
                    (repository.SubscriptionsRepository) appComponentImpl.subscriptionsRepositoryImplProvider.get());
        }

        /**
         * Builds GetArchiveTeamsUseCase, ArchiveViewModel's fourth argument.
         */
        private GetArchiveTeamsUseCase getArchiveTeamsUseCase() {
            return new GetArchiveTeamsUseCase(appComponentImpl.archiveRepository());
        }

        /**
         * Builds DisLikeMovieUseCase, MovieDetailViewModel's fifth argument.
         */
        private usecase.DisLikeMovieUseCase addMovieBookmarkUseCase() {
            return new usecase.DisLikeMovieUseCase((repository.FilmRepository) appComponentImpl.filmRepositoryImplProvider.get());
        }

        /**
         * Builds GetTicketPaymentUrlUseCase, CinemaTicketViewModel's second argument.
         */
        private app.domain.usecase.GetTicketPaymentUrlUseCase getCinemaTicketUseCase() {
            return new app.domain.usecase.GetTicketPaymentUrlUseCase((repository.FilmRepository) appComponentImpl.filmRepositoryImplProvider.get());
        }

        /**
         * Builds GetArchiveItemUseCase, ArchiveProgramInfoDetailViewModel's first argument.
         */
        private app.domain.usecase.GetArchiveItemUseCase getArchiveProgramInfoUseCase() {
            return new app.domain.usecase.GetArchiveItemUseCase(appComponentImpl.archiveRepository());
        }

        /**
         * Builds GetFilmTypesUseCase, SearchMovieViewModel's fourth argument.
         */
        private app.domain.usecase.GetFilmTypesUseCase getMovieSearchHistoryUseCase() {
            return new app.domain.usecase.GetFilmTypesUseCase((repository.FilmRepository) appComponentImpl.filmRepositoryImplProvider.get());
        }

        /**
         * Builds SearchArchiveUseCase, ArchiveViewModel's first argument.
         */
        private app.domain.usecase.SearchArchiveUseCase getArchiveUseCase() {
            return new app.domain.usecase.SearchArchiveUseCase(appComponentImpl.archiveRepository());
        }

        /**
         * Builds LoginUseCase over the cached login repository (id 84); it is SplashViewModel's
         * second argument.
         */
        private LoginUseCase checkLoginUseCase() {
            return new LoginUseCase((repository.LoginRepository) appComponentImpl.loginRepositoryImplProvider.get());
        }

        /**
         * Builds GetChannelsUseCase over the cached channels repository (id 44) for
         * ChannelListViewModel.
         */
        private GetChannelsUseCase getChannelsUseCase() {
            return new GetChannelsUseCase((repository.ChannelsRepository) appComponentImpl.channelsRepositoryImplProvider.get());
        }

        /**
         * Builds GetUserCardsMaxUseCase, DalmefenViewModel's fifth argument.
         */
        private app.domain.usecase.GetUserCardsMaxUseCase getDalmefenWinnersUseCase() {
            return new app.domain.usecase.GetUserCardsMaxUseCase((repository.DalmefenRepository) appComponentImpl.dalmefenRepositoryImplProvider.get());
        }

        /**
         * Builds GetCinemaOnlineOrderInfoUseCase, the only dependency of TicketResultViewModel.
         */
        private usecase.GetCinemaOnlineOrderInfoUseCase getTicketResultUseCase() {
            return new usecase.GetCinemaOnlineOrderInfoUseCase((repository.FilmRepository) appComponentImpl.filmRepositoryImplProvider.get());
        }

        /**
         * Builds GetUserScoreUseCase. DalmefenUserCardViewModel and ProfileViewModel (as its third
         * argument) each take one.
         */
        private GetUserScoreUseCase getDalmefenUserCardUseCase() {
            return new GetUserScoreUseCase((repository.DalmefenRepository) appComponentImpl.dalmefenRepositoryImplProvider.get());
        }

        /**
         * Builds GetArchiveCompetitionsUseCase, ArchiveViewModel's third argument.
         */
        private app.domain.usecase.GetArchiveCompetitionsUseCase getArchiveFiltersUseCase() {
            return new app.domain.usecase.GetArchiveCompetitionsUseCase(appComponentImpl.archiveRepository());
        }

        /**
         * Creates providers for ids 0 to 24 without DoubleCheck. Each switch reads the three
         * component references when get() runs, so a view model's dependencies come from this
         * component's helpers and the root's caches at that moment.
         */
        private void initializeFirstProviders(androidx.lifecycle.SavedStateHandle handle, dagger.hilt.android.ViewModelLifecycle lifecycle) {
            mainViewModelProvider = new ViewModelProviderSwitch(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 0);
            archiveProgramInfoDetailViewModelProvider = new ViewModelProviderSwitch(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 1);
            archiveViewModelProvider = new ViewModelProviderSwitch(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 2);
            categoryMovieViewModelProvider = new ViewModelProviderSwitch(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 3);
            channelListViewModelProvider = new ViewModelProviderSwitch(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 4);
            cinemaTicketViewModelProvider = new ViewModelProviderSwitch(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 5);
            contactUsViewModelProvider = new ViewModelProviderSwitch(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 6);
            dalmefenUserCardViewModelProvider = new ViewModelProviderSwitch(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 7);
            dalmefenViewModelProvider = new ViewModelProviderSwitch(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 8);
            devicesViewModelProvider = new ViewModelProviderSwitch(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 9);
            editProfileViewModelProvider = new ViewModelProviderSwitch(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 10);
            feedNewsDetailViewModelProvider = new ViewModelProviderSwitch(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 11);
            feedSearchViewModelProvider = new ViewModelProviderSwitch(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 12);
            feedVideoPlayerViewModelProvider = new ViewModelProviderSwitch(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 13);
            feedViewModelProvider = new ViewModelProviderSwitch(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 14);
            giftCodeViewModelProvider = new ViewModelProviderSwitch(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 15);
            liveScoreTabViewModel2Provider = new ViewModelProviderSwitch(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 16);
            liveScoreTabViewModelProvider = new ViewModelProviderSwitch(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 17);
            liveScoreViewModelProvider = new ViewModelProviderSwitch(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 18);
            loginViewModelProvider = new ViewModelProviderSwitch(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 19);
            movieDetailViewModelProvider = new ViewModelProviderSwitch(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 20);
            sharedMovieViewModelProvider = new ViewModelProviderSwitch(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 21);
            moviePlayerViewModelProvider = new ViewModelProviderSwitch(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 22);
            movieViewModelProvider = new ViewModelProviderSwitch(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 23);
            newProgramInfoDetailViewModelProvider = new ViewModelProviderSwitch(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 24);
        }

        /**
         * Builds UpdateUserStatesUseCase over the contact-us repository; it is
         * ContactUsViewModel's first argument.
         */
        private app.domain.usecase.UpdateUserStatesUseCase getContactUsSubjectsUseCase() {
            return new app.domain.usecase.UpdateUserStatesUseCase(
                    (repository.ContactUsRepository) appComponentImpl.contactUsRepositoryImplProvider.get());
        }

        /**
         * Providers for ids 25 to 41, which complete the 42 entries listed in
         * getHiltViewModelMap().
         */
        private void initializeSecondProviders(androidx.lifecycle.SavedStateHandle handle, dagger.hilt.android.ViewModelLifecycle lifecycle) {
            notificationSettingViewModelProvider = new ViewModelProviderSwitch(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 25);
            paymentHistoryViewModelProvider = new ViewModelProviderSwitch(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 26);
            playerFeedbackViewModelProvider = new ViewModelProviderSwitch(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 27);
            predictionViewModelProvider = new ViewModelProviderSwitch(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 28);
            profileViewModelProvider = new ViewModelProviderSwitch(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 29);
            programDetailTabsViewModelProvider = new ViewModelProviderSwitch(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 30);
            appSharedViewModelProvider = new ViewModelProviderSwitch(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 31);
            searchMovieViewModelProvider = new ViewModelProviderSwitch(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 32);
            settingViewModelProvider = new ViewModelProviderSwitch(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 33);
            playerSharedViewModelProvider = new ViewModelProviderSwitch(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 34);
            sharedPasswordViewModelProvider = new ViewModelProviderSwitch(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 35);
            splashViewModelProvider = new ViewModelProviderSwitch(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 36);
            subscriptionsHistoryViewModelProvider = new ViewModelProviderSwitch(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 37);
            subscriptionsListViewModelProvider = new ViewModelProviderSwitch(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 38);
            ticketResultViewModelProvider = new ViewModelProviderSwitch(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 39);
            tvActivationSharedViewModelProvider = new ViewModelProviderSwitch(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 40);
            tvActivationViewModelProvider = new ViewModelProviderSwitch(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 41);
        }

        /**
         * Builds GetFilmCountriesUseCase, SearchMovieViewModel's second argument.
         */
        private app.domain.usecase.GetFilmCountriesUseCase getMovieSearchFiltersUseCase() {
            return new app.domain.usecase.GetFilmCountriesUseCase((repository.FilmRepository) appComponentImpl.filmRepositoryImplProvider.get());
        }

        /**
         * Builds LikeMovieUseCase, MovieDetailViewModel's fourth argument.
         */
        private usecase.LikeMovieUseCase removeMovieBookmarkUseCase() {
            return new usecase.LikeMovieUseCase((repository.FilmRepository) appComponentImpl.filmRepositoryImplProvider.get());
        }

        /**
         * Maps each view model's class name to its provider; Hilt looks up the requested class
         * here and calls get(). The map is rebuilt on every call but holds the same provider
         * objects. ImmutableMap's build() throws IllegalArgumentException on a repeated key, so
         * every ViewModelClassNames string must be distinct, and the expected size of 42 is only a
         * capacity hint.
         */
        @Override
        public Map getHiltViewModelMap() {
            return dagger.internal.LazyClassKeyMap.of(ImmutableMap.<String, Object>builderWithExpectedSize(42)
                    .put(ViewModelClassNames.MAIN, mainViewModelProvider)
                    .put(ViewModelClassNames.ARCHIVE_PROGRAM_INFO_DETAIL, archiveProgramInfoDetailViewModelProvider)
                    .put(ViewModelClassNames.ARCHIVE, archiveViewModelProvider)
                    .put(ViewModelClassNames.CATEGORY_MOVIE, categoryMovieViewModelProvider)
                    .put(ViewModelClassNames.CHANNEL_LIST, channelListViewModelProvider)
                    .put(ViewModelClassNames.CINEMA_TICKET, cinemaTicketViewModelProvider)
                    .put(ViewModelClassNames.CONTACT_US, contactUsViewModelProvider)
                    .put(ViewModelClassNames.DALMEFEN_USER_CARD, dalmefenUserCardViewModelProvider)
                    .put(ViewModelClassNames.DALMEFEN, dalmefenViewModelProvider)
                    .put(ViewModelClassNames.DEVICES, devicesViewModelProvider)
                    .put(ViewModelClassNames.EDIT_PROFILE, editProfileViewModelProvider)
                    .put(ViewModelClassNames.FEED_NEWS_DETAIL, feedNewsDetailViewModelProvider)
                    .put(ViewModelClassNames.FEED_SEARCH, feedSearchViewModelProvider)
                    .put(ViewModelClassNames.FEED_VIDEO_PLAYER, feedVideoPlayerViewModelProvider)
                    .put(ViewModelClassNames.FEED, feedViewModelProvider)
                    .put(ViewModelClassNames.GIFT_CODE, giftCodeViewModelProvider)
                    .put(ViewModelClassNames.LIVE_SCORE_TAB2, liveScoreTabViewModel2Provider)
                    .put(ViewModelClassNames.LIVE_SCORE_TAB, liveScoreTabViewModelProvider)
                    .put(ViewModelClassNames.LIVE_SCORE, liveScoreViewModelProvider)
                    .put(ViewModelClassNames.LOGIN, loginViewModelProvider)
                    .put(ViewModelClassNames.MOVIE_DETAIL, movieDetailViewModelProvider)
                    .put(ViewModelClassNames.SHARED_MOVIE, sharedMovieViewModelProvider)
                    .put(ViewModelClassNames.MOVIE_PLAYER, moviePlayerViewModelProvider)
                    .put(ViewModelClassNames.MOVIE, movieViewModelProvider)
                    .put(ViewModelClassNames.NEW_PROGRAM_INFO_DETAIL, newProgramInfoDetailViewModelProvider)
                    .put(ViewModelClassNames.NOTIFICATION_SETTING, notificationSettingViewModelProvider)
                    .put(ViewModelClassNames.PAYMENT_HISTORY, paymentHistoryViewModelProvider)
                    .put(ViewModelClassNames.PLAYER_FEEDBACK, playerFeedbackViewModelProvider)
                    .put(ViewModelClassNames.PREDICTION, predictionViewModelProvider)
                    .put(ViewModelClassNames.PROFILE, profileViewModelProvider)
                    .put(ViewModelClassNames.PROGRAM_DETAIL_TABS, programDetailTabsViewModelProvider)
                    .put(ViewModelClassNames.APP_SHARED, appSharedViewModelProvider)
                    .put(ViewModelClassNames.SEARCH_MOVIE, searchMovieViewModelProvider)
                    .put(ViewModelClassNames.SETTING, settingViewModelProvider)
                    .put(ViewModelClassNames.PLAYER_SHARED, playerSharedViewModelProvider)
                    .put(ViewModelClassNames.SHARED_PASSWORD, sharedPasswordViewModelProvider)
                    .put(ViewModelClassNames.SPLASH, splashViewModelProvider)
                    .put(ViewModelClassNames.SUBSCRIPTIONS_HISTORY, subscriptionsHistoryViewModelProvider)
                    .put(ViewModelClassNames.SUBSCRIPTIONS_LIST, subscriptionsListViewModelProvider)
                    .put(ViewModelClassNames.TICKET_RESULT, ticketResultViewModelProvider)
                    .put(ViewModelClassNames.TV_ACTIVATION_SHARED, tvActivationSharedViewModelProvider)
                    .put(ViewModelClassNames.TV_ACTIVATION, tvActivationViewModelProvider).build());
        }

        /**
         * Empty: no view model here is created with assisted arguments, so all of them go through
         * the map above.
         */
        @Override
        public Map getHiltViewModelAssistedMap() {
            return ImmutableMap.of();
        }

        /**
         * Both initialize methods run in the constructor, so all 42 provider fields are set before
         * the map can be read.
         */
        private ViewModelComponentImpl(AppComponentImpl appComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl,
                androidx.lifecycle.SavedStateHandle savedStateHandle, dagger.hilt.android.ViewModelLifecycle viewModelLifecycle) {
            this.appComponentImpl = appComponentImpl;
            this.activityRetainedComponentImpl = activityRetainedComponentImpl;
            this.savedStateHandle = savedStateHandle;
            initializeFirstProviders(savedStateHandle, viewModelLifecycle);
            initializeSecondProviders(savedStateHandle, viewModelLifecycle);
        }

        // Creates the view model that belongs to the given id.
        private static final class ViewModelProviderSwitch implements dagger.internal.Provider {
            private final AppComponentImpl appComponentImpl;
            private final ActivityRetainedComponentImpl activityRetainedComponentImpl;
            private final ViewModelComponentImpl viewModelComponentImpl;
            /**
             * Selects the switch case, from 0 to 41.
             */
            private final int id;

            ViewModelProviderSwitch(AppComponentImpl appComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl,
                    ViewModelComponentImpl viewModelComponentImpl, int id) {
                this.appComponentImpl = appComponentImpl;
                this.activityRetainedComponentImpl = activityRetainedComponentImpl;
                this.viewModelComponentImpl = viewModelComponentImpl;
                this.id = id;
            }

            /**
             * Constructs a new view model for the stored id on every call; unknown ids fall
             * through to the AssertionError.
             */
            @Override
            public Object get() {
                switch (id) {
                    // Has no dependencies; its key is the MAIN constant.
                    case 0:
                        return new screen.ScreenViewModel();
                    case 1:
                        return new ArchiveProgramInfoDetailViewModel(viewModelComponentImpl.getArchiveProgramInfoUseCase(),
                                viewModelComponentImpl.getProgramInfoUseCase());
                    case 2:
                        // Count for one ArchiveViewModel: six use cases are built. Five of them
                        // come from archiveRepository(), so five new ArchiveRepositoryImpl objects
                        // share the single cached archive data source, and the sixth is a
                        // FetchUseCase over the cached program repository.
                        return new ArchiveViewModel(viewModelComponentImpl.getArchiveUseCase(),
                                viewModelComponentImpl.getArchiveCategoriesUseCase(), viewModelComponentImpl.getArchiveFiltersUseCase(),
                                viewModelComponentImpl.getArchiveTeamsUseCase(), viewModelComponentImpl.searchArchiveUseCase(),
                                viewModelComponentImpl.getProgramUseCase());
                    case 3:
                        return new CategoryMovieViewModel(viewModelComponentImpl.getMoviesPageUseCase(),
                                viewModelComponentImpl.getMovieCategoryUseCase(), viewModelComponentImpl.savedStateHandle);
                    case 4:
                        return new ChannelListViewModel(viewModelComponentImpl.getChannelsUseCase());
                    case 5:
                        return new CinemaTicketViewModel(viewModelComponentImpl.buyCinemaTicketUseCase(),
                                viewModelComponentImpl.getCinemaTicketUseCase());
                    case 6:
                        return new ContactUsViewModel(viewModelComponentImpl.getContactUsSubjectsUseCase(),
                                viewModelComponentImpl.sendContactUsMessageUseCase());
                    case 7:
                        return new DalmefenUserCardViewModel(viewModelComponentImpl.getDalmefenUserCardUseCase());
                    case 8:
                        // Five Dalmefen use cases, all over the cached Dalmefen repository (id
                        // 51), followed by the cached object from id 54 cast to okhttp3.Cache.
                        return new DalmefenViewModel(viewModelComponentImpl.getDalmefenGameUseCase(),
                                viewModelComponentImpl.getDalmefenGuidelineUseCase(), viewModelComponentImpl.getDalmefenCardsUseCase(),
                                viewModelComponentImpl.submitDalmefenCardUseCase(), viewModelComponentImpl.getDalmefenWinnersUseCase(),
                                (Cache) appComponentImpl.cacheProvider.get());
                    case 9:
                        // Combines a helper from this view model component with two root-level use
                        // cases; all three share devices repository id 17.
                        return new DevicesViewModel(viewModelComponentImpl.getDevicesListUseCase(), appComponentImpl.deleteDeviceUseCase(),
                                appComponentImpl.getCutAllSendCodeUseCase());
                    case 10:
                        return new EditProfileViewModel(viewModelComponentImpl.getEditProfileUseCase(),
                                viewModelComponentImpl.updateProfileUseCase());
                    case 11:
                        // Takes the application Context straight from the stored module, then two
                        // use cases over two separate feed repositories.
                        return new FeedNewsDetailViewModel(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule),
                                viewModelComponentImpl.getFeedNewsDetailUseCase(), viewModelComponentImpl.getRelatedFeedNewsUseCase());
                    case 12:
                        return new FeedSearchViewModel(viewModelComponentImpl.searchFeedUseCase(), viewModelComponentImpl.savedStateHandle);
                    case 13:
                        return new FeedVideoPlayerViewModel(viewModelComponentImpl.getFeedVideoUseCase());
                    case 14:
                        return new FeedViewModel(viewModelComponentImpl.getFeedTabsUseCase(), viewModelComponentImpl.getProgramUseCase());
                    case 15:
                        return new GiftCodeViewModel(viewModelComponentImpl.validateGiftCodeUseCase(),
                                viewModelComponentImpl.applyGiftCodeUseCase());
                    case 16:
                        // Cases 16 and 17 pass the same arguments in the same order to two
                        // different classes. Both receive the root's single
                        // LiveScoreSocketManager, so both tabs share one socket.
                        return new LiveScoreTabViewModel2(viewModelComponentImpl.getLiveScoreMatchesUseCase(),
                                viewModelComponentImpl.getLiveScoreLeaguesUseCase(),
                                (LiveScoreSocketManager) appComponentImpl.liveScoreSocketManagerProvider.get(),
                                viewModelComponentImpl.savedStateHandle);
                    case 17:
                        return new LiveScoreTabViewModel(viewModelComponentImpl.getLiveScoreMatchesUseCase(),
                                viewModelComponentImpl.getLiveScoreLeaguesUseCase(),
                                (LiveScoreSocketManager) appComponentImpl.liveScoreSocketManagerProvider.get(),
                                viewModelComponentImpl.savedStateHandle);
                    case 18:
                        return new LiveScoreViewModel(viewModelComponentImpl.getLiveScoreTabsUseCase(),
                                viewModelComponentImpl.getProgramUseCase(), viewModelComponentImpl.savedStateHandle);
                    case 19:
                        return new LoginViewModel(viewModelComponentImpl.registerUseCase());
                    case 20:
                        // Ten arguments. Their order must match the constructor's parameters one
                        // for one; the helper names do not decide which slot a use case fills.
                        return new MovieDetailViewModel(viewModelComponentImpl.getMoviePlaybackUseCase(),
                                viewModelComponentImpl.getMovieStreamUseCase(), viewModelComponentImpl.getMovieEpisodesUseCase(),
                                viewModelComponentImpl.removeMovieBookmarkUseCase(), viewModelComponentImpl.addMovieBookmarkUseCase(),
                                viewModelComponentImpl.getMovieDetailUseCase(), viewModelComponentImpl.rateMovieUseCase(),
                                viewModelComponentImpl.getIssueItemsUseCase(), appComponentImpl.movieDetailContinueWatchingUseCase(),
                                viewModelComponentImpl.getFeaturedContentUseCase());
                    case 21:
                        return new I4.SharedMovieViewModel();
                    case 22:
                        // Receives the handle first, then the get-progress and save-progress use
                        // cases on separate repositories, a VAST use case on the cached VAST
                        // repository, and a fresh VastLinearParser.
                        return new MoviePlayerViewModel(viewModelComponentImpl.savedStateHandle,
                                appComponentImpl.playerContinueWatchingUseCase(), appComponentImpl.saveContinueWatchingUseCase(),
                                appComponentImpl.vastAdsUseCase(),
                                appComponentImpl.getAdRepository());
                    case 23:
                        // Eight arguments, drawn from the film, program and continue-watching
                        // repositories plus the cached MovieDataMapper (id 66);
                        // movieContinueWatchingUseCase and continueWatchingUseCase come from the
                        // root.
                        return new MovieViewModel(viewModelComponentImpl.getMovieHomeUseCase(),
                                viewModelComponentImpl.getMovieSectionsUseCase(), viewModelComponentImpl.getProgramUseCase(),
                                (MovieDataMapper) appComponentImpl.movieDataMapperProvider.get(),
                                appComponentImpl.movieContinueWatchingUseCase(), appComponentImpl.continueWatchingUseCase(),
                                viewModelComponentImpl.programInfoUseCases(), viewModelComponentImpl.programTabUseCases());
                    case 24:
                        return new NewProgramInfoDetailViewModel(viewModelComponentImpl.getProgramInfoUseCase());
                    case 25:
                        return new NotificationSettingViewModel(viewModelComponentImpl.getNotificationSettingUseCase());
                    case 26:
                        return new PaymentHistoryViewModel(viewModelComponentImpl.savedStateHandle,
                                viewModelComponentImpl.getPaymentHistoryUseCase());
                    case 27:
                        return new PlayerFeedbackViewModel(viewModelComponentImpl.getPlayerFeedbackOptionsUseCase(),
                                viewModelComponentImpl.sendPlayerFeedbackUseCase());
                    case 28:
                        return new PredictionViewModel(viewModelComponentImpl.getPredictionQuestionsUseCase(),
                                viewModelComponentImpl.getPredictionUseCase(), viewModelComponentImpl.submitPredictionUseCase(),
                                viewModelComponentImpl.getPredictionResultUseCase());
                    case 29:
                        // The fourth argument is getSyncService(), which gives this view model its
                        // own RegisterFirebaseTokenUseCase.
                        return new ProfileViewModel(viewModelComponentImpl.getProfileUseCase(), viewModelComponentImpl.getDalmefenScoreUseCase(),
                                viewModelComponentImpl.getDalmefenUserCardUseCase(), appComponentImpl.getSyncService());
                    case 30:
                        return new ProgramDetailTabsViewModel(viewModelComponentImpl.getMatchTabsUseCase(),
                                viewModelComponentImpl.getMatchDetailUseCase(), viewModelComponentImpl.getProgramUseCase());
                    case 31:
                        // Stored under the APP_SHARED key, whose string is this class's name.
                        return new app.ui.di.SearchFilterViewModel();
                    case 32:
                        return new SearchMovieViewModel(viewModelComponentImpl.getMoviesPageUseCase(),
                                viewModelComponentImpl.getMovieSearchFiltersUseCase(), viewModelComponentImpl.searchMoviesUseCase(),
                                viewModelComponentImpl.getMovieSearchHistoryUseCase(), viewModelComponentImpl.getMovieCategoryUseCase());
                    case 33:
                        return new SettingViewModel(viewModelComponentImpl.getSettingUseCase());
                    case 34:
                        return new com.drariza.anten.viewmodel.SharedPlayerViewModel();
                    case 35:
                        return new SharedPasswordViewModel(viewModelComponentImpl.sendOtpUseCase());
                    case 36:
                        // The config and login use cases come from this component, the
                        // password-config use case from the root.
                        return new SplashViewModel(viewModelComponentImpl.getConfigUseCase(), viewModelComponentImpl.checkLoginUseCase(),
                                appComponentImpl.getPasswordConfigUseCase());
                    case 37:
                        return new SubscriptionsHistoryViewModel(viewModelComponentImpl.savedStateHandle,
                                viewModelComponentImpl.getSubscriptionsHistoryUseCase());
                    case 38:
                        return new SubscriptionsListViewModel(viewModelComponentImpl.getSubscriptionListUseCase());
                    case 39:
                        return new TicketResultViewModel(viewModelComponentImpl.getTicketResultUseCase());
                    case 40:
                        return new viewmodel.TvActivationSuccessViewModel();
                    case 41:
                        return new TvActivationViewModel(viewModelComponentImpl.activateTvUseCase());
                    // Reached only for ids outside 0 to 41.
                    default:
                        throw new AssertionError(id);
                }
            }
        }

        // Keys of the view model map, given as class names.
        private abstract static class ViewModelClassNames {
            /**
             * The strings are the fully qualified class names that map lookups resolve to. A
             * constant's name need not match its class (MAIN names ScreenViewModel), but its
             * string must, for the lookup to reach the right provider.
             */
            static String PAYMENT_HISTORY = "com.drariza.anten.ui.paymenthistory.PaymentHistoryViewModel";
            static String MAIN = "screen.ScreenViewModel";
            static String MOVIE_PLAYER = "com.drariza.anten.ui.film.player.MoviePlayerViewModel";
            static String TICKET_RESULT = "com.drariza.anten.ui.film.ticketresult.TicketResultViewModel";
            static String EDIT_PROFILE = "com.drariza.anten.ui.editprofile.EditProfileViewModel";
            static String PROFILE = "com.drariza.anten.ui.profile.ProfileViewModel";
            static String SPLASH = "com.drariza.anten.ui.splash.SplashViewModel";
            static String ARCHIVE = "com.drariza.anten.ui.archive.ArchiveViewModel";
            static String NEW_PROGRAM_INFO_DETAIL = "com.drariza.anten.ui.programdetail.dalmefen.NewProgramInfoDetailViewModel";
            static String PLAYER_SHARED = "com.drariza.anten.viewmodel.SharedPlayerViewModel";
            static String DEVICES = "com.drariza.anten.ui.devices.DevicesViewModel";
            static String TV_ACTIVATION = "com.drariza.anten.ui.tvactivation.TvActivationViewModel";
            static String LIVE_SCORE_TAB = "com.drariza.anten.ui.livescore.LiveScoreTabViewModel";
            static String CINEMA_TICKET = "com.drariza.anten.ui.film.ticket.CinemaTicketViewModel";
            static String LIVE_SCORE = "com.drariza.anten.ui.livescore.LiveScoreViewModel";
            static String APP_SHARED = "app.ui.di.SearchFilterViewModel";
            static String SETTING = "com.drariza.anten.ui.setting.SettingViewModel";
            static String LIVE_SCORE_TAB2 = "com.drariza.anten.ui.livescore.LiveScoreTabViewModel2";
            static String SEARCH_MOVIE = "com.drariza.anten.ui.film.search.SearchMovieViewModel";
            static String CONTACT_US = "com.drariza.anten.ui.contactus.ContactUsViewModel";
            static String ARCHIVE_PROGRAM_INFO_DETAIL = "com.drariza.anten.ui.programdetail.info.ArchiveProgramInfoDetailViewModel";
            static String MOVIE = "com.drariza.anten.ui.film.MovieViewModel";
            static String DALMEFEN_USER_CARD = "com.drariza.anten.ui.programdetail.dalmefen.usercard.DalmefenUserCardViewModel";
            static String LOGIN = "com.drariza.anten.ui.login.LoginViewModel";
            static String FEED_VIDEO_PLAYER = "com.drariza.anten.ui.feed.video.FeedVideoPlayerViewModel";
            static String SUBSCRIPTIONS_HISTORY = "com.drariza.anten.ui.subscriptionhistory.SubscriptionsHistoryViewModel";
            static String FEED_NEWS_DETAIL = "com.drariza.anten.ui.feed.news.FeedNewsDetailViewModel";
            static String MOVIE_DETAIL = "com.drariza.anten.ui.film.detail.MovieDetailViewModel";
            static String PREDICTION = "com.drariza.anten.ui.programdetail.tabs.predict.PredictionViewModel";
            static String DALMEFEN = "com.drariza.anten.ui.programdetail.tabs.dalmefen.DalmefenViewModel";
            static String PROGRAM_DETAIL_TABS = "com.drariza.anten.ui.programdetail.tabs.ProgramDetailTabsViewModel";
            static String SHARED_MOVIE = "I4.SharedMovieViewModel";
            static String NOTIFICATION_SETTING = "com.drariza.anten.ui.notificationsettting.NotificationSettingViewModel";
            static String GIFT_CODE = "com.drariza.anten.ui.giftcode.GiftCodeViewModel";
            static String CATEGORY_MOVIE = "com.drariza.anten.ui.film.category.CategoryMovieViewModel";
            static String FEED_SEARCH = "com.drariza.anten.ui.feed.search.FeedSearchViewModel";
            static String FEED = "com.drariza.anten.ui.feed.FeedViewModel";
            static String TV_ACTIVATION_SHARED = "viewmodel.TvActivationSuccessViewModel";
            static String SHARED_PASSWORD = "com.drariza.anten.ui.login.SharedPasswordViewModel";
            static String SUBSCRIPTIONS_LIST = "com.drariza.anten.ui.subscriptionlist.SubscriptionsListViewModel";
            static String CHANNEL_LIST = "com.drariza.anten.ui.tv.ChannelListViewModel";
            static String PLAYER_FEEDBACK = "com.drariza.anten.ui.playerfeedback.PlayerFeedbackViewModel";
        }
    }

    /**
     * One per activity. It supplies the inputs for Hilt's view-model factory and builds fragment
     * components, and it keeps references only to the root and the retained component.
     */
    private static final class ActivityComponentImpl extends CoreComponent {
        private final ActivityComponentImpl activityComponentImpl = this;
        private final AppComponentImpl appComponentImpl;
        private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

        /**
         * Each call makes a new key map and a new ViewModelComponentBuilder bound to this
         * activity's retained component. The library uses the keys to tell which view models this
         * graph can build, and the builder to create one component per view model.
         */
        @Override
        public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelKeys(), new ViewModelComponentBuilder(appComponentImpl, activityRetainedComponentImpl));
        }

        /**
         * Nothing is injected into BaseMainActivity.
         */
        @Override
        public void inject(BaseMainActivity activity) {}

        /**
         * Returns a new builder on each call; a Fragment must be set before build().
         */
        @Override
        public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
            return new FragmentComponentBuilder(appComponentImpl, activityRetainedComponentImpl, activityComponentImpl);
        }

        /**
         * Holds the same 42 view models as getHiltViewModelMap(), keyed through
         * ActivityClassNames, each paired with the value of its ViewModelKey provide(). Adding a
         * view model means adding it here as well as to getHiltViewModelMap() and the switch.
         */
        public Map viewModelKeys() {
            return dagger.internal.LazyClassKeyMap.of(ImmutableMap.<String, Object>builderWithExpectedSize(42)
                    .put(ActivityClassNames.MAIN, i4.MainViewModelKey.provide())
                    .put(ActivityClassNames.ARCHIVE_PROGRAM_INFO_DETAIL, programinfo.ArchiveProgramInfoDetailViewModelKey.provide())
                    .put(ActivityClassNames.ARCHIVE, archivescreen.ArchiveViewModelKey.provide())
                    .put(ActivityClassNames.CATEGORY_MOVIE, moviecategory.CategoryMovieViewModelKey.provide())
                    .put(ActivityClassNames.CHANNEL_LIST, channellist.ChannelListViewModelKey.provide())
                    .put(ActivityClassNames.CINEMA_TICKET, cinematicket.CinemaTicketViewModelKey.provide())
                    .put(ActivityClassNames.CONTACT_US, contactus.ContactUsViewModelKey.provide())
                    .put(ActivityClassNames.DALMEFEN_USER_CARD, dabernausercard.DalmefenUserCardViewModelKey.provide())
                    .put(ActivityClassNames.DALMEFEN, dalmefen.DalmefenViewModelKey.provide())
                    .put(ActivityClassNames.DEVICES, devices.DevicesViewModelKey.provide())
                    .put(ActivityClassNames.EDIT_PROFILE, editprofile.EditProfileViewModelKey.provide())
                    .put(ActivityClassNames.FEED_NEWS_DETAIL, feednews.FeedNewsDetailViewModelKey.provide())
                    .put(ActivityClassNames.FEED_SEARCH, com.drariza.anten.ui.feed.search.FeedSearchViewModelKey.provide())
                    .put(ActivityClassNames.FEED_VIDEO_PLAYER, feedvideo.FeedVideoPlayerViewModelKey.provide())
                    .put(ActivityClassNames.FEED, com.drariza.anten.ui.feed.FeedViewModelKey.provide())
                    .put(ActivityClassNames.GIFT_CODE, giftcode.GiftCodeViewModelKey.provide())
                    .put(ActivityClassNames.LIVE_SCORE_TAB2, livescore.LiveScoreTabViewModel2Key.provide())
                    .put(ActivityClassNames.LIVE_SCORE_TAB, livescore.LiveScoreTabViewModelKey.provide())
                    .put(ActivityClassNames.LIVE_SCORE, livescore.LiveScoreViewModelKey.provide())
                    .put(ActivityClassNames.LOGIN, login.LoginViewModelKey.provide())
                    .put(ActivityClassNames.MOVIE_DETAIL, moviedetail.MovieDetailViewModelKey.provide())
                    .put(ActivityClassNames.SHARED_MOVIE, I4.SharedMovieViewModelKey.provide())
                    .put(ActivityClassNames.MOVIE_PLAYER, J4.MoviePlayerViewModelKey.provide())
                    .put(ActivityClassNames.MOVIE, movie.MovieViewModelKey.provide())
                    .put(ActivityClassNames.NEW_PROGRAM_INFO_DETAIL, newprograminfo.NewProgramInfoDetailViewModelKey.provide())
                    .put(ActivityClassNames.NOTIFICATION_SETTING, notificationsetting.NotificationSettingViewModelKey.provide())
                    .put(ActivityClassNames.PAYMENT_HISTORY, paymenthistory.PaymentHistoryViewModelKey.provide())
                    .put(ActivityClassNames.PLAYER_FEEDBACK, playerfeedback.PlayerFeedbackViewModelKey.provide())
                    .put(ActivityClassNames.PREDICTION, prediction.PredictionViewModelKey.provide())
                    .put(ActivityClassNames.PROFILE, profile.ProfileViewModelKey.provide())
                    .put(ActivityClassNames.PROGRAM_DETAIL_TABS, programdetailtabs.ProgramDetailTabsViewModelKey.provide())
                    .put(ActivityClassNames.APP_SHARED, app.ui.di.AppSharedViewModelKey.provide())
                    .put(ActivityClassNames.SEARCH_MOVIE, moviesearch.SearchMovieViewModelKey.provide())
                    .put(ActivityClassNames.SETTING, setting.SettingViewModelKey.provide())
                    .put(ActivityClassNames.PLAYER_SHARED, PlayerSharedViewModelKey.provide())
                    .put(ActivityClassNames.SHARED_PASSWORD, login.SharedPasswordViewModelKey.provide())
                    .put(ActivityClassNames.SPLASH, splash.SplashViewModelKey.provide())
                    .put(ActivityClassNames.SUBSCRIPTIONS_HISTORY, subscriptionhistory.SubscriptionsHistoryViewModelKey.provide())
                    .put(ActivityClassNames.SUBSCRIPTIONS_LIST, subscriptionlist.SubscriptionsListViewModelKey.provide())
                    .put(ActivityClassNames.TICKET_RESULT, ticketresult.TicketResultViewModelKey.provide())
                    .put(ActivityClassNames.TV_ACTIVATION_SHARED, v5.TvActivationSharedViewModelKey.provide())
                    .put(ActivityClassNames.TV_ACTIVATION, v5.TvActivationViewModelKey.provide()).build());
        }

        /**
         * Keeps only the two parent references; the builder requires the Activity but this
         * component does not hold it.
         */
        private ActivityComponentImpl(AppComponentImpl appComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl,
                Activity activity) {
            this.appComponentImpl = appComponentImpl;
            this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        }

        // Keys of the view model key map, given as class names.
        private abstract static class ActivityClassNames {
            /**
             * Names the same view-model classes as ViewModelClassNames, in a different order; each
             * string must equal the target class's name.
             */
            static String MOVIE_DETAIL = "com.drariza.anten.ui.film.detail.MovieDetailViewModel";
            static String DALMEFEN = "com.drariza.anten.ui.programdetail.tabs.dalmefen.DalmefenViewModel";
            static String LIVE_SCORE = "com.drariza.anten.ui.livescore.LiveScoreViewModel";
            static String APP_SHARED = "app.ui.di.SearchFilterViewModel";
            static String PLAYER_FEEDBACK = "com.drariza.anten.ui.playerfeedback.PlayerFeedbackViewModel";
            static String PAYMENT_HISTORY = "com.drariza.anten.ui.paymenthistory.PaymentHistoryViewModel";
            static String PREDICTION = "com.drariza.anten.ui.programdetail.tabs.predict.PredictionViewModel";
            static String PROGRAM_DETAIL_TABS = "com.drariza.anten.ui.programdetail.tabs.ProgramDetailTabsViewModel";
            static String MOVIE_PLAYER = "com.drariza.anten.ui.film.player.MoviePlayerViewModel";
            static String ARCHIVE = "com.drariza.anten.ui.archive.ArchiveViewModel";
            static String TV_ACTIVATION_SHARED = "viewmodel.TvActivationSuccessViewModel";
            static String CATEGORY_MOVIE = "com.drariza.anten.ui.film.category.CategoryMovieViewModel";
            static String CONTACT_US = "com.drariza.anten.ui.contactus.ContactUsViewModel";
            static String FEED = "com.drariza.anten.ui.feed.FeedViewModel";
            static String NOTIFICATION_SETTING = "com.drariza.anten.ui.notificationsettting.NotificationSettingViewModel";
            static String ARCHIVE_PROGRAM_INFO_DETAIL = "com.drariza.anten.ui.programdetail.info.ArchiveProgramInfoDetailViewModel";
            static String MAIN = "screen.ScreenViewModel";
            static String FEED_NEWS_DETAIL = "com.drariza.anten.ui.feed.news.FeedNewsDetailViewModel";
            static String LOGIN = "com.drariza.anten.ui.login.LoginViewModel";
            static String DEVICES = "com.drariza.anten.ui.devices.DevicesViewModel";
            static String SETTING = "com.drariza.anten.ui.setting.SettingViewModel";
            static String SUBSCRIPTIONS_HISTORY = "com.drariza.anten.ui.subscriptionhistory.SubscriptionsHistoryViewModel";
            static String FEED_VIDEO_PLAYER = "com.drariza.anten.ui.feed.video.FeedVideoPlayerViewModel";
            static String PROFILE = "com.drariza.anten.ui.profile.ProfileViewModel";
            static String DALMEFEN_USER_CARD = "com.drariza.anten.ui.programdetail.dalmefen.usercard.DalmefenUserCardViewModel";
            static String LIVE_SCORE_TAB = "com.drariza.anten.ui.livescore.LiveScoreTabViewModel";
            static String CINEMA_TICKET = "com.drariza.anten.ui.film.ticket.CinemaTicketViewModel";
            static String MOVIE = "com.drariza.anten.ui.film.MovieViewModel";
            static String PLAYER_SHARED = "com.drariza.anten.viewmodel.SharedPlayerViewModel";
            static String SHARED_PASSWORD = "com.drariza.anten.ui.login.SharedPasswordViewModel";
            static String LIVE_SCORE_TAB2 = "com.drariza.anten.ui.livescore.LiveScoreTabViewModel2";
            static String NEW_PROGRAM_INFO_DETAIL = "com.drariza.anten.ui.programdetail.dalmefen.NewProgramInfoDetailViewModel";
            static String SHARED_MOVIE = "I4.SharedMovieViewModel";
            static String GIFT_CODE = "com.drariza.anten.ui.giftcode.GiftCodeViewModel";
            static String SEARCH_MOVIE = "com.drariza.anten.ui.film.search.SearchMovieViewModel";
            static String TV_ACTIVATION = "com.drariza.anten.ui.tvactivation.TvActivationViewModel";
            static String CHANNEL_LIST = "com.drariza.anten.ui.tv.ChannelListViewModel";
            static String SUBSCRIPTIONS_LIST = "com.drariza.anten.ui.subscriptionlist.SubscriptionsListViewModel";
            static String EDIT_PROFILE = "com.drariza.anten.ui.editprofile.EditProfileViewModel";
            static String SPLASH = "com.drariza.anten.ui.splash.SplashViewModel";
            static String FEED_SEARCH = "com.drariza.anten.ui.feed.search.FeedSearchViewModel";
            static String TICKET_RESULT = "com.drariza.anten.ui.film.ticketresult.TicketResultViewModel";
        }
    }

    /**
     * One per fragment. It creates two factory providers, for the password and verification
     * screens, and performs member injection for four fragment types; every other inject overload
     * does nothing.
     */
    private static final class FragmentComponentImpl extends FeatureComponent {
        /**
         * SingleCheck caches the first factory without locking, so within this fragment component
         * later calls normally return the same factory.
         */
        private dagger.internal.Provider passwordViewModelFactoryProvider;
        private dagger.internal.Provider verificationViewModelFactoryProvider;
        private final FragmentComponentImpl fragmentComponentImpl = this;
        private final AppComponentImpl appComponentImpl;
        private final ActivityRetainedComponentImpl activityRetainedComponentImpl;
        private final ActivityComponentImpl activityComponentImpl;

        /**
         * Builds ChangePasswordUseCase over the cached change-password repository (id 31) for
         * PasswordViewModel.
         */
        private usecase.ChangePasswordUseCase changePasswordUseCase() {
            return new usecase.ChangePasswordUseCase(
                    (passwordrepository.ChangePasswordRepository) appComponentImpl.changePasswordRepositoryImplProvider.get());
        }

        /**
         * Builds GetTabContentsUseCase over a fresh feed repository; it is injected into each
         * FeedTabFragment.
         */
        private usecase.GetTabContentsUseCase getFeedTabContentsUseCase() {
            return new usecase.GetTabContentsUseCase(appComponentImpl.feedRepository());
        }

        /**
         * Wires id 0 to the password factory and id 1 to the verification factory. Neither factory
         * is built until fragment injection asks for it.
         */
        private void initialize(Fragment fragment) {
            passwordViewModelFactoryProvider = dagger.internal.SingleCheck.provider(new FragmentProviderSwitch(appComponentImpl, activityRetainedComponentImpl,
                    activityComponentImpl, fragmentComponentImpl, 0));
            verificationViewModelFactoryProvider = dagger.internal.SingleCheck.provider(new FragmentProviderSwitch(appComponentImpl, activityRetainedComponentImpl,
                    activityComponentImpl, fragmentComponentImpl, 1));
        }

        /**
         * Sets the fragment's contents use case and returns the same fragment.
         */
        private FeedTabFragment injectFeedTabFragment(FeedTabFragment fragment) {
            com.drariza.anten.ui.feed.FeedTabFragmentMembersInjector.injectContentsUseCase(fragment, getFeedTabContentsUseCase());
            return fragment;
        }

        /**
         * Injects the root's single LiveScoreSocketManager, the same instance the live-score tab
         * view models receive.
         */
        private LiveScoreFragment injectLiveScoreFragment(LiveScoreFragment fragment) {
            app.livescore.LiveScoreFragmentInjector.injectSocketManager(fragment,
                    (LiveScoreSocketManager) appComponentImpl.liveScoreSocketManagerProvider.get());
            return fragment;
        }

        /**
         * Gives the fragment this component's cached PasswordViewModelFactory.
         */
        private PasswordFragment injectPasswordFragment2(PasswordFragment fragment) {
            passwordscreen.PasswordFragmentBinder.injectViewModelFactory(fragment,
                    (factories.PasswordViewModelFactory) passwordViewModelFactoryProvider.get());
            return fragment;
        }

        /**
         * Gives the fragment this component's cached VerificationViewModelFactory.
         */
        private VerificationFragment injectVerificationFragment(VerificationFragment fragment) {
            app.verification.VerificationFragmentBinder.injectViewModelFactory(fragment,
                    (factory.VerificationViewModelFactory) verificationViewModelFactoryProvider.get());
            return fragment;
        }

        /**
         * Builds ResetPasswordUseCase over the cached repository id 29.
         */
        private usecase.ResetPasswordUseCase resetPasswordUseCase() {
            return new usecase.ResetPasswordUseCase(
                    (passwordrepository.ResetPasswordRepository) appComponentImpl.resetPasswordRepositoryImplProvider.get());
        }

        /**
         * Builds TokenUseCase over the cached token repository (id 27). Both factories call it, so
         * each create() gets a new one.
         */
        private usecase.TokenUseCase tokenUseCase() {
            return new usecase.TokenUseCase((passwordrepository.TokenRepository) appComponentImpl.tokenRepositoryImplProvider.get());
        }

        /**
         * Builds ValidateOtpUseCase over the same OTP repository (id 33) that
         * SendOtpRequestUseCase uses.
         */
        private auth.ValidateOtpUseCase verifyOtpUseCase() {
            return new auth.ValidateOtpUseCase((passwordrepository.OtpRepository) appComponentImpl.otpRepositoryImplProvider.get());
        }

        /**
         * No members to inject; the other empty overloads below likewise leave their fragment
         * unchanged.
         */
        @Override
        public void inject(ContactUsFragment fragment) {}

        @Override
        public void inject(ProgramDetailTabsFragment fragment) {}

        @Override
        public void inject(NotificationSettingFragment fragment) {}

        @Override
        public void inject(FeedNewsDetailFragment fragment) {}

        @Override
        public void inject(LoginFragment fragment) {}

        @Override
        public void inject(SearchMovieFragment fragment) {}

        @Override
        public void inject(CategoryMovieFragment fragment) {}

        @Override
        public void inject(AboutUsFragment fragment) {}

        @Override
        public void inject(DalmefenFragment fragment) {}

        @Override
        public void inject(ArchiveFragment fragment) {}

        /**
         * One of the four overloads that set fields, here the verification factory.
         */
        @Override
        public void inject(VerificationFragment fragment) {
            injectVerificationFragment(fragment);
        }

        @Override
        public void inject(TicketResultFragment fragment) {}

        @Override
        public void inject(TvActivationFragment fragment) {}

        @Override
        public void inject(DalmefenGuideLineBottomSheet sheet) {}

        @Override
        public void inject(FeedFragment fragment) {}

        @Override
        public void inject(MovieFragment fragment) {}

        @Override
        public void inject(PaymentHistoryFragment fragment) {}

        @Override
        public void inject(SubscriptionsListFragment fragment) {}

        /**
         * Fragments reuse the activity's factory inputs, so their view models come from the same
         * key map and retained component.
         */
        @Override
        public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return activityComponentImpl.getHiltInternalFactoryFactory();
        }

        @Override
        public void inject(LiveScoreTabFragment fragment) {}

        @Override
        public void inject(FeedVideoPlayerFragment fragment) {}

        @Override
        public void inject(MoviePlayerFragment fragment) {}

        @Override
        public void inject(CinemaTicketFragment fragment) {}

        @Override
        public void inject(MovieInfoBottomSheet sheet) {}

        @Override
        public void inject(SearchFilterBottomSheet sheet) {}

        @Override
        public void inject(PasswordFragment fragment) {
            injectPasswordFragment2(fragment);
        }

        @Override
        public void inject(DalmefenUserCardFragment fragment) {}

        @Override
        public void inject(TvActivationSuccessFragment fragment) {}

        @Override
        public void inject(LiveScoreFragment fragment) {
            injectLiveScoreFragment(fragment);
        }

        @Override
        public void inject(PredictionFragment fragment) {}

        @Override
        public void inject(SubscriptionsHistoryFragment fragment) {}

        @Override
        public void inject(PlayerFeedbackDialog dialog) {}

        @Override
        public void inject(MovieDetailFragment fragment) {}

        @Override
        public void inject(DevicesFragment fragment) {}

        @Override
        public void inject(GiftCodeDialog dialog) {}

        @Override
        public void inject(FeedTabFragment fragment) {
            injectFeedTabFragment(fragment);
        }

        @Override
        public void inject(SettingFragment fragment) {}

        @Override
        public void inject(ChannelListFragment fragment) {}

        @Override
        public void inject(ProfileFragment fragment) {}

        @Override
        public void inject(EditProfileFragment fragment) {}

        @Override
        public void inject(SplashFragment fragment) {}

        @Override
        public void inject(ArchiveProgramInfoDetailFragment fragment) {}

        @Override
        public void inject(FeedSearchFragment fragment) {}

        @Override
        public void inject(NewProgramInfoDetailFragment fragment) {}

        // The Hilt_* classes call the injector methods below; each hands on to inject.
        @Override
        public void injectContactUsFragment(ContactUsFragment fragment) {
            // Overload resolution picks inject(ContactUsFragment), which does nothing. The methods
            // below follow the same pattern; among them only injectPasswordFragment and
            // onLiveScoreFragmentReady reach an overload that sets fields.
            inject(fragment);
        }

        @Override
        public void injectDevicesFragment(DevicesFragment fragment) {
            inject(fragment);
        }

        @Override
        public void injectEditProfileFragment(EditProfileFragment fragment) {
            inject(fragment);
        }

        @Override
        public void injectFeedVideoPlayerFragment(FeedVideoPlayerFragment fragment) {
            inject(fragment);
        }

        @Override
        public void injectMovieFragment(MovieFragment fragment) {
            inject(fragment);
        }

        @Override
        public void injectCategoryMovieFragment(CategoryMovieFragment fragment) {
            inject(fragment);
        }

        @Override
        public void injectMovieDetailFragment(MovieDetailFragment fragment) {
            inject(fragment);
        }

        @Override
        public void injectMovieInfoBottomSheet(MovieInfoBottomSheet fragment) {
            inject(fragment);
        }

        @Override
        public void injectSearchMovieFragment(SearchMovieFragment fragment) {
            inject(fragment);
        }

        @Override
        public void injectCinemaTicketFragment(CinemaTicketFragment fragment) {
            inject(fragment);
        }

        @Override
        public void injectTicketResultFragment(TicketResultFragment fragment) {
            inject(fragment);
        }

        @Override
        public void injectGiftCodeDialog(GiftCodeDialog fragment) {
            inject(fragment);
        }

        @Override
        public void injectLoginFragment(LoginFragment fragment) {
            inject(fragment);
        }

        @Override
        public void injectPasswordFragment(PasswordFragment fragment) {
            // Leads to the overload that installs the password factory.
            inject(fragment);
        }

        @Override
        public void injectSettingFragment(SettingFragment fragment) {
            inject(fragment);
        }

        @Override
        public void injectSplashFragment(SplashFragment fragment) {
            inject(fragment);
        }

        @Override
        public void injectSubscriptionsHistoryFragment(SubscriptionsHistoryFragment fragment) {
            inject(fragment);
        }

        @Override
        public void injectSubscriptionsListFragment(SubscriptionsListFragment fragment) {
            inject(fragment);
        }

        @Override
        public void injectChannelListFragment(ChannelListFragment fragment) {
            inject(fragment);
        }

        @Override
        public void injectTvActivationFragment(TvActivationFragment fragment) {
            inject(fragment);
        }

        @Override
        public void injectTvActivationSuccessFragment(TvActivationSuccessFragment fragment) {
            inject(fragment);
        }

        @Override
        public void injectFeedSearchFragment(FeedSearchFragment fragment) {
            inject(fragment);
        }

        @Override
        public void injectPredictionFragment(PredictionFragment fragment) {
            inject(fragment);
        }

        @Override
        public void attachTo(FeedNewsDetailFragment fragment) {
            inject(fragment);
        }

        @Override
        public void onLiveScoreFragmentReady(LiveScoreFragment fragment) {
            // Leads to the overload that installs the socket manager.
            inject(fragment);
        }

        @Override
        public void onTabFragmentReady(LiveScoreTabFragment fragment) {
            inject(fragment);
        }

        @Override
        public void bindFragment(MoviePlayerFragment fragment) {
            inject(fragment);
        }

        @Override
        public void onGuideLineSheet(DalmefenGuideLineBottomSheet fragment) {
            inject(fragment);
        }

        @Override
        public void onDetailReady(NewProgramInfoDetailFragment fragment) {
            inject(fragment);
        }

        @Override
        public void onDetailFragment(ArchiveProgramInfoDetailFragment fragment) {
            inject(fragment);
        }

        /**
         * Empty body; there is no inject overload for ProgramInfoFragment.
         */
        @Override
        public void injectProgramInfoFragment(ProgramInfoFragment fragment) {}

        /**
         * Stores the three parent references before initialize(), because the switches created
         * there capture them.
         */
        private FragmentComponentImpl(AppComponentImpl appComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl,
                ActivityComponentImpl activityComponentImpl, Fragment fragment) {
            this.appComponentImpl = appComponentImpl;
            this.activityRetainedComponentImpl = activityRetainedComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
            initialize(fragment);
        }

        // Id 0 gives the password view model factory, id 1 the verification view model factory.
        private static final class FragmentProviderSwitch implements dagger.internal.Provider {
            private final AppComponentImpl appComponentImpl;
            private final ActivityRetainedComponentImpl activityRetainedComponentImpl;
            private final ActivityComponentImpl activityComponentImpl;
            private final FragmentComponentImpl fragmentComponentImpl;
            private final int id;

            FragmentProviderSwitch(AppComponentImpl appComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl,
                    ActivityComponentImpl activityComponentImpl, FragmentComponentImpl fragmentComponentImpl, int id) {
                this.appComponentImpl = appComponentImpl;
                this.activityRetainedComponentImpl = activityRetainedComponentImpl;
                this.activityComponentImpl = activityComponentImpl;
                this.fragmentComponentImpl = fragmentComponentImpl;
                this.id = id;
            }

            /**
             * Each call builds a new anonymous factory; the SingleCheck wrapper is what keeps one
             * factory per fragment component.
             */
            @Override
            public Object get() {
                int currentId = id;
                // Ids other than 0 and 1 throw AssertionError.
                if (currentId != 0) {
                    if (currentId != 1) {
                        throw new AssertionError(id);
                    }
                    // create() builds a new VerificationViewModel on each call, from a fresh
                    // token-registration use case, fresh OTP and token use cases, the cached
                    // application object and the navigation model passed in.
                    return new factory.VerificationViewModelFactory() {
                        @Override
                        public VerificationViewModel create(NavigateOtpModel model) {
                            return new VerificationViewModel(appComponentImpl.getSyncService(), fragmentComponentImpl.verifyOtpUseCase(),
                                    fragmentComponentImpl.tokenUseCase(), (MyApplication) appComponentImpl.myApplicationProvider.get(), model);
                        }
                    };
                }
                // create() builds a new PasswordViewModel on each call, from fresh token, reset
                // and change-password use cases, a fresh RegisterFirebaseTokenUseCase and the
                // navigation model passed in.
                return new factories.PasswordViewModelFactory() {
                    @Override
                    public PasswordViewModel create(NavigatePasswordModel model) {
                        return new PasswordViewModel(fragmentComponentImpl.tokenUseCase(), fragmentComponentImpl.resetPasswordUseCase(),
                                fragmentComponentImpl.changePasswordUseCase(), appComponentImpl.getSyncService(), model);
                    }
                };
            }
        }
    }

    /**
     * Builder for the per-service component; each build() creates a new ServiceComponentImpl.
     */
    private static final class ServiceComponentBuilder implements dagger.hilt.android.internal.builders.ServiceComponentBuilder {
        private Service service;
        private final AppComponentImpl appComponentImpl;

        /**
         * Throws IllegalStateException naming Service if service(...) was not called.
         */
        @Override
        public RepositoryComponent build() {
            dagger.internal.Preconditions.checkBuilderRequirement(service, Service.class);
            return new ServiceComponentImpl(appComponentImpl, service);
        }

        /**
         * Rejects null with a NullPointerException and returns this for chaining.
         */
        @Override
        public ServiceComponentBuilder service(Service service) {
            this.service = (Service) dagger.internal.Preconditions.checkNotNull(service);
            return this;
        }

        private ServiceComponentBuilder(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
    }

    /**
     * Collects the two inputs that each view model component needs.
     */
    private static final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
        private androidx.lifecycle.SavedStateHandle savedStateHandle;
        private dagger.hilt.android.ViewModelLifecycle viewModelLifecycle;
        private final AppComponentImpl appComponentImpl;
        private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

        /**
         * Both values are required, and the handle is checked first; a missing one throws
         * IllegalStateException naming its class.
         */
        @Override
        public ServiceComponent build() {
            dagger.internal.Preconditions.checkBuilderRequirement(savedStateHandle, androidx.lifecycle.SavedStateHandle.class);
            dagger.internal.Preconditions.checkBuilderRequirement(viewModelLifecycle, dagger.hilt.android.ViewModelLifecycle.class);
            return new ViewModelComponentImpl(appComponentImpl, activityRetainedComponentImpl, savedStateHandle, viewModelLifecycle);
        }

        /**
         * A null handle throws NullPointerException.
         */
        @Override
        public ViewModelComponentBuilder savedStateHandle(androidx.lifecycle.SavedStateHandle handle) {
            savedStateHandle = (androidx.lifecycle.SavedStateHandle) dagger.internal.Preconditions.checkNotNull(handle);
            return this;
        }

        /**
         * A null lifecycle throws NullPointerException.
         */
        @Override
        public ViewModelComponentBuilder viewModelLifecycle(dagger.hilt.android.ViewModelLifecycle lifecycle) {
            viewModelLifecycle = (dagger.hilt.android.ViewModelLifecycle) dagger.internal.Preconditions.checkNotNull(lifecycle);
            return this;
        }

        private ViewModelComponentBuilder(AppComponentImpl appComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        }
    }

    /**
     * Builder for per-fragment components; it carries all three parent references.
     */
    private static final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
        private Fragment fragment;
        private final AppComponentImpl appComponentImpl;
        private final ActivityRetainedComponentImpl activityRetainedComponentImpl;
        private final ActivityComponentImpl activityComponentImpl;

        /**
         * Requires the fragment. Each build() creates a new component, so every fragment gets its
         * own SingleCheck factories.
         */
        @Override
        public FeatureComponent build() {
            dagger.internal.Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            return new FragmentComponentImpl(appComponentImpl, activityRetainedComponentImpl, activityComponentImpl, fragment);
        }

        /**
         * Rejects null with a NullPointerException and returns this.
         */
        @Override
        public FragmentComponentBuilder fragment(Fragment fragment) {
            this.fragment = (Fragment) dagger.internal.Preconditions.checkNotNull(fragment);
            return this;
        }

        private FragmentComponentBuilder(AppComponentImpl appComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl,
                ActivityComponentImpl activityComponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.activityRetainedComponentImpl = activityRetainedComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
        }
    }

    /**
     * Builder for per-activity components.
     */
    private static final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
        private Activity activity;
        private final AppComponentImpl appComponentImpl;
        private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

        /**
         * Rejects null with a NullPointerException and returns this.
         */
        @Override
        public ActivityComponentBuilder activity(Activity activity) {
            this.activity = (Activity) dagger.internal.Preconditions.checkNotNull(activity);
            return this;
        }

        /**
         * Requires the activity, although the resulting component keeps no reference to it.
         */
        @Override
        public CoreComponent build() {
            dagger.internal.Preconditions.checkBuilderRequirement(activity, Activity.class);
            return new ActivityComponentImpl(appComponentImpl, activityRetainedComponentImpl, activity);
        }

        private ActivityComponentBuilder(AppComponentImpl appComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        }
    }

    /**
     * Builder for the retained component; the SavedStateHandleHolder is required.
     */
    private static final class ActivityRetainedComponentBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
        private dagger.hilt.android.internal.managers.SavedStateHandleHolder holder;
        private final AppComponentImpl appComponentImpl;

        /**
         * Throws IllegalStateException if the holder is missing; otherwise returns a new retained
         * component with its own lifecycle provider.
         */
        @Override
        public EntryComponent build() {
            dagger.internal.Preconditions.checkBuilderRequirement(holder, dagger.hilt.android.internal.managers.SavedStateHandleHolder.class);
            return new ActivityRetainedComponentImpl(appComponentImpl, holder);
        }

        /**
         * Rejects null with a NullPointerException and returns this.
         */
        @Override
        public ActivityRetainedComponentBuilder savedStateHandleHolder(dagger.hilt.android.internal.managers.SavedStateHandleHolder holder) {
            this.holder = (dagger.hilt.android.internal.managers.SavedStateHandleHolder) dagger.internal.Preconditions.checkNotNull(holder);
            return this;
        }

        private ActivityRetainedComponentBuilder(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
    }
}
