package paysdk;

/**
 * Outcome of one payment. resultStatus "9000" means paid; "-10" a cancel seen on return.
 */
public class PayResult {
    /** Raw answer of the pay SDK, when there is one. */
    public String result;
    public String resultStatus;
    public String memo;

    public PayResult(String result) {
        this.result = result;
    }
}
