/*
 * Converts any exception into a ResultException in two steps, first to a remote exception and then
 * through the result mapper; a null argument fails the Kotlin null check.
 */
package result;

import com.drariza.anten.model.exception.RemoteExceptionFactoryKt;
import com.drariza.anten.model.exception.ResultExceptionMapperKt;
import com.drariza.anten.model.result.ResultException;

import kotlin.jvm.internal.Intrinsics;

public abstract class ExceptionMapperKt {
    public static final ResultException toResultException(Exception e) {
        Intrinsics.checkNotNullParameter(e, "e");
        return ResultExceptionMapperKt.toResultException(RemoteExceptionFactoryKt.toRemoteException(e));
    }
}
