/*
 * Declares no fields, so Gson maps nothing into it.
 */
package com.nornerix.mbankcore.model.movie;

public class MovieListDao {
}
