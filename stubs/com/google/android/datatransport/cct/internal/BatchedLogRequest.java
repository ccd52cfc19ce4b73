// Stands in for datatransport-cct's BatchedLogRequest (its library is served, but MultiTaskHandler's copy of the upload code also calls CctTransportBackend and JsonValueObjectEncoderContext, package-private there; the stand-ins are kept together): the batch uploaded as the request body.
package com.google.android.datatransport.cct.internal;

public abstract class BatchedLogRequest {
}
