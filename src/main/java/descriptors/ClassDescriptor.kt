package descriptors

/** A class as the resolver caches it (key type only). */
interface ClassDescriptor
