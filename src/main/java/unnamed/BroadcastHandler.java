/*
 * Callback receiving a broadcast's action string together with its Intent.
 */
package unnamed;

import android.content.Intent;

public interface BroadcastHandler {
    void handle(String action, Intent intent);
}
