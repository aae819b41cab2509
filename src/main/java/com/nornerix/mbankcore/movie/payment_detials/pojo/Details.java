package com.nornerix.mbankcore.movie.payment_detials.pojo;

/**
 * Details of a committed ticket. The payment screen only checks that they are present before it
 * offers the ticket download, so no field of them is read.
 */
public class Details {
}
