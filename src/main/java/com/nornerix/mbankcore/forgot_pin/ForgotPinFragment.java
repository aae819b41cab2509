/*
 * Declares an empty class with no fields or methods.
 */
package com.nornerix.mbankcore.forgot_pin;

public class ForgotPinFragment {
}
