package com.alralio.ou.data.repository.movie_detail

internal class LoadInitialAboutResultLambda(private val parent: LoadInitialParent) {

    /**
     * Delegates to the repository's loadAboutMovie through the parent.
     */
    internal suspend operator fun invoke() = parent.repository.loadAboutMovie()

}
