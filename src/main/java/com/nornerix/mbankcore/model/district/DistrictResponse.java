/*
 * No fields are declared, so Gson retains no JSON values here.
 */
package com.nornerix.mbankcore.model.district;

public class DistrictResponse {
}
