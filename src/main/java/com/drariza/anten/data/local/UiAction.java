/*
 * Models UI actions as one tree of small value classes under UiAction, which itself extends
 * ArmouryUiAction, grouped by abstract parents such as Login, Player, Profile and Payment. Many
 * actions without data are singletons reached through a static INSTANCE field behind a private
 * constructor, while actions with data take it through their constructor and usually expose it
 * through getters. Most abstract levels pair a private no-arg constructor with a public one taking
 * Kotlin's DefaultConstructorMarker; subclasses call super(null) to enter that chain, and the
 * marker is never read. Extra constructors taking an int mask substitute defaults for the
 * parameters whose bits are set. Only NavigateToLogin declares equals, hashCode and toString;
 * every other class inherits them.
 */
package com.drariza.anten.data.local;

import com.drariza.anten.armoury.uiarmoury.data.ArmouryUiAction;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.ImageView;

import com.drariza.anten.armoury.messageview.data.MessageModel;
import com.drariza.anten.data.ActionApiInfo;
import com.drariza.anten.data.BasePurchase;
import com.drariza.anten.data.response.OrderModel;
import com.drariza.anten.data.response.PaymentMethod;
import com.drariza.anten.data.response.ProgramModel;
import com.drariza.anten.data.response.Response;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Root of the action tree. Subclasses pass null to the public marker constructor, which forwards
 * to the private no-arg one, so every action is built through UiAction() and, from there,
 * ArmouryUiAction's no-arg constructor.
 */
public abstract class UiAction extends ArmouryUiAction {

    /**
     * The marker argument is never read; its type only gives this constructor a signature distinct
     * from the private no-arg one, and the subclasses here pass null for it.
     */
    public UiAction(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * Private, so code outside UiAction's body cannot call it; the nested groups reach it only
     * through the marker constructor above.
     */
    private UiAction() {
    }

    /**
     * Groups two payloadless singletons. A call to super(null) in FirstLaunch or FirstLogin runs
     * Event(marker), then Event(), then UiAction(null), and finally UiAction().
     */
    public abstract static class Event extends UiAction {
        public Event(DefaultConstructorMarker marker) {
            this();
        }

        private Event() {
            super(null);
        }

        /**
         * Singleton with no fields. Outside UiAction's body no second instance can be made, so a
         * reference comparison with INSTANCE identifies this action.
         */
        public static final class FirstLaunch extends UiAction.Event {
            public static final UiAction.Event.FirstLaunch INSTANCE = new UiAction.Event.FirstLaunch();

            private FirstLaunch() {
                super(null);
            }
        }

        /**
         * Same singleton pattern as FirstLaunch; both sit under Event, so one instanceof Event
         * check matches either of them.
         */
        public static final class FirstLogin extends UiAction.Event {
            public static final UiAction.Event.FirstLogin INSTANCE = new UiAction.Event.FirstLogin();

            private FirstLogin() {
                super(null);
            }
        }
    }

    /**
     * Sits directly under UiAction rather than in a group, so an instanceof check against any of
     * the abstract group classes does not match it.
     */
    public static final class DoSignOut extends UiAction {
        public static final UiAction.DoSignOut INSTANCE = new UiAction.DoSignOut();

        private DoSignOut() {
            super(null);
        }
    }

    /**
     * Carries an input row model and a View. Both are stored exactly as passed, with no null
     * checks, so either getter returns null if null was given.
     */
    public static final class DropDown extends UiAction {
        private final AppListRowModel.Input rowModel;
        private final View view;

        public DropDown(AppListRowModel.Input rowModel, View view) {
            super(null);
            this.rowModel = rowModel;
            this.view = view;
        }

        public final AppListRowModel.Input getRowModel() {
            return rowModel;
        }

        public final View getView() {
            return view;
        }
    }

    /**
     * Carries rows, a dialog type and an optional listener. All three constructors end in the
     * three-argument one, which is the only place the fields are assigned.
     */
    public static final class ShowBottomSheetDialog extends UiAction {
        private final List<AppListRowModel> rows;
        private final DialogTypes dialogType;
        private final LoginDoneListener loginDoneListener;

        public ShowBottomSheetDialog(List<AppListRowModel> rows, DialogTypes dialogType,
                LoginDoneListener loginDoneListener) {
            super(null);
            this.rows = rows;
            this.dialogType = dialogType;
            this.loginDoneListener = loginDoneListener;
        }

        // Default-argument constructor: bit 4 of the mask leaves the listener unset.
        public ShowBottomSheetDialog(List list, DialogTypes types, LoginDoneListener listener, int mask,
                DefaultConstructorMarker marker) {
            // Example: mask 4 gives 4 & 4 = 4, so null is stored even if a listener was passed;
            // mask 0 gives 0 and the passed listener is kept. No other bit of the mask is tested.
            this(list, types, (mask & 4) != 0 ? null : listener);
        }

        /**
         * Short form for callers with no listener; it stores the same null as the mask constructor
         * with bit 4 set.
         */
        public ShowBottomSheetDialog(List<AppListRowModel> rows, DialogTypes dialogType) {
            this(rows, dialogType, null);
        }

        public final LoginDoneListener getLoginDoneListener() {
            return loginDoneListener;
        }

        public final List<AppListRowModel> getRows() {
            return rows;
        }

        public final DialogTypes getDialogType() {
            return dialogType;
        }
    }

    /**
     * Groups the Show and Hide singletons, so one instanceof Loading check matches both. It is
     * unrelated to Player.States.Loading further down, which shares the simple name.
     */
    public abstract static class Loading extends UiAction {
        public Loading(DefaultConstructorMarker marker) {
            this();
        }

        private Loading() {
            super(null);
        }

        /**
         * Payloadless singleton; reference comparison with INSTANCE identifies it, and it carries
         * nothing beyond its type.
         */
        public static final class Show extends UiAction.Loading {
            public static final UiAction.Loading.Show INSTANCE = new UiAction.Loading.Show();

            private Show() {
                super(null);
            }
        }

        public static final class Hide extends UiAction.Loading {
            public static final UiAction.Loading.Hide INSTANCE = new UiAction.Loading.Hide();

            private Hide() {
                super(null);
            }
        }
    }

    /**
     * Holds one String. ShowToastMessage below has exactly the same shape, so only the class
     * chosen tells the two apart.
     */
    public static final class ShowTopToastMessage extends UiAction {
        private final String text;

        public ShowTopToastMessage(String text) {
            super(null);
            this.text = text;
        }

        public final String getText() {
            return text;
        }
    }

    /**
     * Same one-String shape as ShowTopToastMessage; the text is stored as passed and may be null.
     */
    public static final class ShowToastMessage extends UiAction {
        private final String text;

        public ShowToastMessage(String text) {
            super(null);
            this.text = text;
        }

        public final String getText() {
            return text;
        }
    }

    /**
     * Unlike the two classes above, its text field is an int rather than a String, so getText()
     * returns a number here.
     */
    public static final class ShowToast extends UiAction {
        private final int text;

        public ShowToast(int text) {
            super(null);
            this.text = text;
        }

        public final int getText() {
            return text;
        }
    }

    /**
     * Stores the list reference as passed, not a copy, so later changes made through the caller's
     * list show through getRows().
     */
    public static final class ShowOriginDialog extends UiAction {
        private final List<AppListRowModel> rows;

        public ShowOriginDialog(List<AppListRowModel> rows) {
            super(null);
            this.rows = rows;
        }

        public final List<AppListRowModel> getRows() {
            return rows;
        }
    }

    /**
     * Root-level singleton. UiAction.Profile.NavigateToSetting further down is a different class
     * with the same simple name, so imports and instanceof checks must name the enclosing type.
     */
    public static final class NavigateToSetting extends UiAction {
        public static final UiAction.NavigateToSetting INSTANCE = new UiAction.NavigateToSetting();

        private NavigateToSetting() {
            super(null);
        }
    }

    /**
     * The only class here that defines equals, hashCode and toString, all based on the listener
     * alone: two instances with the same listener, or both with none, compare equal.
     */
    public static final class NavigateToLogin extends UiAction {
        private final LoginDoneListener loginDoneListener;

        public NavigateToLogin(LoginDoneListener loginDoneListener) {
            super(null);
            this.loginDoneListener = loginDoneListener;
        }

        /** With no listener: nothing waits on the login. */
        public NavigateToLogin() {
            // Delegates with null; this gives the same result as the mask constructor with bit 1
            // set.
            this(null);
        }

        // Default-argument constructor: bit 1 of the mask leaves the listener unset.
        public NavigateToLogin(LoginDoneListener listener, int mask, DefaultConstructorMarker marker) {
            // Example: mask 1 gives 1 & 1 = 1 and stores null; mask 0 keeps the listener. Only bit
            // 1 is tested, so mask 2 also keeps it.
            this((mask & 1) != 0 ? null : listener);
        }

        public final LoginDoneListener getLoginDoneListener() {
            return loginDoneListener;
        }

        @Override
        public boolean equals(Object o) {
            // Same reference is always equal, so no field comparison is needed.
            if (this == o) {
                return true;
            }
            // instanceof is false for null, so equals(null) returns false here; it also rejects
            // every other action class, including other subclasses of UiAction.
            if (!(o instanceof UiAction.NavigateToLogin)) {
                return false;
            }
            UiAction.NavigateToLogin login = (UiAction.NavigateToLogin) o;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls the first
            // listener's equals, so listener equality alone decides the result.
            if (!Intrinsics.areEqual(loginDoneListener, login.loginDoneListener)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Copies the field to a local before testing it. A null listener hashes to 0, which
            // keeps hashCode consistent with equals treating two null listeners as equal.
            LoginDoneListener loginDoneListener = this.loginDoneListener;
            return loginDoneListener == null ? 0 : loginDoneListener.hashCode();
        }

        @Override
        public String toString() {
            // Uses the listener's own toString; with no listener the result is
            // NavigateToLogin(loginDoneListener=null).
            return "NavigateToLogin(loginDoneListener=" + loginDoneListener + ")";
        }
    }

    /**
     * Groups three actions with no shared fields; CloseApp has a public constructor while the
     * other two carry data.
     */
    public abstract static class Main extends UiAction {
        public Main(DefaultConstructorMarker marker) {
            this();
        }

        private Main() {
            super(null);
        }

        /**
         * Carries an update state and a list of rows, both stored as passed.
         */
        public static final class ShowUpdateApp extends UiAction.Main {
            private final AppUpdateState appUpdateState;
            private final List<AppListRowModel> rows;

            public ShowUpdateApp(AppUpdateState appUpdateState, List<? extends AppListRowModel> rows) {
                super(null);
                this.appUpdateState = appUpdateState;
                // The wildcard parameter accepts a list of any AppListRowModel subtype; the cast
                // keeps that same list object under the wider element type that getRows() returns.
                this.rows = (List<AppListRowModel>) rows;
            }

            public final AppUpdateState getAppUpdateState() {
                return appUpdateState;
            }

            public final List<AppListRowModel> getRows() {
                return rows;
            }
        }

        /**
         * Has no data, yet its constructor is public and it has no INSTANCE, so each call makes a
         * new object; test it by type, not by reference.
         */
        public static final class CloseApp extends UiAction.Main {
            public CloseApp() {
                super(null);
            }
        }

        /**
         * Carries one update-buttons row model, stored as passed.
         */
        public static final class OpenUpdateUrl extends UiAction.Main {
            private final AppListRowModel.AppUpdateButtons rowModel;

            public OpenUpdateUrl(AppListRowModel.AppUpdateButtons rowModel) {
                super(null);
                this.rowModel = rowModel;
            }

            public final AppListRowModel.AppUpdateButtons getRowModel() {
                return rowModel;
            }
        }
    }

    /**
     * Holds a single singleton, so instanceof Splash and a reference check against NavigateToLive
     * currently match the same objects.
     */
    public abstract static class Splash extends UiAction {
        public Splash(DefaultConstructorMarker marker) {
            this();
        }

        private Splash() {
            super(null);
        }

        public static final class NavigateToLive extends UiAction.Splash {
            public static final UiAction.Splash.NavigateToLive INSTANCE = new UiAction.Splash.NavigateToLive();

            private NavigateToLive() {
                super(null);
            }
        }
    }

    /**
     * The largest group: singletons for steps with no data, and value classes for input rows,
     * verify codes, password errors and OTP requests.
     */
    public abstract static class Login extends UiAction {
        public Login(DefaultConstructorMarker marker) {
            this();
        }

        private Login() {
            super(null);
        }

        /**
         * Payloadless singleton; compare with INSTANCE to detect it.
         */
        public static final class NavigateToPrograms extends UiAction.Login {
            public static final UiAction.Login.NavigateToPrograms INSTANCE = new UiAction.Login.NavigateToPrograms();

            private NavigateToPrograms() {
                super(null);
            }
        }

        /**
         * Payloadless singleton like its siblings; it carries no count or time value of its own.
         */
        public static final class UpdateCountDown extends UiAction.Login {
            public static final UiAction.Login.UpdateCountDown INSTANCE = new UiAction.Login.UpdateCountDown();

            private UpdateCountDown() {
                super(null);
            }
        }

        public static final class Dismiss extends UiAction.Login {
            public static final UiAction.Login.Dismiss INSTANCE = new UiAction.Login.Dismiss();

            private Dismiss() {
                super(null);
            }
        }

        /**
         * Carries one password navigation model, stored as passed without a null check.
         */
        public static final class NavigateToPassword extends UiAction.Login {
            private final NavigatePasswordModel navigatePasswordModel;

            public NavigateToPassword(NavigatePasswordModel navigatePasswordModel) {
                super(null);
                this.navigatePasswordModel = navigatePasswordModel;
            }

            public final NavigatePasswordModel getNavigatePasswordModel() {
                return navigatePasswordModel;
            }
        }

        /**
         * The getter is named isEnabled() rather than getIsEnabled(), so it reads as a plain
         * boolean query on the action.
         */
        public static final class EnableSubmitButton extends UiAction.Login {
            private final boolean isEnabled;

            public EnableSubmitButton(boolean isEnabled) {
                super(null);
                this.isEnabled = isEnabled;
            }

            public final boolean isEnabled() {
                return isEnabled;
            }
        }

        /**
         * Carries one input row model; UpdateInputVerifyRow below does the same for the
         * verify-phone row type.
         */
        public static final class UpdateInputRow extends UiAction.Login {
            private final AppListRowModel.Input rowModel;

            public UpdateInputRow(AppListRowModel.Input rowModel) {
                super(null);
                this.rowModel = rowModel;
            }

            public final AppListRowModel.Input getRowModel() {
                return rowModel;
            }
        }

        public static final class UpdateInputVerifyRow extends UiAction.Login {
            private final AppListRowModel.InputVerifyPhone rowModel;

            public UpdateInputVerifyRow(AppListRowModel.InputVerifyPhone rowModel) {
                super(null);
                this.rowModel = rowModel;
            }

            public final AppListRowModel.InputVerifyPhone getRowModel() {
                return rowModel;
            }
        }

        /**
         * Holds a position, a visibility flag and a message. The mask constructor supplies
         * defaults for whichever of bits 1, 2 and 4 are set.
         */
        public static final class UpdateInputVerifyCode extends UiAction.Login {
            private final int position;
            private final boolean visible;
            private final String message;

            // Default-argument constructor: the mask bits select -1, false and "" as defaults.
            public UpdateInputVerifyCode(int position, boolean visible, String message, int mask,
                    DefaultConstructorMarker marker) {
                // Each bit is tested on its own. Example: mask 5 is 1 + 4, so position becomes -1
                // and message becomes the empty string, while visible keeps the passed value; mask
                // 7 replaces all three.
                this((mask & 1) != 0 ? -1 : position, (mask & 2) != 0 ? false : visible, (mask & 4) != 0 ? "" : message);
            }

            public UpdateInputVerifyCode(int position, boolean visible, String message) {
                super(null);
                this.position = position;
                this.visible = visible;
                this.message = message;
            }

            public final boolean getVisible() {
                return visible;
            }

            public final String getMessage() {
                return message;
            }

            public final int getPosition() {
                return position;
            }
        }

        /**
         * Carries one password-error row model, stored as passed.
         */
        public static final class UpdatePasswordErrorRow extends UiAction.Login {
            private final AppListRowModel.PasswordError rowModel;

            public UpdatePasswordErrorRow(AppListRowModel.PasswordError rowModel) {
                super(null);
                this.rowModel = rowModel;
            }

            public final AppListRowModel.PasswordError getRowModel() {
                return rowModel;
            }
        }

        /**
         * Carries one OTP navigation model and exposes it through getNavigateOtpModel().
         */
        public static final class NavigateToOtp extends UiAction.Login {
            private final NavigateOtpModel navigateOtpModel;

            public NavigateToOtp(NavigateOtpModel navigateOtpModel) {
                super(null);
                this.navigateOtpModel = navigateOtpModel;
            }

            public final NavigateOtpModel getNavigateOtpModel() {
                return navigateOtpModel;
            }
        }

        public static final class NavigateLoginToOtp extends UiAction.Login {
            private NavigateOtpModel navigateOtpModel;

            protected NavigateLoginToOtp() {
                super(null);
            }
        }

        public static final class NavigateProfileToOtp extends UiAction.Login {
            private NavigateOtpModel navigateOtpModel;

            protected NavigateProfileToOtp() {
                super(null);
            }
        }

        /**
         * Carries an optional OTP model plus a phone number, user id and OTP type.
         * ResendOTPRequest below has the same fields and constructors, so only the class tells a
         * send from a resend.
         */
        public static final class SendOTPRequest extends UiAction.Login {
            private final NavigateOtpModel navigateOtpModel;
            private final String phoneNumber;
            private final int userId;
            private final int otpType;

            // Default-argument constructor: bit 1 of the mask leaves the OTP model unset.
            public SendOTPRequest(NavigateOtpModel navigateOtpModel, String phoneNumber, int userId, int otpType,
                    int mask, DefaultConstructorMarker marker) {
                // Example: mask 1 stores null for the model whatever was passed; mask 0 keeps it.
                // The phone number, user id and OTP type pass through unchanged for any mask.
                this((mask & 1) != 0 ? null : navigateOtpModel, phoneNumber, userId, otpType);
            }

            public SendOTPRequest(NavigateOtpModel navigateOtpModel, String phoneNumber, int userId, int otpType) {
                super(null);
                this.navigateOtpModel = navigateOtpModel;
                this.phoneNumber = phoneNumber;
                this.userId = userId;
                this.otpType = otpType;
            }

            public final String getPhoneNumber() {
                return phoneNumber;
            }

            public final int getUserId() {
                return userId;
            }

            public final int getOtpType() {
                return otpType;
            }
        }

        public static final class ResendOTPRequest extends UiAction.Login {
            private final NavigateOtpModel navigateOtpModel;
            private final String phoneNumber;
            private final int userId;
            private final int otpType;

            // Default-argument constructor: bit 1 of the mask leaves the OTP model unset.
            public ResendOTPRequest(NavigateOtpModel navigateOtpModel, String phoneNumber, int userId, int otpType,
                    int mask, DefaultConstructorMarker marker) {
                // Same rule as SendOTPRequest: only bit 1 is tested, and it replaces the model
                // with null while the other three values pass through.
                this((mask & 1) != 0 ? null : navigateOtpModel, phoneNumber, userId, otpType);
            }

            public ResendOTPRequest(NavigateOtpModel navigateOtpModel, String phoneNumber, int userId, int otpType) {
                super(null);
                this.navigateOtpModel = navigateOtpModel;
                this.phoneNumber = phoneNumber;
                this.userId = userId;
                this.otpType = otpType;
            }

            public final String getPhoneNumber() {
                return phoneNumber;
            }

            public final int getUserId() {
                return userId;
            }

            public final int getOtpType() {
                return otpType;
            }
        }
    }

    /**
     * Groups profile actions; UpdateProfile.UserImageUpdateDialog further down also extends this
     * class, so instanceof Profile matches its subclasses too.
     */
    public abstract static class Profile extends UiAction {
        public Profile(DefaultConstructorMarker marker) {
            this();
        }

        private Profile() {
            super(null);
        }

        /**
         * Payloadless singleton; compare with INSTANCE to detect it.
         */
        public static final class NavigateToTvActivation extends UiAction.Profile {
            public static final UiAction.Profile.NavigateToTvActivation INSTANCE = new UiAction.Profile.NavigateToTvActivation();

            private NavigateToTvActivation() {
                super(null);
            }
        }

        /**
         * Holds one URL string. The three Navigate classes after it share this shape: a String
         * stored as given and returned by getApiUrl().
         */
        public static final class NavigateToDevicesManagement extends UiAction.Profile {
            private final String apiUrl;

            public NavigateToDevicesManagement(String apiUrl) {
                super(null);
                this.apiUrl = apiUrl;
            }

            public final String getApiUrl() {
                return apiUrl;
            }
        }

        public static final class NavigateToFavorites extends UiAction.Profile {
            private final String apiUrl;

            public NavigateToFavorites(String apiUrl) {
                super(null);
                this.apiUrl = apiUrl;
            }

            public final String getApiUrl() {
                return apiUrl;
            }
        }

        public static final class NavigateToSubscriptionHistory extends UiAction.Profile {
            private final String apiUrl;

            public NavigateToSubscriptionHistory(String apiUrl) {
                super(null);
                this.apiUrl = apiUrl;
            }

            public final String getApiUrl() {
                return apiUrl;
            }
        }

        public static final class NavigateToPaymentHistory extends UiAction.Profile {
            private final String apiUrl;

            public NavigateToPaymentHistory(String apiUrl) {
                super(null);
                this.apiUrl = apiUrl;
            }

            public final String getApiUrl() {
                return apiUrl;
            }
        }

        /**
         * A separate class from the root UiAction.NavigateToSetting, so an instanceof check on one
         * never matches the other.
         */
        public static final class NavigateToSetting extends UiAction.Profile {
            public static final UiAction.Profile.NavigateToSetting INSTANCE = new UiAction.Profile.NavigateToSetting();

            private NavigateToSetting() {
                super(null);
            }
        }

        /**
         * Payloadless singleton; compare with INSTANCE to detect it.
         */
        public static final class EditUserInfo extends UiAction.Profile {
            public static final UiAction.Profile.EditUserInfo INSTANCE = new UiAction.Profile.EditUserInfo();

            private EditUserInfo() {
                super(null);
            }
        }

        public static final class ShowGiftCodeDialog extends UiAction.Profile {
            private final List<AppListRowModel> rows;

            public ShowGiftCodeDialog(List<? extends AppListRowModel> rows) {
                super(null);
                this.rows = (List<AppListRowModel>) rows;
            }
        }

        /**
         * GiftCodeSuccess and GiftCodeFailed share the same one-String shape; the class alone says
         * which outcome it reports.
         */
        public static final class GiftCodeSuccess extends UiAction.Profile {
            private final String message;

            public GiftCodeSuccess(String message) {
                super(null);
                this.message = message;
            }

            public final String getMessage() {
                return message;
            }
        }

        public static final class GiftCodeFailed extends UiAction.Profile {
            private final String message;

            public GiftCodeFailed(String message) {
                super(null);
                this.message = message;
            }

            public final String getMessage() {
                return message;
            }
        }

        /**
         * Payloadless singleton; it carries no button state of its own.
         */
        public static final class UpdateGiftCodeButton extends UiAction.Profile {
            public static final UiAction.Profile.UpdateGiftCodeButton INSTANCE = new UiAction.Profile.UpdateGiftCodeButton();

            private UpdateGiftCodeButton() {
                super(null);
            }
        }

        /**
         * Stores the rows list itself, cast to the wider element type, so getRows() returns the
         * caller's list object.
         */
        public static final class ShowLogOutDialog extends UiAction.Profile {
            private final List<AppListRowModel> rows;

            public ShowLogOutDialog(List<? extends AppListRowModel> rows) {
                super(null);
                this.rows = (List<AppListRowModel>) rows;
            }

            public final List<AppListRowModel> getRows() {
                return rows;
            }
        }

        /**
         * Payloadless singleton paired with ShowLogOutDialog; compare with INSTANCE to detect it.
         */
        public static final class HideLogOutDialog extends UiAction.Profile {
            public static final UiAction.Profile.HideLogOutDialog INSTANCE = new UiAction.Profile.HideLogOutDialog();

            private HideLogOutDialog() {
                super(null);
            }
        }
    }

    /**
     * Root-level singleton outside every group, so no group instanceof check matches it.
     */
    public static final class UpdateButtonState extends UiAction {
        public static final UiAction.UpdateButtonState INSTANCE = new UiAction.UpdateButtonState();

        private UpdateButtonState() {
            super(null);
        }
    }

    /**
     * Groups favorite-screen actions. PromotionTarget.Favorite is a different class that shares
     * this simple name.
     */
    public abstract static class Favorite extends UiAction {
        public Favorite(DefaultConstructorMarker marker) {
            this();
        }

        private Favorite() {
            super(null);
        }

        /**
         * Carries a row model and a ButtonStates value named lastState. Subscription.UpdateItem
         * and Payment.UpdateItem share this simple name, so references must name the enclosing
         * group.
         */
        public static final class UpdateItem extends UiAction.Favorite {
            private final AppListRowModel.FavoriteRecommendedItem rowModel;
            private final ButtonStates lastState;

            public UpdateItem(AppListRowModel.FavoriteRecommendedItem rowModel, ButtonStates lastState) {
                super(null);
                this.rowModel = rowModel;
                this.lastState = lastState;
            }

            public final ButtonStates getLastState() {
                return lastState;
            }

            public final AppListRowModel.FavoriteRecommendedItem getRowModel() {
                return rowModel;
            }
        }

        /**
         * Only the int constructor sets messageRes. The no-arg constructor leaves it at 0.
         */
        public static final class ShowErrorMessageRes extends UiAction.Favorite {
            private int messageRes;

            public final int getMessageRes() {
                return messageRes;
            }

            protected ShowErrorMessageRes() {
                super(null);
            }

            /**
             * Stores the int as given; no range or non-zero check is made here.
             */
            public ShowErrorMessageRes(int messageRes) {
                super(null);
                this.messageRes = messageRes;
            }
        }

        /**
         * Stores four values as passed; rowPosition is not checked against any list size, so a
         * negative value is kept as is.
         */
        public static final class EditFavorite extends UiAction.Favorite {
            private final String title;
            private final boolean isAnySportSelected;
            private final int rowPosition;
            private final String emptyMessage;

            public EditFavorite(String title, boolean isAnySportSelected, int rowPosition, String emptyMessage) {
                super(null);
                this.title = title;
                this.isAnySportSelected = isAnySportSelected;
                this.rowPosition = rowPosition;
                this.emptyMessage = emptyMessage;
            }

            public final int getRowPosition() {
                return rowPosition;
            }

            public final String getTitle() {
                return title;
            }

            public final boolean isAnySportSelected() {
                return isAnySportSelected;
            }
        }

        /**
         * ContactUs.ShowErrorMessage has the same simple name and the same one-String shape, but
         * they are separate classes.
         */
        public static final class ShowErrorMessage extends UiAction.Favorite {
            private final String message;

            public ShowErrorMessage(String message) {
                super(null);
                this.message = message;
            }

            public final String getMessage() {
                return message;
            }
        }
    }

    /**
     * Groups player actions, including the nested States family that each carry a message model
     * and a link.
     */
    public abstract static class Player extends UiAction {
        public Player(DefaultConstructorMarker marker) {
            this();
        }

        private Player() {
            super(null);
        }

        /**
         * Payloadless singleton; compare with INSTANCE to detect it.
         */
        public static final class Close extends UiAction.Player {
            public static final UiAction.Player.Close INSTANCE = new UiAction.Player.Close();

            private Close() {
                super(null);
            }
        }

        /**
         * Shares its simple name with the top-level UiAction.Setting group: this one is a concrete
         * action carrying an options list, the other an abstract parent.
         */
        public static final class Setting extends UiAction.Player {
            private final List<AppListRowModel> options;

            public Setting(List<? extends AppListRowModel> options) {
                super(null);
                this.options = (List<AppListRowModel>) options;
            }

            public final List<AppListRowModel> getOptions() {
                return options;
            }
        }

        /**
         * FullScreen and PictureInPicture are both payloadless singletons, so each is identified
         * by comparing with its INSTANCE.
         */
        public static final class FullScreen extends UiAction.Player {
            public static final UiAction.Player.FullScreen INSTANCE = new UiAction.Player.FullScreen();

            private FullScreen() {
                super(null);
            }
        }

        public static final class PictureInPicture extends UiAction.Player {
            public static final UiAction.Player.PictureInPicture INSTANCE = new UiAction.Player.PictureInPicture();

            private PictureInPicture() {
                super(null);
            }
        }

        public static final class Mute extends UiAction.Player {
            private final ImageView view;

            public Mute(ImageView view) {
                super(null);
                this.view = view;
            }
        }

        /**
         * Stores the rows list itself under the wider element type, so getRows() returns the
         * caller's list object.
         */
        public static final class Reporter extends UiAction.Player {
            private final List<AppListRowModel> rows;

            public Reporter(List<? extends AppListRowModel> rows) {
                super(null);
                this.rows = (List<AppListRowModel>) rows;
            }

            public final List<AppListRowModel> getRows() {
                return rows;
            }
        }

        /**
         * Carries one reporter row model, stored as passed.
         */
        public static final class SelectedReporter extends UiAction.Player {
            private final AppListRowModel.ProgramReporter rowModel;

            public SelectedReporter(AppListRowModel.ProgramReporter rowModel) {
                super(null);
                this.rowModel = rowModel;
            }

            public final AppListRowModel.ProgramReporter getRowModel() {
                return rowModel;
            }
        }

        /**
         * Payloadless singleton; compare with INSTANCE to detect it.
         */
        public static final class HideIframe extends UiAction.Player {
            public static final UiAction.Player.HideIframe INSTANCE = new UiAction.Player.HideIframe();

            private HideIframe() {
                super(null);
            }
        }

        /**
         * Each state exposes a message model and a link through the two abstract getters, so code
         * holding a States reference can read both without a cast.
         */
        public abstract static class States extends UiAction.Player {
            public States(DefaultConstructorMarker marker) {
                this();
            }

            private States() {
                super(null);
            }

            /**
             * Returns null for Finished, Loading, Hide and CapacityCompletion, whose constructors
             * take no link and never assign the field.
             */
            public abstract ActionApiInfo getLink();

            public abstract MessageModel getMessageModel();

            /**
             * Like most states below, it takes both values in the constructor; the fields are not
             * final, but nothing in the class reassigns them.
             */
            public static final class NotFound extends UiAction.Player.States {
                private MessageModel messageModel;
                private ActionApiInfo link;

                public NotFound(MessageModel messageModel, ActionApiInfo link) {
                    super(null);
                    this.messageModel = messageModel;
                    this.link = link;
                }

                @Override
                public ActionApiInfo getLink() {
                    return link;
                }

                @Override
                public MessageModel getMessageModel() {
                    return messageModel;
                }
            }

            /**
             * Same two-value shape as NotFound; only the class distinguishes the state.
             */
            public static final class PaymentRequired extends UiAction.Player.States {
                private MessageModel messageModel;
                private ActionApiInfo link;

                public PaymentRequired(MessageModel messageModel, ActionApiInfo link) {
                    super(null);
                    this.messageModel = messageModel;
                    this.link = link;
                }

                @Override
                public ActionApiInfo getLink() {
                    return link;
                }

                @Override
                public MessageModel getMessageModel() {
                    return messageModel;
                }
            }

            /**
             * Takes only a message model, so its link field stays at its default of null.
             */
            public static final class Finished extends UiAction.Player.States {
                private ActionApiInfo link;
                private MessageModel messageModel;

                public Finished(MessageModel messageModel) {
                    super(null);
                    this.messageModel = messageModel;
                }

                @Override
                public ActionApiInfo getLink() {
                    return link;
                }

                @Override
                public MessageModel getMessageModel() {
                    return messageModel;
                }
            }

            /**
             * Two-value state like NotFound; either value may be null, since the constructor
             * stores them without checks.
             */
            public static final class General extends UiAction.Player.States {
                private MessageModel messageModel;
                private ActionApiInfo link;

                public General(MessageModel messageModel, ActionApiInfo link) {
                    super(null);
                    this.messageModel = messageModel;
                    this.link = link;
                }

                @Override
                public ActionApiInfo getLink() {
                    return link;
                }

                @Override
                public MessageModel getMessageModel() {
                    return messageModel;
                }
            }

            /**
             * Not the same class as UiAction.Loading, the group holding Show and Hide; this is a
             * Player state built from a message model alone, so getLink() returns null.
             */
            public static final class Loading extends UiAction.Player.States {
                private ActionApiInfo link;
                private MessageModel messageModel;

                public Loading(MessageModel messageModel) {
                    super(null);
                    this.messageModel = messageModel;
                }

                @Override
                public ActionApiInfo getLink() {
                    return link;
                }

                @Override
                public MessageModel getMessageModel() {
                    return messageModel;
                }
            }

            /**
             * Two-value state; the link is stored as passed and returned by getLink().
             */
            public static final class RedirectOrigin extends UiAction.Player.States {
                private MessageModel messageModel;
                private ActionApiInfo link;

                public RedirectOrigin(MessageModel messageModel, ActionApiInfo link) {
                    super(null);
                    this.messageModel = messageModel;
                    this.link = link;
                }

                @Override
                public ActionApiInfo getLink() {
                    return link;
                }

                @Override
                public MessageModel getMessageModel() {
                    return messageModel;
                }
            }

            /**
             * Two-value state with the same shape as NotFound.
             */
            public static final class Unauthorized extends UiAction.Player.States {
                private MessageModel messageModel;
                private ActionApiInfo link;

                public Unauthorized(MessageModel messageModel, ActionApiInfo link) {
                    super(null);
                    this.messageModel = messageModel;
                    this.link = link;
                }

                @Override
                public ActionApiInfo getLink() {
                    return link;
                }

                @Override
                public MessageModel getMessageModel() {
                    return messageModel;
                }
            }

            /**
             * Two-value state with the same shape as NotFound.
             */
            public static final class ComingSoon extends UiAction.Player.States {
                private MessageModel messageModel;
                private ActionApiInfo link;

                public ComingSoon(MessageModel messageModel, ActionApiInfo link) {
                    super(null);
                    this.messageModel = messageModel;
                    this.link = link;
                }

                @Override
                public ActionApiInfo getLink() {
                    return link;
                }

                @Override
                public MessageModel getMessageModel() {
                    return messageModel;
                }
            }

            /**
             * Two-value state; the class alone identifies it among its siblings.
             */
            public static final class NetworkConnection extends UiAction.Player.States {
                private MessageModel messageModel;
                private ActionApiInfo link;

                public NetworkConnection(MessageModel messageModel, ActionApiInfo link) {
                    super(null);
                    this.messageModel = messageModel;
                    this.link = link;
                }

                @Override
                public ActionApiInfo getLink() {
                    return link;
                }

                @Override
                public MessageModel getMessageModel() {
                    return messageModel;
                }
            }

            /**
             * Two-value state with the same shape as NotFound.
             */
            public static final class MultiSession extends UiAction.Player.States {
                private MessageModel messageModel;
                private ActionApiInfo link;

                public MultiSession(MessageModel messageModel, ActionApiInfo link) {
                    super(null);
                    this.messageModel = messageModel;
                    this.link = link;
                }

                @Override
                public ActionApiInfo getLink() {
                    return link;
                }

                @Override
                public MessageModel getMessageModel() {
                    return messageModel;
                }
            }

            /**
             * Two-value state with the same shape as NotFound.
             */
            public static final class Vpn extends UiAction.Player.States {
                private MessageModel messageModel;
                private ActionApiInfo link;

                public Vpn(MessageModel messageModel, ActionApiInfo link) {
                    super(null);
                    this.messageModel = messageModel;
                    this.link = link;
                }

                @Override
                public ActionApiInfo getLink() {
                    return link;
                }

                @Override
                public MessageModel getMessageModel() {
                    return messageModel;
                }
            }

            /**
             * Not the same as UiAction.Loading.Hide; this is a Player state built with a message
             * model only, so getLink() returns null.
             */
            public static final class Hide extends UiAction.Player.States {
                private ActionApiInfo link;
                private MessageModel messageModel;

                public Hide(MessageModel messageModel) {
                    super(null);
                    this.messageModel = messageModel;
                }

                @Override
                public ActionApiInfo getLink() {
                    return link;
                }

                @Override
                public MessageModel getMessageModel() {
                    return messageModel;
                }
            }

            /**
             * Two-value state; it holds no time value, only the message model and link.
             */
            public static final class Countdown extends UiAction.Player.States {
                private MessageModel messageModel;
                private ActionApiInfo link;

                public Countdown(MessageModel messageModel, ActionApiInfo link) {
                    super(null);
                    this.messageModel = messageModel;
                    this.link = link;
                }

                @Override
                public ActionApiInfo getLink() {
                    return link;
                }

                @Override
                public MessageModel getMessageModel() {
                    return messageModel;
                }
            }

            /**
             * Built from a message model only, so getLink() returns null.
             */
            public static final class CapacityCompletion extends UiAction.Player.States {
                private ActionApiInfo link;
                private MessageModel messageModel;

                public CapacityCompletion(MessageModel messageModel) {
                    super(null);
                    this.messageModel = messageModel;
                }

                @Override
                public ActionApiInfo getLink() {
                    return link;
                }

                @Override
                public MessageModel getMessageModel() {
                    return messageModel;
                }
            }

            /**
             * Two-value state, separate from NotFound although the fields match.
             */
            public static final class VideoNotFound extends UiAction.Player.States {
                private MessageModel messageModel;
                private ActionApiInfo link;

                public VideoNotFound(MessageModel messageModel, ActionApiInfo link) {
                    super(null);
                    this.messageModel = messageModel;
                    this.link = link;
                }

                @Override
                public ActionApiInfo getLink() {
                    return link;
                }

                @Override
                public MessageModel getMessageModel() {
                    return messageModel;
                }
            }
        }
    }

    /**
     * Holds a single singleton under its own parent type.
     */
    public abstract static class PlayerFeedBack extends UiAction {
        public PlayerFeedBack(DefaultConstructorMarker marker) {
            this();
        }

        private PlayerFeedBack() {
            super(null);
        }

        public static final class UpdatePlayerFeedBackButton extends UiAction.PlayerFeedBack {
            public static final UiAction.PlayerFeedBack.UpdatePlayerFeedBackButton INSTANCE = new UiAction.PlayerFeedBack.UpdatePlayerFeedBackButton();

            private UpdatePlayerFeedBackButton() {
                super(null);
            }
        }
    }

    /**
     * Groups two payloadless singletons; compare each with its INSTANCE.
     */
    public abstract static class Message extends UiAction {
        public Message(DefaultConstructorMarker marker) {
            this();
        }

        private Message() {
            super(null);
        }

        public static final class NavigateToCurrentDevice extends UiAction.Message {
            public static final UiAction.Message.NavigateToCurrentDevice INSTANCE = new UiAction.Message.NavigateToCurrentDevice();

            private NavigateToCurrentDevice() {
                super(null);
            }
        }

        public static final class CloseMessageView extends UiAction.Message {
            public static final UiAction.Message.CloseMessageView INSTANCE = new UiAction.Message.CloseMessageView();

            private CloseMessageView() {
                super(null);
            }
        }
    }

    /**
     * Groups three payloadless singletons, so one instanceof Rate check matches any of them.
     */
    public abstract static class Rate extends UiAction {
        public Rate(DefaultConstructorMarker marker) {
            this();
        }

        private Rate() {
            super(null);
        }

        public static final class DismissRate extends UiAction.Rate {
            public static final UiAction.Rate.DismissRate INSTANCE = new UiAction.Rate.DismissRate();

            private DismissRate() {
                super(null);
            }
        }

        public static final class NeverRateAction extends UiAction.Rate {
            public static final UiAction.Rate.NeverRateAction INSTANCE = new UiAction.Rate.NeverRateAction();

            private NeverRateAction() {
                super(null);
            }
        }

        public static final class RateAction extends UiAction.Rate {
            public static final UiAction.Rate.RateAction INSTANCE = new UiAction.Rate.RateAction();

            private RateAction() {
                super(null);
            }
        }
    }

    public abstract static class Purchase extends UiAction {
        public Purchase(DefaultConstructorMarker marker) {
            this();
        }

        private Purchase() {
            super(null);
        }

        public static final class Bank extends UiAction.Purchase {
            private String url;

            protected Bank() {
                super(null);
            }
        }

        /**
         * Holds a SKU string and a payload string, both stored as passed without validation.
         */
        public static final class InAppBilling extends UiAction.Purchase {
            private final String sku;
            private final String payloadData;

            public InAppBilling(String sku, String payloadData) {
                super(null);
                this.sku = sku;
                this.payloadData = payloadData;
            }

            public final String getPayloadData() {
                return payloadData;
            }

            public final String getSku() {
                return sku;
            }
        }
    }

    /**
     * Groups purchase follow-up actions: two carry data and one is a singleton.
     */
    public abstract static class PurchaseResult extends UiAction {
        public PurchaseResult(DefaultConstructorMarker marker) {
            this();
        }

        private PurchaseResult() {
            super(null);
        }

        /**
         * Carries one purchase object, stored as passed.
         */
        public static final class ConsumePurchasedItem extends UiAction.PurchaseResult {
            private final BasePurchase purchase;

            public ConsumePurchasedItem(BasePurchase purchase) {
                super(null);
                this.purchase = purchase;
            }

            public final BasePurchase getPurchase() {
                return purchase;
            }
        }

        /**
         * Carries the text as a String; empty or null text is stored as is.
         */
        public static final class CopyToClipboard extends UiAction.PurchaseResult {
            private final String text;

            public CopyToClipboard(String text) {
                super(null);
                this.text = text;
            }

            public final String getText() {
                return text;
            }
        }

        public static final class NavigateToLiveProgram extends UiAction.PurchaseResult {
            public static final UiAction.PurchaseResult.NavigateToLiveProgram INSTANCE = new UiAction.PurchaseResult.NavigateToLiveProgram();

            private NavigateToLiveProgram() {
                super(null);
            }
        }

        /**
         * Carries one order model, stored as passed.
         */
        public static final class NavigateToPurchaseResult extends UiAction.PurchaseResult {
            private final OrderModel orderModel;

            public NavigateToPurchaseResult(OrderModel orderModel) {
                super(null);
                this.orderModel = orderModel;
            }

            public final OrderModel getOrderModel() {
                return orderModel;
            }
        }
    }

    /**
     * Groups payment-history actions; GiftCodeSelected here and in Subscription are separate
     * classes.
     */
    public abstract static class PaymentHistory extends UiAction {
        public PaymentHistory(DefaultConstructorMarker marker) {
            this();
        }

        private PaymentHistory() {
            super(null);
        }

        /**
         * Holds one URL string returned by getApiUrl().
         */
        public static final class BuySubscriptionSelected extends UiAction.PaymentHistory {
            private final String apiUrl;

            public BuySubscriptionSelected(String apiUrl) {
                super(null);
                this.apiUrl = apiUrl;
            }

            public final String getApiUrl() {
                return apiUrl;
            }
        }

        /**
         * Subscription.GiftCodeSelected has the same simple name and no data either; an instanceof
         * check on one does not match the other.
         */
        public static final class GiftCodeSelected extends UiAction.PaymentHistory {
            public GiftCodeSelected() {
                super(null);
            }
        }

        public static final class ToggleLoadingDialog extends UiAction.PaymentHistory {
            private boolean show;

            protected ToggleLoadingDialog() {
                super(null);
            }
        }
    }

    /**
     * Groups subscription actions, several of which carry a row model or URL.
     */
    public abstract static class Subscription extends UiAction {
        public Subscription(DefaultConstructorMarker marker) {
            this();
        }

        private Subscription() {
            super(null);
        }

        /**
         * Carries one subscription-properties row model.
         */
        public static final class ExpandRow extends UiAction.Subscription {
            private final AppListRowModel.SubscriptionProperties rowModel;

            public ExpandRow(AppListRowModel.SubscriptionProperties rowModel) {
                super(null);
                this.rowModel = rowModel;
            }

            public final AppListRowModel.SubscriptionProperties getRowModel() {
                return rowModel;
            }
        }

        /**
         * Carries one subscription-duration row model, a nested type of SubscriptionModel.
         */
        public static final class UpdateItem extends UiAction.Subscription {
            private final AppListRowModel.SubscriptionModel.SubscriptionDuration rowModel;

            public UpdateItem(AppListRowModel.SubscriptionModel.SubscriptionDuration rowModel) {
                super(null);
                this.rowModel = rowModel;
            }

            public final AppListRowModel.SubscriptionModel.SubscriptionDuration getRowModel() {
                return rowModel;
            }
        }

        /**
         * Public constructor and no INSTANCE, so each call builds a new object; test it by type.
         */
        public static final class SupportPhoneSelected extends UiAction.Subscription {
            public SupportPhoneSelected() {
                super(null);
            }
        }

        public static final class GiftCodeSelected extends UiAction.Subscription {
            public GiftCodeSelected() {
                super(null);
            }
        }

        /**
         * Differs from ProgramNormal.NavigateToPackageDuration, which is a singleton with no URL;
         * this one carries an apiUrl.
         */
        public static final class NavigateToPackageDuration extends UiAction.Subscription {
            private final String apiUrl;

            public NavigateToPackageDuration(String apiUrl) {
                super(null);
                this.apiUrl = apiUrl;
            }

            public final String getApiUrl() {
                return apiUrl;
            }
        }

        /**
         * Carries an order model and a payment method, both stored as passed.
         */
        public static final class NavigateToPayment extends UiAction.Subscription {
            private final OrderModel orderModel;
            private final PaymentMethod paymentMethod;

            public NavigateToPayment(OrderModel orderModel, PaymentMethod paymentMethod) {
                super(null);
                this.orderModel = orderModel;
                this.paymentMethod = paymentMethod;
            }

            public final OrderModel getOrderModel() {
                return orderModel;
            }

            public final PaymentMethod getPaymentMethod() {
                return paymentMethod;
            }
        }

        /**
         * Holds one URL string returned by getApiUrl().
         */
        public static final class BuySubscriptionPage extends UiAction.Subscription {
            private final String apiUrl;

            public BuySubscriptionPage(String apiUrl) {
                super(null);
                this.apiUrl = apiUrl;
            }

            public final String getApiUrl() {
                return apiUrl;
            }
        }
    }

    /**
     * Groups two actions: a data-free confirmation and an error carrying a message.
     */
    public abstract static class ContactUs extends UiAction {
        public ContactUs(DefaultConstructorMarker marker) {
            this();
        }

        private ContactUs() {
            super(null);
        }

        /**
         * Public constructor and no INSTANCE, so compare by type, not by reference.
         */
        public static final class ConfirmContactUsInfo extends UiAction.ContactUs {
            public ConfirmContactUsInfo() {
                super(null);
            }
        }

        public static final class ShowErrorMessage extends UiAction.ContactUs {
            private final String message;

            public ShowErrorMessage(String message) {
                super(null);
                this.message = message;
            }

            public final String getMessage() {
                return message;
            }
        }
    }

    /**
     * Groups the verify-dialog family and the verify-success action.
     */
    public abstract static class DeviceManagement extends UiAction {
        public DeviceManagement(DefaultConstructorMarker marker) {
            this();
        }

        private DeviceManagement() {
            super(null);
        }

        /**
         * Both concrete dialogs expose their rows through this abstract getter, so code holding a
         * ShowVerifyDialog reads rows without knowing which variant it has.
         */
        public abstract static class ShowVerifyDialog extends UiAction.DeviceManagement {
            public ShowVerifyDialog(DefaultConstructorMarker marker) {
                this();
            }

            private ShowVerifyDialog() {
                super(null);
            }

            public abstract List<AppListRowModel> getRows();

            /**
             * Stores the rows list itself under the wider element type; CurrentDevice below has
             * the same shape.
             */
            public static final class AllDevices extends UiAction.DeviceManagement.ShowVerifyDialog {
                private final List<AppListRowModel> rows;

                public AllDevices(List<? extends AppListRowModel> rows) {
                    super(null);
                    this.rows = (List<AppListRowModel>) rows;
                }

                @Override
                public List<AppListRowModel> getRows() {
                    return rows;
                }
            }

            public static final class CurrentDevice extends UiAction.DeviceManagement.ShowVerifyDialog {
                private final List<AppListRowModel> rows;

                public CurrentDevice(List<? extends AppListRowModel> rows) {
                    super(null);
                    this.rows = (List<AppListRowModel>) rows;
                }

                @Override
                public List<AppListRowModel> getRows() {
                    return rows;
                }
            }
        }

        /**
         * Stores the rows list itself, so getRows() returns the caller's list object.
         */
        public static final class VerifyPhoneSuccess extends UiAction.DeviceManagement {
            private final List<AppListRowModel> rows;

            public VerifyPhoneSuccess(List<? extends AppListRowModel> rows) {
                super(null);
                this.rows = (List<AppListRowModel>) rows;
            }

            public final List<AppListRowModel> getRows() {
                return rows;
            }
        }
    }

    /**
     * Groups payment-screen actions, including two that carry an order model for the discount
     * code.
     */
    public abstract static class Payment extends UiAction {
        public Payment(DefaultConstructorMarker marker) {
            this();
        }

        private Payment() {
            super(null);
        }

        /**
         * Carries one confirm-button row model; a different class from the other two UpdateItem
         * types.
         */
        public static final class UpdateItem extends UiAction.Payment {
            private final AppListRowModel.ButtonConfirmModel rowModel;

            public UpdateItem(AppListRowModel.ButtonConfirmModel rowModel) {
                super(null);
                this.rowModel = rowModel;
            }

            public final AppListRowModel.ButtonConfirmModel getRowModel() {
                return rowModel;
            }
        }

        /**
         * PromotionTarget.OpenBrowser has the same one-URL shape but is a separate class.
         */
        public static final class OpenBrowser extends UiAction.Payment {
            private final String url;

            public OpenBrowser(String url) {
                super(null);
                this.url = url;
            }

            public final String getUrl() {
                return url;
            }
        }

        /**
         * Public constructor and no INSTANCE, so each call builds a new object; test it by type.
         */
        public static final class ButtonSubmitPayment extends UiAction.Payment {
            public ButtonSubmitPayment() {
                super(null);
            }
        }

        /**
         * Carries one portal bank item, stored as passed.
         */
        public static final class SelectedPortalBank extends UiAction.Payment {
            private final AppListRowModel.PortalBankItem portalBankItem;

            public SelectedPortalBank(AppListRowModel.PortalBankItem portalBankItem) {
                super(null);
                this.portalBankItem = portalBankItem;
            }

            public final AppListRowModel.PortalBankItem getPortalBankItem() {
                return portalBankItem;
            }
        }

        /**
         * Carries one message string, stored as passed.
         */
        public static final class RaiseDiscountError extends UiAction.Payment {
            private final String message;

            public RaiseDiscountError(String message) {
                super(null);
                this.message = message;
            }

            public final String getMessage() {
                return message;
            }
        }

        /**
         * DeleteDiscountCode and SubmitDiscountCode both carry only an OrderModel; the class alone
         * tells the two apart.
         */
        public static final class DeleteDiscountCode extends UiAction.Payment {
            private final OrderModel orderModel;

            public DeleteDiscountCode(OrderModel orderModel) {
                super(null);
                this.orderModel = orderModel;
            }

            public final OrderModel getOrderModel() {
                return orderModel;
            }
        }

        public static final class SubmitDiscountCode extends UiAction.Payment {
            private final OrderModel orderModel;

            public SubmitDiscountCode(OrderModel orderModel) {
                super(null);
                this.orderModel = orderModel;
            }

            public final OrderModel getOrderModel() {
                return orderModel;
            }
        }
    }

    /**
     * Groups profile-editing actions; its nested UserImageUpdateDialog is the exception described
     * there.
     */
    public abstract static class UpdateProfile extends UiAction {
        public UpdateProfile(DefaultConstructorMarker marker) {
            this();
        }

        private UpdateProfile() {
            super(null);
        }

        /**
         * Although nested in UpdateProfile, it extends Profile, so instanceof Profile matches its
         * subclasses and instanceof UpdateProfile does not.
         */
        public abstract static class UserImageUpdateDialog extends UiAction.Profile {
            public UserImageUpdateDialog(DefaultConstructorMarker marker) {
                this();
            }

            private UserImageUpdateDialog() {
                super(null);
            }

            /**
             * Stores the rows list itself under the wider element type.
             */
            public static final class ShowDialog extends UserImageUpdateDialog {
                private final List<AppListRowModel> rows;

                public ShowDialog(List<? extends AppListRowModel> rows) {
                    super(null);
                    this.rows = (List<AppListRowModel>) rows;
                }

                public final List<AppListRowModel> getRows() {
                    return rows;
                }
            }

            /**
             * OpenCamera and OpenGalley have public constructors and no data, so compare them by
             * type.
             */
            public static final class OpenCamera extends UserImageUpdateDialog {
                public OpenCamera() {
                    super(null);
                }
            }

            public static final class OpenGalley extends UserImageUpdateDialog {
                public OpenGalley() {
                    super(null);
                }
            }
        }

        /**
         * The position is a boxed Integer and may be null; unboxing a null result of getPosition()
         * into an int throws NullPointerException.
         */
        public static final class UpdateInputField extends UiAction.UpdateProfile {
            private final Integer position;

            public UpdateInputField(Integer position) {
                super(null);
                this.position = position;
            }

            public final Integer getPosition() {
                return position;
            }
        }

        /**
         * Carries a row model, a View and a Date, all stored as passed; the Date object is kept,
         * not copied.
         */
        public static final class ShowBirthDateDialog extends UiAction.UpdateProfile {
            private final AppListRowModel.Input rowModel;
            private final View view;
            private final Date selectedDate;

            public ShowBirthDateDialog(AppListRowModel.Input rowModel, View view, Date selectedDate) {
                super(null);
                this.rowModel = rowModel;
                this.view = view;
                this.selectedDate = selectedDate;
            }

            public final Date getSelectedDate() {
                return selectedDate;
            }

            public final View getView() {
                return view;
            }
        }

        /**
         * Holds one number string, stored as passed without format checks.
         */
        public static final class OpenWhatsApp extends UiAction.UpdateProfile {
            private final String number;

            public OpenWhatsApp(String number) {
                super(null);
                this.number = number;
            }

            public final String getNumber() {
                return number;
            }
        }

        /**
         * Holds one message string; the mask constructor can leave it null.
         */
        public static final class UserInfoSaved extends UiAction.UpdateProfile {
            private final String message;

            public UserInfoSaved(String message) {
                super(null);
                this.message = message;
            }

            // Default-argument constructor: bit 1 of the mask leaves the message unset.
            public UserInfoSaved(String message, int mask, DefaultConstructorMarker marker) {
                // Example: mask 1 gives 1 & 1 = 1 and stores null; mask 0 keeps the message. Only
                // bit 1 is tested.
                this((mask & 1) != 0 ? null : message);
            }

            public final String getMessage() {
                return message;
            }
        }

        /**
         * Payloadless singleton; compare with INSTANCE to detect it.
         */
        public static final class GoBackStack extends UiAction.UpdateProfile {
            public static final UiAction.UpdateProfile.GoBackStack INSTANCE = new UiAction.UpdateProfile.GoBackStack();

            private GoBackStack() {
                super(null);
            }
        }
    }

    /**
     * Groups program-list actions; several carry an apiUrl and one carries the item list.
     */
    public abstract static class ProgramNormal extends UiAction {
        public ProgramNormal(DefaultConstructorMarker marker) {
            this();
        }

        private ProgramNormal() {
            super(null);
        }

        /**
         * NavigateToSubscriptionList and NavigateToUserSubscription below share one shape: a URL
         * string returned by getApiUrl().
         */
        public static final class NavigateToSubscriptionList extends UiAction.ProgramNormal {
            private final String apiUrl;

            public NavigateToSubscriptionList(String apiUrl) {
                super(null);
                this.apiUrl = apiUrl;
            }

            public final String getApiUrl() {
                return apiUrl;
            }
        }

        public static final class NavigateToUserSubscription extends UiAction.ProgramNormal {
            private final String apiUrl;

            public NavigateToUserSubscription(String apiUrl) {
                super(null);
                this.apiUrl = apiUrl;
            }

            public final String getApiUrl() {
                return apiUrl;
            }
        }

        /**
         * Singleton with no URL, unlike Subscription.NavigateToPackageDuration, which carries one.
         */
        public static final class NavigateToPackageDuration extends UiAction.ProgramNormal {
            public static final UiAction.ProgramNormal.NavigateToPackageDuration INSTANCE = new UiAction.ProgramNormal.NavigateToPackageDuration();

            private NavigateToPackageDuration() {
                super(null);
            }
        }

        /**
         * Carries the item list as passed and a boolean flag read through isLazy().
         */
        public static final class NotifyAdapter extends UiAction.ProgramNormal {
            private final List<AppListRowModel> items;
            private final boolean isLazy;

            public NotifyAdapter(List<AppListRowModel> items, boolean isLazy) {
                super(null);
                this.items = items;
                this.isLazy = isLazy;
            }

            public final List<AppListRowModel> getItems() {
                return items;
            }

            public final boolean isLazy() {
                return isLazy;
            }
        }

        /**
         * Holds one URL string, stored as passed.
         */
        public static final class NavigateToBrowser extends UiAction.ProgramNormal {
            private final String apiUrl;

            public NavigateToBrowser(String apiUrl) {
                super(null);
                this.apiUrl = apiUrl;
            }

            public final String getApiUrl() {
                return apiUrl;
            }
        }

        /**
         * Carries a URL, a program model and a position; position defaults to -1 in both shorter
         * constructors.
         */
        public static final class NavigateToProgramDetail extends UiAction.ProgramNormal {
            private final String apiUrl;
            private final ProgramModel.ProgramNormalModel program;
            private final int position;

            public NavigateToProgramDetail(String apiUrl, ProgramModel.ProgramNormalModel program, int position) {
                super(null);
                this.apiUrl = apiUrl;
                this.program = program;
                this.position = position;
            }

            // Default-argument constructor: bit 4 of the mask sets the position to -1.
            public NavigateToProgramDetail(String apiUrl, ProgramModel.ProgramNormalModel program, int position, int mask,
                    DefaultConstructorMarker marker) {
                // Example: mask 4 gives 4 & 4 = 4, so position becomes -1 whatever was passed;
                // mask 0 keeps it. No other bit is tested.
                this(apiUrl, program, (mask & 4) != 0 ? -1 : position);
            }

            public NavigateToProgramDetail(String apiUrl, ProgramModel.ProgramNormalModel program) {
                // Two-argument form, equal to passing -1 as the position.
                this(apiUrl, program, -1);
            }

            public final String getApiUrl() {
                return apiUrl;
            }

            public final ProgramModel.ProgramNormalModel getProgram() {
                return program;
            }
        }
    }

    /**
     * Unlike the other groups, it has no marker constructor; subclasses call the protected no-arg
     * constructor, which itself passes null to UiAction's marker constructor.
     */
    public abstract static class Feature extends UiAction {

        protected Feature() {
            super(null);
        }

        /**
         * Only the long constructor sets programId. The no-arg constructor leaves it at 0.
         */
        public static final class FeatureItemSelected extends UiAction.Feature {
            private long programId;

            /**
             * No explicit super call: both constructors implicitly call Feature().
             */
            public FeatureItemSelected() {
            }

            public FeatureItemSelected(long programId) {
                this.programId = programId;
            }

            public final long getProgramId() {
                return programId;
            }
        }
    }

    /**
     * Groups program-detail actions: one quality selection, two singletons and one feedback
     * dialog.
     */
    public abstract static class ProgramDetail extends UiAction {
        public ProgramDetail(DefaultConstructorMarker marker) {
            this();
        }

        private ProgramDetail() {
            super(null);
        }

        /**
         * Carries one selected quality row model, stored as passed.
         */
        public static final class QualitySelected extends ProgramDetail {
            private final AppListRowModel.ProgramDetailItemQuality selectedModel;

            public QualitySelected(AppListRowModel.ProgramDetailItemQuality selectedModel) {
                super(null);
                this.selectedModel = selectedModel;
            }

            public final AppListRowModel.ProgramDetailItemQuality getSelectedModel() {
                return selectedModel;
            }
        }

        /**
         * Share and SubmitPlayerFeedback are payloadless singletons; compare each with its
         * INSTANCE.
         */
        public static final class Share extends ProgramDetail {
            public static final ProgramDetail.Share INSTANCE = new ProgramDetail.Share();

            private Share() {
                super(null);
            }
        }

        public static final class SubmitPlayerFeedback extends ProgramDetail {
            public static final ProgramDetail.SubmitPlayerFeedback INSTANCE = new ProgramDetail.SubmitPlayerFeedback();

            private SubmitPlayerFeedback() {
                super(null);
            }
        }

        /**
         * The issue list is typed as ArrayList rather than List, so callers must pass an
         * ArrayList; the reference is stored as is.
         */
        public static final class ShowDialogPlayerFeedBack extends ProgramDetail {
            private final long programId;
            private final ArrayList<Response.IssueItemsResponse.IssueModel> listIssue;

            public ShowDialogPlayerFeedBack(long programId, ArrayList<Response.IssueItemsResponse.IssueModel> listIssue) {
                super(null);
                this.programId = programId;
                this.listIssue = listIssue;
            }

            public final long getProgramId() {
                return programId;
            }

            public final ArrayList<Response.IssueItemsResponse.IssueModel> getListIssue() {
                return listIssue;
            }
        }
    }

    /**
     * Groups promotion targets; most carry a single string, LiveProgram carries a long id.
     */
    public abstract static class PromotionTarget extends UiAction {
        public PromotionTarget(DefaultConstructorMarker marker) {
            this();
        }

        private PromotionTarget() {
            super(null);
        }

        /**
         * Payloadless singleton; compare with INSTANCE to detect it.
         */
        public static final class EditProfile extends PromotionTarget {
            public static final PromotionTarget.EditProfile INSTANCE = new PromotionTarget.EditProfile();

            private EditProfile() {
                super(null);
            }
        }

        /**
         * Carries a long program id; any value, including 0 or a negative one, is stored
         * unchecked.
         */
        public static final class LiveProgram extends PromotionTarget {
            private final long programId;

            public LiveProgram(long programId) {
                super(null);
                this.programId = programId;
            }

            public final long getProgramId() {
                return programId;
            }
        }

        /**
         * ArchiveProgram, PackageList and PackageProfile each hold one URL string returned by
         * getApiUrl().
         */
        public static final class ArchiveProgram extends PromotionTarget {
            private final String apiUrl;

            public ArchiveProgram(String apiUrl) {
                super(null);
                this.apiUrl = apiUrl;
            }

            public final String getApiUrl() {
                return apiUrl;
            }
        }

        public static final class PackageList extends PromotionTarget {
            private final String apiUrl;

            public PackageList(String apiUrl) {
                super(null);
                this.apiUrl = apiUrl;
            }

            public final String getApiUrl() {
                return apiUrl;
            }
        }

        /**
         * Inside PromotionTarget the simple name Favorite resolves to this class, not to the
         * UiAction.Favorite group, so code here must qualify the other one.
         */
        public static final class Favorite extends PromotionTarget {
            private final String apiUrl;

            public Favorite(String apiUrl) {
                super(null);
                this.apiUrl = apiUrl;
            }

            public final String getApiUrl() {
                return apiUrl;
            }
        }

        public static final class PackageProfile extends PromotionTarget {
            private final String apiUrl;

            public PackageProfile(String apiUrl) {
                super(null);
                this.apiUrl = apiUrl;
            }

            public final String getApiUrl() {
                return apiUrl;
            }
        }

        /**
         * Holds one URL string; Payment.OpenBrowser has the same shape but is a separate class.
         */
        public static final class OpenBrowser extends PromotionTarget {
            private final String url;

            public OpenBrowser(String url) {
                super(null);
                this.url = url;
            }

            public final String getUrl() {
                return url;
            }
        }

        /**
         * Holds a package name string, stored as passed without checks.
         */
        public static final class ApplicationRedirect extends PromotionTarget {
            private final String packageName;

            public ApplicationRedirect(String packageName) {
                super(null);
                this.packageName = packageName;
            }

            public final String getPackageName() {
                return packageName;
            }
        }
    }

    /**
     * Abstract group of three data-free actions; Player.Setting is a separate concrete class with
     * the same simple name.
     */
    public abstract static class Setting extends UiAction {
        public Setting(DefaultConstructorMarker marker) {
            this();
        }

        private Setting() {
            super(null);
        }

        /**
         * The three actions here have public constructors and no INSTANCE, so each call builds a
         * new object; compare them by type.
         */
        public static final class NavigateToNotificationSetting extends UiAction.Setting {
            public NavigateToNotificationSetting() {
                super(null);
            }
        }

        public static final class NavigateToAboutUs extends UiAction.Setting {
            public NavigateToAboutUs() {
                super(null);
            }
        }

        public static final class NavigateToContactUs extends UiAction.Setting {
            public NavigateToContactUs() {
                super(null);
            }
        }
    }
}
