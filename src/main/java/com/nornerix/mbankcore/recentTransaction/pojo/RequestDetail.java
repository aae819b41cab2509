package com.nornerix.mbankcore.recentTransaction.pojo;

/**
 * Declares no fields or methods, so an instance holds no data.
 */
public class RequestDetail {
}
