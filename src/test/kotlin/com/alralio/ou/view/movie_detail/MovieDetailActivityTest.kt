package com.alralio.ou.view.movie_detail

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.alralio.ou.AppTest
import com.alralio.ou.backendCall
import com.alralio.ou.signIn
import com.alralio.ou.R
import com.alralio.ou.adapter.CircleImageAdapter
import com.alralio.ou.data.model.CircleImageData
import com.alralio.ou.databinding.ActivityPlayerBinding
import com.alralio.ou.view.player.PlayerActivity
import com.alralio.ou.view.search.SearchActivity
import com.alralio.ou.viewmodel.movie_detail.MovieDetailViewModel
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.ChipGroup
import com.google.android.material.tabs.TabLayout
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** One call to the backend stand-in's HTTP API; returns the answer as JSON. */
internal fun backend(method: String, path: String, token: String?, body: String? = null): JsonObject =
    JsonParser.parseString(backendCall(method, path, token, body)).asJsonObject

/** Lets the main looper run a frame, so that lists lay out their rows. */
internal fun frame() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

/** The shown view whose text is [text], or null. */
internal fun View.withText(text: String): View? {
    // isShown also checks every ancestor, so text on a hidden tab or under a gone parent never
    // matches, and a hidden branch is skipped whole.
    if (!isShown) return null
    if (this is TextView && this.text.toString() == text) return this
    // Depth-first in child order; the first match wins, so two views with the same text return the
    // earlier one.
    if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).withText(text)?.let { return it }
    return null
}

/** The row showing [text]: the view a tap on that row reaches. */
internal fun RecyclerView.row(text: String): View? {
    // Returns the direct child, not the matching TextView, because the click listener sits on the
    // row's item view. Rows not yet laid out are not children, so this is null until a frame has
    // run.
    for (i in 0 until childCount) if (getChildAt(i).withText(text) != null) return getChildAt(i)
    return null
}

/** The data binding of a screen laid out through DataBindingUtil, for views that have no id. */
internal fun <T : ViewDataBinding> Activity.binding(): T =
    DataBindingUtil.getBinding(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!

/** Lets ACTION_SEND resolve, as a phone's share targets do, so that a share reaches startActivity. */
internal fun acceptShares(context: Context) {
    val share = ComponentName("share.target", "share.target.ShareActivity")
    shadowOf(context.packageManager).apply {
        addActivityIfNotPresent(share)
        // startActivity adds CATEGORY_DEFAULT to an implicit intent, so a filter without that
        // category would not match the share.
        addIntentFilterForActivity(share, IntentFilter(Intent.ACTION_SEND, "text/plain").apply { addCategory(Intent.CATEGORY_DEFAULT) })
    }
}

/** Taps [button] and reads the target link back from the shared dynamic link through the dynamic-links stand-in. */
internal fun Activity.sharedTarget(button: View): String {
    button.performClick()
    // The link task answers on a later turn of the main loop.
    AppTest.waitUntil { shadowOf(this).peekNextStartedActivity() != null }
    // nextStartedActivity takes the intent off the queue, whereas the peek above leaves it there
    // for this read.
    val shared = shadowOf(this).nextStartedActivity
    assertEquals(Intent.ACTION_SEND, shared.action)
    // EXTRA_TEXT holds the short link; resolving it gives back the long link whose target the test
    // compares.
    return FirebaseDynamicLinks.getDynamicLink(Uri.parse(shared.getStringExtra(Intent.EXTRA_TEXT))).result.link.toString()
}

class MovieDetailActivityTest : AppTest() {

    private fun open(id: Int, isMovie: Boolean): MovieDetailActivity {
        val intent = Intent(context, MovieDetailActivity::class.java)
            .putExtra(MovieDetailActivity.MOVIE_ID, id).putExtra(MovieDetailActivity.IS_MOVIE, isMovie)
        // setup() drives create, start, resume and visible, so views and the first load are
        // already running.
        return Robolectric.buildActivity(MovieDetailActivity::class.java, intent).setup().get()
    }

    private fun MovieDetailActivity.tab(position: Int) {
        findViewById<TabLayout>(R.id.movieDetailTab).getTabAt(position)!!.select()
    }

    /**
     * A null view fails at the !!, and the result is null when the tap started nothing.
     */
    private fun MovieDetailActivity.tap(view: View?): Intent {
        view!!.performClick()
        return shadowOf(this).nextStartedActivity
    }

    @Test
    fun filmDetailShowsAboutAndSimilarAndPlaysAndShares() {
        val activity = open(1, true)
        val root = activity.window.decorView
        // frame() runs inside the condition so each poll lays rows out; without it the recycler
        // never attaches children and row() stays null.
        waitUntil { frame(); root.withText("The Golden Pagoda") != null && activity.findViewById<RecyclerView>(R.id.similarMoviesRecycler).row("Monsoon Letters") != null }
        assertEquals(listOf("Similar", "About"), (0..1).map { activity.findViewById<TabLayout>(R.id.movieDetailTab).getTabAt(it)!!.text })
        // The similar list holds the other films and the ad banner is shown under it.
        assertEquals(9, activity.findViewById<RecyclerView>(R.id.similarMoviesRecycler).adapter!!.itemCount)
        assertTrue(activity.findViewById<ViewGroup>(R.id.similarAdView).childCount > 0)

        // For a film the tabs are Similar then About, so index 1 is About.
        activity.tab(1)
        waitUntil { frame(); root.withText("Golden Lion Films") != null }
        assertEquals("A family returns to their village to restore an old pagoda before the festival.",
            activity.findViewById<TextView>(R.id.aboutDescriptionText).text.toString())
        // A category chip, an actor, a director and a company each search for their name.
        fun row(id: Int, text: String) = text to activity.findViewById<RecyclerView>(id).row(text)
        for ((keyword, view) in listOf("Drama" to root.withText("Drama"), row(R.id.aboutActorsRecycler, "Aung Ko Latt"),
                row(R.id.aboutDirectorsRecycler, "U Min Htet"), row(R.id.aboutProdCompanyRecycler, "Golden Lion Films"))) {
            val search = activity.tap(view)
            assertEquals(SearchActivity::class.java.name, search.component!!.className)
            assertEquals(keyword, search.getStringExtra("KEYWORD"))
        }
        // A reload, as the retry makes, shows each category chip once.
        val chips = activity.findViewById<ChipGroup>(R.id.aboutCategoriesChipGp)
        assertEquals(2, chips.childCount)
        activity.reload { movieData }
        // A reload that appended chips would give 4 here.
        assertEquals(2, chips.childCount)
        // A holder that shows a photo or a logo, bound to an item that has none, shows none.
        for ((list, name) in listOf(R.id.aboutActorsRecycler to "Aung Ko Latt", R.id.aboutProdCompanyRecycler to "Golden Lion Films")) {
            val recycler = activity.findViewById<RecyclerView>(list)
            val row = recycler.row(name) as ViewGroup
            val image = row.getChildAt(0) as ImageView
            // Waiting for the image to load first means the null below shows that bind cleared it,
            // not that it never loaded.
            waitUntil { image.drawable != null }
            when (val holder = recycler.getChildViewHolder(row)) {
                is CircleImageAdapter.CircleImageItemViewHolder -> holder.bind(CircleImageData(0, "", "Nobody"))
                is CircleImageAdapter.CircleCompanyImageItemViewHolder -> holder.bind(CircleImageData(0, "", "Nobody"))
            }
            assertNull(image.drawable)
        }

        val trailer = activity.tap(activity.findViewById<RecyclerView>(R.id.aboutTrailerRecycler).getChildAt(0))
        // The player takes its id as a String, while the detail screen takes an Int.
        assertEquals("2001", trailer.getStringExtra(PlayerActivity.MOVIE_ID))

        val play = activity.tap(activity.findViewById(R.id.movieDetailPlayButton))
        assertEquals(PlayerActivity::class.java.name, play.component!!.className)
        // The play button sends the video id, "1001", not the title id 1.
        assertEquals("1001", play.getStringExtra(PlayerActivity.MOVIE_ID))

        acceptShares(context)
        assertEquals("https://links.ou.example/share?movie_id=1", activity.sharedTarget(activity.findViewById(R.id.movieDetailShareButton)))
    }

    @Test
    fun watchLaterToggleAddsAndRemovesAndShowsItsState() {
        val token = signIn(context)
        val activity = open(2, true)
        val button = activity.findViewById<MaterialButton>(R.id.movieDetailAddButton)
        val marked = ContextCompat.getColor(context, R.color.colorPrimary)
        // Waits for the saved state to load as -1, with the button not tinted, so the first click
        // adds rather than removes.
        waitUntil { activity.viewModel().watchItLaterId.value == -1 }
        assertFalse(button.iconTint.defaultColor == marked)

        button.performClick()
        // The tint changes only after the backend answers, so the list read below already holds
        // the change.
        waitUntil { button.iconTint.defaultColor == marked }
        val list = backend("GET", "watch-it-later/lists", token).getAsJsonArray("data")
        // single() also fails if the add was stored twice.
        assertEquals(2, list.single().asJsonObject.getAsJsonObject("contents").get("id").asInt)

        button.performClick()
        waitUntil { button.iconTint.defaultColor != marked }
        assertEquals(0, backend("GET", "watch-it-later/lists", token).getAsJsonArray("data").size())
    }

    @Test
    fun seriesShowsSeasonsEpisodesAndRelatedSeries() {
        val activity = open(101, false)
        val root = activity.window.decorView
        // Checked before any load: a series puts Episodes first, which moves Similar to index 1
        // and About to 2.
        assertEquals(listOf("Episodes", "Similar", "About"), (0..2).map { activity.findViewById<TabLayout>(R.id.movieDetailTab).getTabAt(it)!!.text })
        waitUntil { frame(); activity.findViewById<RecyclerView>(R.id.episodeMoviesRecycler).row("Moving In") != null }
        assertEquals(3, activity.findViewById<RecyclerView>(R.id.episodeMoviesRecycler).adapter!!.itemCount)
        // Season 1 shows 3 episodes; choosing season 2 replaces them with its 2.
        root.withText("Season 2")!!.performClick()
        waitUntil { frame(); activity.findViewById<RecyclerView>(R.id.episodeMoviesRecycler).row("Rainy Season") != null }
        assertEquals(2, activity.findViewById<RecyclerView>(R.id.episodeMoviesRecycler).adapter!!.itemCount)
        // A reload, as the retry makes, shows each season chip once.
        activity.reload { seasons }
        assertEquals(2, activity.findViewById<ChipGroup>(R.id.seasonChipGroup).childCount)
        root.withText("Season 2")!!.performClick()
        waitUntil { frame(); activity.findViewById<RecyclerView>(R.id.episodeMoviesRecycler).row("Rainy Season") != null }
        val episode = activity.tap(activity.findViewById<RecyclerView>(R.id.episodeMoviesRecycler).row("Rainy Season"))
        // A -1 default makes a missing Int extra fail rather than match.
        assertEquals(listOf("2014", 101, 304), listOf(episode.getStringExtra(PlayerActivity.MOVIE_ID),
            episode.getIntExtra(PlayerActivity.CONTENT_SERIES_ID, -1), episode.getIntExtra(PlayerActivity.CONTENT_EPISODE_ID, -1)))

        // The Similar tab lists the other series (related_series), not films.
        activity.tab(1)
        waitUntil { frame(); activity.findViewById<RecyclerView>(R.id.similarMoviesRecycler).row("Hill Station") != null }
        assertEquals(1, activity.findViewById<RecyclerView>(R.id.similarMoviesRecycler).adapter!!.itemCount)

        // Played from the header, the series' own video plays and the player's similar list asks for series too.
        val play = activity.tap(activity.findViewById(R.id.movieDetailPlayButton))
        assertEquals("2011", play.getStringExtra(PlayerActivity.MOVIE_ID))
        // The play intent is fed to a real player to show that its similar list asks for series.
        val player = Robolectric.buildActivity(PlayerActivity::class.java, play).setup().get()
        waitUntil { frame(); player.binding<ActivityPlayerBinding>().playerSimilarMovieRecycler.row("Hill Station") != null }
    }

    private fun MovieDetailActivity.viewModel() = ViewModelProvider(this)[MovieDetailViewModel::class.java]

    /** Loads the title again, as the retry does, and waits until [data] has had its second value. */
    private fun MovieDetailActivity.reload(data: MovieDetailViewModel.() -> LiveData<*>) {
        var loads = 0
        // observeForever delivers a value already set at once, so loads is 1 before loadInitial
        // and reaches 2 only when the reload posts a new value.
        viewModel().data().observeForever { loads++ }
        viewModel().loadInitial()
        waitUntil { frame(); loads == 2 }
    }
}
