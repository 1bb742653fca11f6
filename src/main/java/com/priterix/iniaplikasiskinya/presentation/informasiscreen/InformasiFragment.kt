/*
 * Shows the information list screen. The layout is inflated into a binding, the back button pops
 * the navigation stack, and a vertical RecyclerView gets the adapter. The view model's LiveData is
 * observed for as long as the view exists: a failure shows a short error toast, loading does
 * nothing, and success hands the items to the adapter.
 */
package com.priterix.iniaplikasiskinya.presentation.informasiscreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.priterix.iniaplikasiskinya.data.service.api.NetworkResult
import com.priterix.iniaplikasiskinya.databinding.ScreenInformasiBinding
import com.priterix.iniaplikasiskinya.presentation.informasiscreen.adapter.InformasiAdapter
import com.priterix.iniaplikasiskinya.util.Toastyy
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InformasiFragment: Hilt_InformasiFragment() {

    private var _binding: ScreenInformasiBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so use it only while the view
     * exists.
     */
    private val binding get() = _binding!!

    private val viewModel: InformasiViewModel by viewModels()

    /**
     * Created once per fragment, so it outlives a destroyed view and is attached again to the new
     * list in initView.
     */
    private val informasiListAdapter = InformasiAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = ScreenInformasiBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Forces the view model to be created before the views are set up
        viewModel
        initView()
        observerViewModel()
    }

    private fun initView() = with(binding) {
        back.setOnClickListener {
            findNavController().popBackStack()
        }
        informasiList.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = informasiListAdapter
        }
    }

    private fun observerViewModel() {
        with(viewModel.informasiResponse) {
            // Tied to the view lifecycle, so the observer stops before the binding is cleared, and
            // a recreated view receives the latest value again.
            observe(viewLifecycleOwner) { response ->
                when(response) {
                    is NetworkResult.Failure -> {
                        val message = response.errorMessage
                        Toastyy.showErrorShortToast(requireContext(), message)
                    }
                    is NetworkResult.Loading -> {
                    }
                    is NetworkResult.Success -> {
                        // The view model types this data as nullable; null shows an empty list.
                        val items = response.data.orEmpty()
                        informasiListAdapter.updateData(items)
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references, since the fragment can outlive its view.
        _binding = null
    }
}
