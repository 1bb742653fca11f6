/*
 * Shows category packs from SkinPackViewModel in a four-column grid and opens the skin list for a
 * tapped category. When the view is created, it loads an interstitial ad and starts observing the
 * view model's menu response. Then it wires up the back button and the grid adapter. A tap may
 * show the ad, stores the category name and id in shared Constant fields, and then navigates. The
 * view binding exists only between onCreateView and onDestroyView.
 */
package com.priterix.iniaplikasiskinya.presentation.skinpackscreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager

import com.priterix.iniaplikasiskinya.data.model.kategori.KategoriModel
import com.priterix.iniaplikasiskinya.data.service.api.NetworkResult
import com.priterix.iniaplikasiskinya.databinding.ScreenSkinpackBinding
import com.priterix.iniaplikasiskinya.presentation.listskinscreen.adapter.ClickInterface
import com.priterix.iniaplikasiskinya.presentation.skinpackscreen.adapter.PackListAdapter
import com.priterix.iniaplikasiskinya.util.Constant
import com.priterix.iniaplikasiskinya.util.SettingIklan
import com.priterix.iniaplikasiskinya.util.Toastyy

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class SkinPackFragment : Hilt_SkinPackFragment() {

    @Inject lateinit var adapter: PackListAdapter
    private val viewModel by viewModels<SkinPackViewModel>()
    private var _binding: ScreenSkinpackBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, so only use it while the view
     * exists.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ScreenSkinpackBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reading the lazy delegate creates or fetches the view model before observing starts.
        viewModel
        initFunction()
        initView()
    }

    private fun initFunction() {
        // interstitialAds
        SettingIklan.loadInterstitialAds(requireActivity())
        observerViewModel()
    }

    private fun initView() {
        binding.apply {
            back.setOnClickListener {
                findNavController().popBackStack()
            }

            menuList.layoutManager = GridLayoutManager(requireContext(), 4)
            menuList.adapter = adapter
            adapter.setItemClick(object : ClickInterface<KategoriModel> {
                override fun onClick(data: KategoriModel) {

                    SettingIklan.showInterstitialAds(requireActivity(), Constant.INTERVAL)
                    // The category name and id go into shared Constant fields, not navigation
                    // arguments. The action itself carries only the false flag.
                    Constant.skinListTitle = data.name
                    Constant.categoryName = data.id
                    val action = SkinPackFragmentDirections.actionSkinPackFragmenttoListSkinFragment(false)
                    findNavController().navigate(action)
                }
            })
        }
    }

    private fun observerViewModel() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // binding is not used after it is cleared. Loading results are ignored.
        viewModel.menuResponse.observe(viewLifecycleOwner) { response ->
            when (response) {
                is NetworkResult.Loading -> {
                }

                is NetworkResult.Failure -> {
                    val errorMessage = response.errorMessage
                    Toastyy.showErrorShortToast(requireContext(), errorMessage)
                }

                is NetworkResult.Success -> {
                    val data = response.data
                    // The list is sorted by name before display, so names C, A, B become A, B, C.
                    val sortedData = data.sortedBy { it.name }
                    binding.apply {
                        // The recycled view pool is emptied and a full refresh is requested before
                        // the sorted list is handed to the adapter.
                        menuList.recycledViewPool.clear()
                        adapter.notifyDataSetChanged()
                        adapter.updateData(sortedData)
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the reference to the view hierarchy, since the fragment can outlive its view.
        _binding = null
    }
}
