/*
 * Empty GtObj subclass that adds no members of its own.
 */
package com.jalbevel.gt_lib.tp;

import com.jalbevel.gt_lib.GtObj;

public class GifDecoder extends GtObj {
}
