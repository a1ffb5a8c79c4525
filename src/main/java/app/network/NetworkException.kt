/*
 * An exception with no message or cause, built only by its no-argument constructor.
 */
package app.network

class NetworkException : Exception()
