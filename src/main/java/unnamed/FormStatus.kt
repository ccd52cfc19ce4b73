package unnamed

/** Completeness of a form. */
interface FormStatus
