package com.alralio.ou.data.repository.movie_detail

/**
 * The parent that loadInitialAll hands to each of its loaders and handlers, so they reach the
 * repository through one object.
 */
internal class LoadInitialParent(internal val repository: MovieDetailRepositoryImpl)
