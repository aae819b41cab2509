/*
 * Gson model with no fields, so any JSON read into it sets nothing.
 */
package com.nornerix.mbankcore.remittance.send_money.fragments.general.pojo;

public class RemitPaymentTypeDetails {
}
