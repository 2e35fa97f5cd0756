/*
 * Contract for building a layout result from a size, a map of lines and a placement action.
 */
package unnamed;

import java.util.Map;

public interface MeasureContext {
    Object layout(int width, int height, Map lines, Action placement);
}
