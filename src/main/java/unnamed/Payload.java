package unnamed;

/**
 * What a Forwarder sends and an Action runs on.
 */
public class Payload {
}
