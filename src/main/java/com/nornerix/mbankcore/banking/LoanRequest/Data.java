package com.nornerix.mbankcore.banking.LoanRequest;

/**
 * Placeholder state of LoanRequestFragment; the fragment only creates it.
 */
public class Data {
}
