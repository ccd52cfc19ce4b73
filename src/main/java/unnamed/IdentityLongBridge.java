package unnamed;

public final class IdentityLongBridge extends LongBridge {

  /**
   * Returns its input unchanged, so 5 maps to 5.
   */
  @Override
  public final long transform(long l) {
    return l;
  }

  public IdentityLongBridge(BridgeEndpoint sLNG, BridgeEndpoint rLNG, int swapVal) {
    super(sLNG, rLNG, swapVal);
  }

}
