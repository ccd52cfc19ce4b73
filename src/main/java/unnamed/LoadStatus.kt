/*
 * Three outcomes of a load: in progress, finished, or failed.
 */
package unnamed

enum class LoadStatus { Loading, Loaded, Failed }
