package collections

/** The list filterScopes returns. */
class ScopeSet<T> : ArrayList<T>()
