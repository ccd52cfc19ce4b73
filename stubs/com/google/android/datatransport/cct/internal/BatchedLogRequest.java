// Stands in for datatransport-cct's BatchedLogRequest (not served): the batch uploaded as the request body.
package com.google.android.datatransport.cct.internal;

public abstract class BatchedLogRequest {
}
