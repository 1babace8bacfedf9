package com.alralio.ou.data.repository.movie_detail

internal class LoadInitialSimilarMovieResultLambda(private val parent: LoadInitialLambda) {

    /**
     * Delegates to the repository's loadSimilarMovie through the parent lambda.
     */
    internal suspend operator fun invoke() = parent.repository.loadSimilarMovie()

}
