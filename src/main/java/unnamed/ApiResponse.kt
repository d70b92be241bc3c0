/*
 * Wraps a Retrofit Response so callers read the body, the error body and the raw OkHttp response
 * from one object. CallAdapterFactory picks an adapter from the declared return type:
 * Call<ApiResponse<T>> gets WrappingCallAdapter, whose WrappingCall turns each delivered response
 * into a successful outer Response carrying the ApiResponse. Single or Observable of
 * ApiResponse<T> gets the next adapter for the same stream of Response<T>, with each item mapped
 * into an ApiResponse. Any other shape returns null, so Retrofit asks its other factories.
 */
package unnamed

import com.squareup.moshi.Types
import io.reactivex.Observable
import io.reactivex.Single
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.Request
import okhttp3.ResponseBody
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

/**
 * The HTTP response of a service call: the Retrofit response, with its body or error body. The
 * services declare it as the result of a suspend function or inside a Single or an Observable;
 * a Retrofit built with [CallAdapterFactory] hands it out for every status code.
 */
class ApiResponse<T>(val response: Response<T>) {
    val body: T?
        get() = response.body()

    val errorBody: ResponseBody?
        get() = response.errorBody()

    val raw: okhttp3.Response
        get() = response.raw()

    class CallAdapterFactory : CallAdapter.Factory() {
        override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
            val outer = getRawType(returnType)
            // Only parameterized types qualify: for Single<ApiResponse<User>>, wrapped is
            // ApiResponse<User> and bodyType is User, while a raw Single or a Single<User> returns
            // null.
            if (returnType !is ParameterizedType) return null
            val wrapped = getParameterUpperBound(0, returnType)
            if (getRawType(wrapped) != ApiResponse::class.java || wrapped !is ParameterizedType) return null
            val bodyType = getParameterUpperBound(0, wrapped)
            return when (outer) {
                Call::class.java -> WrappingCallAdapter<Any>(bodyType)
                Single::class.java, Observable::class.java -> {
                    // nextCallAdapter starts after this factory, so the delegate is another
                    // factory's adapter for Single<Response<User>> or Observable<Response<User>>.
                    val responseType = Types.newParameterizedType(Response::class.java, bodyType)
                    @Suppress("UNCHECKED_CAST")
                    val delegate = retrofit.nextCallAdapter(
                        this, Types.newParameterizedType(outer, responseType), annotations
                    ) as CallAdapter<Any, Any>
                    RxCallAdapter(delegate)
                }
                else -> null
            }
        }
    }

    /** Suspend functions: the call yields the ApiResponse itself, whatever the status code. */
    private class WrappingCallAdapter<T>(private val bodyType: Type) : CallAdapter<T, Call<ApiResponse<T>>> {
        /**
         * Retrofit converts the body to bodyType, so the converter never sees the ApiResponse
         * wrapper.
         */
        override fun responseType(): Type = bodyType

        override fun adapt(call: Call<T>): Call<ApiResponse<T>> = WrappingCall(call)
    }

    private class RxCallAdapter(private val delegate: CallAdapter<Any, Any>) : CallAdapter<Any, Any> {
        override fun responseType(): Type = delegate.responseType()

        /**
         * The delegate was requested for a Single or an Observable only, so anything that is not a
         * Single is treated as an Observable.
         */
        @Suppress("UNCHECKED_CAST")
        override fun adapt(call: Call<Any>): Any = when (val stream = delegate.adapt(call)) {
            is Single<*> -> (stream as Single<Response<Any>>).map { ApiResponse(it) }
            else -> (stream as Observable<Response<Any>>).map { ApiResponse(it) }
        }
    }

    private class WrappingCall<T>(private val delegate: Call<T>) : Call<ApiResponse<T>> {
        /**
         * Exceptions from delegate.execute() propagate unchanged; only a delivered response is
         * wrapped.
         */
        override fun execute(): Response<ApiResponse<T>> = Response.success(ApiResponse(delegate.execute()))

        override fun enqueue(callback: Callback<ApiResponse<T>>) {
            delegate.enqueue(object : Callback<T> {
                override fun onResponse(call: Call<T>, response: Response<T>) {
                    callback.onResponse(this@WrappingCall, Response.success(ApiResponse(response)))
                }

                // Only failures that produced no response reach this path, and they pass through
                // with the wrapping call as source.
                override fun onFailure(call: Call<T>, t: Throwable) {
                    callback.onFailure(this@WrappingCall, t)
                }
            })
        }

        override fun clone(): Call<ApiResponse<T>> = WrappingCall(delegate.clone())

        override fun isExecuted(): Boolean = delegate.isExecuted

        override fun cancel() = delegate.cancel()

        override fun isCanceled(): Boolean = delegate.isCanceled

        override fun request(): Request = delegate.request()

        override fun timeout(): Timeout = delegate.timeout()
    }
}
