/*
 * Contract for delivering a handle request to a target.
 */
package unnamed;

public interface Receiver {
    void receive(Target target, Request request);
}
