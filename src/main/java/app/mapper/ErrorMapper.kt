package app.mapper

/**
 * Turns errors into text for the user.
 */
interface ErrorMapper
