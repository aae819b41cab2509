/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.nornerix.mbankcore.school.schoolPaymentPojo;

public class Balance {
}
