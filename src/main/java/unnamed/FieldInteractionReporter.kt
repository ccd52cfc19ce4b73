// Reports that the user interacted with a form field (by field code).
package unnamed

interface FieldInteractionReporter {
    fun reportFieldInteraction(code: String)
}
