// Stands in for com.google.android.datatransport.cct.CctBackendFactory (datatransport-cct, not served).
package com.google.android.datatransport.cct;

public class CctBackendFactory {
    public CctBackendFactory() {
    }
}
