package unnamed

import okhttp3.ResponseBody

/** A raw HTTP body (error text, a PDF, a wording file): OkHttp's ResponseBody. */
typealias ErrorBody = ResponseBody
