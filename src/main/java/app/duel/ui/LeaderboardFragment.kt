/*
 * Shows a leaderboard of players in a RecyclerView, fetching it on the IO dispatcher and wrapping
 * the outcome in a Result. The first fetch fills entries, attaches the adapter and stamps the load
 * time. Each new search keyword refetches the whole list and keeps only the names containing it.
 * Scroll direction toggles the search button and the navigation bar, and view-model LiveData
 * refreshes the adapter and forwards followed-player and bottom-padding changes to
 * LeaderboardCallback. The companion gives a continuation-passing entry to the same fetch, and the
 * HTTP client is cancelled when the fragment is destroyed.
 */
package app.duel.ui

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.graphics.ColorUtils
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import common.UiUtils
import common.Utils.formatTime
import io.ktor.client.HttpClient
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lanmetor.tool.mycard.R
import lanmetor.tool.mycard.app
import lanmetor.tool.mycard.databinding.FragmentLeaderboardBinding
import model.Player
import serialization.ConfigLambda
import util.AppUtils.formatString

class LeaderboardFragment : Fragment() {
    companion object {
        /** fetchLeaderboard in continuation-passing form, as FetchLeaderboardContinuation resumes it. */
        @JvmStatic
        fun fetchLeaderboard(fragment: LeaderboardFragment, completion: Continuation<Any?>): Any? {
            // A negative label is handled as a resume: the sign bit is cleared and the stored
            // result is returned instead of starting another fetch.
            val continuation = completion as? FetchLeaderboardContinuation
            if (continuation != null && continuation.label < 0) {
                continuation.label = continuation.label and Int.MAX_VALUE
                return continuation.result
            }
            // Otherwise the fetch starts directly on a new FetchLeaderboardContinuation wrapping
            // the caller's, returning COROUTINE_SUSPENDED if it suspends or its value if it
            // completes at once.
            return suspend { fragment.fetchLeaderboard() }
                .startCoroutineUninterceptedOrReturn(
                    FetchLeaderboardContinuation(fragment, completion)
                )
        }
    }

    /**
     * Scoped to the activity, so every fragment of that activity gets the same view model
     * instance.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity())[DuelViewModel::class.java]
    }

    lateinit var binding: FragmentLeaderboardBinding

    @JvmField val refreshDelayMs = 40L
    val httpClient = HttpClient(ConfigLambda.ARENA_CLIENT)
    /**
     * Cleared and refilled in place by each successful fetch, so the same list instance stays
     * referenced throughout.
     */
    @JvmField val entries = arrayListOf<Player>()
    /**
     * Built on first use from LeaderboardLazyFactory kind 3; the cast throws if the factory
     * returns another type.
     */
    @JvmField val adapterLazy = lazy { LeaderboardLazyFactory(this, 3).invoke() as LeaderboardAdapter }
    /** The "players" preferences (search history). */
    @JvmField val playersPrefsLazy = lazy(LeaderboardLazyFactory(this, 4))
    private val adapter by adapterLazy
    private val layoutManager by lazy { LinearLayoutManager(requireContext()) }
    @JvmField var isFirstLoad = true

    override fun onDestroy() {
        super.onDestroy()
        if (httpClient.isActive) httpClient.cancel()  // isActive 当协程没被取消/正常结束时为 true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLeaderboardBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The mask is the surface colour at alpha 204 of 255, about 80% opaque.
     */
    override fun onViewCreated(view: View, b: Bundle?) {
        // 设置遮罩层背景
        binding.mask.background = ColorDrawable(
            ColorUtils.setAlphaComponent(
                app.getColor(
                    UiUtils.resolveAttr(
                        requireContext(),
                        R.attr.colorSurface
                    )
                ), 204
            )
        )

        // 顶栏加上状态栏高度的顶部内边距，首次回调时记下原始内边距
        val topBar = binding.topBar
        // -1 means not yet captured. The first callback records the layout's own top padding, so
        // each call adds the inset to that base: padding 8 with a 24 px status bar stays 32 every
        // time instead of growing 32, 56 and so on.
        var initialPaddingTop = -1
        topBar.setOnApplyWindowInsetsListener { _, insets ->
            if (initialPaddingTop == -1) initialPaddingTop = topBar.paddingTop
            val statusBarInset = WindowInsetsCompat.toWindowInsetsCompat(insets)
                .getInsets(WindowInsetsCompat.Type.statusBars()).top
            topBar.setPadding(
                topBar.paddingLeft, initialPaddingTop + statusBarInset, topBar.paddingRight, topBar.paddingBottom
            )
            // 返回原始insets不消费
            insets
        }

        // Any cards change redraws the whole list; which rows changed is not tracked.
        viewModel.cards.observe(viewLifecycleOwner) {
            adapter.notifyDataSetChanged()
        }
        viewModel.followedPlayer.observe(viewLifecycleOwner, LeaderboardCallback(this, 1)::invoke)
        viewModel.bottomPadding.observe(viewLifecycleOwner, LeaderboardCallback(this, 0)::invoke)

        binding.btnRefresh.setOnClickListener(LeaderboardClickListener(this, 0))

        // 首次加载排行榜
        lifecycleScope.launch {
            // lifecycleScope runs this on the main thread, and fetchLeaderboard moves to IO
            // itself, so the binding can be touched directly in these handlers.
            fetchLeaderboard().onSuccess { newEntries ->
                entries.clear()
                entries.addAll(newEntries)
                // The adapter is attached only here, on the first successful load; after a failure
                // the list has no adapter.
                binding.rvLeaderboard.adapter = adapter
                // The tip then tells when the list was loaded, as after a refresh.
                binding.tvTimelinessTip.text = formatString(R.string.format_timeliness, formatTime(System.currentTimeMillis()))
            }
            .onFailure { binding.tvTimelinessTip.setText(R.string.prompt_load_failed) }
        }

        // 滚动监听
        binding.rvLeaderboard.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // dy <= 0 (scrolling up or no movement) shows the button and bar, and scrolling
                // down hides both.
                binding.fabSearch.isVisible = dy <= 0
                // The bottom bar slides away and back with the button (MainActivity, MainLambda kind 8).
                viewModel.navigationBarShown.value = dy <= 0
            }
        })

        // verticalOffset is 0 only when the app bar is fully expanded, so the mask appears as soon
        // as it starts collapsing.
        binding.topBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            binding.mask.isVisible = verticalOffset != 0
        })

        // 配置FAB
        binding.fabSearch.setOnClickListener {
            LeaderboardClickListener(this, 1).onClick(it)
        }

        // 监听搜索关键词
        viewModel.searchedKeywords.observe(viewLifecycleOwner) { keywords ->
            lifecycleScope.launch {
                // A full leaderboard fetch runs for every keyword change; only the players whose
                // names hold the keywords are listed.
                val searchResult = fetchLeaderboard()

                // lifecycleScope already dispatches on Main.immediate; this switch keeps the list
                // and Toast work on the main thread either way.
                withContext(Dispatchers.Main) {
                    searchResult
                        .onSuccess { newEntries ->
                            entries.clear()
                            // Players with a null name never match. For example, keyword "ab"
                            // keeps "Abc" and "xAB" but not "a b".
                            entries.addAll(newEntries.filter { it.name?.contains(keywords, ignoreCase = true) == true })
                            // Only notifies the adapter; attaching it is left to the first
                            // successful load.
                            adapter.notifyDataSetChanged()
                        }
                        .onFailure { error ->
                            Toast.makeText(requireContext(), "搜索失败：${error.message}", Toast.LENGTH_SHORT).show()
                        }
                }
            }
        }
    }

    /**
     * Any Throwable from the IO work, cancellation included, is returned as Result.failure rather
     * than rethrown.
     */
    suspend fun fetchLeaderboard(): Result<List<Player>> = try {
        Result.success(
            withContext(Dispatchers.IO) {
                fetchLeaderboardCoroutine()
            }
        )
    } catch (e: Throwable) {
        Result.failure(e)
    }

    private suspend fun fetchLeaderboardCoroutine() = FetchLeaderboardCoroutine(this).execute()
}
