package app.resource

import android.content.Context
import app.mapper.ErrorMapper

/**
 * Gives access to the app's resources (the error texts among them).
 */
class ResourceProvider(private val context: Context) : ErrorMapper
