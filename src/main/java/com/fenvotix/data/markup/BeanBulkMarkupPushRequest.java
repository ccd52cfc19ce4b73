/*
 * Request body for a bulk markup push, holding its list of operations.
 */
package com.fenvotix.data.markup;

import java.util.List;

public class BeanBulkMarkupPushRequest {
    public List<BeanBulkMarkupOp> ops;
}
