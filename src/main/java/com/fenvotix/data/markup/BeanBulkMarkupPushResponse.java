/*
 * Result of a bulk markup push: batch and error strings plus per-operation results that echo
 * client_ref and report success, skips and the new id or key.
 */
package com.fenvotix.data.markup;

import java.util.List;

public class BeanBulkMarkupPushResponse {
    public String batch;
    public String error;
    public List<OpResult> results;

    public static class OpResult {
        public boolean ok;
        public Long new_id;
        public Long latest_key;
        public boolean skipped;
        public String skip_reason;
        public String client_ref;
    }
}
