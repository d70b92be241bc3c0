/*
 * OkHttp interceptor that keeps the x-gigya-id_token header fresh. If a request already carries
 * the header and the token fails validation against the repository's server time delta, the token
 * is replaced with one from the repository before sending. If the server then answers 401 and the
 * token sent differs from the one the request arrived with, the response is closed and the request
 * is sent once more with a newly attached token.
 */
package unnamed;

import com.pelderio.authentication.gigya.TokenRepository;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class TokenAuthInterceptor implements Interceptor {

    public final TokenRepository tokenRepository;

    public TokenAuthInterceptor(final TokenRepository tokenRepository) {
        this.tokenRepository = tokenRepository;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        final Headers headers = request.headers();
        String cachedToken = request.headers().get("x-gigya-id_token");
        Long deltaServer = tokenRepository.getDeltaServer();

        if (headers.names().contains("x-gigya-id_token") && !JwtTokenUtils.isTokenValid(cachedToken, deltaServer)) {
            request = attachIdToken(request); // keep the token fresh
        }

        String sentToken = request.headers().get("x-gigya-id_token");
        Response response = chain.proceed(request);
        // For example, if the request arrives with stale token A and is sent with B, a 401
        // triggers one retry; if no new token could be attached, the sent token is still A and the
        // 401 is returned as is.
        if (response.code() == 401 && sentToken != null && !sentToken.equals(cachedToken)) {
            request.url();
            response.code();
            if (response.body() != null) {
                response.close();
            }
            return chain.proceed(attachIdToken(request)); // retry with new token
        }
        return response;
    }

    public final Request attachIdToken(final Request request) {
        String token = null;

        try {
            // blockingFirst blocks the calling thread until the repository emits, and any failure
            // in fetching or validating lands in the catch below.
            final TokenResponse tokenResponse = tokenRepository.fetchTokenIfInvalid().blockingFirst();
            TokenValidatorKt.validateTokenResponse(tokenResponse);

            token = tokenResponse.getToken();
        } catch (Exception ignore) {
            // without a token the request is sent unchanged
        }

        // If no token was obtained, the original request is returned unchanged; otherwise the
        // header is replaced, not added a second time.
        return token != null ? request.newBuilder().header("x-gigya-id_token", token).build() : request;
    }
}
