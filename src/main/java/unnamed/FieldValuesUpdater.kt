package unnamed

/** Receives the current field values and the save-for-future-use choice (null when unknown). */
interface FieldValuesUpdater {
    fun update(values: Map<Any?, Any?>, saveForFutureUse: Boolean?)
}
