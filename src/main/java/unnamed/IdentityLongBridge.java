/*
 * Passes every long through transform unchanged and keeps the LongBridge constructor arguments as
 * given.
 */
package unnamed;

public final class IdentityLongBridge extends LongBridge {

  @Override
  public final long transform(long l) {
    return l;
  }

  public IdentityLongBridge(ColorSpaceModel sLNG, ColorSpaceModel rLNG, int swapVal) {
    super(sLNG, rLNG, swapVal);
  }

}
