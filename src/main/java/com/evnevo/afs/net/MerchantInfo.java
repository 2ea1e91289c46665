/*
 * Holds the merchant name and transaction-history address fields.
 */
package com.evnevo.afs.net;

public class MerchantInfo {
  private String MERCHANT_NAME;
  private String TRAN_HIS_ADDRESS;

  public String getMERCHANT_NAME() {
    return MERCHANT_NAME;
  }

  public String getTRAN_HIS_ADDRESS() {
    // The regex matches a literal backslash followed by n, so stored text "A\nB" becomes two
    // lines; null stays null.
    return TRAN_HIS_ADDRESS == null ? null : TRAN_HIS_ADDRESS.replaceAll("\\\\n", "\n");
  }

  public void setMERCHANT_NAME(String MERCHANT_NAME) {
    this.MERCHANT_NAME = MERCHANT_NAME;
  }

  public void setTRAN_HIS_ADDRESS(String TRAN_HIS_ADDRESS) {
    this.TRAN_HIS_ADDRESS = TRAN_HIS_ADDRESS;
  }
}
