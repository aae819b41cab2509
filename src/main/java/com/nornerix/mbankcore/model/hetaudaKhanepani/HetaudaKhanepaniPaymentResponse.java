/*
 * Has no fields, so deserializing into it keeps no JSON content.
 */
package com.nornerix.mbankcore.model.hetaudaKhanepani;

public class HetaudaKhanepaniPaymentResponse {
}
