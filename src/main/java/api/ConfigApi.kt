/*
 * The one API here whose URL is non-null, so a caller must hold the address before asking.
 */
package api

import com.drariza.anten.data.response.AppInitConfiguration
import net.brarizo.Surface
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * The init configuration that the splash screen reads first (".../data/initConfiguration").
 */
interface ConfigApi {
    @Surface("config")
    @GET
    suspend fun getInitialConfig(@Url url: String): AppInitConfiguration
}
