/*
 * Supplies the app's user-visible strings, letting text delivered in the app-init configuration
 * override the strings bundled with the app. Every accessor follows one path: dynamicTexts() reads
 * the current AppInitConfiguration from AppPreferences and takes its DynamicTextModel. The
 * accessor then picks one field from that model, or null when there is no model. resolveText
 * returns that field unless it is null or blank, and otherwise falls back to getStringResource
 * with the accessor's resource id. Two accessors also run the resolved template through
 * String.format with one argument, and nothing is cached between calls.
 */
package app.image;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import com.drariza.anten.MyApplication;
import com.drariza.anten.data.response.AppInitConfiguration;
import com.drariza.anten.data.response.DynamicTextModel;

import kotlin.text.StringsKt;

import java.util.Arrays;

/**
 * The class holds no fields besides the shared instance, so every accessor reaches AppPreferences,
 * and on fallback the application context, at the moment it is called. Some accessors are static
 * and some are instance methods. The static ones look up instance and run the same steps, so both
 * kinds give the same text for the same configuration and differ only in how callers reach them.
 */
public final class DynamicTextProvider {
    /**
     * Created when the class is first initialised. The private constructor makes it the only
     * instance, and the static accessors route through it because the helper methods they need are
     * instance members.
     */
    public static final DynamicTextProvider instance = new DynamicTextProvider();

    /**
     * Private so that instance stays the sole object; there is no state to set up.
     */
    private DynamicTextProvider() {
    }

    /**
     * Worked trace of the pattern every accessor repeats. With no stored AppInitConfiguration,
     * dynamicTexts() returns null, the ternary passes null without touching a getter, and
     * resolveText returns the bundled string for the id. If the model exists but its field is "
     * ", the trimmed length is 0 and the bundled string is used as well. Only a field with visible
     * characters, such as "Go back?", is returned as it stands.
     */
    public final String backButtonSetPasswordMessage() {
        DynamicTextModel dynamicTexts = dynamicTexts();
        return resolveText(dynamicTexts != null ? dynamicTexts.getMessage_back_button_activity_set_password() : null, 2132017616);
    }

    /**
     * The returned string is a snapshot taken at call time. A caller that reads it before the
     * configuration is stored keeps the bundled text until it calls again, because nothing here
     * notifies anyone of later changes.
     */
    public final String changePasswordConfirmationDialogMessage() {
        DynamicTextModel dynamicTexts = dynamicTexts();
        return resolveText(dynamicTexts != null ? dynamicTexts.getMessage_change_password_confirmation_dialog() : null, 2132017617);
    }

    public final String codeValidationErrorMessage() {
        DynamicTextModel dynamicTexts = dynamicTexts();
        return resolveText(dynamicTexts != null ? dynamicTexts.getMessage_error_code_validation() : null, 2132017624);
    }

    public final String comingSoonErrorMessage() {
        DynamicTextModel dynamicTexts = dynamicTexts();
        return resolveText(dynamicTexts != null ? dynamicTexts.getMessage_error_coming_soon() : null, 2132017625);
    }

    public final String loginNeededErrorMessage() {
        DynamicTextModel dynamicTexts = dynamicTexts();
        return resolveText(dynamicTexts != null ? dynamicTexts.getMessage_error_login_needed() : null, 2132017633);
    }

    /**
     * No request is made in this class. The text comes either from whatever AppPreferences
     * currently returns or from the bundled resources.
     */
    public final String noInternetErrorMessage() {
        DynamicTextModel dynamicTexts = dynamicTexts();
        return resolveText(dynamicTexts != null ? dynamicTexts.getMessage_error_no_internet() : null, 2132017635);
    }

    public final String phoneValidationErrorMessage() {
        DynamicTextModel dynamicTexts = dynamicTexts();
        return resolveText(dynamicTexts != null ? dynamicTexts.getMessage_error_phone_validation() : null, 2132017636);
    }

    public final String playingVideoErrorMessage() {
        DynamicTextModel dynamicTexts = dynamicTexts();
        return resolveText(dynamicTexts != null ? dynamicTexts.getMessage_error_playing_video() : null, 2132017637);
    }

    public final String programEndedErrorMessage() {
        DynamicTextModel dynamicTexts = dynamicTexts();
        return resolveText(dynamicTexts != null ? dynamicTexts.getMessage_error_program_ended() : null, 2132017638);
    }

    /**
     * As with every accessor, the result is never null. A null or blank server value is replaced
     * by the bundled string, and getStringResource turns a null from getString into an exception
     * rather than returning it, so callers need no null check.
     */
    public final String somethingWentWrongErrorMessage() {
        DynamicTextModel dynamicTexts = dynamicTexts();
        return resolveText(dynamicTexts != null ? dynamicTexts.getMessage_error_something_went_wrong_try_again() : null, 2132017641);
    }

    public final String videoNotFoundErrorMessage() {
        DynamicTextModel dynamicTexts = dynamicTexts();
        return resolveText(dynamicTexts != null ? dynamicTexts.getMessage_error_video_not_found() : null, 2132017642);
    }

    public final String failPurchaseMessage() {
        DynamicTextModel dynamicTexts = dynamicTexts();
        return resolveText(dynamicTexts != null ? dynamicTexts.getMessage_fail_purchase() : null, 2132017643);
    }

    public final String inputFullNameMessage() {
        DynamicTextModel dynamicTexts = dynamicTexts();
        return resolveText(dynamicTexts != null ? dynamicTexts.getMessage_input_full_name() : null, 2132017645);
    }

    public final String inputContactUsHintMessage() {
        DynamicTextModel dynamicTexts = dynamicTexts();
        return resolveText(dynamicTexts != null ? dynamicTexts.getMessage_input_hint_contact_us() : null, 2132017646);
    }

    public final String inputSignInHintMessage() {
        DynamicTextModel dynamicTexts = dynamicTexts();
        return resolveText(dynamicTexts != null ? dynamicTexts.getMessage_input_hint_sign_in() : null, 2132017647);
    }

    public final String rulesConditionsConfirmedMessage() {
        DynamicTextModel dynamicTexts = dynamicTexts();
        return resolveText(dynamicTexts != null ? dynamicTexts.getMessage_rules_and_conditions_confirmed() : null, 2132017661);
    }

    public final String needSupportMessage() {
        DynamicTextModel dynamicTexts = dynamicTexts();
        return resolveText(dynamicTexts != null ? dynamicTexts.getMessage_need_support() : null, 2132017651);
    }

    public final String signOutMessage() {
        DynamicTextModel dynamicTexts = dynamicTexts();
        return resolveText(dynamicTexts != null ? dynamicTexts.getMessage_sign_out() : null, 2132017663);
    }

    public final String storagePermissionDialogMessage() {
        DynamicTextModel dynamicTexts = dynamicTexts();
        return resolveText(dynamicTexts != null ? dynamicTexts.getMessage_storage_permission_dialog() : null, 2132017665);
    }

    public final String successCodeMessage() {
        DynamicTextModel dynamicTexts = dynamicTexts();
        return resolveText(dynamicTexts != null ? dynamicTexts.getMessage_success_code() : null, 2132017666);
    }

    public final String successPurchaseMessage() {
        DynamicTextModel dynamicTexts = dynamicTexts();
        return resolveText(dynamicTexts != null ? dynamicTexts.getMessage_success_purchase() : null, 2132017863);
    }

    /**
     * Button labels follow the same override rule as the messages above. The server value is not
     * length-checked or shortened in this class, so a long label is returned whole.
     */
    public final String loginForgetPasswordButton() {
        DynamicTextModel dynamicTexts = dynamicTexts();
        return resolveText(dynamicTexts != null ? dynamicTexts.getButton_activity_login_forget_password() : null, 2132017200);
    }

    public final String passwordLoginWithOtpButton() {
        DynamicTextModel dynamicTexts = dynamicTexts();
        return resolveText(dynamicTexts != null ? dynamicTexts.getButton_activity_password_login_with_otp() : null, 2132017201);
    }

    public final String addGiftCodeButton() {
        DynamicTextModel dynamicTexts = dynamicTexts();
        return resolveText(dynamicTexts != null ? dynamicTexts.getButton_add_gift_code() : null, 2132017202);
    }

    public final String applyButton() {
        DynamicTextModel dynamicTexts = dynamicTexts();
        return resolveText(dynamicTexts != null ? dynamicTexts.getButton_apply() : null, 2132017203);
    }

    public final String betterQualitiesPurchaseButton() {
        DynamicTextModel dynamicTexts = dynamicTexts();
        return resolveText(dynamicTexts != null ? dynamicTexts.getButton_better_qualities_purchase() : null, 2132017204);
    }

    public final String buySubscriptionButton() {
        DynamicTextModel dynamicTexts = dynamicTexts();
        return resolveText(dynamicTexts != null ? dynamicTexts.getButton_buy_subscription() : null, 2132017206);
    }

    public final String cancelChangePasswordConfirmationButton() {
        DynamicTextModel dynamicTexts = dynamicTexts();
        return resolveText(dynamicTexts != null ? dynamicTexts.getButton_cancel_change_password_confirmation_dialog() : null, 2132017207);
    }

    public final String changePasswordConfirmationButton() {
        DynamicTextModel dynamicTexts = dynamicTexts();
        return resolveText(dynamicTexts != null ? dynamicTexts.getButton_change_password_confirmation_dialog() : null, 2132017208);
    }

    public final String checkAgainButton() {
        DynamicTextModel dynamicTexts = dynamicTexts();
        return resolveText(dynamicTexts != null ? dynamicTexts.getButton_check_again() : null, 2132017209);
    }

    public final String checkIpButton() {
        DynamicTextModel dynamicTexts = dynamicTexts();
        return resolveText(dynamicTexts != null ? dynamicTexts.getButton_check_ip() : null, 2132017210);
    }

    public final String dialogIssuesButton() {
        DynamicTextModel dynamicTexts = dynamicTexts();
        return resolveText(dynamicTexts != null ? dynamicTexts.getButton_dialog_issues() : null, 2132017212);
    }

    public final String disconnectAllButton() {
        DynamicTextModel dynamicTexts = dynamicTexts();
        return resolveText(dynamicTexts != null ? dynamicTexts.getButton_disconnect_all() : null, 2132017214);
    }

    /**
     * The first static accessor. It fetches the shared instance once into a local and calls the
     * private helpers on it, because those helpers are not static. The outcome matches what an
     * instance method with the same field and id would return, and callers reach it as
     * DynamicTextProvider.editButton() with no instance in hand.
     */
    public static final String editButton() {
        DynamicTextProvider provider = instance;
        DynamicTextModel dynamicTexts = provider.dynamicTexts();
        return provider.resolveText(dynamicTexts != null ? dynamicTexts.getButton_edit() : null, 2132017215);
    }

    public static final String resendCodeButton() {
        DynamicTextProvider provider = instance;
        DynamicTextModel dynamicTexts = provider.dynamicTexts();
        return provider.resolveText(dynamicTexts != null ? dynamicTexts.getButton_resend_code() : null, 2132017228);
    }

    public final String notificationPermissionSettingsButton() {
        DynamicTextModel dynamicTexts = dynamicTexts();
        return resolveText(dynamicTexts != null ? dynamicTexts.getButton_goto_setting_notification_permission_dialog() : null, 2132017216);
    }

    public final String killAllDevicesSessionButton() {
        DynamicTextModel dynamicTexts = dynamicTexts();
        return resolveText(dynamicTexts != null ? dynamicTexts.getButton_kill_all_devices_session() : null, 2132017217);
    }

    public final String loadAgainButton() {
        DynamicTextModel dynamicTexts = dynamicTexts();
        return resolveText(dynamicTexts != null ? dynamicTexts.getButton_load_again() : null, 2132017218);
    }

    public final String loginOrRegisterButton() {
        DynamicTextModel dynamicTexts = dynamicTexts();
        return resolveText(dynamicTexts != null ? dynamicTexts.getButton_login_or_register() : null, 2132017219);
    }

    /**
     * The fallback id is used only when it is needed. An id with no matching resource therefore
     * fails only when the server field is null or blank: Context.getString then throws
     * Resources.NotFoundException. While the server text is present, the id is never looked up.
     */
    public final String packageDurationTitle() {
        DynamicTextModel dynamicTexts = dynamicTexts();
        return resolveText(dynamicTexts != null ? dynamicTexts.getTitle_package_duration() : null, 2132017934);
    }

    public final String notificationPermissionDialogTitle() {
        DynamicTextModel dynamicTexts = dynamicTexts();
        return resolveText(dynamicTexts != null ? dynamicTexts.getTitle_notification_permission_dialog() : null, 2132017933);
    }

    public final String notificationMatchTitle() {
        DynamicTextModel dynamicTexts = dynamicTexts();
        return resolveText(dynamicTexts != null ? dynamicTexts.getTitle_notification_match() : null, 2132017932);
    }

    public final String notificationGeneralTitle() {
        DynamicTextModel dynamicTexts = dynamicTexts();
        return resolveText(dynamicTexts != null ? dynamicTexts.getTitle_notification_general() : null, 2132017931);
    }

    public final String notificationFavoriteTitle() {
        DynamicTextModel dynamicTexts = dynamicTexts();
        return resolveText(dynamicTexts != null ? dynamicTexts.getTitle_notification_favorite() : null, 2132017930);
    }

    public final String myFavoritesTitle() {
        DynamicTextModel dynamicTexts = dynamicTexts();
        return resolveText(dynamicTexts != null ? dynamicTexts.getTitle_my_favorites() : null, 2132017927);
    }

    /**
     * Static like most of the title, hint and dialog accessors that follow. The pairing of static
     * and instance forms has no effect on the text, only on the call syntax.
     */
    public static final String movieDetailSummaryTitle() {
        DynamicTextProvider provider = instance;
        DynamicTextModel dynamicTexts = provider.dynamicTexts();
        return provider.resolveText(dynamicTexts != null ? dynamicTexts.getTitle_movie_detail_summary() : null, 2132017926);
    }

    public static final String movieDetailAgentsTitle() {
        DynamicTextProvider provider = instance;
        DynamicTextModel dynamicTexts = provider.dynamicTexts();
        return provider.resolveText(dynamicTexts != null ? dynamicTexts.getTitle_movie_detail_movie_agents() : null, 2132017925);
    }

    public static final String movieCinemaBuySubscriptionTitle() {
        DynamicTextProvider provider = instance;
        DynamicTextModel dynamicTexts = provider.dynamicTexts();
        return provider.resolveText(dynamicTexts != null ? dynamicTexts.getTitle_movie_cinema_buy_subscription() : null, 2132017924);
    }

    public static final String movieBuySubscriptionTitle() {
        DynamicTextProvider provider = instance;
        DynamicTextModel dynamicTexts = provider.dynamicTexts();
        return provider.resolveText(dynamicTexts != null ? dynamicTexts.getTitle_movie_buy_subscription() : null, 2132017923);
    }

    public static final String packagesBuy() {
        DynamicTextProvider provider = instance;
        DynamicTextModel dynamicTexts = provider.dynamicTexts();
        return provider.resolveText(dynamicTexts != null ? dynamicTexts.getPackages_buy() : null, 2132017205);
    }

    /**
     * Hint texts obey the same blank rule as everything else. A filter hint therefore cannot be
     * cleared by sending an empty or whitespace value; the bundled hint appears instead.
     */
    public static final String teamFilterArchiveHint() {
        DynamicTextProvider provider = instance;
        DynamicTextModel dynamicTexts = provider.dynamicTexts();
        return provider.resolveText(dynamicTexts != null ? dynamicTexts.getHint_team_filter_archive() : null, 2132017435);
    }

    public static final String sportFilterArchiveHint() {
        DynamicTextProvider provider = instance;
        DynamicTextModel dynamicTexts = provider.dynamicTexts();
        return provider.resolveText(dynamicTexts != null ? dynamicTexts.getHint_sport_filter_archive() : null, 2132017434);
    }

    public static final String seasonYearFilterArchiveHint() {
        DynamicTextProvider provider = instance;
        DynamicTextModel dynamicTexts = provider.dynamicTexts();
        return provider.resolveText(dynamicTexts != null ? dynamicTexts.getHint_season_year_filter_archive() : null, 2132017432);
    }

    public static final String searchFilmSeriesHint() {
        DynamicTextProvider provider = instance;
        DynamicTextModel dynamicTexts = provider.dynamicTexts();
        return provider.resolveText(dynamicTexts != null ? dynamicTexts.getHint_search_film_series() : null, 2132017431);
    }

    public static final String searchArchiveHint() {
        DynamicTextProvider provider = instance;
        DynamicTextModel dynamicTexts = provider.dynamicTexts();
        return provider.resolveText(dynamicTexts != null ? dynamicTexts.getHint_search_archive() : null, 2132017430);
    }

    public static final String movieSortingHint() {
        DynamicTextProvider provider = instance;
        DynamicTextModel dynamicTexts = provider.dynamicTexts();
        return provider.resolveText(dynamicTexts != null ? dynamicTexts.getHint_movie_sorting() : null, 2132017429);
    }

    public static final String movieSearchHint() {
        DynamicTextProvider provider = instance;
        DynamicTextModel dynamicTexts = provider.dynamicTexts();
        return provider.resolveText(dynamicTexts != null ? dynamicTexts.getHint_movie_search() : null, 2132017428);
    }

    public static final String genreHint() {
        DynamicTextProvider provider = instance;
        DynamicTextModel dynamicTexts = provider.dynamicTexts();
        return provider.resolveText(dynamicTexts != null ? dynamicTexts.getHint_genre() : null, 2132017427);
    }

    public static final String filmSeriesHint() {
        DynamicTextProvider provider = instance;
        DynamicTextModel dynamicTexts = provider.dynamicTexts();
        return provider.resolveText(dynamicTexts != null ? dynamicTexts.getHint_film_series() : null, 2132017426);
    }

    public static final String countryHint() {
        DynamicTextProvider provider = instance;
        DynamicTextModel dynamicTexts = provider.dynamicTexts();
        return provider.resolveText(dynamicTexts != null ? dynamicTexts.getHint_country() : null, 2132017424);
    }

    public static final String competitionFilterArchiveHint() {
        DynamicTextProvider provider = instance;
        DynamicTextModel dynamicTexts = provider.dynamicTexts();
        return provider.resolveText(dynamicTexts != null ? dynamicTexts.getHint_competition_filter_archive() : null, 2132017423);
    }

    public final String dialogGiftInputTitle() {
        DynamicTextModel dynamicTexts = dynamicTexts();
        return resolveText(dynamicTexts != null ? dynamicTexts.getTitle_dialog_gift_input() : null, 2132017920);
    }

    public final String inputVerificationCodeTitle() {
        DynamicTextModel dynamicTexts = dynamicTexts();
        return resolveText(dynamicTexts != null ? dynamicTexts.getTitle_input_verification_code() : null, 2132017921);
    }

    public static final String livescoreNotFoundLiveProgramMessage() {
        DynamicTextProvider provider = instance;
        DynamicTextModel dynamicTexts = provider.dynamicTexts();
        return provider.resolveText(dynamicTexts != null ? dynamicTexts.getLivescore_not_found_live_program_message() : null, 2132017465);
    }

    public static final String livescoreLiveSwitchTitle() {
        DynamicTextProvider provider = instance;
        DynamicTextModel dynamicTexts = provider.dynamicTexts();
        return provider.resolveText(dynamicTexts != null ? dynamicTexts.getLivescore_live_switch_title() : null, 2132017461);
    }

    public static final String programDetailFeedbackButton() {
        DynamicTextProvider provider = instance;
        DynamicTextModel dynamicTexts = provider.dynamicTexts();
        return provider.resolveText(dynamicTexts != null ? dynamicTexts.getButton_program_detail_feedback() : null, 2132017224);
    }

    public static final String programDetailShareButton() {
        DynamicTextProvider provider = instance;
        DynamicTextModel dynamicTexts = provider.dynamicTexts();
        return provider.resolveText(dynamicTexts != null ? dynamicTexts.getButton_program_detail_share() : null, 2132017225);
    }

    public static final String predictionUserScoreTitle() {
        DynamicTextProvider provider = instance;
        DynamicTextModel dynamicTexts = provider.dynamicTexts();
        return provider.resolveText(dynamicTexts != null ? dynamicTexts.getTitle_prediction_user_score() : null, 2132017940);
    }

    public static final String predictionSubtitle() {
        DynamicTextProvider provider = instance;
        DynamicTextModel dynamicTexts = provider.dynamicTexts();
        return provider.resolveText(dynamicTexts != null ? dynamicTexts.getTitle_prediction_subtitle() : null, 2132017939);
    }

    public static final String predictionScoreTableTitle() {
        DynamicTextProvider provider = instance;
        DynamicTextModel dynamicTexts = provider.dynamicTexts();
        return provider.resolveText(dynamicTexts != null ? dynamicTexts.getTitle_prediction_score_table() : null, 2132017938);
    }

    public static final String predictionScoreGuidelineMethodTitle() {
        DynamicTextProvider provider = instance;
        DynamicTextModel dynamicTexts = provider.dynamicTexts();
        return provider.resolveText(dynamicTexts != null ? dynamicTexts.getTitle_prediction_score_guideline_method() : null, 2132017937);
    }

    public static final String predictionResultTitle() {
        DynamicTextProvider provider = instance;
        DynamicTextModel dynamicTexts = provider.dynamicTexts();
        return provider.resolveText(dynamicTexts != null ? dynamicTexts.getTitle_prediction_result_title() : null, 2132017936);
    }

    public static final String predictionMainTitle() {
        DynamicTextProvider provider = instance;
        DynamicTextModel dynamicTexts = provider.dynamicTexts();
        return provider.resolveText(dynamicTexts != null ? dynamicTexts.getTitle_prediction_main() : null, 2132017935);
    }

    public static final String previewMovieDetailButton() {
        DynamicTextProvider provider = instance;
        DynamicTextModel dynamicTexts = provider.dynamicTexts();
        return provider.resolveText(dynamicTexts != null ? dynamicTexts.getTitle_preview_button_movie_detail() : null, 2132017941);
    }

    public static final String watchMovieDetailButton() {
        DynamicTextProvider provider = instance;
        DynamicTextModel dynamicTexts = provider.dynamicTexts();
        return provider.resolveText(dynamicTexts != null ? dynamicTexts.getTitle_watch_button_movie_detail() : null, 2132017965);
    }

    public static final String packageListDescription() {
        DynamicTextProvider provider = instance;
        DynamicTextModel dynamicTexts = provider.dynamicTexts();
        return provider.resolveText(dynamicTexts != null ? dynamicTexts.getDescription_package_list() : null, 2132017304);
    }

    public final String packageDurationDescription() {
        DynamicTextModel dynamicTexts = dynamicTexts();
        return resolveText(dynamicTexts != null ? dynamicTexts.getDescription_package_duration() : null, 2132017303);
    }

    public final String packageTypeMessage() {
        DynamicTextModel dynamicTexts = dynamicTexts();
        return resolveText(dynamicTexts != null ? dynamicTexts.getMessage_package_type() : null, 2132017658);
    }

    /**
     * Resolves the template like any other text, then inserts value through formatStringText. For
     * example, a template "Valid until %s" with value "Friday" gives "Valid until Friday". A null
     * value is printed by the formatter as "null", giving "Valid until null", rather than raising
     * an error.
     */
    public static final String packageEndOnDateMessage(String value) {
        DynamicTextProvider provider = instance;
        DynamicTextModel dynamicTexts = provider.dynamicTexts();
        return provider.formatStringText(dynamicTexts != null ? dynamicTexts.getMessage_package_end_on_date() : null, 2132017657, value);
    }

    public final String sectionDiscountDescription() {
        DynamicTextModel dynamicTexts = dynamicTexts();
        return resolveText(dynamicTexts != null ? dynamicTexts.getDescription_section_discount() : null, 2132017305);
    }

    public final String dialogIssuesDescription() {
        DynamicTextModel dynamicTexts = dynamicTexts();
        return resolveText(dynamicTexts != null ? dynamicTexts.getDescription_dialog_issues() : null, 2132017302);
    }

    public static final String buyTicketCinemaOnlineDescription() {
        DynamicTextProvider provider = instance;
        DynamicTextModel dynamicTexts = provider.dynamicTexts();
        return provider.resolveText(dynamicTexts != null ? dynamicTexts.getDescription_buy_ticket_cinema_online() : null, 2132017301);
    }

    public static final String sportSelectionFavoriteDialogDescription() {
        DynamicTextProvider provider = instance;
        DynamicTextModel dynamicTexts = provider.dynamicTexts();
        return provider.resolveText(dynamicTexts != null ? dynamicTexts.getDescription_sport_selection_favorite_dialog() : null, 2132017307);
    }

    public final String changePasswordActivityDescription() {
        DynamicTextModel dynamicTexts = dynamicTexts();
        return resolveText(dynamicTexts != null ? dynamicTexts.getDescription_activity_change_password() : null, 2132017298);
    }

    public final String resetPasswordActivityDescription() {
        DynamicTextModel dynamicTexts = dynamicTexts();
        return resolveText(dynamicTexts != null ? dynamicTexts.getDescription_activity_reset_password() : null, 2132017299);
    }

    public final String setPasswordActivityDescription() {
        DynamicTextModel dynamicTexts = dynamicTexts();
        return resolveText(dynamicTexts != null ? dynamicTexts.getDescription_activity_set_password() : null, 2132017300);
    }

    public final String setPasswordInputPlaceholder() {
        DynamicTextModel dynamicTexts = dynamicTexts();
        return resolveText(dynamicTexts != null ? dynamicTexts.getInput_placeholder_activity_set_password() : null, 2132017448);
    }

    public final String resetPasswordInputPlaceholder() {
        DynamicTextModel dynamicTexts = dynamicTexts();
        return resolveText(dynamicTexts != null ? dynamicTexts.getInput_placeholder_activity_reset_password() : null, 2132017447);
    }

    public final String changePasswordInputPlaceholder() {
        DynamicTextModel dynamicTexts = dynamicTexts();
        return resolveText(dynamicTexts != null ? dynamicTexts.getInput_placeholder_activity_change_password() : null, 2132017446);
    }

    /**
     * Returned as plain text. Nothing here checks that the value is a well-formed link; the only
     * test is that it is not null or blank, so any non-blank server string passes through
     * unchanged.
     */
    public final String supportChatContactUsLink() {
        DynamicTextModel dynamicTexts = dynamicTexts();
        return resolveText(dynamicTexts != null ? dynamicTexts.getLink_support_chat_contact_us() : null, 2132017453);
    }

    public final String dialogIssuesListTitle() {
        DynamicTextModel dynamicTexts = dynamicTexts();
        return resolveText(dynamicTexts != null ? dynamicTexts.getTitle_dialog_issues_list() : null, 2132017913);
    }

    public final String errorComingSoonTitle() {
        DynamicTextModel dynamicTexts = dynamicTexts();
        return resolveText(dynamicTexts != null ? dynamicTexts.getTitle_error_coming_soon() : null, 2132017914);
    }

    public final String profileEditTitle() {
        DynamicTextModel dynamicTexts = dynamicTexts();
        return resolveText(dynamicTexts != null ? dynamicTexts.getTitle_profile_edit() : null, 2132017942);
    }

    public final String profileAboutUsTitle() {
        DynamicTextModel dynamicTexts = dynamicTexts();
        return resolveText(dynamicTexts != null ? dynamicTexts.getTitle_profile_row_about_us() : null, 2132017943);
    }

    public final String profileContactUsTitle() {
        DynamicTextModel dynamicTexts = dynamicTexts();
        return resolveText(dynamicTexts != null ? dynamicTexts.getTitle_profile_row_contact_us() : null, 2132017944);
    }

    public final String profileSettingsTitle() {
        DynamicTextModel dynamicTexts = dynamicTexts();
        return resolveText(dynamicTexts != null ? dynamicTexts.getTitle_profile_row_settings() : null, 2132017945);
    }

    public final String profileSignOutTitle() {
        DynamicTextModel dynamicTexts = dynamicTexts();
        return resolveText(dynamicTexts != null ? dynamicTexts.getTitle_profile_row_sign_out() : null, 2132017946);
    }

    public final String profileUserHistoryTitle() {
        DynamicTextModel dynamicTexts = dynamicTexts();
        return resolveText(dynamicTexts != null ? dynamicTexts.getTitle_profile_row_user_history() : null, 2132017947);
    }

    public final String profileUserPackagesTitle() {
        DynamicTextModel dynamicTexts = dynamicTexts();
        return resolveText(dynamicTexts != null ? dynamicTexts.getTitle_profile_row_user_packages() : null, 2132017948);
    }

    public final String subsListTitle() {
        DynamicTextModel dynamicTexts = dynamicTexts();
        return resolveText(dynamicTexts != null ? dynamicTexts.getTitle_subs_list() : null, 2132017954);
    }

    public final String supportChatContactUsTitle() {
        DynamicTextModel dynamicTexts = dynamicTexts();
        return resolveText(dynamicTexts != null ? dynamicTexts.getTitle_support_chat_contact_us() : null, 2132017956);
    }

    /**
     * Dialog action labels replace the bundled label exactly as sent, without trimming. A server
     * value "OK " keeps its trailing space, while "  " falls back to the bundled label.
     */
    public static final String rateActionDialog() {
        DynamicTextProvider provider = instance;
        DynamicTextModel dynamicTexts = provider.dynamicTexts();
        return provider.resolveText(dynamicTexts != null ? dynamicTexts.getAction_dialog_rate() : null, 2132017182);
    }

    public final String signOutActionDialog() {
        DynamicTextModel dynamicTexts = dynamicTexts();
        return resolveText(dynamicTexts != null ? dynamicTexts.getAction_dialog_sign_out() : null, 2132017184);
    }

    public final String returnMainPageActionDialog() {
        DynamicTextModel dynamicTexts = dynamicTexts();
        return resolveText(dynamicTexts != null ? dynamicTexts.getAction_dialog_return_main_page() : null, 2132017183);
    }

    public final String cancelActionDialog() {
        DynamicTextModel dynamicTexts = dynamicTexts();
        return resolveText(dynamicTexts != null ? dynamicTexts.getAction_dialog_cancel() : null, 2132017180);
    }

    public static final String dialogNeverAction() {
        DynamicTextProvider provider = instance;
        DynamicTextModel dynamicTexts = provider.dynamicTexts();
        return provider.resolveText(dynamicTexts != null ? dynamicTexts.getAction_dialog_never() : null, 2132017181);
    }

    public final String storagePermissionDialogTitle() {
        DynamicTextModel dynamicTexts = dynamicTexts();
        return resolveText(dynamicTexts != null ? dynamicTexts.getTitle_storage_permission_dialog() : null, 2132017953);
    }

    public static final String dalmefenMakingPlayingCardsTitle() {
        DynamicTextProvider provider = instance;
        DynamicTextModel dynamicTexts = provider.dynamicTexts();
        return provider.resolveText(dynamicTexts != null ? dynamicTexts.getTitle_dalmefen_making_playing_cards() : null, 2132017907);
    }

    public static final String dalmefenRequestedGameCardTitle() {
        DynamicTextProvider provider = instance;
        DynamicTextModel dynamicTexts = provider.dynamicTexts();
        return provider.resolveText(dynamicTexts != null ? dynamicTexts.getTitle_dalmefen_requested_game_card() : null, 2132017908);
    }

    public static final String dalmefenYourScoreTitle() {
        DynamicTextProvider provider = instance;
        DynamicTextModel dynamicTexts = provider.dynamicTexts();
        return provider.resolveText(dynamicTexts != null ? dynamicTexts.getTitle_dalmefen_your_score() : null, 2132017909);
    }

    public static final String dalmefenGetGameCardTitle() {
        DynamicTextProvider provider = instance;
        DynamicTextModel dynamicTexts = provider.dynamicTexts();
        return provider.resolveText(dynamicTexts != null ? dynamicTexts.getTitle_dalmefen_get_game_card() : null, 2132017905);
    }

    public static final String dalmefenListTitle() {
        DynamicTextProvider provider = instance;
        DynamicTextModel dynamicTexts = provider.dynamicTexts();
        return provider.resolveText(dynamicTexts != null ? dynamicTexts.getTitle_dalmefen_list() : null, 2132017906);
    }

    public final String devicesSessionTitle() {
        DynamicTextModel dynamicTexts = dynamicTexts();
        return resolveText(dynamicTexts != null ? dynamicTexts.getTitle_devices_session() : null, 2132017910);
    }

    public final String errorMessageInputText() {
        DynamicTextModel dynamicTexts = dynamicTexts();
        return resolveText(dynamicTexts != null ? dynamicTexts.getText_error_message_input() : null, 2132017847);
    }

    public final String incorrectNameErrorText() {
        DynamicTextModel dynamicTexts = dynamicTexts();
        return resolveText(dynamicTexts != null ? dynamicTexts.getText_error_incorrect_name() : null, 2132017846);
    }

    public final String activationTvTitle() {
        DynamicTextModel dynamicTexts = dynamicTexts();
        return resolveText(dynamicTexts != null ? dynamicTexts.getTitle_activation_tv() : null, 2132017887);
    }

    public final String changePasswordActivityTitle() {
        DynamicTextModel dynamicTexts = dynamicTexts();
        return resolveText(dynamicTexts != null ? dynamicTexts.getTitle_activity_change_password() : null, 2132017888);
    }

    public static final String cinemaOnlineBadgeTitle() {
        DynamicTextProvider provider = instance;
        DynamicTextModel dynamicTexts = provider.dynamicTexts();
        return provider.resolveText(dynamicTexts != null ? dynamicTexts.getTitle_cinema_online_badge() : null, 2132017903);
    }

    public final String loginPasswordActivityTitle() {
        DynamicTextModel dynamicTexts = dynamicTexts();
        return resolveText(dynamicTexts != null ? dynamicTexts.getTitle_activity_login_password() : null, 2132017890);
    }

    public final String resetPasswordActivityTitle() {
        DynamicTextModel dynamicTexts = dynamicTexts();
        return resolveText(dynamicTexts != null ? dynamicTexts.getTitle_activity_reset_password() : null, 2132017891);
    }

    public final String setPasswordActivityTitle() {
        DynamicTextModel dynamicTexts = dynamicTexts();
        return resolveText(dynamicTexts != null ? dynamicTexts.getTitle_activity_set_password() : null, 2132017892);
    }

    public final String cameraPermissionDialogTitle() {
        DynamicTextModel dynamicTexts = dynamicTexts();
        return resolveText(dynamicTexts != null ? dynamicTexts.getTitle_camera_permission_dialog() : null, 2132017899);
    }

    public final String changePasswordConfirmationDialogTitle() {
        DynamicTextModel dynamicTexts = dynamicTexts();
        return resolveText(dynamicTexts != null ? dynamicTexts.getTitle_change_password_confirmation_dialog() : null, 2132017900);
    }

    public final String sectionPackageInfoTitle() {
        DynamicTextModel dynamicTexts = dynamicTexts();
        return resolveText(dynamicTexts != null ? dynamicTexts.getTitle_section_package_info() : null, 2132017950);
    }

    public final String subscriptionButton() {
        DynamicTextModel dynamicTexts = dynamicTexts();
        return resolveText(dynamicTexts != null ? dynamicTexts.getButton_subscription() : null, 2132017222);
    }

    public final String packagesButton() {
        DynamicTextModel dynamicTexts = dynamicTexts();
        return resolveText(dynamicTexts != null ? dynamicTexts.getButton_packages() : null, 2132017222);
    }

    public final String sendButton() {
        DynamicTextModel dynamicTexts = dynamicTexts();
        return resolveText(dynamicTexts != null ? dynamicTexts.getButton_send() : null, 2132017230);
    }

    public final String tryAgainButton() {
        DynamicTextModel dynamicTexts = dynamicTexts();
        return resolveText(dynamicTexts != null ? dynamicTexts.getButton_try_again() : null, 2132017233);
    }

    public static final String exclusiveProgramTitle() {
        DynamicTextProvider provider = instance;
        DynamicTextModel dynamicTexts = provider.dynamicTexts();
        return provider.resolveText(dynamicTexts != null ? dynamicTexts.getTitle_exclusive_program() : null, 2132017917);
    }

    public final String firstDateNameText() {
        DynamicTextModel dynamicTexts = dynamicTexts();
        return resolveText(dynamicTexts != null ? dynamicTexts.getText_first_date_name() : null, 2132017849);
    }

    public static final String dalmefenAnswerFailedMessage() {
        DynamicTextProvider provider = instance;
        DynamicTextModel dynamicTexts = provider.dynamicTexts();
        return provider.resolveText(dynamicTexts != null ? dynamicTexts.getMessage_dalmefen_answer_failed() : null, 2132017620);
    }

    public static final String dalmefenBannedValidationMessage() {
        DynamicTextProvider provider = instance;
        DynamicTextModel dynamicTexts = provider.dynamicTexts();
        return provider.resolveText(dynamicTexts != null ? dynamicTexts.getMessage_dalmefen_banned_validation() : null, 2132017621);
    }

    public static final String dalmefenGemDescription() {
        DynamicTextProvider provider = instance;
        DynamicTextModel dynamicTexts = provider.dynamicTexts();
        return provider.resolveText(dynamicTexts != null ? dynamicTexts.getMessage_dalmefen_gem_description() : null, 2132017622);
    }

    public static final String inappPurchaseNotSupportedMyketErrorMessage() {
        DynamicTextProvider provider = instance;
        DynamicTextModel dynamicTexts = provider.dynamicTexts();
        return provider.resolveText(dynamicTexts != null ? dynamicTexts.getMessage_error_inapp_purchase_not_supported_myket() : null, 2132017631);
    }

    public static final String dalmefenAutoselectToggle() {
        DynamicTextProvider provider = instance;
        DynamicTextModel dynamicTexts = provider.dynamicTexts();
        return provider.resolveText(dynamicTexts != null ? dynamicTexts.getDalmefen_autoselect_toggle() : null, 2132017285);
    }

    public static final String dalmefenChosenItemsTitle() {
        DynamicTextProvider provider = instance;
        DynamicTextModel dynamicTexts = provider.dynamicTexts();
        return provider.resolveText(dynamicTexts != null ? dynamicTexts.getDalmefen_chosen_items_title() : null, 2132017286);
    }

    public static final String dalmefenEmptyStateMessage() {
        DynamicTextProvider provider = instance;
        DynamicTextModel dynamicTexts = provider.dynamicTexts();
        return provider.resolveText(dynamicTexts != null ? dynamicTexts.getDalmefen_emptystate_message() : null, 2132017287);
    }

    public static final String dalmefenLoserMessage() {
        DynamicTextProvider provider = instance;
        DynamicTextModel dynamicTexts = provider.dynamicTexts();
        return provider.resolveText(dynamicTexts != null ? dynamicTexts.getDalmefen_loser_msg() : null, 2132017288);
    }

    public static final String dalmefenWinnerMessage() {
        DynamicTextProvider provider = instance;
        DynamicTextModel dynamicTexts = provider.dynamicTexts();
        return provider.resolveText(dynamicTexts != null ? dynamicTexts.getDalmefen_winner_msg() : null, 2132017289);
    }

    public static final String sportSelectionFavoriteDialogTitle() {
        DynamicTextProvider provider = instance;
        DynamicTextModel dynamicTexts = provider.dynamicTexts();
        return provider.resolveText(dynamicTexts != null ? dynamicTexts.getTitle_sport_selection_favorite_dialog() : null, 2132017952);
    }

    public static final String dalmefenWinnersTitle() {
        DynamicTextProvider provider = instance;
        DynamicTextModel dynamicTexts = provider.dynamicTexts();
        return provider.resolveText(dynamicTexts != null ? dynamicTexts.getDalmefen_winners_title() : null, 2132017290);
    }

    public static final String archiveEventHeaderTitle() {
        DynamicTextProvider provider = instance;
        DynamicTextModel dynamicTexts = provider.dynamicTexts();
        return provider.resolveText(dynamicTexts != null ? dynamicTexts.getTitle_archive_event_header() : null, 2132017893);
    }

    public static final String dalmefenCompleteDeclarationButton() {
        DynamicTextProvider provider = instance;
        DynamicTextModel dynamicTexts = provider.dynamicTexts();
        return provider.resolveText(dynamicTexts != null ? dynamicTexts.getTitle_button_dalmefen_complete_declaration() : null, 2132017894);
    }

    public static final String dalmefenDialogGetCardsButton() {
        DynamicTextProvider provider = instance;
        DynamicTextModel dynamicTexts = provider.dynamicTexts();
        return provider.resolveText(dynamicTexts != null ? dynamicTexts.getTitle_button_dalmefen_dialog_get_cards() : null, 2132017896);
    }

    /**
     * Resolves the template, then formats num into it via formatIntText. With a template "%d days
     * left" and num 3, the result is "3 days left". With num null the formatter writes "null days
     * left" instead of throwing.
     */
    public static final String userPackageRemainedText(Integer num) {
        DynamicTextProvider provider = instance;
        DynamicTextModel dynamicTexts = provider.dynamicTexts();
        return provider.formatIntText(dynamicTexts != null ? dynamicTexts.getText_user_package_remained() : null, 2132017877, num);
    }

    public static final String dalmefenGetCardsButton() {
        DynamicTextProvider provider = instance;
        DynamicTextModel dynamicTexts = provider.dynamicTexts();
        return provider.resolveText(dynamicTexts != null ? dynamicTexts.getTitle_button_dalmefen_get_cards() : null, 2132017897);
    }

    public static final String dalmefenLearnGameButton() {
        DynamicTextProvider provider = instance;
        DynamicTextModel dynamicTexts = provider.dynamicTexts();
        return provider.resolveText(dynamicTexts != null ? dynamicTexts.getTitle_button_dalmefen_learn_game() : null, 2132017898);
    }

    public static final String feedSearchInputHint() {
        DynamicTextProvider provider = instance;
        DynamicTextModel dynamicTexts = provider.dynamicTexts();
        return provider.resolveText(dynamicTexts != null ? dynamicTexts.getFeed_search_input_hint() : null, 2132017396);
    }

    public static final String feedSearchPrompt() {
        DynamicTextProvider provider = instance;
        DynamicTextModel dynamicTexts = provider.dynamicTexts();
        return provider.resolveText(dynamicTexts != null ? dynamicTexts.getFeed_search_prompt() : null, 2132017398);
    }

    public static final String rateDescriptionDialogMessage() {
        DynamicTextProvider provider = instance;
        DynamicTextModel dynamicTexts = provider.dynamicTexts();
        return provider.resolveText(dynamicTexts != null ? dynamicTexts.getMessage_rate_description_dialog() : null, 2132017659);
    }

    public static final String tvActivationConnectionSuccessMessage() {
        DynamicTextProvider provider = instance;
        DynamicTextModel dynamicTexts = provider.dynamicTexts();
        return provider.resolveText(dynamicTexts != null ? dynamicTexts.getMessage_tv_activation_connection_success() : null, 2132017670);
    }

    public static final String tvActivationConnectionToInternetMessage() {
        DynamicTextProvider provider = instance;
        DynamicTextModel dynamicTexts = provider.dynamicTexts();
        return provider.resolveText(dynamicTexts != null ? dynamicTexts.getMessage_tv_activation_connection_to_internet() : null, 2132017671);
    }

    public static final String tvActivationGuidelineMessage() {
        DynamicTextProvider provider = instance;
        DynamicTextModel dynamicTexts = provider.dynamicTexts();
        return provider.resolveText(dynamicTexts != null ? dynamicTexts.getMessage_tv_activation_guideline() : null, 2132017672);
    }

    public static final String tvActivationInsetCodeMessage() {
        DynamicTextProvider provider = instance;
        DynamicTextModel dynamicTexts = provider.dynamicTexts();
        return provider.resolveText(dynamicTexts != null ? dynamicTexts.getMessage_tv_activation_inset_code() : null, 2132017673);
    }

    public final String setPasswordConfirmButton() {
        DynamicTextModel dynamicTexts = dynamicTexts();
        return resolveText(dynamicTexts != null ? dynamicTexts.getConfirm_button_activity_set_password() : null, 2132017278);
    }

    public final String resetPasswordConfirmButton() {
        DynamicTextModel dynamicTexts = dynamicTexts();
        return resolveText(dynamicTexts != null ? dynamicTexts.getConfirm_button_activity_reset_password() : null, 2132017277);
    }

    public final String connectCurrentDeviceText() {
        DynamicTextModel dynamicTexts = dynamicTexts();
        return resolveText(dynamicTexts != null ? dynamicTexts.getText_connect_current_device() : null, 2132017838);
    }

    public final String currentDeviceText() {
        DynamicTextModel dynamicTexts = dynamicTexts();
        return resolveText(dynamicTexts != null ? dynamicTexts.getText_current_device() : null, 2132017840);
    }

    public final String deviceOsNameText() {
        DynamicTextModel dynamicTexts = dynamicTexts();
        return resolveText(dynamicTexts != null ? dynamicTexts.getText_device_os_name() : null, 2132017843);
    }

    public final String mobileText() {
        DynamicTextModel dynamicTexts = dynamicTexts();
        return resolveText(dynamicTexts != null ? dynamicTexts.getText_mobile() : null, 2132017854);
    }

    public final String needSubscriptionMessageText() {
        DynamicTextModel dynamicTexts = dynamicTexts();
        return resolveText(dynamicTexts != null ? dynamicTexts.getText_message_you_need_subscription() : null, 2132017853);
    }

    public final String nameAndLastNameText() {
        DynamicTextModel dynamicTexts = dynamicTexts();
        return resolveText(dynamicTexts != null ? dynamicTexts.getText_name_and_last_name() : null, 2132017855);
    }

    public final String untilBeginningTitleText() {
        DynamicTextModel dynamicTexts = dynamicTexts();
        return resolveText(dynamicTexts != null ? dynamicTexts.getText_title_until_beginning() : null, 2132017875);
    }

    public final String verifyCodeTitleText() {
        DynamicTextModel dynamicTexts = dynamicTexts();
        return resolveText(dynamicTexts != null ? dynamicTexts.getText_title_verify_code() : null, 2132017876);
    }

    public final String relevantDepartmentText() {
        DynamicTextModel dynamicTexts = dynamicTexts();
        return resolveText(dynamicTexts != null ? dynamicTexts.getText_relevant_department() : null, 2132017866);
    }

    public final String situationText() {
        DynamicTextModel dynamicTexts = dynamicTexts();
        return resolveText(dynamicTexts != null ? dynamicTexts.getText_situation() : null, 2132017870);
    }

    public final String situationDisableText() {
        DynamicTextModel dynamicTexts = dynamicTexts();
        return resolveText(dynamicTexts != null ? dynamicTexts.getText_situation_disable() : null, 2132017871);
    }

    public final String situationEnableText() {
        DynamicTextModel dynamicTexts = dynamicTexts();
        return resolveText(dynamicTexts != null ? dynamicTexts.getText_situation_enable() : null, 2132017872);
    }

    public final String departmentChooseHintText() {
        DynamicTextModel dynamicTexts = dynamicTexts();
        return resolveText(dynamicTexts != null ? dynamicTexts.getText_hint_department_choose() : null, 2132017851);
    }

    public final String messageTextHintText() {
        DynamicTextModel dynamicTexts = dynamicTexts();
        return resolveText(dynamicTexts != null ? dynamicTexts.getText_hint_message_text() : null, 2132017852);
    }

    public final String sendMessageText() {
        DynamicTextModel dynamicTexts = dynamicTexts();
        return resolveText(dynamicTexts != null ? dynamicTexts.getText_send_message() : null, 2132017869);
    }

    public final String agreeButtonText() {
        DynamicTextModel dynamicTexts = dynamicTexts();
        return resolveText(dynamicTexts != null ? dynamicTexts.getText_button_i_agree() : null, 2132017833);
    }

    public final String bankGatewayChooseText() {
        DynamicTextModel dynamicTexts = dynamicTexts();
        return resolveText(dynamicTexts != null ? dynamicTexts.getText_bank_gateway_choose() : null, 2132017832);
    }

    public final String loginPasswordSubtitleMessage() {
        DynamicTextModel dynamicTexts = dynamicTexts();
        return resolveText(dynamicTexts != null ? dynamicTexts.getMessage_activity_login_password_subtitle() : null, 2132017611);
    }

    public final String activityContactUsHintMessage() {
        DynamicTextModel dynamicTexts = dynamicTexts();
        return resolveText(dynamicTexts != null ? dynamicTexts.getMessage_activity_hint_contact_us() : null, 2132017609);
    }

    public final String activitySignInHintMessage() {
        DynamicTextModel dynamicTexts = dynamicTexts();
        return resolveText(dynamicTexts != null ? dynamicTexts.getMessage_activity_hint_sign_in() : null, 2132017610);
    }

    public final String backButtonResetPasswordMessage() {
        DynamicTextModel dynamicTexts = dynamicTexts();
        return resolveText(dynamicTexts != null ? dynamicTexts.getMessage_back_button_activity_reset_password() : null, 2132017615);
    }

    public final String reminderLaterNotificationPermissionButton() {
        DynamicTextModel dynamicTexts = dynamicTexts();
        return resolveText(dynamicTexts != null ? dynamicTexts.getButton_reminder_later_notification_permission_dialog() : null, 2132017226);
    }

    public final String loginPasswordHintPlaceholder() {
        DynamicTextModel dynamicTexts = dynamicTexts();
        return resolveText(dynamicTexts != null ? dynamicTexts.getPlaceholder_activity_login_password_hint() : null, 2132017768);
    }

    public final String splashActivityMessage() {
        DynamicTextModel dynamicTexts = dynamicTexts();
        return resolveText(dynamicTexts != null ? dynamicTexts.getMessage_activity_splash() : null, 2132017613);
    }

    public final String tryLoginButton() {
        DynamicTextModel dynamicTexts = dynamicTexts();
        return resolveText(dynamicTexts != null ? dynamicTexts.getButton_try_login() : null, 2132017234);
    }

    public final String useGiftCodeButton() {
        DynamicTextModel dynamicTexts = dynamicTexts();
        return resolveText(dynamicTexts != null ? dynamicTexts.getButton_use_gift_code() : null, 2132017202);
    }

    public final String vpnStatusTitle() {
        DynamicTextModel dynamicTexts = dynamicTexts();
        return resolveText(dynamicTexts != null ? dynamicTexts.getTitle_vpn_status() : null, 2132017964);
    }

    public final String dialogIssuesListSubtitle() {
        DynamicTextModel dynamicTexts = dynamicTexts();
        return resolveText(dynamicTexts != null ? dynamicTexts.getSubtitle_dialog_issues_list() : null, 2132017827);
    }

    public final String successPurchaseTitle() {
        DynamicTextModel dynamicTexts = dynamicTexts();
        return resolveText(dynamicTexts != null ? dynamicTexts.getTitle_success_purchase() : null, 2132017862);
    }

    public final String changePasswordConfirmButton() {
        DynamicTextModel dynamicTexts = dynamicTexts();
        return resolveText(dynamicTexts != null ? dynamicTexts.getConfirm_button_activity_change_password() : null, 2132017276);
    }

    public final String notificationPermissionDialogMessage() {
        DynamicTextModel dynamicTexts = dynamicTexts();
        return resolveText(dynamicTexts != null ? dynamicTexts.getMessage_notification_permission_dialog() : null, 2132017656);
    }

    public static final String movieNotFoundLink() {
        DynamicTextProvider provider = instance;
        DynamicTextModel dynamicTexts = provider.dynamicTexts();
        return provider.resolveText(dynamicTexts != null ? dynamicTexts.getMovie_not_found_link() : null, 2132017748);
    }

    public final String deviceDisconnectVerifyMessageText() {
        DynamicTextModel dynamicTexts = dynamicTexts();
        return resolveText(dynamicTexts != null ? dynamicTexts.getText_verify_message_device_disconnect() : null, 2132017878);
    }

    public final String verifyPhoneMessageText() {
        DynamicTextModel dynamicTexts = dynamicTexts();
        return resolveText(dynamicTexts != null ? dynamicTexts.getText_verify_phone_message() : null, 2132017879);
    }

    public final String verifySuccessMessage() {
        DynamicTextModel dynamicTexts = dynamicTexts();
        return resolveText(dynamicTexts != null ? dynamicTexts.getVerify_success_message() : null, 2132017977);
    }

    public static final String moviePlayerError() {
        DynamicTextProvider provider = instance;
        DynamicTextModel dynamicTexts = provider.dynamicTexts();
        return provider.resolveText(dynamicTexts != null ? dynamicTexts.getMovie_player_error() : null, 2132017678);
    }

    public final String failPurchaseTitle() {
        DynamicTextModel dynamicTexts = dynamicTexts();
        return resolveText(dynamicTexts != null ? dynamicTexts.getTitle_fail_purchase() : null, 2132017858);
    }

    public final String notificationFavoriteHintMessage() {
        DynamicTextModel dynamicTexts = dynamicTexts();
        return resolveText(dynamicTexts != null ? dynamicTexts.getMessage_notification_hint_favorite() : null, 2132017653);
    }

    public final String notificationGeneralHintMessage() {
        DynamicTextModel dynamicTexts = dynamicTexts();
        return resolveText(dynamicTexts != null ? dynamicTexts.getMessage_notification_hint_general() : null, 2132017654);
    }

    public final String notificationMatchHintMessage() {
        DynamicTextModel dynamicTexts = dynamicTexts();
        return resolveText(dynamicTexts != null ? dynamicTexts.getMessage_notification_hint_match() : null, 2132017655);
    }

    public final String packagesRebuy() {
        DynamicTextModel dynamicTexts = dynamicTexts();
        return resolveText(dynamicTexts != null ? dynamicTexts.getPackages_rebuy() : null, 2132017754);
    }

    public final String packagesExtension() {
        DynamicTextModel dynamicTexts = dynamicTexts();
        return resolveText(dynamicTexts != null ? dynamicTexts.getPackages_extension() : null, 2132017753);
    }

    public final String userHistoryEmptyStateMessage() {
        DynamicTextModel dynamicTexts = dynamicTexts();
        return resolveText(dynamicTexts != null ? dynamicTexts.getMessage_user_history_empty_state() : null, 2132017928);
    }

    public final String userSubscriptionEmptyStateMessage() {
        DynamicTextModel dynamicTexts = dynamicTexts();
        return resolveText(dynamicTexts != null ? dynamicTexts.getMessage_user_subscription_empty_state() : null, 2132017929);
    }

    /**
     * Shared by accessors whose text carries one number. The pattern is whichever of the server
     * text or the bundled string resolveText chose, so that text must use a specifier that accepts
     * an Integer, such as %d or %s. A %f makes String.format throw
     * IllegalFormatConversionException. A template with no specifier comes back unchanged, and the
     * number is silently dropped.
     */
    private final String formatIntText(String str, int resId, Integer num) {
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        // The argument array holds exactly one element, so only the first specifier gets a value;
        // a second specifier throws MissingFormatArgumentException. String.format uses the
        // device's default locale, so %d digits follow that locale. A literal percent sign must be
        // written %%, or it is parsed as the start of a specifier and may throw or consume the
        // number.
        String format = String.format(resolveText(str, resId), Arrays.copyOf(new Object[]{num}, 1));
        // String.format never returns null, so this Kotlin check passes. It would throw
        // NullPointerException naming "format(...)" only if the value were null.
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    /**
     * Same steps as formatIntText but with a String argument, so %s is the fitting specifier. A %d
     * in the template makes String.format throw IllegalFormatConversionException when value is a
     * non-null String, since a String cannot be formatted as an integer.
     */
    private final String formatStringText(String str, int resId, String value) {
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        // Both the server template and the bundled fallback pass through the formatter. If the
        // bundled string for the id has no specifier, it is returned unchanged and value does not
        // appear in the output.
        String format = String.format(resolveText(str, resId), Arrays.copyOf(new Object[]{value}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    /**
     * Returns null when no AppInitConfiguration is stored or when it holds no DynamicTextModel,
     * and the accessors treat both cases alike by passing null to resolveText. The lookup runs on
     * every call and its result is not kept, so two accessors called one after the other can see
     * different configurations if the stored one is replaced between them.
     */
    private final DynamicTextModel dynamicTexts() {
        // Read afresh on each call. The getter may return null, which the next check handles
        // before any member is used.
        AppInitConfiguration appInitConfiguration = AppPreferences.instance.getAppInitConfiguration();
        if (appInitConfiguration != null) {
            // getDynamicTexts may itself return null. That is why every accessor tests the model
            // before calling one of its getters.
            return appInitConfiguration.getDynamicTexts();
        }
        return null;
    }

    /**
     * Reached only on fallback. The context from MyApplication.Companion.getContext() must be
     * available by then: a null context would make the getString call throw NullPointerException.
     * An unknown id makes Context.getString throw Resources.NotFoundException.
     */
    private final String getStringResource(int resId) {
        // getString reads from the context's current resources, so the fallback follows whichever
        // resource set the platform selects for that context.
        String string = MyApplication.Companion.getContext().getString(resId);
        // Context.getString does not return null. This Kotlin check therefore passes, and would
        // only turn a null into a NullPointerException naming "getString(...)".
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    // Uses the server-provided text unless it is missing or blank, else the bundled string resource.
    private final String resolveText(String str, int resId) {
        // Starts as true and is cleared only for null or blank input.
        boolean hasText = true;
        // null is tested first, so trim never receives null. Kotlin's trim drops every character
        // for which Char.isWhitespace holds, including non-ASCII spaces, so a value made only of
        // such spaces counts as blank. The length test is just an emptiness check on the trimmed
        // copy.
        if (str == null || StringsKt.trim(str).toString().length() <= 0) {
            hasText = false;
        }
        // Returns str itself, not the trimmed copy, so surrounding spaces in usable server text
        // survive. For example, " Hi " is returned as " Hi ", while "   " or null yields the
        // bundled string for resId.
        return hasText ? str : getStringResource(resId);
    }
}
