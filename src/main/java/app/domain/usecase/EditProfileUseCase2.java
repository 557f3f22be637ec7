package app.domain.usecase;

import app.api.UserInfoApi;
import base.UseCase;
import com.drariza.anten.data.response.Response;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

/**
 * Saves the given user info model through the profile repository and returns its result.
 */
public final class EditProfileUseCase2 extends UseCase {
    private final UserInfoApi editProfileRepository;

    public EditProfileUseCase2(UserInfoApi editProfileRepository) {
        Intrinsics.checkNotNullParameter(editProfileRepository, "editProfileRepository");
        this.editProfileRepository = editProfileRepository;
    }

    public Object invoke(Response.UserInfoModel params, Continuation continuation) {
        // The model is passed through unchanged; no validation is made here.
        return this.editProfileRepository.getEditProfileRows(params);
    }
}
