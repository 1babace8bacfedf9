package com.alralio.ou.data.repository.movie_detail

internal class LoadInitialSimilarMovieResultLambda(private val parent: LoadInitialParent) {

    /**
     * Delegates to the repository's loadSimilarMovie through the parent.
     */
    internal suspend operator fun invoke() = parent.repository.loadSimilarMovie()

}
