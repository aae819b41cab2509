package com.nornerix.mbankcore.model.movies;

public class MovieDetails {
}
