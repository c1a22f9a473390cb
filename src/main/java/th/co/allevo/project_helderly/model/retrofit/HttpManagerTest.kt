/*
 * Creates a separate singleton ApiService bound to a fixed test host, set up like HttpManager with
 * lenient Gson, a User-Agent interceptor and 60-second read and connect timeouts. The lazy
 * instance builds it once on first access, and init stores the service in this class's own
 * companion field. getService reads it back, so using this manager never touches the service held
 * by HttpManager.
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

class HttpManagerTest private constructor() {

    companion object{

        private lateinit var apiService: ApiService
        /**
         * Unlike HttpManager's BASE_URL, this one cannot be overridden: it is private, set here
         * and read once by init.
         */
        private var BASE_URL = "https://backend-test.workplace.example/core/o2o/v1/api_mobile_access/"
        val instance: HttpManagerTest by lazy { HttpManagerTest() }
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
            chain.proceed(newRequest)
        })

        // Connection and read each get up to 60 seconds, so a stalled call fails with a timeout
        // after that long rather than after OkHttp's default of 10.
        return builder
            .readTimeout(60, TimeUnit.SECONDS)
            .connectTimeout(60, TimeUnit.SECONDS)
            .build()
    }

    fun getService(): ApiService {
        return apiService
    }

}
