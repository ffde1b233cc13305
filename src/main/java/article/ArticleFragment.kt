/*
 * Lists the bookmarked pages and opens the browser activity, either at a tapped page or with no
 * page at all. setupView first wires the adapter's tap and remove callbacks, then collects the
 * view model's savedPages flow while the view exists. Each list it receives replaces the rows and
 * switches between the list and the empty page. The fragment is also the binding's view model, so
 * the empty page's button calls onEmptyTextClick.
 */
package article

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.SavedBinding
import app.saved.SavedViewModel
import app.ui.ShortcutAdapter
import app.ui.base.BaseBindingFragment
import app.zenvato.viewmodel.ZenvaToViewModel
import com.obrinex.bigfont.screens.zenvaToSearch.ZenvaToSearchActivity
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Saved pages of the Big News tab: the bookmarked pages, newest first; a tap opens one in the
 * browser, the bookmark icon removes it.
 */
class ArticleFragment : BaseBindingFragment<SavedBinding>({ inflater: LayoutInflater ->
    SavedBinding.inflate(inflater)
}), SavedViewModel {

    val viewModel: ZenvaToViewModel by viewModel()
    val adapter: ShortcutAdapter by inject()

    override fun setupView() {
        binding.setViewModel(this)
        adapter.setOnItemClickListener { openPage(it.url) }
        adapter.setOnRemoveClickListener { viewModel.removeSavedPage(it.url) }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // The view lifecycle's scope ends the collection when the view is destroyed, so a late
        // list never reaches a destroyed binding.
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops the handling of an older list as soon as a newer one arrives.
            viewModel.savedPages.collectLatest {
                adapter.submitList(it)
                binding.rootLayout.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
                binding.recyclerView.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
            }
        }
    }

    /** The empty page's button opens the browser's search. */
    override fun onEmptyTextClick() = openPage(null)

    // A null url starts the browser without the LOAD_URL extra.
    private fun openPage(url: String?) {
        val intent = Intent(requireContext(), ZenvaToSearchActivity::class.java)
        if (url != null) intent.putExtra("LOAD_URL", url)
        startActivity(intent)
    }
}
