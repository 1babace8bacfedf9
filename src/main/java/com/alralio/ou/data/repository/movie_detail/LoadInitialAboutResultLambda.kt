package com.alralio.ou.data.repository.movie_detail

internal class LoadInitialAboutResultLambda(private val parent: LoadInitialLambda) {

    /**
     * Delegates to the repository's loadAboutMovie through the parent lambda.
     */
    internal suspend operator fun invoke() = parent.repository.loadAboutMovie()

}
