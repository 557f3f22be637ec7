/*
 * Builds the gift-code rows by calling SessionApi.getGiftCodeRows, whose result is a list of
 * AppListRowModel. The Unit parameter carries no data, and execute delegates to invoke.
 */
package app.domain.usecase;

import kotlinx.coroutines.flow.Flow;
import state.Resource;
import com.drariza.anten.data.local.AppListRowModel;
import java.util.List;

import androidx.annotation.NonNull;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.api.SessionApi;
import base.UseCase;

public final class GetGiftCodesUseCase extends UseCase {

    @NonNull
    private final SessionApi giftCodeRepository;

    public GetGiftCodesUseCase(@NonNull SessionApi giftCodeRepository) {
        this.giftCodeRepository = giftCodeRepository;
    }

    public Object invoke(@NonNull Unit unit, Continuation<? super Flow<Resource<List<AppListRowModel>>>> $completion) {
        // No input reaches the api, so the rows come entirely from the session api.
        return giftCodeRepository.getGiftCodeRows();
    }

    /**
     * The same call as invoke, under the name some screens use.
     */
    public Object execute(@NonNull Unit unit, Continuation<? super Flow<Resource<List<AppListRowModel>>>> $completion) {
        return invoke(unit, $completion);
    }

}
