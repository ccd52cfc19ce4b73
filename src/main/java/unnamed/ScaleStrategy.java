// How content is scaled into a box (Compose ContentScale role; its method is mangled, so the tree declares its own):
// the packed scale factor (x high 32 bits, y low, as floats) for a packed source size and target size.
package unnamed;

public interface ScaleStrategy {
    long computeScaleFactor(long sourceSize, long targetSize);
}
