package unnamed;

/** The text color source handed to the basic text layout (a Compose ColorProducer). */
public interface TextLayoutState extends androidx.compose.ui.graphics.ColorProducer {
}
