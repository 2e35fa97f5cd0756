/*
 * Sink accepting a Payload together with a key; Forwarder holds one.
 */
package unnamed;

public interface Channel {
    void send(Payload payload, Object key);
}
