@file:JvmName("ComposeBridge2")

package unnamed
