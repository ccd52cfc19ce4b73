@file:JvmName("ComposeBridge1")

package unnamed
