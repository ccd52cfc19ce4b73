// Holder of a badge state (DelegatedAction id 23 reads state); nothing in the tree constructs it.
package unnamed

class BadgeHost(@JvmField val state: Any?)
