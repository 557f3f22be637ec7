package app.domain.usecase;

import androidx.annotation.NonNull;

import kotlin.coroutines.Continuation;
import app.api.ProfileUpdateApi;
import com.drariza.anten.data.response.Response;
import base.UseCase;

/**
 * Sends the user model to updateProfile.
 */
public final class UpdateProfileUseCase extends UseCase {

    @NonNull
    private final ProfileUpdateApi profileRepository;

    public UpdateProfileUseCase(@NonNull ProfileUpdateApi profileRepository) {
        this.profileRepository = profileRepository;
    }

    public Object invoke(@NonNull Response.UserInfoModel user, Continuation $completion) {
        // The model is passed as is.
        return profileRepository.getProfileRows(user);
    }


}
