/*
 * Retrofit suspend methods that return the raw Response, so callers check success and read the
 * body themselves; fetchAds sends the Authorization header and asks for count apps of adId.
 */
package api

import ads.model.AppLiteInfo
import com.google.gson.JsonObject
import model.LoginResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** The house-ads server: login, and the apps of one ad. */
interface AdsApi {
    @POST("login")
    suspend fun login(@Body body: JsonObject): Response<LoginResponse>

    @GET("ads/{adId}")
    suspend fun fetchAds(
        @Header("Authorization") authorization: String,
        @Path("adId") adId: String,
        @Query("headline") headlineFields: String,
        @Query("extra") extraFields: String,
        @Query("count") count: Int
    ): Response<List<AppLiteInfo>>
}
