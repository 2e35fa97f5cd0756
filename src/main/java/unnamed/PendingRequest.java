/*
 * Request with a deadline, a holder and an active flag.
 */
package unnamed;

public final class PendingRequest extends BaseRequest {
    public long deadline;
    public RequestHolder holder;
    public boolean active;
}
