// Stand-in for the maker's gt_lib base object, which no registry serves: an empty class.
package com.jalbevel.gt_lib;

public class GtObj {
}
