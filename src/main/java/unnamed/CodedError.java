/*
 * Unchecked exception carrying a numeric code alongside its message.
 */
package unnamed;

public class CodedError extends RuntimeException {
    public final int code;

    public CodedError(String message, int code) {
        super(message);
        this.code = code;
    }
}
