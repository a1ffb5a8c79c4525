package types

/** A per-class SAM conversion resolver (value type only). */
interface SamConversionResolver
