/*
 * Builds the profile rows by passing a user model to ProfileUpdateApi.getProfileRows and returning
 * its list of AppListRowModel as the flow result.
 */
package app.domain.usecase;

import kotlinx.coroutines.flow.Flow;
import state.Resource;
import com.drariza.anten.data.local.AppListRowModel;
import java.util.List;

import androidx.annotation.NonNull;

import kotlin.coroutines.Continuation;
import app.api.ProfileUpdateApi;
import com.drariza.anten.data.response.Response;
import base.UseCase;

/**
 * Sends the user model (null when nobody is logged in) to updateProfile.
 */
public final class UpdateProfileUseCase extends UseCase {

    @NonNull
    private final ProfileUpdateApi profileRepository;

    public UpdateProfileUseCase(@NonNull ProfileUpdateApi profileRepository) {
        this.profileRepository = profileRepository;
    }

    public Object invoke(Response.UserInfoModel user, Continuation<? super Flow<Resource<List<AppListRowModel>>>> $completion) {
        return profileRepository.getProfileRows(user);
    }


}
