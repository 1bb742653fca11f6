/*
 * Shows one skin item passed in by navigation and downloads its archive once the user has earned a
 * reward from an ad. When no ad is ready it downloads directly. The download runs through
 * DownloadViewModel, whose progress drives a sheet. A finished archive is extracted from Downloads
 * or Documents, logged to a JSON history in SharedPreferences, deleted, and followed by a result
 * sheet. A failure at any stage shows a sheet with a manual-download link instead. Item fields are
 * copied from the arguments in initFunction before any listener can use them. The history list is
 * loaded once in initHistory and then appended to and rewritten by pushHistory.
 */
package com.priterix.iniaplikasiskinya.presentation.downloadscreen

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxRewardedAd
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.priterix.iniaplikasiskinya.R
import com.priterix.iniaplikasiskinya.data.model.informasi.History
import com.priterix.iniaplikasiskinya.data.service.file.ZipManager
import com.priterix.iniaplikasiskinya.databinding.ScreenDownloadBinding
import com.priterix.iniaplikasiskinya.util.Constant
import com.priterix.iniaplikasiskinya.util.SettingIklan
import com.priterix.iniaplikasiskinya.util.Toastyy

import dagger.hilt.android.AndroidEntryPoint

import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

import kotlin.math.pow

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import net.lingala.zip4j.ZipFile
import net.lingala.zip4j.progress.ProgressMonitor

@AndroidEntryPoint
class DownloadFragment : Fragment(),  MaxRewardedAdListener {
    /**
     * Backing field for binding; non-null only between onCreateView and onDestroyView.
     */
    private var _binding: ScreenDownloadBinding? = null
    private lateinit var maxrewardedAd: MaxRewardedAd
    /**
     * Counts consecutive failed loads of the backup rewarded ad and sets the retry delay; it is
     * reset to zero when a load succeeds.
     */
    private var retryAttempt = 0.0
    /**
     * Throws if read outside the view's lifetime, so callbacks that outlive the view must not
     * touch it.
     */
    private val binding get() = checkNotNull(_binding)
    /**
     * Holds a loaded primary rewarded ad, or null if it has not loaded, failed to load or was
     * already shown.
     */
    private var rewardedAd: RewardedAd? = null
    private var zipUri: Uri? = null
    /**
     * Carries skinData, the item whose fields are copied below.
     */
    private val args: DownloadFragmentArgs by navArgs()
    private var sharedPreference: SharedPreferences? = null
    private var nama: String? = null
    private var link: String? = null
    private var linkmanual: String? = null
    private var sizefile: String? = null
    private var namafiles: String? = null
    private var tanggal: String? = null
    private var image: String? = null
    private var hapusfile: String? = null
    private var yt: String? = null
    private var formateddate: String? = null

    private lateinit var historyshared: SharedPreferences
    /**
     * In-memory copy of the saved history; pushHistory appends to it and writes the whole list
     * back, so it must be filled by initHistory first.
     */
    private var arrPackage: MutableList<History> = ArrayList()
    companion object {
        private const val STORAGE_PERMISSION_REQUEST_CODE = 1234
        // History is kept as one JSON array under HISTORY_KEY in this preferences file.
        private const val PREFS_NAME = "HISTORY_APP"
        private const val HISTORY_KEY = "SkinList_HISTORY"
    }

    /**
     * Shared between installsheet and prosesintall, because the extraction coroutines close this
     * sheet when they finish or fail.
     */
    lateinit var instalSheetDialog:BottomSheetDialog

    private lateinit var viewModel: DownloadViewModel
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = ScreenDownloadBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initFunction fills the item fields that the click listeners in initView read, so it runs
        // first.
        initFunction()
        initView()
        // Created after the listeners are set, but they only read it when clicked, by which time
        // it exists.
        viewModel = ViewModelProvider(this)[DownloadViewModel::class.java]
    }
    private fun initFunction() {
        // The flag goes on the activity window, so it also applies to any screen that shares that
        // window, until this screen's view is destroyed.
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // Ads start loading as soon as the screen opens, so one may be ready when Download is
        // tapped.
        loadAds()

        sharedPreference =
            requireContext().getSharedPreferences(Constant.SHARED_PREF_NAME, Context.MODE_PRIVATE)

        // These copies are what the later sheets and the install step read, rather than the
        // arguments.
        nama = args.skinData.title
        link = args.skinData.link
        linkmanual = args.skinData.linkmanual
        sizefile = args.skinData.size
        namafiles = args.skinData.namafile
        image = args.skinData.thumbnail
        tanggal = args.skinData.created_at
        yt = args.skinData.youtube
        hapusfile = args.skinData.hapusfile


        binding.namafile.text = namafiles
        binding.sizefile.text = sizefile

        // An exact, case-sensitive match with "tidak" hides the delete button; any other value,
        // including null, leaves it visible.
        if (hapusfile.equals("tidak", false)){
            binding.btnHapus.visibility = View.GONE
        }

       // Must run after tanggal is set above, because it splits that value for the update label.
       initHistory()


    }
    private fun initView() {
        binding.back.setOnClickListener {

            findNavController().popBackStack()
        }
        // Passes the item's hapusfile value on to the search screen.
        binding.btnHapus.setOnClickListener {

            findNavController().navigate(DownloadFragmentDirections.actionDownloadFragmenttoSearchFileFragment(
                args.skinData.hapusfile))
        }
        binding.btnDownload.setOnClickListener{
            downloadsheet()
        }
        // Tries to open the manual link in a viewer, and falls back to a share sheet carrying the
        // link as plain text.
        binding.btnDownloadmanual.setOnClickListener {
            try {
                val uri = Uri.parse(linkmanual)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // The share intent starts only if some app can handle it; otherwise the tap does
                // nothing.
                val uri = Uri.parse(linkmanual)
                Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, uri.toString())
                    type = "text/plain"

                    if (resolveActivity(requireContext().packageManager) != null) {
                        startActivity(this)
                    }
                }
            }



        }
        // Asks the YouTube app for the video first; without that app the catch shares the link as
        // text instead.
        binding.linkyt.setOnClickListener {
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setPackage("com.google.android.youtube")
                intent.data = Uri.parse(yt.toString())
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, yt.toString())
                    type = "text/plain"

                    if (resolveActivity(requireContext().packageManager) != null) {
                        startActivity(this)
                    }
                }
            }
        }
        binding.btnReport.setOnClickListener {
            reportsheet()
        }
    }

    /**
     * Loads the primary rewarded ad and the backup one in parallel, and also preloads an
     * interstitial through SettingIklan.
     */
    private fun loadAds() {
        val adRequest = AdRequest.Builder().build()
        RewardedAd.load(requireContext(),Constant.MAIN_ADS_REWARD, adRequest, object : RewardedAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                rewardedAd = null
            }

            override fun onAdLoaded(ad: RewardedAd) {
                rewardedAd = ad
            }
        })
        // This listener is the fragment itself, so the MAX callbacks below handle retries and the
        // reward.
        maxrewardedAd = MaxRewardedAd.getInstance(Constant.BACKUP_ADS_REWARD,requireActivity() )
        maxrewardedAd.setListener(this)
        maxrewardedAd.loadAd()
        SettingIklan.loadInterstitialAds(requireActivity())
    }
    /**
     * Chooses a route in order: the primary ad if loaded, then the backup ad if ready, then no ad.
     * Each ad route starts the download only from its reward callback, so closing an ad early
     * gives no download.
     */
    private fun showAds() {
        if (rewardedAd != null) {

            rewardedAd?.show(requireActivity()) {
                downloadfile()
            }
            // A shown ad gives no second reward, so the next download takes the other routes.
            rewardedAd = null
        } else {
            if (maxrewardedAd.isReady) {
                maxrewardedAd.showAd()
            }else{
                // With no ad to show, the shared INTER flag is set and the download starts at
                // once.
                Constant.INTER = true
                downloadfile()
            }
        }

    }

    /**
     * Records a timestamp for the history entry this visit may add, and loads any saved history.
     */
    private fun initHistory() {
        val date = Calendar.getInstance().time
        // Gives a day-month-year then hour:minute string in the device locale, taken when the
        // screen opens, not when the install finishes.
        val formatter = SimpleDateFormat("dd-MMM-yyyy, HH:mm", Locale.getDefault())
        formateddate = formatter.format(date)


        historyshared = requireContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        arrPackage = ArrayList()
        // A missing history key gives null, which is replaced by an empty list.
        arrPackage.addAll(getHistory() ?: ArrayList())

        // Only the text before the first space is shown, so a value such as "A B" shows "A".
        val tanggalSplit = tanggal!!.split(" ")
        binding.teksUpdate.text = tanggalSplit[0]


    }
    /**
     * Reads the JSON array written by pushHistory; a missing or empty key yields null rather than
     * an empty list.
     */
    private fun getHistory(): ArrayList<History>? {
        val json = historyshared.getString(HISTORY_KEY, "")
        if (json!!.isEmpty()) {
            return null
        }
        // Gson parses into an array type first, and it is then copied into a mutable list.
        val historys = Gson().fromJson(json, Array<History>::class.java)

        // Convert Array<History> to ArrayList<History>
        return ArrayList(historys.toList())
    }

    /**
     * Confirmation sheet before the ad-gated download; it cannot be dismissed by tapping outside.
     */
    private fun downloadsheet() {
        val bottomSheetDialog = BottomSheetDialog(requireContext())
        bottomSheetDialog.setContentView(R.layout.sheet_download)
        bottomSheetDialog.setCancelable(false)
        val cancel = bottomSheetDialog.findViewById<AppCompatImageView>(R.id.btn_cancel)
        val download = bottomSheetDialog.findViewById<RelativeLayout>(R.id.btn_download)
        bottomSheetDialog.show()

        cancel?.setOnClickListener {

            bottomSheetDialog.cancel()
        }
        // showAds is called before the sheet closes, so the ad or the download starts right away.
        download?.setOnClickListener {
            showAds()
            bottomSheetDialog.cancel()
        }
    }

    /**
     * Runs only after a reward or when no ad is available, and starts the download with a progress
     * sheet.
     */
    private fun downloadfile() {
        // A file name that would land outside Downloads or Documents is refused before any request
        // is made.
        if (!isNamaFileInsideFolders()) {
            gagalsheet()
            return
        }
        val bottomSheetDialog = BottomSheetDialog(requireContext())
        bottomSheetDialog.setContentView(R.layout.sheet_progress)
        bottomSheetDialog.setCancelable(false)
        val progressBar = bottomSheetDialog.findViewById<ProgressBar>(R.id.progressBarStatus)
        val progresstxt = bottomSheetDialog.findViewById<TextView>(R.id.text_progress)
        val cancel = bottomSheetDialog.findViewById<RelativeLayout>(R.id.btn_cancel)
        bottomSheetDialog.show()

        // Cancelling stops the download in the view model and also leaves this screen.
        cancel?.setOnClickListener {
            bottomSheetDialog.cancel()
            viewModel.cancelDownload()
            findNavController().popBackStack()
        }

        // Observed with the view's lifecycle, so updates stop once the view is destroyed.
        viewModel.downloadFile(link.toString(), namafiles.toString()).observe(viewLifecycleOwner) {
            when (it) {
                is DownloadViewModel.DownloadStatus.Progress -> {
                    // For a percentage of 42 this reads "Downloading 42 %".
                    progresstxt?.text = "Downloading ${it.percentage} %"
                    progressBar?.updateProgress(it.percentage)
                }
                is DownloadViewModel.DownloadStatus.Success -> {
                    // On success the progress sheet closes and the install sheet takes over, which
                    // begins extraction.
                    bottomSheetDialog.cancel()
                    installsheet()
                }
                is DownloadViewModel.DownloadStatus.Failure -> {
                    bottomSheetDialog.cancel()
                    gagalsheet()
                }
            }
        }
    }

    /**
     * Failure sheet; both of its buttons only close it.
     */
    fun gagalsheet() {
        val bottomSheetDialog = BottomSheetDialog(requireContext())
        bottomSheetDialog.setContentView(R.layout.sheet_gagaldownload)
        bottomSheetDialog.setCancelable(false)
        val cancel = bottomSheetDialog.findViewById<AppCompatImageView>(R.id.btn_cancel)
        val download = bottomSheetDialog.findViewById<RelativeLayout>(R.id.btn_download)
        bottomSheetDialog.show()

        cancel?.setOnClickListener {

            bottomSheetDialog.cancel()
        }
        download?.setOnClickListener {
            bottomSheetDialog.cancel()
        }
    }
    /**
     * Keeps the sheet in instalSheetDialog and starts extraction at once; prosesintall closes it
     * when done.
     */
    fun installsheet() {
        instalSheetDialog = BottomSheetDialog(requireContext())
        instalSheetDialog.setContentView(R.layout.sheet_penginstalan)
        instalSheetDialog.setCancelable(false)

        instalSheetDialog.show()
        prosesintall()

    }
    /**
     * Success sheet shown after extraction; both buttons only close it.
     */
    fun resultsheet() {
        val bottomSheetDialog = BottomSheetDialog(requireContext())
        bottomSheetDialog.setContentView(R.layout.sheet_result)
        bottomSheetDialog.setCancelable(false)
        val cancel = bottomSheetDialog.findViewById<AppCompatImageView>(R.id.btn_cancel)
        val download = bottomSheetDialog.findViewById<RelativeLayout>(R.id.btn_download)
        bottomSheetDialog.show()

        cancel?.setOnClickListener {

            bottomSheetDialog.cancel()
        }
        download?.setOnClickListener {

            bottomSheetDialog.cancel()
        }
    }
    /**
     * Unlike the other sheets, this one can be dismissed by tapping outside it.
     */
    private fun reportsheet() {
        val bottomSheetDialog = BottomSheetDialog(requireContext())
        bottomSheetDialog.setContentView(R.layout.sheet_report)
        bottomSheetDialog.setCancelable(true)
        val silang = bottomSheetDialog.findViewById<AppCompatImageView>(R.id.btn_cancel)
        val send = bottomSheetDialog.findViewById<RelativeLayout>(R.id.btn_send)
        val pesan = bottomSheetDialog.findViewById<AppCompatEditText>(R.id.et_keterangan)
        bottomSheetDialog.show()

        silang?.setOnClickListener {

            bottomSheetDialog.cancel()
        }
        send?.setOnClickListener {

            // An empty message marks the field with an error and nothing is sent.
            if (pesan?.text?.isEmpty() == true) {
                pesan?.error = ""
            } else {
                bottomSheetDialog.cancel()

                // The message is trimmed before sending and tagged with the item title.
                viewModel.sendReport(pesan?.text?.trim().toString(), nama.toString())
                Toastyy.showSuccessShortToast(requireContext(),"Success send report")
            }
        }


    }
    /**
     * Fallback shown when automatic install fails. It offers the manual link and a fixed tutorial
     * video, each opened with the same view-then-share pattern.
     */
    fun manualsheet() {
        val bottomSheetDialog = BottomSheetDialog(requireContext())
        bottomSheetDialog.setContentView(R.layout.sheet_manual)
        bottomSheetDialog.setCancelable(false)
        val cancel = bottomSheetDialog.findViewById<AppCompatImageView>(R.id.btn_cancel)
        val linkdown = bottomSheetDialog.findViewById<RelativeLayout>(R.id.btn_download)
        val tutorial = bottomSheetDialog.findViewById<RelativeLayout>(R.id.btn_tutorial)
        bottomSheetDialog.show()

        cancel?.setOnClickListener {
            bottomSheetDialog.cancel()
        }
        linkdown?.setOnClickListener {
            try {
                val uri = Uri.parse(linkmanual)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                val uri = Uri.parse(linkmanual)
                Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, uri.toString())
                    type = "text/plain"

                    if (resolveActivity(requireContext().packageManager) != null) {
                        startActivity(this)
                    }
                }
            }

        }
        tutorial?.setOnClickListener {
            try {
                val uri = Uri.parse("https://www.youtube.com/watch?v=I_-uvO9UzIM")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                val uri = Uri.parse("https://www.youtube.com/watch?v=I_-uvO9UzIM")
                Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, uri.toString())
                    type = "text/plain"

                    if (resolveActivity(requireContext().packageManager) != null) {
                        startActivity(this)
                    }
                }
            }
        }
    }
    /**
     * Extracts the downloaded archive with one of two methods, chosen by Android version. A
     * successful extraction records history, deletes the archive and shows the result sheet. A
     * failure closes the install sheet and shows the manual sheet.
     */
    private fun prosesintall() {
        if (!isNamaFileInsideFolders()) {
            instalSheetDialog.cancel()
            manualsheet()
            return
        }
        // From Android 10 (Q) on, the archive is handed to ZipManager as a file Uri with the
        // content resolver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The Downloads folder is used when external storage is mounted, otherwise Documents;
            // the same test picks the path again for every delete below.
            zipUri =  if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                Uri.fromFile(
                    File(
                        "${Environment.getExternalStorageDirectory().absolutePath}/${Environment.DIRECTORY_DOWNLOADS}/${namafiles}"
                    )
                )
            } else {
                Uri.fromFile(
                    File(
                        "${Environment.getExternalStorageDirectory().absolutePath}/${Environment.DIRECTORY_DOCUMENTS}/${namafiles}"
                    )
                )
            }
            // The handler catches any exception from the coroutine below: it deletes the archive,
            // shows the manual sheet and an interstitial.
            zipUri?.let { uri ->
                val handler = CoroutineExceptionHandler { _, _ ->
                    instalSheetDialog.cancel()
                    if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                        val file = File(
                            "${Environment.getExternalStorageDirectory().absolutePath}/${Environment.DIRECTORY_DOWNLOADS}/${namafiles}"
                        )
                        deleteFile(file)
                    } else {
                        val file = File(
                            "${Environment.getExternalStorageDirectory().absolutePath}/${Environment.DIRECTORY_DOCUMENTS}/${namafiles}"
                        )
                        deleteFile(file)
                    }
                    manualsheet()
                    SettingIklan.showInterstitialAds(requireActivity(),0)
                }

                // Extraction and the history write run on IO; the sheets switch back to Main, and
                // the archive is deleted afterwards on IO.
                lifecycleScope.launch(handler) {
                    withContext(Dispatchers.IO) {
                        ZipManager.unzip(
                            uri, requireContext().contentResolver
                        )
                        // In this branch history is saved only if unzip returned without throwing.
                        pushHistory()
                        withContext(Dispatchers.Main){
                            instalSheetDialog.cancel()
                            resultsheet()
                            SettingIklan.showInterstitialAds(requireActivity(),0)
                        }
                        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                            val file = File(
                                "${Environment.getExternalStorageDirectory().absolutePath}/${Environment.DIRECTORY_DOWNLOADS}/${namafiles}"
                            )
                            deleteFile(file)
                        } else {
                            val file = File(
                                "${Environment.getExternalStorageDirectory().absolutePath}/${Environment.DIRECTORY_DOCUMENTS}/${namafiles}"
                            )
                            deleteFile(file)
                        }
                    }
                }
            }
        }else{
            // Before Q the archive is opened with zip4j straight from its file path, all on IO.
            lifecycleScope.launch(Dispatchers.IO) {
                val local = if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                    File(
                        "${Environment.getExternalStorageDirectory().absolutePath}/${Environment.DIRECTORY_DOWNLOADS}/${namafiles}"
                    )
                } else {
                    File(
                        "${Environment.getExternalStorageDirectory().absolutePath}/${Environment.DIRECTORY_DOCUMENTS}/${namafiles}"
                    )
                }
                // zip4j's monitor reports the outcome of extractAll, which is checked once
                // extraction returns.
                val zipFile = ZipFile(local)
                val progressMonitor = zipFile.progressMonitor

                try {
                    // Extracts into the external storage root plus Constant.FOLDER_INSTAL.
                    zipFile.extractAll(Environment.getExternalStorageDirectory().absolutePath + Constant.FOLDER_INSTAL)
                    withContext(Dispatchers.Main){
                        // SUCCESS records history and deletes the archive, ERROR keeps it, and
                        // CANCELLED deletes it; both of the last two show the manual sheet.
                        when (progressMonitor.result) {
                            ProgressMonitor.Result.SUCCESS -> {

                                instalSheetDialog.cancel()
                                pushHistory()
                                deleteFile(local)
                                resultsheet()
                                SettingIklan.showInterstitialAds(requireActivity(),0)
                            }
                            ProgressMonitor.Result.ERROR -> {
                                instalSheetDialog.cancel()
                                manualsheet()
                                SettingIklan.showInterstitialAds(requireActivity(),0)
                            }
                            ProgressMonitor.Result.CANCELLED -> {
                                instalSheetDialog.cancel()
                                deleteFile(local)
                                manualsheet()
                            }
                            // If the work is still marked in progress, only a toast is shown and
                            // the install sheet stays open.
                            ProgressMonitor.Result.WORK_IN_PROGRESS -> {
                                Toast.makeText(requireContext(), "Proses ....", Toast.LENGTH_SHORT)
                                    .show()
                            }

                        }

                    }
                } catch (e: Exception) {
                    // An exception from opening or extracting leaves the archive in place and
                    // offers the manual route.
                    withContext(Dispatchers.Main){
                        instalSheetDialog.cancel()
                        manualsheet()
                        Toast.makeText(requireContext(), "Error installing script", Toast.LENGTH_SHORT)
                            .show()
                    }

                }
            }
        }


    }



    /**
     * The thumbnail is loaded on every start, because onStop clears it; a spinner shows while it
     * loads and a placeholder shows on error.
     */
    override fun onStart() {
        super.onStart()
        if (image != null) {
            val circularProgressDrawable = CircularProgressDrawable(requireContext())
            circularProgressDrawable.strokeWidth = 5f
            circularProgressDrawable.centerRadius = 30f
            circularProgressDrawable.start()
            Glide.with(this)
                .load(image)
                .centerCrop()
                .error(R.drawable.ic_placeholder_item)
                .placeholder(circularProgressDrawable)
                .into(binding.wallpaperViewImg)
        }

        // The title is set here rather than in initFunction, and refreshed on each start.
        binding.listTitle.text = nama
    }
    /**
     * Appends one entry built from the title and the time taken when the screen opened, then
     * rewrites the whole list as JSON. Entries are not checked for duplicates, and any exception
     * is ignored so that the install result still shows.
     */
    fun pushHistory() {
        try {

            // No entry is made when the title is null.
            val history = nama?.let { History(it, formateddate.toString()) }

            // Add the new history item to the list
            if (history != null) {
                arrPackage.add(history)
            }
            // Convert the updated list to JSON
            val json = Gson().toJson(arrPackage)

            // Save the JSON to SharedPreferences using a new editor
            val editor = historyshared.edit()
            // apply writes asynchronously, so this call does not block the IO thread it may run
            // on.
            editor.putString(HISTORY_KEY, json)
            editor.apply()

        } catch (e:Exception) {

        }
    }
    /**
     * Deleting recursively also removes a directory at that path, not only a file.
     */
    fun deleteFile(file: File) {
        if (file.exists()) {
            file.deleteRecursively()
        }
    }
    /**
     * Checks that namafiles, joined to Downloads and to Documents, stays inside each folder after
     * the path is resolved. For example "../x.zip" resolves to the storage root, fails the prefix
     * test, and yields false.
     */
    private fun isNamaFileInsideFolders(): Boolean {
        return try {
            // all requires both folders to pass, since either may be used depending on storage
            // state.
            listOf(Environment.DIRECTORY_DOWNLOADS, Environment.DIRECTORY_DOCUMENTS).all { folder ->
                val base = File("${Environment.getExternalStorageDirectory().absolutePath}/${folder}")
                val file = File("${base.absolutePath}/${namafiles}")
                // The added separator stops a sibling such as DownloadsX from passing as a match
                // for Downloads.
                file.canonicalPath.startsWith(base.canonicalPath + File.separator)
            }
        } catch (e: Exception) {
            false
        }
    }
    /**
     * Frees the image request while the screen is hidden; onStart loads it again.
     */
    override fun onStop() {
        super.onStop()
        Glide.with(this).clear(binding.wallpaperViewImg)

    }

    /**
     * Removes the keep-screen-on flag added in initFunction, then drops the binding so that
     * binding throws after this point.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        _binding = null
    }

    /**
     * A successful load resets the backoff, so the next failure waits two seconds again.
     */
    override fun onAdLoaded(ad: MaxAd) {
        retryAttempt = 0.0
    }

    override fun onAdHidden(ad: MaxAd) {
        maxrewardedAd.loadAd()
    }

    /**
     * The retry waits 2 to the power of the failure count, in seconds, capped at 2^6. For example,
     * the first failure waits 2 s, the third 8 s, and the sixth or later 64 s.
     */
    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        retryAttempt++
        val delayMillis = TimeUnit.SECONDS.toMillis(2.0.pow(6.0.coerceAtMost(retryAttempt)).toLong())

        // The retry runs later on the main looper, whether or not this view still exists.
        Handler().postDelayed({ maxrewardedAd.loadAd() }, delayMillis)
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        maxrewardedAd.loadAd()
    }

    override fun onAdClicked(ad: MaxAd) {

    }

    override fun onAdDisplayed(ad: MaxAd) {

    }

    override fun onRewardedVideoStarted(ad: MaxAd) {

    }

    override fun onRewardedVideoCompleted(ad: MaxAd) {

    }

    /**
     * A reward from the backup ad starts the download, just as the primary ad's callback does.
     */
    override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {
        downloadfile()

    }


}
