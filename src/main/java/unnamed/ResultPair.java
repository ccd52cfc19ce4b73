package unnamed;

public final class ResultPair {
  public final AttestationResponse first;
  public final ClientExtensions second;

  /**
   * Neither argument is checked, so either field may hold null.
   */
  public ResultPair(AttestationResponse authenticatorAttestationResponse, ClientExtensions clientExtensions) {
    this.first = authenticatorAttestationResponse;
    this.second = clientExtensions;
  }
}
