/*
 * Supplies networking objects: a one-shot connectivity check, a connectivity monitor, and a
 * Retrofit client for the wording service. The wording client takes its base URL from remote
 * config, with a fixed fallback. It uses fixed timeouts, no HTTP cache, a header interceptor, and
 * Rx calls run on the IO scheduler.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.pelderio.network.ConnectivityManagerNetworkMonitor
import com.pelderio.network.RxWordingEndpointInterface
import com.squareup.moshi.Moshi
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.concurrent.TimeUnit

class NetworkModule2() {

    /**
     * Yields false when the ConnectivityManager system service cannot be obtained.
     */
    fun isConnected(context: Context): Boolean {
        return ContextCompat.getSystemService(
            context,
            ConnectivityManager::class.java
        )?.let {
            // This return exits isConnected itself, not just the let block.
            return NetworkUtils.isCurrentlyConnected(it)
        }?: false
    }

    /**
     * Creates a new monitor on each call. Nothing is cached here.
     */
    fun provideNetworkMonitor(context: Context): ConnectivityStatusSource {
        return ConnectivityManagerNetworkMonitor(context)
    }

    fun provideWordingService(
        isDebugMode: Boolean,
        repository: RemoteConfig
    ): RxWordingEndpointInterface {
        var aemEndpoint = repository.getString("base_url_aem")
        // TextUtils.isEmpty is true for both null and "", so a missing or blank config value falls
        // back to the fixed URL.
        if (TextUtils.isEmpty(aemEndpoint)) {
            aemEndpoint = "https://wording-cdn.example/"
        }
        // Connect may take up to 60 s, while reads and writes may take 50 s each. cache(null)
        // turns off response caching.
        val okHttpClient = OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(50, TimeUnit.SECONDS)
            .readTimeout(50, TimeUnit.SECONDS)
            .cache(null)
        okHttpClient.addInterceptor(HeaderInterceptor(isDebugMode))
        // Retrofit tries call adapter factories in the order they are added, so ApiResponse return
        // types are claimed first and RxJava2 types next. The base URL must end in "/" or build()
        // throws.
        return Retrofit.Builder()
            .baseUrl(aemEndpoint)
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()))
            .addCallAdapterFactory(ApiResponse.CallAdapterFactory())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .client(okHttpClient.build())
            .build()
            .create(RxWordingEndpointInterface::class.java)
    }


}
