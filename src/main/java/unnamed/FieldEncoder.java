package unnamed;

/** An object encoder (writes a value's fields to a ValueWriter context); same role as ComposeLifecycleOwner. */
public interface FieldEncoder extends ComposeLifecycleOwner {
}
