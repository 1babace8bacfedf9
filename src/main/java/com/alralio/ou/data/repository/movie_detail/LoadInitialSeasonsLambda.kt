package com.alralio.ou.data.repository.movie_detail

internal class LoadInitialSeasonsLambda(private val parent: LoadInitialParent) {

    /**
     * Delegates to the repository's loadSeasons through the parent.
     */
    internal suspend operator fun invoke() = parent.repository.loadSeasons()

}
