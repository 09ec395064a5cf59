// Plain stand-in for a payment SDK's PaymentServiceException, renamed into the unnamed package (not served as a jar): the error a purchase callback receives.
package unnamed;

public class PaymentServiceException extends Exception {
    public PaymentServiceException(String message) {
        super(message);
    }
}
