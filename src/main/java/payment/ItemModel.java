/*
 * View model for the payment screen that turns row clicks and row actions into discount-code and
 * bank-payment requests, and turns their results into UI actions. bindOrder must run first: it
 * stores the payment method and a default bank type, and posts the order rows. Requests are tagged
 * 20 for adding a discount code, 21 for deleting one and 42 for fetching a bank payment URL, and
 * onRequestSuccess and onRequestError branch on these codes. The confirm button of a bank payment
 * is kept in pendingButton so that either outcome of request 42 can re-enable it.
 */
package payment;

import kotlin.Unit;
import kotlin.NotImplementedError;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;

import app.list.adapter.BaseRowAdapter;

import android.app.Application;
import android.view.View;

import com.drariza.anten.armoury.uiarmoury.data.ErrorModel;
import com.drariza.anten.armoury.uiarmoury.viewmodel.ArmouryViewModel;
import com.drariza.anten.data.local.AppListRowModel;
import com.drariza.anten.data.local.ButtonStates;
import com.drariza.anten.data.local.UiAction;
import com.drariza.anten.data.local.UserAction;
import com.drariza.anten.data.response.BankPaymentOptionModel;
import com.drariza.anten.data.response.BankPaymentUrlModel;
import com.drariza.anten.data.response.Methods;
import com.drariza.anten.data.response.OrderModel;
import com.drariza.anten.data.response.PaymentMethod;
import com.drariza.anten.data.send.Send;
import com.drariza.anten.utils.DataProviderUtils;
import com.drariza.anten.viewmodel.base.BaseListViewModel;

import network.api.ApiServiceProvider;

import java.util.List;

public final class ItemModel extends BaseListViewModel {
    /**
     * Bank type sent with request 42. bindOrder seeds it from the order's first bank, and a click
     * on a portal bank row replaces it. While it is null, startBankPayment does nothing.
     */
    private String bankType;
    /**
     * Set by bindOrder; while it is null, confirm clicks never put the button into the bank
     * loading state.
     */
    private PaymentMethod paymentMethod;
    /**
     * Exposed through getRowClickHandler; each click is routed to rowClickHandler$lambda$1.
     */
    private final BaseRowAdapter.ClickHandler rowClickHandler = new BaseRowAdapter.ClickHandler(
            item -> rowClickHandler$lambda$1(this, (AppListRowModel) item));
    /**
     * Exposed through getActionHandler; discount submit and delete actions are routed to
     * actionHandler$lambda$6.
     */
    private final BaseRowAdapter.ActionHandler actionHandler = new BaseRowAdapter.ActionHandler(
            (userAction, item, view) -> actionHandler$lambda$6(this, (UserAction) userAction, (AppListRowModel) item, (View) view));
    /**
     * Confirm button last switched to loading for a bank payment. It is not reset after request 42
     * completes, so a later result of that request re-enables the same button.
     */
    private AppListRowModel.ButtonConfirmModel pendingButton;

    @Override
    protected void onRequestError(ErrorModel errorModel) {
        Intrinsics.checkNotNullParameter(errorModel, "errorModel");
        // Loading is hidden for every failure before branching, including codes this class does
        // not otherwise handle.
        ArmouryViewModel.emitUiAction(this, UiAction.Loading.Hide.INSTANCE, 0L, 2, null);
        int requestCode = errorModel.getRequestCode();
        // Discount failures (20, 21) show the server description as a discount error and are
        // skipped when that description is null. A bank URL failure (42) only restores the pending
        // button. Other codes are ignored.
        if (requestCode != 20 && requestCode != 21) {
            if (requestCode == 42) {
                AppListRowModel.ButtonConfirmModel buttonConfirmModel = this.pendingButton;
                if (buttonConfirmModel != null) {
                    buttonConfirmModel.setButtonState(ButtonStates.ENABLED.INSTANCE);
                    ArmouryViewModel.emitUiAction(this, new UiAction.Payment.UpdateItem(buttonConfirmModel), 0L, 2, null);
                    return;
                }
                return;
            }
            return;
        }
        String descriptionText = errorModel.getMessageModel().getDescriptionText();
        if (descriptionText != null) {
            ArmouryViewModel.emitUiAction(this, new UiAction.Payment.RaiseDiscountError(descriptionText), 0L, 2, null);
        }
    }

    @Override
    protected boolean handlesRequestCode(int reqCode) {
        return false;
    }

    @Override
    protected String getRequestUrl() {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public Object parseResponse(Object value, int requestCode, Continuation continuation) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    protected void loadData() {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    /**
     * Shows loading and sends the delete request for the order, tagged 21; the result arrives in
     * onRequestSuccess or onRequestError.
     */
    private final void deleteDiscountCode(long orderId, String deleteUrl) {
        ArmouryViewModel.emitUiAction(this, UiAction.Loading.Show.INSTANCE, 0L, 2, null);
        executeRequest(ApiServiceProvider.INSTANCE.getService().deleteDiscountCode(deleteUrl, new Send.DiscountCode(null, orderId, 1, null)), 21);
    }

    /**
     * A confirm click always emits ButtonSubmitPayment, but for a bank payment the button is first
     * switched to loading, remembered and redrawn. A portal bank click replaces bankType with the
     * chosen bank's type. Other row types are ignored.
     */
    private static final Unit rowClickHandler$lambda$1(ItemModel itemModel, AppListRowModel item) {
        if (item instanceof AppListRowModel.ButtonConfirmModel) {
            PaymentMethod paymentMethod = itemModel.paymentMethod;
            if ((paymentMethod != null ? paymentMethod.getMethod() : null) == Methods.BANK) {
                AppListRowModel.ButtonConfirmModel buttonConfirmModel = (AppListRowModel.ButtonConfirmModel) item;
                buttonConfirmModel.setButtonState(ButtonStates.LOADING.INSTANCE);
                itemModel.pendingButton = buttonConfirmModel;
                ArmouryViewModel.emitUiAction(itemModel, new UiAction.Payment.UpdateItem(buttonConfirmModel), 0L, 2, null);
            }
            ArmouryViewModel.emitUiAction(itemModel, new UiAction.Payment.ButtonSubmitPayment(), 0L, 2, null);
        } else if (item instanceof AppListRowModel.PortalBankItem) {
            AppListRowModel.PortalBankItem portalBankItem = (AppListRowModel.PortalBankItem) item;
            itemModel.bankType = portalBankItem.getBankModel().getType();
            ArmouryViewModel.emitUiAction(itemModel, new UiAction.Payment.SelectedPortalBank(portalBankItem), 0L, 2, null);
        }
        return Unit.INSTANCE;
    }

    /**
     * Same flow as deleteDiscountCode, but it sends the entered code with the order id and tags
     * the request 20.
     */
    private final void submitDiscountCode(long orderId, String url, String discountCode) {
        ArmouryViewModel.emitUiAction(this, UiAction.Loading.Show.INSTANCE, 0L, 2, null);
        executeRequest(ApiServiceProvider.INSTANCE.getService().addDiscountCode(url, new Send.DiscountCode(discountCode, orderId)), 20);
    }

    public ItemModel(Application applicationContext) {
        super(applicationContext);
        Intrinsics.checkNotNullParameter(applicationContext, "applicationContext");
    }

    @Override
    protected Object onRequestSuccess(Object data, int reqCode, int errorCode, Continuation continuation) {
        // Loading is hidden for every code. Codes 20 and 21 forward an OrderModel result as
        // SubmitDiscountCode or DeleteDiscountCode. Codes other than 20, 21 and 42 go to the base
        // class, and its suspension marker is passed back unchanged.
        ArmouryViewModel.emitUiAction(this, UiAction.Loading.Hide.INSTANCE, 0L, 2, null);
        if (reqCode != 20) {
            if (reqCode != 21) {
                if (reqCode != 42) {
                    Object result = super.onRequestSuccess(data, reqCode, errorCode, continuation);
                    if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return result;
                    }
                    return Unit.INSTANCE;
                }
                // For 42, a BankPaymentUrlModel re-enables the pending button, if there is one,
                // and then asks the UI to open the returned URL; any other payload type is
                // dropped.
                if (data instanceof BankPaymentUrlModel) {
                    AppListRowModel.ButtonConfirmModel buttonConfirmModel = this.pendingButton;
                    if (buttonConfirmModel != null) {
                        buttonConfirmModel.setButtonState(ButtonStates.ENABLED.INSTANCE);
                        ArmouryViewModel.emitUiAction(this, new UiAction.Payment.UpdateItem(buttonConfirmModel), 0L, 2, null);
                    }
                    ArmouryViewModel.emitUiAction(this, new UiAction.Payment.OpenBrowser(((BankPaymentUrlModel) data).getUrl()), 0L, 2, null);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            } else if (data instanceof OrderModel) {
                ArmouryViewModel.emitUiAction(this, new UiAction.Payment.DeleteDiscountCode((OrderModel) data), 0L, 2, null);
                return Unit.INSTANCE;
            } else {
                return Unit.INSTANCE;
            }
        }
        if (data instanceof OrderModel) {
            ArmouryViewModel.emitUiAction(this, new UiAction.Payment.SubmitDiscountCode((OrderModel) data), 0L, 2, null);
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    /**
     * Submit needs a DiscountCode row, whose id and add URL are paired with the code the user
     * typed. Delete compares against the singleton action and uses the row's remove URL. Actions
     * on other row types do nothing.
     */
    private static final Unit actionHandler$lambda$6(ItemModel itemModel, final UserAction userAction, final AppListRowModel item, View view) {
        Intrinsics.checkNotNullParameter(userAction, "userAction");
        if (userAction instanceof UserAction.ActionSubmitDiscountCode) {
            if (item instanceof AppListRowModel.DiscountCodeModel.DiscountCode) {
                AppListRowModel.DiscountCodeModel.DiscountCode discountCode = (AppListRowModel.DiscountCodeModel.DiscountCode) item;
                itemModel.submitDiscountCode(discountCode.getId(), discountCode.getAddDiscountCodeUrl(), ((UserAction.ActionSubmitDiscountCode) userAction).getDiscountCode());
            }
        } else if (Intrinsics.areEqual(userAction, UserAction.ActionDeleteDiscountCode.INSTANCE) && (item instanceof AppListRowModel.DiscountCodeModel.DiscountCode)) {
            AppListRowModel.DiscountCodeModel.DiscountCode discountCode2 = (AppListRowModel.DiscountCodeModel.DiscountCode) item;
            itemModel.deleteDiscountCode(discountCode2.getId(), discountCode2.getRemoveUrl());
        }
        return Unit.INSTANCE;
    }

    public final BaseRowAdapter.ActionHandler getActionHandler() {
        return this.actionHandler;
    }

    public final BaseRowAdapter.ClickHandler getRowClickHandler() {
        return this.rowClickHandler;
    }

    /**
     * Rows are posted with postValue, which delivers them asynchronously. Example: banks [A, B]
     * seed bankType from A, while a null or empty list, or a null type, leaves any earlier
     * bankType in place.
     */
    public final void bindOrder(OrderModel orderModel, PaymentMethod paymentMethod) {
        Intrinsics.checkNotNullParameter(orderModel, "orderModel");
        Intrinsics.checkNotNullParameter(paymentMethod, "paymentMethod");
        this.paymentMethod = paymentMethod;
        List<BankPaymentOptionModel> banks = orderModel.getBanks();
        if (banks != null) {
            BankPaymentOptionModel bankModel = (BankPaymentOptionModel) CollectionsKt.firstOrNull(banks);
            String type = bankModel != null ? bankModel.getType() : null;
            if (type != null) {
                this.bankType = type;
            }
        }
        List<AppListRowModel> createOrderRows = DataProviderUtils.INSTANCE.createOrderRows(orderModel, paymentMethod);
        getRows().postValue(createOrderRows);
    }

    /**
     * Needs a bankType from bindOrder or from a portal bank click; without one the call is dropped
     * and no loading is shown.
     */
    public final void startBankPayment(long bankId, String bankUrl) {
        Intrinsics.checkNotNullParameter(bankUrl, "bankUrl");
        String str = this.bankType;
        if (str != null) {
            ArmouryViewModel.emitUiAction(this, UiAction.Loading.Show.INSTANCE, 0L, 2, null);
            executeRequest(ApiServiceProvider.INSTANCE.getService().getBankPaymentUrl(bankUrl, new Send.BankPaymentUrl(bankId, str)), 42);
        }
    }
}
