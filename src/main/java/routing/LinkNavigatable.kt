package routing

/** Navigates to where a dispatched link points. */
interface LinkNavigatable
