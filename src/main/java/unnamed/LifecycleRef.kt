// The lifecycle owner a result caller is registered with.
package unnamed

typealias LifecycleRef = androidx.lifecycle.LifecycleOwner
