/*
 * Reports a payment call's outcome: a purchase object, or a PaymentServiceException.
 */
package unnamed;

public interface Callback3 {
    void onSuccess(Object purchase);

    void onError(PaymentServiceException ex);
}
