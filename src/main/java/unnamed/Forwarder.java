/*
 * Pairs a Channel with the key it sends payloads under.
 */
package unnamed;

public final class Forwarder {
    public Channel channel;
    /** The key it sends with; null means DefaultKeys.DEFAULT. */
    public Object key;
}
