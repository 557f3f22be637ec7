/*
 * Provides one shared Gson instance, built on first access, that writes null fields and handles
 * RemoteException and Date through dedicated adapters.
 */
package com.drariza.anten.utils

import com.drariza.anten.model.exception.RemoteException
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.util.Date
import app.adapters.RemoteExceptionAdapter
import result.DateAdapter

object GsonUtils {
    private val gsonModel by lazy {
        val gsonBuilder = GsonBuilder()
        // Without this, Gson drops null properties from the output instead of writing them as
        // null.
        gsonBuilder.serializeNulls()
        gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        gsonBuilder.registerTypeAdapter(
            RemoteException::class.java,


            RemoteExceptionAdapter()
        )
        gsonBuilder.registerTypeAdapter(
            Date::class.java,
            DateAdapter()
        )
        gsonBuilder.create()
    }


    val gson: Gson
        get() {
            return gsonModel
        }
}
