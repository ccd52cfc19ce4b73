package unnamed

/**
 * Section rendering of a form field. Kotlin here is compiled without the Compose plugin, so this
 * entry point (called only from ComposableField.RenderField, which nothing calls) draws nothing;
 * the app's Java composables render the phone field themselves.
 */
object FieldRenderer {
    @JvmStatic
    fun FieldSection(
        enabled: Boolean,
        controller: Any?,
        modifier: Any?,
        trailing: Any?,
        requestFocus: Boolean,
        moveToNext: Boolean,
        extra: Any?,
        imeAction: Int,
    ) {
    }
}
