/*
 * Builds the same lenient-Gson Retrofit client and User-Agent interceptor as HttpManager, but for
 * a fixed base URL held in a private field, so it cannot be redirected at runtime. instance
 * creates it lazily once, init stores the ApiService in this class's own companion field, and
 * getService returns that service. It shares no state with the other managers.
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

class HttpManagerOAuth private constructor() {

    companion object{

        private lateinit var apiService: ApiService
        /**
         * Private and read only during init, so the host is fixed for the life of the process. The
         * trailing slash is required by Retrofit.
         */
        private var BASE_URL = "https://oauth.campus.example/v1/"
        val instance: HttpManagerOAuth by lazy { HttpManagerOAuth() }
    }

    init {
        val gson = GsonBuilder().setLenient().create()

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

            val newRequest: Request = chain.request().newBuilder()
                .addHeader(
                    "User-Agent",
                    "$brand $api $device $os $appVersion build $build"
                )
                .build()
            // proceed passes the tagged request down the chain, and the response is returned
            // unchanged.
            chain.proceed(newRequest)
        })

        return builder
            .readTimeout(60, TimeUnit.SECONDS)
            .connectTimeout(60, TimeUnit.SECONDS)
            .build()
    }

    fun getService(): ApiService {
        return apiService
    }

}
