/*
 * Forwards a profile edit to UserInfoApi.updateUserInfo, taking URL, full name, birth date, gender
 * and image file from UpdateUserInfoUseCaseParams. Any of these may be null, since the params
 * class does not require them.
 */
package app.domain.usecase;

import kotlinx.coroutines.flow.Flow;
import state.Resource;
import com.drariza.anten.data.response.Response;

import androidx.annotation.NonNull;

import kotlin.coroutines.Continuation;
import app.api.UserInfoApi;
import base.UseCase;

public final class EditProfileUseCase extends UseCase {

    @NonNull
    private final UserInfoApi editProfileRepository;

    public EditProfileUseCase(@NonNull UserInfoApi editProfileRepository) {
        this.editProfileRepository = editProfileRepository;
    }

    public Object invoke(@NonNull UpdateUserInfoUseCaseParams params, Continuation<? super Flow<Resource<Response.UserInfoModel>>> $completion) {
        // The arguments must follow updateUserInfo's parameter order; four of them are Strings, so
        // swapping two would still compile.
        return editProfileRepository.updateUserInfo(params.getUrl(), params.getFullName(), params.getBirthDate(), params.getGender(), params.getImageFile());
    }


}
