package com.nornerix.mbankcore.loadFund.accountselectiondialog;

/**
 * One preset amount chip. checked marks the chip that is shown as selected.
 */
public class AmountModel {

    private String amount;
    private boolean checked;

    public AmountModel(String amount, boolean checked) {
        this.amount = amount;
        this.checked = checked;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
