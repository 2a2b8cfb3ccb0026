package ixravio

/** A value made by its supplier on first use (kotlin's synchronized lazy), as createLazyValue hands out. */
class LazyValue(initializer: ValueSupplier) : Lazy<Any?> by lazy(initializer)
