package com.drariza.anten.model.exception

import com.drariza.anten.MyApplication
import com.drariza.anten.R

// Fills in a fallback message and code on error models; other fields are kept.
fun RemoteException.withDefaults(defaultCode: Int): RemoteException = when (this) {
    is RemoteException.ErrorModel -> copy(
        message = message?.takeIf { it.isNotEmpty() }
            ?: MyApplication.getInstance().getString(R.string.default_error_message),
        code = code ?: defaultCode,
    )
    is RemoteException.ProgramErrorModel -> this
}
