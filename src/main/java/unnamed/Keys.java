/*
 * Looks up a registered name by its number; unknown numbers give null.
 */
package unnamed;

import java.util.Map;

public final class Keys {
    public static final Map<Integer, String> registered = Map.of(1308617531, "primary");

    public static String lookup(int number) {
        return registered.get(number);
    }
}
