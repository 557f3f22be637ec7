/*
 * Fetches user info for a given string through LogoutApi.getUserInfo and returns its Flow of
 * Resource of UserInfoModel; despite the class name, no login request is built here.
 */
package app.domain.usecase;

import kotlinx.coroutines.flow.Flow;
import state.Resource;
import com.drariza.anten.data.response.Response;

import app.api.LogoutApi;
import base.UseCase;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class LoginUseCase extends UseCase {
    private final LogoutApi loginRepository;

    public LoginUseCase(LogoutApi loginRepository) {
        Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        this.loginRepository = loginRepository;
    }

    public Object invoke(String params, Continuation<? super Flow<Resource<Response.UserInfoModel>>> continuation) {
        // The string is passed unchanged.
        return this.loginRepository.getUserInfo(params);
    }
}
