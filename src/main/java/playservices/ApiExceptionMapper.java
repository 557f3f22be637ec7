/*
 * Turns a Status into an exception: a ResolvableApiException when the status carries a resolution,
 * otherwise a plain ApiException.
 */
package playservices;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;

/**
 * This class maps errors (Status) to exceptions.
 **/
public abstract class ApiExceptionMapper {

    public static ApiException fromStatus(Status status) {
        if (status.hasResolution()) {
            return new ResolvableApiException(status);
        }
        return new ApiException(status);
    }
}
