package app.api;

import kotlinx.coroutines.flow.Flow;
import com.drariza.anten.data.response.Response;
import state.Resource;

/**
 * What the devices use cases ask of DevicesRepositoryImpl: the device list and signing out all devices.
 */
public interface GameApi {
    Flow<Resource<Response.DevicesResponse>> getDevicesList(String spec);

    Flow<Resource<Response.CodeVerifyResponse>> getCutAllSendCode(String spec);

    Flow<Resource<Response.CodeVerifyResponse>> getCutAllConfirmCode(String uid, String profileCode, long gameSeconds);
}
