package types

/** A SAM conversion resolver: SamWithReceiverResolverStorage is one, and caches one per class. */
interface SamConversionResolver
