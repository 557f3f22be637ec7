/*
 * Declares two ApiCall methods: one takes an auth string, the other adds a Send.SendOtpRequest
 * body.
 */
package data.account;

import api.ApiCall;

import com.drariza.anten.data.send.Send;

public interface OtpService {
    ApiCall getOtpStatus(String auth);

    ApiCall sendOtp(
            String auth,
            Send.SendOtpRequest body
    );
}
