package paysdk;

/**
 * Receiver of one pay result; the pay page parks it while WeChat or Alipay runs.
 */
public interface PayCallback {
}
