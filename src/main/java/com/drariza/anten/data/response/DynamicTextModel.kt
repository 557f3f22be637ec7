package com.drariza.anten.data.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The UI texts the server sends in the init configuration; DynamicTextProvider reads each one and
 * falls back to a bundled string when a text is absent. JSON keys match the field names.
 */
@Keep
data class DynamicTextModel(
    @SerializedName("action_dialog_cancel")
    val action_dialog_cancel: String? = null,
    @SerializedName("action_dialog_never")
    val action_dialog_never: String? = null,
    @SerializedName("action_dialog_rate")
    val action_dialog_rate: String? = null,
    @SerializedName("action_dialog_return_main_page")
    val action_dialog_return_main_page: String? = null,
    @SerializedName("action_dialog_sign_out")
    val action_dialog_sign_out: String? = null,
    @SerializedName("button_activity_login_forget_password")
    val button_activity_login_forget_password: String? = null,
    @SerializedName("button_activity_password_login_with_otp")
    val button_activity_password_login_with_otp: String? = null,
    @SerializedName("button_add_gift_code")
    val button_add_gift_code: String? = null,
    @SerializedName("button_apply")
    val button_apply: String? = null,
    @SerializedName("button_better_qualities_purchase")
    val button_better_qualities_purchase: String? = null,
    @SerializedName("button_buy_subscription")
    val button_buy_subscription: String? = null,
    @SerializedName("button_cancel_change_password_confirmation_dialog")
    val button_cancel_change_password_confirmation_dialog: String? = null,
    @SerializedName("button_change_password_confirmation_dialog")
    val button_change_password_confirmation_dialog: String? = null,
    @SerializedName("button_check_again")
    val button_check_again: String? = null,
    @SerializedName("button_check_ip")
    val button_check_ip: String? = null,
    @SerializedName("button_dialog_issues")
    val button_dialog_issues: String? = null,
    @SerializedName("button_disconnect_all")
    val button_disconnect_all: String? = null,
    @SerializedName("button_edit")
    val button_edit: String? = null,
    @SerializedName("button_goto_setting_notification_permission_dialog")
    val button_goto_setting_notification_permission_dialog: String? = null,
    @SerializedName("button_kill_all_devices_session")
    val button_kill_all_devices_session: String? = null,
    @SerializedName("button_load_again")
    val button_load_again: String? = null,
    @SerializedName("button_login_or_register")
    val button_login_or_register: String? = null,
    @SerializedName("button_packages")
    val button_packages: String? = null,
    @SerializedName("button_program_detail_feedback")
    val button_program_detail_feedback: String? = null,
    @SerializedName("button_program_detail_share")
    val button_program_detail_share: String? = null,
    @SerializedName("button_reminder_later_notification_permission_dialog")
    val button_reminder_later_notification_permission_dialog: String? = null,
    @SerializedName("button_resend_code")
    val button_resend_code: String? = null,
    @SerializedName("button_send")
    val button_send: String? = null,
    @SerializedName("button_subscription")
    val button_subscription: String? = null,
    @SerializedName("button_try_again")
    val button_try_again: String? = null,
    @SerializedName("button_try_login")
    val button_try_login: String? = null,
    @SerializedName("button_use_gift_code")
    val button_use_gift_code: String? = null,
    @SerializedName("confirm_button_activity_change_password")
    val confirm_button_activity_change_password: String? = null,
    @SerializedName("confirm_button_activity_reset_password")
    val confirm_button_activity_reset_password: String? = null,
    @SerializedName("confirm_button_activity_set_password")
    val confirm_button_activity_set_password: String? = null,
    @SerializedName("dalmefen_autoselect_toggle")
    val dalmefen_autoselect_toggle: String? = null,
    @SerializedName("dalmefen_chosen_items_title")
    val dalmefen_chosen_items_title: String? = null,
    @SerializedName("dalmefen_emptystate_message")
    val dalmefen_emptystate_message: String? = null,
    @SerializedName("dalmefen_loser_msg")
    val dalmefen_loser_msg: String? = null,
    @SerializedName("dalmefen_winner_msg")
    val dalmefen_winner_msg: String? = null,
    @SerializedName("dalmefen_winners_title")
    val dalmefen_winners_title: String? = null,
    @SerializedName("description_activity_change_password")
    val description_activity_change_password: String? = null,
    @SerializedName("description_activity_reset_password")
    val description_activity_reset_password: String? = null,
    @SerializedName("description_activity_set_password")
    val description_activity_set_password: String? = null,
    @SerializedName("description_buy_ticket_cinema_online")
    val description_buy_ticket_cinema_online: String? = null,
    @SerializedName("description_dialog_issues")
    val description_dialog_issues: String? = null,
    @SerializedName("description_package_duration")
    val description_package_duration: String? = null,
    @SerializedName("description_package_list")
    val description_package_list: String? = null,
    @SerializedName("description_section_discount")
    val description_section_discount: String? = null,
    @SerializedName("description_sport_selection_favorite_dialog")
    val description_sport_selection_favorite_dialog: String? = null,
    @SerializedName("feed_search_input_hint")
    val feed_search_input_hint: String? = null,
    @SerializedName("feed_search_prompt")
    val feed_search_prompt: String? = null,
    @SerializedName("hint_competition_filter_archive")
    val hint_competition_filter_archive: String? = null,
    @SerializedName("hint_country")
    val hint_country: String? = null,
    @SerializedName("hint_film_series")
    val hint_film_series: String? = null,
    @SerializedName("hint_genre")
    val hint_genre: String? = null,
    @SerializedName("hint_movie_search")
    val hint_movie_search: String? = null,
    @SerializedName("hint_movie_sorting")
    val hint_movie_sorting: String? = null,
    @SerializedName("hint_search_archive")
    val hint_search_archive: String? = null,
    @SerializedName("hint_search_film_series")
    val hint_search_film_series: String? = null,
    @SerializedName("hint_season_year_filter_archive")
    val hint_season_year_filter_archive: String? = null,
    @SerializedName("hint_sport_filter_archive")
    val hint_sport_filter_archive: String? = null,
    @SerializedName("hint_team_filter_archive")
    val hint_team_filter_archive: String? = null,
    @SerializedName("input_placeholder_activity_change_password")
    val input_placeholder_activity_change_password: String? = null,
    @SerializedName("input_placeholder_activity_reset_password")
    val input_placeholder_activity_reset_password: String? = null,
    @SerializedName("input_placeholder_activity_set_password")
    val input_placeholder_activity_set_password: String? = null,
    @SerializedName("link_support_chat_contact_us")
    val link_support_chat_contact_us: String? = null,
    @SerializedName("livescore_live_switch_title")
    val livescore_live_switch_title: String? = null,
    @SerializedName("livescore_not_found_live_program_message")
    val livescore_not_found_live_program_message: String? = null,
    @SerializedName("message_activity_hint_contact_us")
    val message_activity_hint_contact_us: String? = null,
    @SerializedName("message_activity_hint_sign_in")
    val message_activity_hint_sign_in: String? = null,
    @SerializedName("message_activity_login_password_subtitle")
    val message_activity_login_password_subtitle: String? = null,
    @SerializedName("message_activity_splash")
    val message_activity_splash: String? = null,
    @SerializedName("message_back_button_activity_reset_password")
    val message_back_button_activity_reset_password: String? = null,
    @SerializedName("message_back_button_activity_set_password")
    val message_back_button_activity_set_password: String? = null,
    @SerializedName("message_change_password_confirmation_dialog")
    val message_change_password_confirmation_dialog: String? = null,
    @SerializedName("message_dalmefen_answer_failed")
    val message_dalmefen_answer_failed: String? = null,
    @SerializedName("message_dalmefen_banned_validation")
    val message_dalmefen_banned_validation: String? = null,
    @SerializedName("message_dalmefen_gem_description")
    val message_dalmefen_gem_description: String? = null,
    @SerializedName("message_error_code_validation")
    val message_error_code_validation: String? = null,
    @SerializedName("message_error_coming_soon")
    val message_error_coming_soon: String? = null,
    @SerializedName("message_error_inapp_purchase_not_supported_myket")
    val message_error_inapp_purchase_not_supported_myket: String? = null,
    @SerializedName("message_error_login_needed")
    val message_error_login_needed: String? = null,
    @SerializedName("message_error_no_internet")
    val message_error_no_internet: String? = null,
    @SerializedName("message_error_phone_validation")
    val message_error_phone_validation: String? = null,
    @SerializedName("message_error_playing_video")
    val message_error_playing_video: String? = null,
    @SerializedName("message_error_program_ended")
    val message_error_program_ended: String? = null,
    @SerializedName("message_error_something_went_wrong_try_again")
    val message_error_something_went_wrong_try_again: String? = null,
    @SerializedName("message_error_video_not_found")
    val message_error_video_not_found: String? = null,
    @SerializedName("message_fail_purchase")
    val message_fail_purchase: String? = null,
    @SerializedName("message_input_full_name")
    val message_input_full_name: String? = null,
    @SerializedName("message_input_hint_contact_us")
    val message_input_hint_contact_us: String? = null,
    @SerializedName("message_input_hint_sign_in")
    val message_input_hint_sign_in: String? = null,
    @SerializedName("message_need_support")
    val message_need_support: String? = null,
    @SerializedName("message_notification_hint_favorite")
    val message_notification_hint_favorite: String? = null,
    @SerializedName("message_notification_hint_general")
    val message_notification_hint_general: String? = null,
    @SerializedName("message_notification_hint_match")
    val message_notification_hint_match: String? = null,
    @SerializedName("message_notification_permission_dialog")
    val message_notification_permission_dialog: String? = null,
    @SerializedName("message_package_end_on_date")
    val message_package_end_on_date: String? = null,
    @SerializedName("message_package_type")
    val message_package_type: String? = null,
    @SerializedName("message_rate_description_dialog")
    val message_rate_description_dialog: String? = null,
    @SerializedName("message_rules_and_conditions_confirmed")
    val message_rules_and_conditions_confirmed: String? = null,
    @SerializedName("message_sign_out")
    val message_sign_out: String? = null,
    @SerializedName("message_storage_permission_dialog")
    val message_storage_permission_dialog: String? = null,
    @SerializedName("message_success_code")
    val message_success_code: String? = null,
    @SerializedName("message_success_purchase")
    val message_success_purchase: String? = null,
    @SerializedName("message_tv_activation_connection_success")
    val message_tv_activation_connection_success: String? = null,
    @SerializedName("message_tv_activation_connection_to_internet")
    val message_tv_activation_connection_to_internet: String? = null,
    @SerializedName("message_tv_activation_guideline")
    val message_tv_activation_guideline: String? = null,
    @SerializedName("message_tv_activation_inset_code")
    val message_tv_activation_inset_code: String? = null,
    @SerializedName("message_user_history_empty_state")
    val message_user_history_empty_state: String? = null,
    @SerializedName("message_user_subscription_empty_state")
    val message_user_subscription_empty_state: String? = null,
    @SerializedName("movie_not_found_link")
    val movie_not_found_link: String? = null,
    @SerializedName("movie_player_error")
    val movie_player_error: String? = null,
    @SerializedName("packages_buy")
    val packages_buy: String? = null,
    @SerializedName("packages_extension")
    val packages_extension: String? = null,
    @SerializedName("packages_rebuy")
    val packages_rebuy: String? = null,
    @SerializedName("placeholder_activity_login_password_hint")
    val placeholder_activity_login_password_hint: String? = null,
    @SerializedName("subtitle_dialog_issues_list")
    val subtitle_dialog_issues_list: String? = null,
    @SerializedName("text_bank_gateway_choose")
    val text_bank_gateway_choose: String? = null,
    @SerializedName("text_button_i_agree")
    val text_button_i_agree: String? = null,
    @SerializedName("text_connect_current_device")
    val text_connect_current_device: String? = null,
    @SerializedName("text_current_device")
    val text_current_device: String? = null,
    @SerializedName("text_device_os_name")
    val text_device_os_name: String? = null,
    @SerializedName("text_error_incorrect_name")
    val text_error_incorrect_name: String? = null,
    @SerializedName("text_error_message_input")
    val text_error_message_input: String? = null,
    @SerializedName("text_first_date_name")
    val text_first_date_name: String? = null,
    @SerializedName("text_hint_department_choose")
    val text_hint_department_choose: String? = null,
    @SerializedName("text_hint_message_text")
    val text_hint_message_text: String? = null,
    @SerializedName("text_message_you_need_subscription")
    val text_message_you_need_subscription: String? = null,
    @SerializedName("text_mobile")
    val text_mobile: String? = null,
    @SerializedName("text_name_and_last_name")
    val text_name_and_last_name: String? = null,
    @SerializedName("text_relevant_department")
    val text_relevant_department: String? = null,
    @SerializedName("text_send_message")
    val text_send_message: String? = null,
    @SerializedName("text_situation")
    val text_situation: String? = null,
    @SerializedName("text_situation_disable")
    val text_situation_disable: String? = null,
    @SerializedName("text_situation_enable")
    val text_situation_enable: String? = null,
    @SerializedName("text_title_until_beginning")
    val text_title_until_beginning: String? = null,
    @SerializedName("text_title_verify_code")
    val text_title_verify_code: String? = null,
    @SerializedName("text_user_package_remained")
    val text_user_package_remained: String? = null,
    @SerializedName("text_verify_message_device_disconnect")
    val text_verify_message_device_disconnect: String? = null,
    @SerializedName("text_verify_phone_message")
    val text_verify_phone_message: String? = null,
    @SerializedName("title_activation_tv")
    val title_activation_tv: String? = null,
    @SerializedName("title_activity_change_password")
    val title_activity_change_password: String? = null,
    @SerializedName("title_activity_login_password")
    val title_activity_login_password: String? = null,
    @SerializedName("title_activity_reset_password")
    val title_activity_reset_password: String? = null,
    @SerializedName("title_activity_set_password")
    val title_activity_set_password: String? = null,
    @SerializedName("title_archive_event_header")
    val title_archive_event_header: String? = null,
    @SerializedName("title_button_dalmefen_complete_declaration")
    val title_button_dalmefen_complete_declaration: String? = null,
    @SerializedName("title_button_dalmefen_dialog_get_cards")
    val title_button_dalmefen_dialog_get_cards: String? = null,
    @SerializedName("title_button_dalmefen_get_cards")
    val title_button_dalmefen_get_cards: String? = null,
    @SerializedName("title_button_dalmefen_learn_game")
    val title_button_dalmefen_learn_game: String? = null,
    @SerializedName("title_camera_permission_dialog")
    val title_camera_permission_dialog: String? = null,
    @SerializedName("title_change_password_confirmation_dialog")
    val title_change_password_confirmation_dialog: String? = null,
    @SerializedName("title_cinema_online_badge")
    val title_cinema_online_badge: String? = null,
    @SerializedName("title_dalmefen_get_game_card")
    val title_dalmefen_get_game_card: String? = null,
    @SerializedName("title_dalmefen_list")
    val title_dalmefen_list: String? = null,
    @SerializedName("title_dalmefen_making_playing_cards")
    val title_dalmefen_making_playing_cards: String? = null,
    @SerializedName("title_dalmefen_requested_game_card")
    val title_dalmefen_requested_game_card: String? = null,
    @SerializedName("title_dalmefen_your_score")
    val title_dalmefen_your_score: String? = null,
    @SerializedName("title_devices_session")
    val title_devices_session: String? = null,
    @SerializedName("title_dialog_gift_input")
    val title_dialog_gift_input: String? = null,
    @SerializedName("title_dialog_issues_list")
    val title_dialog_issues_list: String? = null,
    @SerializedName("title_error_coming_soon")
    val title_error_coming_soon: String? = null,
    @SerializedName("title_exclusive_program")
    val title_exclusive_program: String? = null,
    @SerializedName("title_fail_purchase")
    val title_fail_purchase: String? = null,
    @SerializedName("title_input_verification_code")
    val title_input_verification_code: String? = null,
    @SerializedName("title_movie_buy_subscription")
    val title_movie_buy_subscription: String? = null,
    @SerializedName("title_movie_cinema_buy_subscription")
    val title_movie_cinema_buy_subscription: String? = null,
    @SerializedName("title_movie_detail_movie_agents")
    val title_movie_detail_movie_agents: String? = null,
    @SerializedName("title_movie_detail_summary")
    val title_movie_detail_summary: String? = null,
    @SerializedName("title_my_favorites")
    val title_my_favorites: String? = null,
    @SerializedName("title_notification_favorite")
    val title_notification_favorite: String? = null,
    @SerializedName("title_notification_general")
    val title_notification_general: String? = null,
    @SerializedName("title_notification_match")
    val title_notification_match: String? = null,
    @SerializedName("title_notification_permission_dialog")
    val title_notification_permission_dialog: String? = null,
    @SerializedName("title_package_duration")
    val title_package_duration: String? = null,
    @SerializedName("title_prediction_main")
    val title_prediction_main: String? = null,
    @SerializedName("title_prediction_result_title")
    val title_prediction_result_title: String? = null,
    @SerializedName("title_prediction_score_guideline_method")
    val title_prediction_score_guideline_method: String? = null,
    @SerializedName("title_prediction_score_table")
    val title_prediction_score_table: String? = null,
    @SerializedName("title_prediction_subtitle")
    val title_prediction_subtitle: String? = null,
    @SerializedName("title_prediction_user_score")
    val title_prediction_user_score: String? = null,
    @SerializedName("title_preview_button_movie_detail")
    val title_preview_button_movie_detail: String? = null,
    @SerializedName("title_profile_edit")
    val title_profile_edit: String? = null,
    @SerializedName("title_profile_row_about_us")
    val title_profile_row_about_us: String? = null,
    @SerializedName("title_profile_row_contact_us")
    val title_profile_row_contact_us: String? = null,
    @SerializedName("title_profile_row_settings")
    val title_profile_row_settings: String? = null,
    @SerializedName("title_profile_row_sign_out")
    val title_profile_row_sign_out: String? = null,
    @SerializedName("title_profile_row_user_history")
    val title_profile_row_user_history: String? = null,
    @SerializedName("title_profile_row_user_packages")
    val title_profile_row_user_packages: String? = null,
    @SerializedName("title_section_package_info")
    val title_section_package_info: String? = null,
    @SerializedName("title_sport_selection_favorite_dialog")
    val title_sport_selection_favorite_dialog: String? = null,
    @SerializedName("title_storage_permission_dialog")
    val title_storage_permission_dialog: String? = null,
    @SerializedName("title_subs_list")
    val title_subs_list: String? = null,
    @SerializedName("title_success_purchase")
    val title_success_purchase: String? = null,
    @SerializedName("title_support_chat_contact_us")
    val title_support_chat_contact_us: String? = null,
    @SerializedName("title_vpn_status")
    val title_vpn_status: String? = null,
    @SerializedName("title_watch_button_movie_detail")
    val title_watch_button_movie_detail: String? = null,
    @SerializedName("verify_success_message")
    val verify_success_message: String? = null,
)
