/*
 * Passes a UserStates value to UserStateApi.getContactUsRows and returns the resulting Flow of
 * Resource of AppListRowModel lists, the same row type the settings use cases produce.
 */
package app.domain.usecase;

import kotlinx.coroutines.flow.Flow;
import state.Resource;
import com.drariza.anten.data.local.AppListRowModel;
import java.util.List;

import app.api.UserStateApi;
import base.UseCase;
import com.drariza.anten.data.local.UserStates;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

/**
 * Gives the contact-us rows for the given user states through the contact-us repository.
 */
public final class UpdateUserStatesUseCase extends UseCase {
    private final UserStateApi contactUsRepository;

    public UpdateUserStatesUseCase(UserStateApi contactUsRepository) {
        Intrinsics.checkNotNullParameter(contactUsRepository, "contactUsRepository");
        this.contactUsRepository = contactUsRepository;
    }

    public Object invoke(UserStates params, Continuation<? super Flow<Resource<List<AppListRowModel>>>> continuation) {
        // The UserStates object is forwarded whole: nothing here reads or changes it, and the
        // continuation is not passed on.
        return this.contactUsRepository.getContactUsRows(params);
    }
}
