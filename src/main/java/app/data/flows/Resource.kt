/*
 * Wraps a call result as Success with data, Loading with optional data or Failure with an error.
 * data is mutable, so collectors can replace it.
 */
package app.data.flows

sealed class Resource<T>(var data: T?, val error: Throwable?) {
    class Success<T>(data: T) : Resource<T>(data, null)
    class Loading<T>(data: T? = null) : Resource<T>(data, null)
    class Failure<T>(error: Throwable?) : Resource<T>(null, error)

    override fun toString(): String {
        return when (this) {
            is Success -> "Success[data=$data]"
            is Failure -> "Error[exception=$error]"
            is Loading -> "Loading"
        }
    }
}
