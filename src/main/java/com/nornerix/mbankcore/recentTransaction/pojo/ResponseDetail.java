package com.nornerix.mbankcore.recentTransaction.pojo;

/**
 * Empty type used for responseDetail in RecentTransactionDetails, so Gson fills nothing on it.
 */
public class ResponseDetail {
}
