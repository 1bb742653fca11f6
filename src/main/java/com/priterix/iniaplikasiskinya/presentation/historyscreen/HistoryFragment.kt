/*
 * Shows the saved history as a vertical list. HistoryViewModel's LiveData supplies the items, and
 * the first value it delivers stops the shimmer placeholder, hides it and shows the RecyclerView,
 * then passes the items to HistoryListAdapter. The back button pops the navigation stack.
 */
package com.priterix.iniaplikasiskinya.presentation.historyscreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.priterix.iniaplikasiskinya.databinding.ScreenHistoryBinding
import com.priterix.iniaplikasiskinya.presentation.historyscreen.adapter.HistoryListAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HistoryFragment : Hilt_HistoryFragment() {

    private var _binding: ScreenHistoryBinding? = null
    /**
     * _binding is set in onCreateView, so binding throws if it is read before the view exists.
     */
    private val binding get() = _binding!!

    /**
     * The view model is scoped to this fragment and built through the Hilt factory its base class
     * returns.
     */
    private val viewModel: HistoryViewModel by viewModels()

    private val historyListAdapter = HistoryListAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = ScreenHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        observerViewModel()
    }

    private fun initView() = with(binding) {
        back.setOnClickListener {
            findNavController().popBackStack()
        }
        skinList.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = historyListAdapter
        }
    }

    private fun observerViewModel() {
        // The observer is tied to the view's lifecycle, and LiveData delivers its current value to
        // each new observer. HistoryViewModel sets that value in init, so the list appears as soon
        // as the view starts.
        viewModel.historyList.observe(viewLifecycleOwner) { historyList ->
            with(binding) {
                shimmerViewContainer.stopShimmer()
                shimmerViewContainer.visibility = View.GONE
                skinList.visibility = View.VISIBLE
            }
            historyListAdapter.updateData(historyList)
        }
    }
}
