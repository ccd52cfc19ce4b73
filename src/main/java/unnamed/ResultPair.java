/*
 * Pairs an attestation response with its client extension outputs. Neither argument is checked, so
 * either field may be null.
 */
package unnamed;

import com.google.android.gms.fido.fido2.api.common.AuthenticationExtensionsClientOutputs;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorAttestationResponse;

public final class ResultPair {
  public final AuthenticatorAttestationResponse first;
  public final AuthenticationExtensionsClientOutputs second;

  public ResultPair(AuthenticatorAttestationResponse authenticatorAttestationResponse, AuthenticationExtensionsClientOutputs clientExtensions) {
    this.first = authenticatorAttestationResponse;
    this.second = clientExtensions;
  }
}
