// Receives one value (MultiTaskHandler passes it to its ValueHandler target).
package unnamed

interface ValueReceiver {
    fun receive(o: Any?)
}
