package unnamed

import io.ktor.http.HttpStatusCode
import kotlin.DeprecationLevel

/**
 * All known http status codes.
 */
public fun allStatusCodes(): List<HttpStatusCode> = with(HttpStatusCode) {
    // listOf builds a new list on every call. Codes are in ascending numeric order, grouped by
    // class.
    listOf(
    // 1xx: Informational
    Continue,
    SwitchingProtocols,
    Processing,

    // 2xx: Success
    OK,
    Created,
    Accepted,
    NonAuthoritativeInformation,
    NoContent,
    ResetContent,
    PartialContent,
    MultiStatus,


    // 3xx: Redirection
    MultipleChoices,
    MovedPermanently,
    Found,
    SeeOther,
    NotModified,
    UseProxy,
    SwitchProxy,
    TemporaryRedirect,
    PermanentRedirect,

    // 4xx: Client Error
    BadRequest,
    Unauthorized,
    PaymentRequired,
    Forbidden,
    NotFound,
    MethodNotAllowed,
    NotAcceptable,
    ProxyAuthenticationRequired,
    RequestTimeout,
    Conflict,
    Gone,
    LengthRequired,
    PreconditionFailed,
    PayloadTooLarge,
    RequestURITooLong,
    UnsupportedMediaType,
    RequestedRangeNotSatisfiable,
    ExpectationFailed,
    UnprocessableEntity,
    Locked,
    FailedDependency,
    UpgradeRequired,
    TooManyRequests,
    RequestHeaderFieldTooLarge,

    // 5xx: Server Error
    InternalServerError,
    NotImplemented,
    BadGateway,
    ServiceUnavailable,
    GatewayTimeout,
    VersionNotSupported,
    VariantAlsoNegotiates,
    InsufficientStorage
    )
}


/**
 * At ERROR level any use fails to compile, and ReplaceWith lets the IDE rewrite it to
 * ExpectationFailed.
 */
@Deprecated(
    "Use ExpectationFailed instead",
    ReplaceWith(
        "ExpectationFailed",
        "io.ktor.http.HttpStatusCode.Companion.ExpectationFailed",
    ),
    level = DeprecationLevel.ERROR,
)
/**
 * Returns the same ExpectationFailed value.
 */
public val HttpStatusCode.Companion.exceptionFailed: HttpStatusCode
    get() = ExpectationFailed

/**
 * Checks if a [HttpStatusCode] represents a success status.
 * An HTTP status code is considered a success if it falls within the range 200-299.
 *
 */
public fun HttpStatusCode.isSuccess(): Boolean = value in 200..299
