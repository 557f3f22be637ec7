package repository

import network.ApiCall

/**
 * What the Devices use cases ask of DevicesRepositoryImpl.
 */
interface DevicesRepository : app.api.GameApi {
}
