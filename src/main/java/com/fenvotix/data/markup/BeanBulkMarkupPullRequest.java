/*
 * Bulk markup pull request: note and bookmark keys plus a limit that may be null.
 */
package com.fenvotix.data.markup;

public class BeanBulkMarkupPullRequest {
    public long note_key;
    public long bm_key;
    public Integer limit;
}
