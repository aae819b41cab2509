/*
 * Empty marker interface; implementing it adds no methods or behaviour.
 */
package com.nornerix.mbankcore.base;

public interface BaseModel {
}
