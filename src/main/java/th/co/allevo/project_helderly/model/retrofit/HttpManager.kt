/*
 * Builds one process-wide Retrofit client for ApiService against BASE_URL and hands it out through
 * instance.getService(). The first access to instance runs the lazy initializer. Its init block
 * creates a lenient Gson converter and an OkHttp client from getClient(), then stores the
 * generated service in the companion's apiService. Because the constructor is private and
 * getService is reachable only through instance, apiService is always assigned before it is read.
 */
package th.co.allevo.project_helderly.model.retrofit

import android.os.Build
import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class HttpManager private constructor() {

    companion object{

        private lateinit var apiService: ApiService
        /**
         * Read once, in init, when instance is first touched; changing it afterwards does not
         * affect the client already built. Set by the system property "helderly.api.url".
         */
        internal var BASE_URL = System.getProperty("helderly.api.url", "https://backend-dev.fitness.example/api_mobile_access/")
        /**
         * lazy uses synchronized initialization by default, so concurrent first callers still
         * construct HttpManager only once.
         */
        val instance: HttpManager by lazy { HttpManager() }
    }

    init {
        val gson = GsonBuilder().setLenient().create()

        // Retrofit.Builder.build throws if the base URL does not end in a slash, so a
        // helderly.api.url value without one fails here.
        val retrofit = Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(getClient())
            .build()

        apiService = retrofit.create(ApiService::class.java)
    }

    private fun getClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()
        val logging = HttpLoggingInterceptor()

        builder.networkInterceptors().add(logging)
        // Tags every request with device and app version info
        builder.interceptors().add(Interceptor { chain ->

            var brand = Build.BRAND
            var api = Build.VERSION.SDK_INT
            var device = Build.MODEL
            var os = Build.VERSION.RELEASE
            var appVersion = "1.0"
            var build = 4

            // This application interceptor runs before OkHttp's bridge, which adds a default
            // User-Agent only when none is set. With SDK 33 and release "13" the value reads like
            // "<brand> 33 <model> 13 1.0 build 4".
            val newRequest: Request = chain.request().newBuilder()
                .addHeader(
                    "User-Agent",
                    "$brand $api $device $os $appVersion build $build"
                )
                .build()
            chain.proceed(newRequest)
        })

        // The write timeout is not set and keeps OkHttp's default.
        return builder
            .readTimeout(60, TimeUnit.SECONDS)
            .connectTimeout(60, TimeUnit.SECONDS)
            .build()
    }

    fun getService(): ApiService {
        return apiService
    }

}
