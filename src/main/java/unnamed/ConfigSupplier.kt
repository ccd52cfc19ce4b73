package unnamed

/** Supplies the address element component. */
class ConfigSupplier(@JvmField val component: AddressElementComponent)
