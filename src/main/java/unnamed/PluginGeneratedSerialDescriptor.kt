/*
 * Class-kind serial descriptor whose element names, optional flags and annotation slots are filled
 * in by successive addElement calls, one per element. Element descriptors are not stored. They
 * come lazily from generatedSerializer's child serializers, which also provide the type-parameter
 * descriptors used by equals and hashCode. The name-to-index map is built only when the last
 * element is added, so name lookups and elementNameSet are empty until then.
 */
package unnamed

open class PluginGeneratedSerialDescriptor(
    final override val serialName: String,
    val generatedSerializer: SerializerProvider?,
    final override val elementsCount: Int
) : SerialDescriptor, ElementNameSource {
    /**
     * Starts at -1 so that the first addElement writes slot 0.
     */
    var currentIndex: Int = -1

    val _name: Array<String>

    val localAnnotations: Array<List<Annotation>?>

    var _indices: Map<String, Int>
    val optionality: BooleanArray

    override val kind: DescriptorKind
        get() = DescriptorKinds.CLASS

    final override val isNullable = false

    override val isInline = false

    final override val annotations: List<Annotation>
        get() = emptyList()

    final override fun getElementAnnotations(index: Int): List<Annotation> {
        // An annotation slot that is still null reads as an empty list.
        return localAnnotations[index] ?: emptyList()
    }

    final override fun getElementName(index: Int): String {
        return _name[index]
    }

    final override fun getElementIndex(name: String): Int {
        // Unknown names, and every name before the last element is added, give -3.
        return _indices.get(name) ?: -3
    }

    override fun getElementDescriptor(index: Int): SerialDescriptor {
        // With no generatedSerializer the child array is empty, so any index throws.
        return childSerializers[index].descriptor
    }

    final override fun isElementOptional(index: Int): Boolean {
        return optionality[index]
    }

    /**
     * Must be called exactly elementsCount times. A further call runs past the arrays and throws.
     */
    fun addElement(name: String, isOptional: Boolean) {
        currentIndex++
        _name[currentIndex] = name
        optionality[currentIndex] = isOptional
        localAnnotations[currentIndex] = null
        // With elementsCount 3, the third call (currentIndex 2) builds the map. If a name repeats,
        // the later index wins.
        if (currentIndex == elementsCount - 1) {
            // Once every element is added, index the names for lookup
            val indices = HashMap<String, Int>()
            for (i in _name.indices) {
                indices[_name[i]] = i
            }
            this._indices = indices
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PluginGeneratedSerialDescriptor) return false
        if (this.serialName != other.serialName) return false
        if (!typeParametersDescriptors.contentEquals(other.typeParametersDescriptors)) return false
        if (this.elementsCount != other.elementsCount) return false

        // After the name and child-descriptor checks, each element's descriptor must match by
        // serialName and kind.
        for (index in 0..<this.elementsCount) {
            if (this.getElementDescriptor(index).serialName != other.getElementDescriptor(index).serialName) return false
            if (this.getElementDescriptor(index).kind != other.getElementDescriptor(index).kind) return false
        }

        return true
    }

    override fun hashCode(): Int {
        // Cached on first use from serialName and the child descriptors, the same values that
        // equals requires to match.
        return hashCodeValue
    }

    override fun toString(): String {
        return DescriptorStrings.describe(this)
    }

    final override val elementNameSet: Set<String>
        get() = _indices.keys


    /**
     * PUBLICATION lets concurrent first reads each run the initializer, and the first stored
     * result is kept.
     */
    val childSerializers: Array<ElementSerializer> by lazy(LazyThreadSafetyMode.PUBLICATION) {
        generatedSerializer?.childSerializers() ?: emptyArray()
    }
    val typeParametersDescriptors: Array<SerialDescriptor> by lazy(mode = LazyThreadSafetyMode.PUBLICATION, initializer = {
        Array(childSerializers.size) { childSerializers[it].descriptor }
    })
    private val hashCodeValue: Int by lazy(mode = LazyThreadSafetyMode.PUBLICATION, initializer = {
        31 * serialName.hashCode() + typeParametersDescriptors.contentHashCode()
    })


    init {
        // Names hold a placeholder until addElement overwrites them.
        this._name = Array(this.elementsCount) { "[UNINITIALIZED]" }
        this.localAnnotations = arrayOfNulls<List<Annotation>>(this.elementsCount)
        this.optionality = BooleanArray(this.elementsCount)
        this._indices = emptyMap()
    }
}
