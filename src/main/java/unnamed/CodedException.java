/*
 * Exception that carries a message and an integer code, both handed to CodedError.
 */
package unnamed;

public final class CodedException extends CodedError {

    public CodedException(String message, int code) {
        super(message, code);
    }
}
