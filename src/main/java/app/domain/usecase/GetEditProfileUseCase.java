/*
 * Use case that hands a user info model to the repository's getEditProfileRows and returns the
 * flow of row-list resources it gives back.
 */
package app.domain.usecase;

import kotlinx.coroutines.flow.Flow;
import state.Resource;
import com.drariza.anten.data.local.AppListRowModel;
import java.util.List;

import app.api.UserInfoApi;
import base.UseCase;
import com.drariza.anten.data.response.Response;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

/**
 * Saves the given user info model through the profile repository and returns its result.
 */
public final class GetEditProfileUseCase extends UseCase {
    private final UserInfoApi editProfileRepository;

    public GetEditProfileUseCase(UserInfoApi editProfileRepository) {
        // Fails at construction, naming the parameter, when a null repository comes from Java.
        Intrinsics.checkNotNullParameter(editProfileRepository, "editProfileRepository");
        this.editProfileRepository = editProfileRepository;
    }

    /**
     * Returns the repository's flow directly, without suspending, so callers receive the flow
     * itself as the result.
     */
    public Object invoke(Response.UserInfoModel params, Continuation<? super Flow<Resource<List<AppListRowModel>>>> continuation) {
        // The model is passed through unchanged; no validation is made here.
        return this.editProfileRepository.getEditProfileRows(params);
    }
}
