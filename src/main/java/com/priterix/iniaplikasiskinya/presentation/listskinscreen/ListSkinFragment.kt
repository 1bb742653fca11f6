/*
 * Shows a two-column grid of skins fetched by ListSkinViewModel and opens the download screen for
 * a tapped skin. On view creation it loads an interstitial ad and stores the isSearch navigation
 * argument in Constant. It then sets up the title, back button, grid and click handler, and
 * finally observes skinResponse. A successful response is sorted and handed to the injected
 * SkinListAdapter, and the list takes the place of the shimmer; a failure shows an error toast.
 * The binding exists only between onCreateView and onDestroyView.
 */
package com.priterix.iniaplikasiskinya.presentation.listskinscreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import com.priterix.iniaplikasiskinya.data.model.skin.SkinModel
import com.priterix.iniaplikasiskinya.data.service.api.NetworkResult
import com.priterix.iniaplikasiskinya.databinding.ScreenListskinBinding
import com.priterix.iniaplikasiskinya.presentation.listskinscreen.adapter.ClickInterface
import com.priterix.iniaplikasiskinya.presentation.listskinscreen.adapter.SkinListAdapter
import com.priterix.iniaplikasiskinya.util.Constant
import com.priterix.iniaplikasiskinya.util.SettingIklan
import com.priterix.iniaplikasiskinya.util.Toastyy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ListSkinFragment : Hilt_ListSkinFragment() {
    private var _binding: ScreenListskinBinding? = null
    /**
     * Non-null access that throws if used before onCreateView or after onDestroyView.
     */
    private val binding  get() = _binding!!

    @Inject
    lateinit var adapter: SkinListAdapter
    private val viewModel: ListSkinViewModel by viewModels()
    private val args: ListSkinFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        _binding = ScreenListskinBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initFunction runs first so Constant.isSearch holds this screen's argument before the view
        // model is created, and the adapter is attached before results are observed.
        initFunction()
        initView()
        observerViewModel()
    }


    private fun initView() {
        with(binding) {
            listTitle.text = Constant.skinListTitle
            back.setOnClickListener {
                findNavController().popBackStack()
            }
            skinList.layoutManager = GridLayoutManager(requireContext(), 2)
            skinList.adapter = adapter
            // Stays hidden until the first successful response makes it visible.
            skinList.visibility = View.GONE
            adapter.setItemClick(object : ClickInterface<SkinModel> {
                override fun onClick(data: SkinModel) {
                    // Passes Constant.INTERVAL to SettingIklan, then navigates to the download
                    // screen with the tapped SkinModel as its argument.
                    SettingIklan.showInterstitialAds(requireActivity(),Constant.INTERVAL)
                    val actions = ListSkinFragmentDirections.actionListSkinFragmenttoDownloadFragment(data)
                    findNavController().navigate(actions)
                }
            })
        }
    }
    private fun initFunction() {
        SettingIklan.loadInterstitialAds(requireActivity())
        Constant.isSearch = args.isSearch
        // Touch the lazy delegate so the view model is created now
        viewModel
    }

    private fun observerViewModel() {
        // With viewLifecycleOwner, delivery stops once the view is destroyed, so the callback does
        // not reach a nulled binding.
        viewModel.skinResponse.observe(viewLifecycleOwner) { response ->
            when (response) {
                is NetworkResult.Loading -> {
                }
                is NetworkResult.Success -> {
                    // Both sorts are ascending and stable: by created_at when categoryName is
                    // "Skin Baru", otherwise by title. For example, titles C, A, B display as A,
                    // B, C.
                    val listSkin = if (Constant.categoryName == "Skin Baru") {
                        response.data.sortedBy { it.created_at }
                    } else {
                        response.data.sortedBy { it.title }
                    }
                    with(binding) {
                        // Clearing the recycled pool drops cached holders, so rows for the new
                        // list are bound in fresh holders.
                        skinList.recycledViewPool.clear()
                        adapter.notifyDataSetChanged()
                        adapter.updateData(listSkin)
                        binding.shimmerViewContainer.visibility = View.GONE
                        binding.shimmerViewContainer.stopShimmer()
                        skinList.visibility = View.VISIBLE
                    }

                }
                is NetworkResult.Failure -> {
                    // On failure only a toast appears, and the grid keeps its current visibility
                    // and contents.
                    Toastyy.showErrorShortToast(requireContext(), response.errorMessage)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the fragment holds no views after they are destroyed.
        _binding = null
    }

}
