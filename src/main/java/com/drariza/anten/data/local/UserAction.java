/*
 * Describes user interactions as subclasses of UserAction. Actions without data are singletons
 * reached through INSTANCE, so a handler can compare them by reference. Actions that take
 * arguments are created anew for each event and keep what they store in final fields set in the
 * constructor. Related actions are grouped under abstract intermediates such as Password, Player,
 * Input or Notification, so a handler can match a whole group with instanceof before the specific
 * case. No class overrides equals, so two payload actions holding identical data are still unequal
 * objects.
 */
package com.drariza.anten.data.local;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.drariza.anten.data.response.Streams;

import java.util.List;

public abstract class UserAction {
    /**
     * Every direct subclass reaches UserAction through this overload by calling super(null). With
     * a single argument, only this constructor matches. The marker is never read; it only gives
     * this overload a signature apart from the private no-arg constructor.
     */
    public UserAction(DefaultConstructorMarker marker) {
        this();
    }

    private UserAction() {
    }

    public static final class ActionExpandable extends UserAction {
        /**
         * Singleton pattern repeated for each data-free action below: the private constructor
         * leaves INSTANCE as the only object, so a check such as action ==
         * ActionExpandable.INSTANCE is reliable.
         */
        public static final ActionExpandable INSTANCE = new ActionExpandable();

        private ActionExpandable() {
            super(null);
        }
    }

    public static final class AddOrRemoveButtonClicked extends UserAction {
        /**
         * Holds the AppListRowModel.FavoriteRecommendedItem that the action applies to. It is
         * final and set once, so the row cannot be swapped after the action is dispatched.
         */
        private final AppListRowModel.FavoriteRecommendedItem rowModel;

        public AddOrRemoveButtonClicked(AppListRowModel.FavoriteRecommendedItem rowModel) {
            super(null);
            // The null check follows super(null) because Java requires the super call first; the
            // base constructors do nothing with rowModel, so a null still fails here before
            // getRowModel can ever return it.
            Intrinsics.checkNotNullParameter(rowModel, "rowModel");
            this.rowModel = rowModel;
        }

        public final AppListRowModel.FavoriteRecommendedItem getRowModel() {
            return rowModel;
        }
    }

    public static final class VerifyCodeSuccessButton extends UserAction {
        public static final VerifyCodeSuccessButton INSTANCE = new VerifyCodeSuccessButton();

        private VerifyCodeSuccessButton() {
            super(null);
        }
    }

    public static final class UpdatePositive extends UserAction {
        public UpdatePositive(AppListRowModel rowModel) {
            super(null);
            Intrinsics.checkNotNullParameter(rowModel, "rowModel");
        }
    }

    public static final class UpdateUserImage extends UserAction {
        public static final UpdateUserImage INSTANCE = new UpdateUserImage();

        private UpdateUserImage() {
            super(null);
        }
    }

    public static final class UpdateNegative extends UserAction {
        public static final UpdateNegative INSTANCE = new UpdateNegative();

        private UpdateNegative() {
            super(null);
        }
    }

    public static final class RemoveFavoriteItem extends UserAction {
        private final int itemPosition;
        private final int parentPosition;

        /**
         * Takes the parent position first and the item position second. Both are plain ints, so
         * swapped arguments compile without complaint. No range check is made, so negative or
         * out-of-range positions are stored unchanged.
         */
        public RemoveFavoriteItem(int parentPosition, int itemPosition) {
            super(null);
            this.parentPosition = parentPosition;
            this.itemPosition = itemPosition;
        }
    }

    public static final class EditFavoriteTeamOrSport extends UserAction {
        public static final EditFavoriteTeamOrSport INSTANCE = new EditFavoriteTeamOrSport();

        private EditFavoriteTeamOrSport() {
            super(null);
        }
    }

    public static final class UserLogOut extends UserAction {
        public static final UserLogOut INSTANCE = new UserLogOut();

        private UserLogOut() {
            super(null);
        }
    }

    public static abstract class Dialog extends UserAction {
        /**
         * Unlike the other groups, Dialog has a protected no-arg constructor that calls
         * super(null) itself, with no marker overload of its own.
         */
        protected Dialog() {
            super(null);
        }

        public static final class PositiveButton extends PurchaseResult {
            public static final PositiveButton INSTANCE = new PositiveButton();

            private PositiveButton() {
                super(null);
            }
        }

        public static final class NegativeButton extends PurchaseResult {
            public static final NegativeButton INSTANCE = new NegativeButton();

            private NegativeButton() {
                super(null);
            }
        }

        public static final class CheckBox extends PurchaseResult {
            private final boolean isChecked;

            public CheckBox(boolean isChecked) {
                super(null);
                this.isChecked = isChecked;
            }

            public final boolean isChecked() {
                return isChecked;
            }
        }
    }

    public static final class OpenCamera extends UserAction {
        public static final OpenCamera INSTANCE = new OpenCamera();

        private OpenCamera() {
            super(null);
        }
    }

    public static final class OpenGallery extends UserAction {
        public static final OpenGallery INSTANCE = new OpenGallery();

        private OpenGallery() {
            super(null);
        }
    }

    public static final class SupportPhone extends UserAction {
        public static final SupportPhone INSTANCE = new SupportPhone();

        private SupportPhone() {
            super(null);
        }
    }

    public static final class OpenBrowser extends UserAction {
        private final String link;

        /**
         * There is no null check here, unlike the String payloads of CopyToClipboard or
         * ActionSubmitDiscountCode. getLink can therefore return null, and a receiver must handle
         * that before using the link.
         */
        public OpenBrowser(String link) {
            super(null);
            this.link = link;
        }

        public final String getLink() {
            return link;
        }
    }

    public static final class ConfirmUserInfo extends UserAction {
        public static final ConfirmUserInfo INSTANCE = new ConfirmUserInfo();

        private ConfirmUserInfo() {
            super(null);
        }
    }

    public static final class ConfirmContactUsInfo extends UserAction {
        public static final ConfirmContactUsInfo INSTANCE = new ConfirmContactUsInfo();

        private ConfirmContactUsInfo() {
            super(null);
        }
    }

    public static final class GenderManSelected extends UserAction {
        public static final GenderManSelected INSTANCE = new GenderManSelected();

        private GenderManSelected() {
            super(null);
        }
    }

    public static final class GenderFemaleSelected extends UserAction {
        public static final GenderFemaleSelected INSTANCE = new GenderFemaleSelected();

        private GenderFemaleSelected() {
            super(null);
        }
    }

    public static final class InputInfoSelected extends UserAction {
        public static final InputInfoSelected INSTANCE = new InputInfoSelected();

        private InputInfoSelected() {
            super(null);
        }
    }

    /**
     * Groups the three Password actions. Its nested Input is a different class from the
     * UserAction.Input group further down, so a check against UserAction.Input never matches
     * Password.Input.
     */
    public static abstract class Password extends UserAction {
        /**
         * Same marker pattern as UserAction, used by each abstract group here: nested cases call
         * super(null) to reach this overload, which in turn reaches UserAction through its own
         * marker constructor.
         */
        public Password(DefaultConstructorMarker marker) {
            this();
        }

        private Password() {
            super(null);
        }

        public static final class Input extends Password {
            private final String rawText;

            /**
             * rawText is stored exactly as passed, with no null or emptiness check, so getRawText
             * may return null or an empty string.
             */
            public Input(String rawText) {
                super(null);
                this.rawText = rawText;
            }

            public final String getRawText() {
                return rawText;
            }
        }

        public static final class ThroughOTP extends Password {
            public static final ThroughOTP INSTANCE = new ThroughOTP();

            private ThroughOTP() {
                super(null);
            }
        }

        public static final class ForgetPassword extends Password {
            public static final ForgetPassword INSTANCE = new ForgetPassword();

            private ForgetPassword() {
                super(null);
            }
        }
    }

    public static abstract class PlayerSetting extends UserAction {
        public PlayerSetting(DefaultConstructorMarker marker) {
            this();
        }

        private PlayerSetting() {
            super(null);
        }

        public static final class PlayerSettingOptionItemSelected extends PlayerSetting {
            private final String textSelected;

            /**
             * The selected option travels as a string rather than an index, so a receiver has to
             * match it by exact text. A null argument is rejected at construction.
             */
            public PlayerSettingOptionItemSelected(String textSelected) {
                super(null);
                Intrinsics.checkNotNullParameter(textSelected, "textSelected");
                this.textSelected = textSelected;
            }
        }

        public static final class EcoQuality extends PlayerSetting {
            private final boolean enabled;

            public EcoQuality(boolean enabled) {
                super(null);
                this.enabled = enabled;
            }

            public final boolean getEnabled() {
                return enabled;
            }
        }
    }

    public static abstract class PurchaseResult extends UserAction {
        public PurchaseResult(DefaultConstructorMarker marker) {
            this();
        }

        private PurchaseResult() {
            super(null);
        }

        public static final class CopyToClipboard extends PurchaseResult {
            private final String text;

            /**
             * The text is null-checked, so getText is never null, but an empty string is accepted
             * and kept.
             */
            public CopyToClipboard(String text) {
                super(null);
                Intrinsics.checkNotNullParameter(text, "text");
                this.text = text;
            }

            public final String getText() {
                return text;
            }
        }

        public static final class GoHomePage extends PurchaseResult {
            public static final GoHomePage INSTANCE = new GoHomePage();

            private GoHomePage() {
                super(null);
            }
        }
    }

    public static final class ConnectToDevice extends UserAction {
        public static final ConnectToDevice INSTANCE = new ConnectToDevice();

        private ConnectToDevice() {
            super(null);
        }
    }

    public static final class CloseMessageView extends UserAction {
        public static final CloseMessageView INSTANCE = new CloseMessageView();

        private CloseMessageView() {
            super(null);
        }
    }

    public static final class CutAllDevices extends UserAction {
        public static final CutAllDevices INSTANCE = new CutAllDevices();

        private CutAllDevices() {
            super(null);
        }
    }

    public static final class ConnectCurrentDevice extends UserAction {
        public static final ConnectCurrentDevice INSTANCE = new ConnectCurrentDevice();

        private ConnectCurrentDevice() {
            super(null);
        }
    }

    public static final class ActionMore extends UserAction {
        public static final ActionMore INSTANCE = new ActionMore();

        private ActionMore() {
            super(null);
        }
    }

    public static final class CallPhoneNumber extends UserAction {
        public static final CallPhoneNumber INSTANCE = new CallPhoneNumber();

        private CallPhoneNumber() {
            super(null);
        }
    }

    public static final class OpenWhatsapp extends UserAction {
        public static final OpenWhatsapp INSTANCE = new OpenWhatsapp();

        private OpenWhatsapp() {
            super(null);
        }
    }

    public static final class ExtendSubscription extends UserAction {
        public static final ExtendSubscription INSTANCE = new ExtendSubscription();

        private ExtendSubscription() {
            super(null);
        }
    }

    public static final class BuySubscription extends UserAction {
        public static final BuySubscription INSTANCE = new BuySubscription();

        private BuySubscription() {
            super(null);
        }
    }

    public static final class BuySubscriptionPage extends UserAction {
        public static final BuySubscriptionPage INSTANCE = new BuySubscriptionPage();

        private BuySubscriptionPage() {
            super(null);
        }
    }

    public static final class ActionConfirmPlayerFeedback extends UserAction {
        public static final ActionConfirmPlayerFeedback INSTANCE = new ActionConfirmPlayerFeedback();

        private ActionConfirmPlayerFeedback() {
            super(null);
        }
    }

    /**
     * Carries no duration value; whichever duration was picked must already be known to the
     * receiver through other state.
     */
    public static final class ActionSubscriptionDurationSelected extends UserAction {
        public static final ActionSubscriptionDurationSelected INSTANCE = new ActionSubscriptionDurationSelected();

        private ActionSubscriptionDurationSelected() {
            super(null);
        }
    }

    public static final class ActionDeleteDiscountCode extends UserAction {
        public static final ActionDeleteDiscountCode INSTANCE = new ActionDeleteDiscountCode();

        private ActionDeleteDiscountCode() {
            super(null);
        }
    }

    /**
     * Carries no code, unlike ActionSubmitDiscountCode, which holds its code; any gift code has to
     * reach the receiver by some other action or state.
     */
    public static final class ActionSubmitGiftCode extends UserAction {
        public static final ActionSubmitGiftCode INSTANCE = new ActionSubmitGiftCode();

        private ActionSubmitGiftCode() {
            super(null);
        }
    }

    public static final class ActionSubmitDiscountCode extends UserAction {
        private final String discountCode;

        /**
         * The code is null-checked but not otherwise validated. An empty or whitespace-only string
         * is kept as-is for the receiver to judge.
         */
        public ActionSubmitDiscountCode(String discountCode) {
            super(null);
            Intrinsics.checkNotNullParameter(discountCode, "discountCode");
            this.discountCode = discountCode;
        }

        public final String getDiscountCode() {
            return discountCode;
        }
    }

    public static final class ActionEditUserInfo extends UserAction {
        public static final ActionEditUserInfo INSTANCE = new ActionEditUserInfo();

        private ActionEditUserInfo() {
            super(null);
        }
    }

    public static final class ActionChat extends UserAction {
        public static final ActionChat INSTANCE = new ActionChat();

        private ActionChat() {
            super(null);
        }
    }

    public static final class ProfileCompletion extends UserAction {
        public static final ProfileCompletion INSTANCE = new ProfileCompletion();

        private ProfileCompletion() {
            super(null);
        }
    }

    public static final class ActionNotification extends UserAction {
        public static final ActionNotification INSTANCE = new ActionNotification();

        private ActionNotification() {
            super(null);
        }
    }

    /**
     * Each of the three cases holds its own boolean isOn, and Notification itself declares none. A
     * receiver must therefore match the concrete class before it can read the value.
     */
    public static abstract class Notification extends UserAction {
        public Notification(DefaultConstructorMarker marker) {
            this();
        }

        private Notification() {
            super(null);
        }

        public static final class Match extends Notification {
            private final boolean isOn;

            public Match(boolean isOn) {
                super(null);
                this.isOn = isOn;
            }

            public boolean isOn() {
                return this.isOn;
            }
        }

        public static final class General extends Notification {
            private final boolean isOn;

            public General(boolean isOn) {
                super(null);
                this.isOn = isOn;
            }

            public boolean isOn() {
                return this.isOn;
            }
        }

        public static final class Favorite extends Notification {
            private final boolean isOn;

            public Favorite(boolean isOn) {
                super(null);
                this.isOn = isOn;
            }

            public boolean isOn() {
                return this.isOn;
            }
        }
    }

    public static abstract class Player extends UserAction {
        public Player(DefaultConstructorMarker marker) {
            this();
        }

        private Player() {
            super(null);
        }

        public static final class Mute extends Player {
            public static final Mute INSTANCE = new Mute();

            private Mute() {
                super(null);
            }
        }

        public static final class FullScreen extends Player {
            public static final FullScreen INSTANCE = new FullScreen();

            private FullScreen() {
                super(null);
            }
        }

        public static final class Setting extends Player {
            public static final Setting INSTANCE = new Setting();

            private Setting() {
                super(null);
            }
        }

        public static final class Close extends Player {
            public static final Close INSTANCE = new Close();

            private Close() {
                super(null);
            }
        }

        public static final class PictureInPicture extends Player {
            public static final PictureInPicture INSTANCE = new PictureInPicture();

            private PictureInPicture() {
                super(null);
            }
        }

        /**
         * Bundles the stream in use with a list of streams. Neither argument is null-checked, and
         * the list is kept by reference rather than copied, so later changes to the caller's list
         * show through getStreams. Nothing checks that currentStream is one of streams.
         */
        public static final class Reporter extends Player {
            private final Streams currentStream;
            private final List<Streams> streams;

            public Reporter(Streams currentStream, List<Streams> streams) {
                super(null);
                this.currentStream = currentStream;
                this.streams = streams;
            }

            public final Streams getCurrentStream() {
                return currentStream;
            }

            public final List<Streams> getStreams() {
                return streams;
            }
        }
    }

    /**
     * Each case in this group takes one String that is null-checked at construction. Empty strings
     * are accepted, so emptiness checks are left to the receiver.
     */
    public static abstract class Input extends UserAction {
        public Input(DefaultConstructorMarker marker) {
            this();
        }

        private Input() {
            super(null);
        }

        public static final class Message extends Input {
            private final String text;

            public Message(String text) {
                super(null);
                Intrinsics.checkNotNullParameter(text, "text");
                this.text = text;
            }

            public String getText() {
                return this.text;
            }
        }

        public static final class BirthDate extends Input {
            private final String text;

            /**
             * The date is kept as the raw text given; nothing here parses it or checks its format,
             * so a malformed date reaches the receiver unchanged.
             */
            public BirthDate(String text) {
                super(null);
                Intrinsics.checkNotNullParameter(text, "text");
                this.text = text;
            }
        }

        public static final class Name extends Input {
            private final String text;

            public Name(String text) {
                super(null);
                Intrinsics.checkNotNullParameter(text, "text");
                this.text = text;
            }

            public String getText() {
                return this.text;
            }
        }

        public static final class FullDescription extends Input {
            private final String text;

            public FullDescription(String text) {
                super(null);
                Intrinsics.checkNotNullParameter(text, "text");
                this.text = text;
            }

            public String getText() {
                return this.text;
            }
        }

        public static final class Department extends Input {
            private final String text;

            public Department(String text) {
                super(null);
                Intrinsics.checkNotNullParameter(text, "text");
                this.text = text;
            }
        }

        public static final class Email extends Input {
            private final String text;

            /**
             * No format check is done: any non-null string, including an empty one, becomes the
             * email text.
             */
            public Email(String text) {
                super(null);
                Intrinsics.checkNotNullParameter(text, "text");
                this.text = text;
            }
        }

        public static final class GiftCode extends Input {
            private final String text;

            public GiftCode(String text) {
                super(null);
                Intrinsics.checkNotNullParameter(text, "text");
                this.text = text;
            }

            public String getText() {
                return this.text;
            }
        }

        public static final class LinkBreakdown extends Input {
            private final String text;

            public LinkBreakdown(String text) {
                super(null);
                Intrinsics.checkNotNullParameter(text, "text");
                this.text = text;
            }

            public String getText() {
                return this.text;
            }
        }

        public static final class Mobile extends Input {
            private final String text;

            /**
             * The number is kept as raw text, with no digit, length or prefix check at this point.
             */
            public Mobile(String text) {
                super(null);
                Intrinsics.checkNotNullParameter(text, "text");
                this.text = text;
            }

            public String getText() {
                return this.text;
            }
        }
    }

    public static final class ConfirmLoginPhone extends UserAction {
        /**
         * Carries no phone number, so whatever is being confirmed must already be held by the
         * receiver.
         */
        public static final ConfirmLoginPhone INSTANCE = new ConfirmLoginPhone();

        private ConfirmLoginPhone() {
            super(null);
        }
    }

    public static final class ResendCodeButton extends UserAction {
        public static final ResendCodeButton INSTANCE = new ResendCodeButton();

        private ResendCodeButton() {
            super(null);
        }
    }

    /**
     * Groups Share and FeedBack so a receiver can handle both through one instanceof ProgramDetail
     * check, or match either singleton by reference.
     */
    public static abstract class ProgramDetail extends UserAction {
        public ProgramDetail(DefaultConstructorMarker marker) {
            this();
        }

        private ProgramDetail() {
            super(null);
        }

        public static final class Share extends ProgramDetail {
            public static final Share INSTANCE = new Share();

            private Share() {
                super(null);
            }
        }

        public static final class FeedBack extends ProgramDetail {
            public static final FeedBack INSTANCE = new FeedBack();

            private FeedBack() {
                super(null);
            }
        }
    }
}
