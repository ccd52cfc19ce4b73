/*
 * Describes a menu entry: its map, description and icon resources, click handler and reset.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public interface MenuController {
    Map getMap();

    void reset();

    int getDescriptionRes();

    int getIconRes();

    Function1 getOnClick();
}
