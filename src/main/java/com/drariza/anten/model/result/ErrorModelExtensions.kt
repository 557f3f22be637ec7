package com.drariza.anten.model.result

/** The server's error model carried by this failure, or null for any other failure. */
fun Throwable?.asErrorModel(): ResultException.ErrorModel? = this as? ResultException.ErrorModel
