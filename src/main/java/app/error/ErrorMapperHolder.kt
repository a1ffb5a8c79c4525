/*
 * Keeps an ErrorMapper supplied to the constructor as a private property.
 */
package app.error

import app.mapper.ErrorMapper

class ErrorMapperHolder(private val errorMapper: ErrorMapper) {
}
