/*
 * Orders account statement entries by transaction date, ascending by default or descending when
 * built with desc true, by flipping the sign of the dates' own compareTo result.
 */
package com.nornerix.mbankcore.home.graph;

import com.nornerix.mbankcore.banking.statement.FullStatement.DAO.AccountStatementDtos;

import java.util.Comparator;

class CompDate implements Comparator<AccountStatementDtos> {
    private int mod = 1;

    /**
     * @param desc get the descending order sorted list
     */
    public CompDate(boolean desc) {
        if (desc) {
            mod = -1;
        }
    }

    @Override
    public int compare(AccountStatementDtos statementA, AccountStatementDtos statementB) {
        return mod * statementA.getTransactionDate().compareTo(statementB.getTransactionDate());
    }
}
