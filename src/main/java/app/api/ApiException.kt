package app.api

import java.io.IOException

/**
 * A failed API call: the HTTP status, or the server's own code and msg, or -1. An IOException, so
 * OkHttp hands it from an interceptor to the suspended caller.
 */
class ApiException(val code: Int, message: String) : IOException(message)
