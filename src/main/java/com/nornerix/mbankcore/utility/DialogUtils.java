/*
 * Declares an empty utility class with no fields or methods.
 */
package com.nornerix.mbankcore.utility;

public class DialogUtils {

}
