package unnamed

/** Address lookup (places) client of the autocomplete screen. */
interface AddressLookup
