package com.priterix.iniaplikasiskinya.presentation.searchfilescreen

import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.DocumentsContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.priterix.iniaplikasiskinya.data.model.file.MyFile
import com.priterix.iniaplikasiskinya.databinding.ScreenSearchfileBinding
import com.priterix.iniaplikasiskinya.presentation.searchfilescreen.adapter.ItemResultListener
import com.priterix.iniaplikasiskinya.presentation.searchfilescreen.adapter.SearchResultAdapter
import com.priterix.iniaplikasiskinya.util.Constant
import com.priterix.iniaplikasiskinya.util.Resource
import com.priterix.iniaplikasiskinya.util.Toastyy
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SearchFileFragment : Hilt_SearchFileFragment(), ItemResultListener {

    private var _binding: ScreenSearchfileBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    private val args by navArgs<SearchFileFragmentArgs>()

    private val viewModel: SearchFileViewModel by viewModels()

    /**
     * This fragment is the listener, so checkbox changes reach onClick and are written into
     * currentList items.
     */
    private val searchResultAdapter = SearchResultAdapter(this)

    /**
     * Collects viewModel.result for the latest search. Each search starts a new collector, so the
     * current value is delivered even when it equals the one shown before.
     */
    private var resultJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = ScreenSearchfileBinding.inflate(inflater, container, false)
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
        rvFiles.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = searchResultAdapter
        }
        // The search starts only from this button, as the screen's hint text asks.
        btnCarifile.setOnClickListener {
            searchFiles()
        }
        btnSelectAll.setOnClickListener {
            selectAll()
        }
        btnDelete.setOnClickListener {
            deleteSelected()
        }
    }

    /**
     * Below Android Q the results and the deletion outcome come through LiveData; from Q on,
     * searchFiles collects the StateFlow instead.
     */
    private fun observerViewModel() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            viewModel.fileList.observe(viewLifecycleOwner) { files ->
                binding.frameLoading.visibility = View.GONE
                showFiles(files.toList())
            }
            viewModel.deletionStatus.observe(viewLifecycleOwner) { deleted ->
                if (deleted) {
                    Toastyy.showSuccessShortToast(requireContext(), "File berhasil dihapus")
                    // After a successful delete the folder is searched again, so the list matches
                    // what is left on disk.
                    searchFiles()
                } else {
                    Toastyy.showErrorShortToast(requireContext(), "Gagal menghapus file")
                }
            }
        }
    }

    private fun searchFiles() {
        binding.tekansearch.visibility = View.GONE
        binding.frameLoading.visibility = View.VISIBLE
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Cancel the old collector first, so two searches never update the screen at once.
            resultJob?.cancel()
            // Started before collecting; the StateFlow hands the new collector its current value
            // at once.
            viewModel.initFiles(requireContext(), args.namafile)
            // Scoped to the view lifecycle, so collection stops when the view is destroyed and
            // binding is not read after that.
            resultJob = viewLifecycleOwner.lifecycleScope.launch {
                viewModel.result.collect { result ->
                    when (result) {
                        is Resource.Loading -> {
                            binding.frameLoading.visibility = View.VISIBLE
                        }
                        is Resource.Success -> {
                            binding.frameLoading.visibility = View.GONE
                            showFiles(result.data.toList())
                        }
                        is Resource.Error -> {
                            binding.frameLoading.visibility = View.GONE
                            Toastyy.showErrorShortToast(requireContext(), result.message)
                        }
                    }
                }
            }
        } else {
            // Below Q the folder under external storage is scanned by path; results come back
            // through fileList.
            viewModel.searchFilesRecursively(
                Environment.getExternalStorageDirectory().absolutePath + Constant.FOLDER_INSTAL,
                args.namafile
            )
        }
    }

    /**
     * Clearing the list first makes both submits synchronous (no background diff), and every row is
     * bound again, so the positions FileViewHolder reports always match currentList.
     */
    private fun showFiles(files: List<MyFile>) {
        searchResultAdapter.submitList(null)
        searchResultAdapter.submitList(files)
    }

    private fun selectAll() {
        // New copies, so every checkbox is bound again as checked.
        showFiles(searchResultAdapter.currentList.map { it.copy(selected = true) })
    }

    private fun deleteSelected() {
        val files = searchResultAdapter.currentList
        // With nothing selected, only a warning is shown and nothing is deleted.
        if (files.none { it.selected }) {
            Toastyy.showErrorShortToast(requireContext(), "Pilih file yang akan dihapus")
            return
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val resolver = requireContext().contentResolver
            val remaining = mutableListOf<MyFile>()
            var failed = 0
            for (file in files) {
                if (!file.selected) {
                    remaining.add(file)
                    continue
                }
                val deleted = try {
                    // Any exception, such as the FileNotFoundException this call declares, counts
                    // as a failed delete.
                    DocumentsContract.deleteDocument(resolver, file.uri)
                } catch (e: Exception) {
                    false
                }
                // A file that could not be deleted stays listed and selected.
                if (!deleted) {
                    remaining.add(file)
                    failed++
                }
            }
            // Rows keep their order and deleted ones drop out without a new search. For example,
            // with 5 files, 3 selected and 1 failing, 3 rows remain and the failed one stays
            // checked.
            showFiles(remaining)
            // One failure is enough for the error toast, even when other files were deleted.
            if (failed == 0) {
                Toastyy.showSuccessShortToast(requireContext(), "File berhasil dihapus")
            } else {
                Toastyy.showErrorShortToast(requireContext(), "Gagal menghapus file")
            }
        } else {
            // The view model deletes from its own list, so hand it the list shown here, with the
            // selections made on it (select all puts copies in the adapter).
            viewModel.fileList.value = files.toList()
            viewModel.deleteSelectedFiles()
        }
    }

    override fun onClick(pos: Int, selected: Boolean) {
        // Changes the shown item in place, so later reads of currentList see the selection.
        // getOrNull ignores a position outside the list.
        searchResultAdapter.currentList.getOrNull(pos)?.selected = selected
    }
}
