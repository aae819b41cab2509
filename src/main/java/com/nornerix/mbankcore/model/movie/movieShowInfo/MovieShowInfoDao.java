/*
 * Has no members; any JSON read into it is discarded.
 */
package com.nornerix.mbankcore.model.movie.movieShowInfo;

public class MovieShowInfoDao {
}
