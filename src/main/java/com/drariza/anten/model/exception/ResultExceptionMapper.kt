package com.drariza.anten.model.exception

import com.drariza.anten.model.result.ResultException

/**
 * The [ResultException] the screens get for a [RemoteException], field for field.
 */
fun toResultException(remote: RemoteException): ResultException = when (remote) {
    is RemoteException.ErrorModel -> ResultException.ErrorModel(
        message = remote.message,
        code = remote.code,
        title = remote.title,
        messageRes = remote.messageRes,
        button = remote.button,
        links = remote.links?.let { ResultException.ErrorModel.LinkModel(it.relation, it.href, it.method) },
    )

    is RemoteException.ProgramErrorModel -> ResultException.ProgramErrorModel(
        message = remote.message,
        status = remote.status,
        startAt = remote.startAt,
    )
}
