/*
 * Turns an integer row view type into a newly created row view holder for the given parent. Each
 * holder class builds itself through its own static factory, Companion or FACTORY member.
 * createViewHolder is one switch: a known number creates one holder, and any other number throws
 * IllegalStateException. The handled numbers are sparse, running from 1 to 80 with gaps and then
 * from 130 up to 2001, and a few numbers share one holder class.
 */
package app.image;

import android.view.ViewGroup;

import app.helpers.ViewHolderFactory;
import app.ui.rows.AppUpdateButtonsViewHolder;
import app.ui.rows.BaseRowViewHolder;
import app.ui.rows.ButtonConfirmAltViewHolder;
import app.ui.rows.ButtonConfirmBareViewHolder;
import app.ui.rows.ButtonConfirmFilledViewHolder;
import app.ui.rows.ButtonConfirmHolder;
import app.ui.rows.ButtonConfirmHolder2;
import app.ui.rows.ButtonConfirmOutlinedViewHolder;
import app.ui.rows.ButtonConfirmPrimaryViewHolder;
import app.ui.rows.ButtonConfirmSecondaryViewHolder;
import app.ui.rows.ButtonConfirmTextViewHolder;
import app.ui.rows.ButtonConfirmViewHolder;
import app.ui.rows.ConfirmButtonViewHolder;
import app.ui.rows.ContactUsInfoViewHolder;
import app.ui.rows.CountDownVerifyHolder;
import app.ui.rows.DefaultRowViewHolder;
import app.ui.rows.DeviceRowHolder;
import app.ui.rows.DialogCheckboxHolder;
import app.ui.rows.DialogImageHolder;
import app.ui.rows.DialogMessageHolder;
import app.ui.rows.DialogTitleHolder;
import app.ui.rows.DisconnectAllDevicesButtonHolder;
import app.ui.rows.DiscountCodeHolder;
import app.ui.rows.FavoriteRecommendedViewHolder;
import app.ui.rows.FavoriteRowViewHolder;
import app.ui.rows.FavoriteSportViewHolder;
import app.ui.rows.FavoriteTeamHeaderViewHolder;
import app.ui.rows.FavoriteTeamOrSportViewHolder;
import app.ui.rows.FeaturedSectionViewHolder;
import app.ui.rows.GiftCodeDescriptionViewHolder;
import app.ui.rows.InputRowViewHolder;
import app.ui.rows.InputVerifyPhoneHolder;
import app.ui.rows.LoadMoreHolder;
import app.ui.rows.LoginDescriptionHolder;
import app.ui.rows.LoginHeaderImageHolder;
import app.ui.rows.LoginTitlePhoneViewHolder;
import app.ui.rows.MessageVerifyPhoneHolder;
import app.ui.rows.NoSportAddedCaptionViewHolder;
import app.ui.rows.NoSportAddedTitleViewHolder;
import app.ui.rows.NumberVerifyPhoneViewHolder;
import app.ui.rows.OptionPaymentHolder;
import app.ui.rows.PairButtonsViewHolder;
import app.ui.rows.PaymentHistoryHolder;
import app.ui.rows.PlainRowViewHolder;
import app.ui.rows.PlayerAudioSettingHolder;
import app.ui.rows.PlayerEcoQualityHolder;
import app.ui.rows.PlayerFeedBackHolder;
import app.ui.rows.PlayerSettingOptionViewHolder;
import app.ui.rows.PasswordActionsHolder;
import app.ui.rows.PasswordErrorHolder;
import app.ui.rows.PasswordHeaderHolder;
import app.ui.rows.PasswordInputHolder;
import app.ui.rows.PortalBankItemViewHolder;
import app.ui.rows.PortalBankViewHolder;
import app.ui.rows.PromotionCarouselViewHolder;
import app.ui.rows.PromotionViewHolder;
import app.ui.rows.ProfileOptionViewHolder;
import app.ui.rows.ProfileUserInfoHolder;
import app.ui.rows.ProgramDescriptionViewHolder;
import app.ui.rows.ProgramDetailActionsHolder;
import app.ui.rows.ProgramDetailDateTimeHolder;
import app.ui.rows.ProgramDetailInfoHolder;
import app.ui.rows.ProgramDetailOperatorHolder;
import app.ui.rows.ProgramDetailQualityViewHolder;
import app.ui.rows.ProgramDetailSingleHolder;
import app.ui.rows.ProgramMessageViewHolder;
import app.ui.rows.ProgramNormalHolder;
import app.ui.rows.ProgramReporterHolder;
import app.ui.rows.ProgramSectionHeaderViewHolder;
import app.ui.rows.ProgramsCarouselHolder;
import app.ui.rows.ProgramsItemFeatureHolder;
import app.ui.rows.PurchaseResultHeaderViewHolder;
import app.ui.rows.PurchaseResultPackageHolder;
import app.ui.rows.PurchaseResultShareLinkHolder;
import app.ui.rows.QualitiesViewHolder;
import app.ui.rows.QualityViewHolder;
import app.ui.rows.SettingNotificationHolder;
import app.ui.rows.SpaceRowHolder;
import app.ui.rows.SpeedViewHolder;
import app.ui.rows.SubscriptionDurationHolder;
import app.ui.rows.SubscriptionInfoHolder;
import app.ui.rows.SubscriptionItemFeatureHolder;
import app.ui.rows.SubscriptionLeagueViewHolder;
import app.ui.rows.SubscriptionPropertiesViewHolder;
import app.ui.rows.SubscriptionPurchasableViewHolder;
import app.ui.rows.SubscriptionsBoughtHolder;
import app.ui.rows.SubtitleViewHolder;
import app.ui.rows.SupportViewHolder;
import app.ui.rows.TextDividerViewHolder;
import app.ui.rows.TextMessageViewHolder;
import app.ui.rows.TitleVerifyPhoneViewHolder;
import app.ui.rows.TvChannelViewHolder;
import app.ui.rows.UpdateAppDescriptionViewHolder;
import app.ui.rows.UpdateAppFeatureTitleViewHolder;
import app.ui.rows.UpdateAppFeatureViewHolder;
import app.ui.rows.UpdateAppTitleHolder;
import app.ui.rows.UserGenderHolder;
import app.ui.rows.UserImageViewHolder;
import kotlin.jvm.internal.Intrinsics;

public final class ArmouryViewHolderFactory extends ViewHolderFactory {

    /**
     * The single shared instance; the private constructor keeps it the only one.
     */
    public static final ArmouryViewHolderFactory INSTANCE = new ArmouryViewHolderFactory();

    private ArmouryViewHolderFactory() {
    }

    /**
     * Builds a new holder on every call and never returns null, because each case assigns holder
     * before it breaks and the default throws. The holder is built through whichever static member
     * that holder class exposes. If a holder class changes how it creates itself, the call in its
     * case here must change with it. The viewType numbers are matched only by this switch, so a
     * number must keep pointing to the same holder wherever it is produced.
     */
    @Override
    public final BaseRowViewHolder createViewHolder(ViewGroup parent, int viewType) {
        // A null parent throws here, before any holder is built.
        Intrinsics.checkNotNullParameter(parent, "parent");

        BaseRowViewHolder holder;

        switch (viewType) {
            // Numbers 1 to 28 run without gaps. 1 uses LoadMoreHolder through its Companion; the
            // next cases map to the program holders in the order written.
            case 1:
                holder = LoadMoreHolder.Companion.create(parent);
                break;
            case 2:
                holder = ProgramNormalHolder.factory.create(parent);
                break;
            case 3:
                holder = ProgramSectionHeaderViewHolder.factory.create(parent);
                break;
            case 4:
                holder = ProgramsCarouselHolder.factory.create(parent);
                break;
            case 5:
                holder = ProgramsItemFeatureHolder.factory.create(parent);
                break;
            case 6:
                holder = ProgramMessageViewHolder.factory.create(parent);
                break;
            // 7 to 13 map to the program detail holders: info, qualities, quality, description,
            // actions, single and operator, in that order. 14 is TvChannelViewHolder.
            case 7:
                holder = ProgramDetailInfoHolder.factory.create(parent);
                break;
            case 8:
                holder = QualitiesViewHolder.factory.create(parent);
                break;
            case 9:
                holder = ProgramDetailQualityViewHolder.factory.create(parent);
                break;
            case 10:
                holder = ProgramDescriptionViewHolder.factory.create(parent);
                break;
            case 11:
                holder = ProgramDetailActionsHolder.factory.create(parent);
                break;
            case 12:
                holder = ProgramDetailSingleHolder.factory.create(parent);
                break;
            case 13:
                holder = ProgramDetailOperatorHolder.factory.create(parent);
                break;
            case 14:
                holder = TvChannelViewHolder.factory.create(parent);
                break;
            // 15 to 24 cover subscription, support, plain row and profile holders. Cases 16, 21
            // and 24 go through Companion rather than factory.
            case 15:
                holder = SubscriptionPurchasableViewHolder.factory.create(parent);
                break;
            case 16:
                holder = SubscriptionItemFeatureHolder.Companion.create(parent);
                break;
            case 17:
                holder = SupportViewHolder.factory.create(parent);
                break;
            case 18:
                holder = PlainRowViewHolder.factory.create(parent);
                break;
            case 19:
                holder = ProfileUserInfoHolder.factory.create(parent);
                break;
            case 20:
                holder = ProfileOptionViewHolder.factory.create(parent);
                break;
            case 21:
                holder = SubscriptionDurationHolder.Companion.create(parent);
                break;
            case 22:
                holder = SubscriptionPropertiesViewHolder.factory.create(parent);
                break;
            case 23:
                holder = SubscriptionLeagueViewHolder.factory.create(parent);
                break;
            case 24:
                holder = SubscriptionInfoHolder.Companion.create(parent);
                break;
            // 25 to 27 map to the discount code and the two portal bank holders. 28 is the
            // outlined confirm button, the last number before the first gap.
            case 25:
                holder = DiscountCodeHolder.factory.create(parent);
                break;
            case 26:
                holder = PortalBankViewHolder.factory.create(parent);
                break;
            case 27:
                holder = PortalBankItemViewHolder.factory.create(parent);
                break;
            case 28:
                holder = ButtonConfirmOutlinedViewHolder.factory.create(parent);
                break;
            // Nothing handles 29, so it falls to the default. For example, viewType 29 throws with
            // the message "The ViewType(29) is not implemented yet!".
            case 30:
                holder = OptionPaymentHolder.factory.create(parent);
                break;
            // 30 to 36 map to the payment option, default row, payment history, bought
            // subscriptions, text divider, device row and disconnect-all button holders.
            case 31:
                holder = DefaultRowViewHolder.factory.create(parent);
                break;
            case 32:
                holder = PaymentHistoryHolder.factory.create(parent);
                break;
            case 33:
                holder = SubscriptionsBoughtHolder.Companion.create(parent);
                break;
            case 34:
                holder = TextDividerViewHolder.factory.create(parent);
                break;
            case 35:
                holder = DeviceRowHolder.factory.create(parent);
                break;
            case 36:
                holder = DisconnectAllDevicesButtonHolder.factory.create(parent);
                break;
            // 37 to 40 map to the verify-phone holders in order: title, message, input and
            // countdown.
            case 37:
                holder = TitleVerifyPhoneViewHolder.factory.create(parent);
                break;
            case 38:
                holder = MessageVerifyPhoneHolder.factory.create(parent);
                break;
            case 39:
                holder = InputVerifyPhoneHolder.factory.create(parent);
                break;
            case 40:
                holder = CountDownVerifyHolder.factory.create(parent);
                break;
            // 41 and 42 are unhandled and throw. 43 reaches its holder through an upper-case
            // FACTORY field, unlike its neighbours.
            case 43:
                holder = InputRowViewHolder.FACTORY.create(parent);
                break;
            case 44:
                holder = UserGenderHolder.factory.create(parent);
                break;
            case 45:
                holder = UserImageViewHolder.factory.create(parent);
                break;
            // 46 is the secondary confirm button. 47 is unhandled, so it throws, and the next case
            // is 48.
            case 46:
                holder = ButtonConfirmSecondaryViewHolder.factory.create(parent);
                break;
            case 48:
                holder = ContactUsInfoViewHolder.factory.create(parent);
                break;
            // 49 and 50 are the primary and text confirm buttons. 51 to 57 cover player feedback,
            // notification setting, promotion and login holders, with 52, 55 and 57 going through
            // Companion.
            case 49:
                holder = ButtonConfirmPrimaryViewHolder.factory.create(parent);
                break;
            case 50:
                holder = ButtonConfirmTextViewHolder.factory.create(parent);
                break;
            case 51:
                holder = PlayerFeedBackHolder.factory.create(parent);
                break;
            case 52:
                holder = SettingNotificationHolder.Companion.create(parent);
                break;
            case 53:
                holder = PromotionCarouselViewHolder.factory.create(parent);
                break;
            case 54:
                holder = PromotionViewHolder.factory.create(parent);
                break;
            case 55:
                holder = LoginHeaderImageHolder.Companion.create(parent);
                break;
            case 56:
                holder = LoginTitlePhoneViewHolder.factory.create(parent);
                break;
            case 57:
                holder = LoginDescriptionHolder.Companion.create(parent);
                break;
            // 58 is unhandled and throws. Numbering resumes at 59 and continues without gaps up to
            // 80.
            case 59:
                holder = NumberVerifyPhoneViewHolder.factory.create(parent);
                break;
            case 60:
                holder = ButtonConfirmViewHolder.factory.create(parent);
                break;
            // 61 to 63 map to the player setting option, quality and eco quality holders; 63 uses
            // Companion.
            case 61:
                holder = PlayerSettingOptionViewHolder.factory.create(parent);
                break;
            case 62:
                holder = QualityViewHolder.factory.create(parent);
                break;
            case 63:
                holder = PlayerEcoQualityHolder.Companion.create(parent);
                break;
            case 64:
                holder = ButtonConfirmFilledViewHolder.factory.create(parent);
                break;
            case 65:
                holder = GiftCodeDescriptionViewHolder.factory.create(parent);
                break;
            // 66, 67 and 69 all create FavoriteSportViewHolder, and 68, between them, creates
            // FavoriteRowViewHolder. create receives only the parent, so a holder built for 66 is
            // identical to one built for 67 or 69. Any difference between those rows must come
            // from the data bound to the holder later.
            case 66:
                holder = FavoriteSportViewHolder.factory.create(parent);
                break;
            case 67:
                holder = FavoriteSportViewHolder.factory.create(parent);
                break;
            case 68:
                holder = FavoriteRowViewHolder.factory.create(parent);
                break;
            case 69:
                holder = FavoriteSportViewHolder.factory.create(parent);
                break;
            // 70 to 80 cover the no-sport captions, the bare confirm button, favorite and
            // purchase-result holders, and the space row. 76, 77 and 80 use Companion.
            case 70:
                holder = NoSportAddedTitleViewHolder.factory.create(parent);
                break;
            case 71:
                holder = NoSportAddedCaptionViewHolder.factory.create(parent);
                break;
            case 72:
                holder = ButtonConfirmBareViewHolder.factory.create(parent);
                break;
            case 73:
                holder = FavoriteRecommendedViewHolder.factory.create(parent);
                break;
            case 74:
                holder = FavoriteTeamHeaderViewHolder.factory.create(parent);
                break;
            case 75:
                holder = PurchaseResultHeaderViewHolder.factory.create(parent);
                break;
            case 76:
                holder = PurchaseResultPackageHolder.Companion.create(parent);
                break;
            case 77:
                holder = PurchaseResultShareLinkHolder.Companion.create(parent);
                break;
            case 78:
                holder = ConfirmButtonViewHolder.factory.create(parent);
                break;
            case 79:
                holder = FavoriteTeamOrSportViewHolder.factory.create(parent);
                break;
            case 80:
                holder = SpaceRowHolder.Companion.create(parent);
                break;
            // After 80 the numbers jump: 81 to 129 are unhandled, and a second range starts at 130
            // with PairButtonsViewHolder and DialogImageHolder at 131.
            case 130:
                holder = PairButtonsViewHolder.factory.create(parent);
                break;
            case 131:
                holder = DialogImageHolder.factory.create(parent);
                break;
            // 162 and 201 to 209 map to dialog title, message, checkbox and button holders, a text
            // message holder and the password holders. 203 goes through Companion.
            case 162:
                holder = DialogTitleHolder.factory.create(parent);
                break;
            case 201:
                holder = DialogMessageHolder.factory.create(parent);
                break;
            case 202:
                holder = ButtonConfirmAltViewHolder.factory.create(parent);
                break;
            case 203:
                holder = ButtonConfirmHolder.Companion.create(parent);
                break;
            case 204:
                holder = DialogCheckboxHolder.factory.create(parent);
                break;
            case 205:
                holder = TextMessageViewHolder.factory.create(parent);
                break;
            case 206:
                holder = ButtonConfirmHolder2.factory.create(parent);
                break;
            case 207:
                holder = PasswordHeaderHolder.factory.create(parent);
                break;
            case 208:
                holder = PasswordInputHolder.factory.create(parent);
                break;
            case 209:
                holder = PasswordErrorHolder.factory.create(parent);
                break;
            // 262 maps to the password actions holder, separated from the other password numbers
            // by unhandled values.
            case 262:
                holder = PasswordActionsHolder.factory.create(parent);
                break;
            // 300 to 303 map to the PlayerAudioSetting, Speed, ProgramDetailDateTime and
            // ProgramReporter holders. 362 maps to SubtitleViewHolder.
            case 300:
                holder = PlayerAudioSettingHolder.factory.create(parent);
                break;
            case 301:
                holder = SpeedViewHolder.factory.create(parent);
                break;
            case 302:
                holder = ProgramDetailDateTimeHolder.factory.create(parent);
                break;
            case 303:
                holder = ProgramReporterHolder.factory.create(parent);
                break;
            case 362:
                holder = SubtitleViewHolder.factory.create(parent);
                break;
            // 600 to 604 map to the featured section holder and the four update-app holders. 2001
            // is the largest handled number.
            case 600:
                holder = FeaturedSectionViewHolder.factory.create(parent);
                break;
            case 601:
                holder = UpdateAppTitleHolder.factory.create(parent);
                break;
            case 602:
                holder = UpdateAppDescriptionViewHolder.factory.create(parent);
                break;
            case 603:
                holder = UpdateAppFeatureViewHolder.factory.create(parent);
                break;
            case 604:
                holder = UpdateAppFeatureTitleViewHolder.factory.create(parent);
                break;
            case 2001:
                holder = AppUpdateButtonsViewHolder.factory.create(parent);
                break;
            // Any number without a case ends here, including 29, 41, 42, 47 and 58 and everything
            // outside the listed ranges. The exception goes to the caller; no placeholder row is
            // returned.
            default:
                throw new IllegalStateException("The ViewType(" + viewType + ") is not implemented yet!");
        }
        return holder;
    }
}
