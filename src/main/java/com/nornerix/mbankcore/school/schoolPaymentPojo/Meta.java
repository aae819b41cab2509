/*
 * Groups the balance, loyalty points and a transaction value that come with a payment response,
 * and SchoolPaymentResponse holds one Meta. Points and transaction are Strings, so any arithmetic
 * needs parsing first.
 */
package com.nornerix.mbankcore.school.schoolPaymentPojo;

public class Meta {
    private Balance balance;
    private String loyalty_points;
    private String transaction;
    public void setBalance(Balance balance){
        this.balance = balance;
    }
    public void setLoyalty_points(String loyalty_points){
        this.loyalty_points = loyalty_points;
    }
    public void setTransaction(String transaction){
        this.transaction = transaction;
    }
    public Balance getBalance(){
        return this.balance;
    }
    public String getLoyalty_points(){
        return this.loyalty_points;
    }
    public String getTransaction(){
        return this.transaction;
    }

}
