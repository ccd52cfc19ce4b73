package unnamed;

/** State object made when a drawing group is opened (MiscUtils.createDrawingState); it holds nothing. */
public final class DrawingState {
}
