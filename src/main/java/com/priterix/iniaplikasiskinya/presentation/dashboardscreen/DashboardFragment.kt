/*
 * Runs the app's home screen. When the view is created it shows a banner, optionally runs a
 * licence check, and points shared Constant values at another folder when that folder exists. It
 * also asks once for storage access through a bottom sheet, subscribes once to a push topic, and
 * sets up a rating prompt and a consent flow. It then wires menu and search clicks to navigation
 * and fills an image carousel from the view model's LiveData. Storage access goes through a
 * document-tree picker from Android Q onward and the legacy write permission below it, and each
 * grant sets the REQ_DATA flag that keeps the sheet from returning.
 */
package com.priterix.iniaplikasiskinya.presentation.dashboardscreen

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.storage.StorageManager
import android.os.storage.StorageVolume
import android.provider.DocumentsContract
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.github.javiersantos.piracychecker.PiracyChecker
import com.github.javiersantos.piracychecker.enums.Display
import com.github.javiersantos.piracychecker.enums.InstallerID
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.priterix.iniaplikasiskinya.data.service.api.NetworkResult
import com.priterix.iniaplikasiskinya.databinding.ItemCourouselBinding
import com.priterix.iniaplikasiskinya.databinding.ScreenDashboardBinding
import com.priterix.iniaplikasiskinya.main.notification.PushNotificationService
import com.priterix.iniaplikasiskinya.util.Constant
import com.priterix.iniaplikasiskinya.util.SettingIklan
import com.priterix.iniaplikasiskinya.util.Toastyy
import dagger.hilt.android.AndroidEntryPoint
import hotchemi.android.rate.AppRate
import java.io.File
import org.imaginativeworld.whynotimagecarousel.R
import org.imaginativeworld.whynotimagecarousel.listener.CarouselListener
import org.imaginativeworld.whynotimagecarousel.model.CarouselItem
import org.imaginativeworld.whynotimagecarousel.utils.setImage

@AndroidEntryPoint
class DashboardFragment : Hilt_DashboardFragment() {

    /**
     * Nullable backing field for the view binding, set in onCreateView and cleared in
     * onDestroyView.
     */
    private var _binding: ScreenDashboardBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so only use it while the view
     * exists.
     */
    private val binding get() = _binding!!

    /**
     * Assigned in initFunction before the permission sheet is shown, so both result callbacks
     * below can write to it.
     */
    private lateinit var sharedPreference: SharedPreferences
    private val viewModel: DashboardViewModel by viewModels()
    /**
     * Filled in initFunction and read again by loadForm, which relies on it being non-null by
     * then.
     */
    private var consentInformation: ConsentInformation? = null
    private var consentForms: ConsentForm? = null
    /**
     * Created only when REQ_DATA is still false, so every cancel or dismiss on it is a no-op
     * otherwise.
     */
    private var permissionSheetDialog: BottomSheetDialog? = null
    /**
     * Lazy, so the first use must happen while the fragment is attached to a context.
     */
    private val mContentResolver: ContentResolver by lazy { requireContext().contentResolver }

    /**
     * Keys for boolean flags kept in the Constant.SHARED_PREF_NAME preferences file.
     */
    companion object {
        private const val REQ_DATA = "REQ-DATA-KEY"
        private const val TOPIC_DATA = "TOPIC"
    }


    /**
     * Registered as a field because result launchers must be registered before the fragment
     * starts. It receives the folder picked in the document-tree picker launched by openDirectory.
     */
    private val handleIntentActivityResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()

    ) { activityResult ->

        if (activityResult.resultCode == Activity.RESULT_OK) {

            activityResult.data?:return@registerForActivityResult

            activityResult.data?.data?.let { uri ->

                val takeFlags =
                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
                // Persisting the grant keeps access to the tree after the app restarts. The flags
                // must be among those the picker granted, or the call throws SecurityException.
                mContentResolver.takePersistableUriPermission(uri, takeFlags)

                context?.grantUriPermission(
                    requireContext().packageName,
                    uri,
                    takeFlags
                )

                // Saves the picked tree as a string under ROOT_FOLDER_KEY, and sets REQ_DATA so
                // later launches skip the sheet.
                sharedPreference.edit()
                    .putBoolean(REQ_DATA, true)
                    .putString(Constant.ROOT_FOLDER_KEY, uri.toString()).apply()

                // Closes the sheet first, then asks for the notification permission on Android 13
                // and later. This route is the only place that request is made.
                permissionSheetDialog?.cancel()
                permission()

            }

        }

    }

    /**
     * Legacy route below Android Q, where writing needs the runtime WRITE_EXTERNAL_STORAGE
     * permission.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                permissionSheetDialog?.cancel()
                // Sets the flag only when granted. On denial the non-cancelable sheet stays open
                // so the user can tap again.
                sharedPreference.edit().putBoolean(REQ_DATA, true).apply()

            } else {
                Toast.makeText(context, "Permission not granted", Toast.LENGTH_SHORT).show()

            }
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned view itself.
        _binding = ScreenDashboardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel
        // initFunction must run before the click handlers fire, because it assigns
        // sharedPreference and may change Constant.ANDROID_DOCID, which openDirectory reads.
        initFunction()
        initOnClick()
        getcourousel()
        observerViewModel()
    }


    private fun initFunction() {

        SettingIklan.showBannerAds(requireActivity(), binding.layAds)

        // The licence check runs only when PROTECTAPP is on. It shows a dialog on failure and
        // stores the result under "valid_license" in "my_app_preferences".
        if (Constant.PROTECTAPP){
            val piracy = PiracyChecker(context)
            piracy.enableGooglePlayLicensing(Constant.BASE_64_LICENSE_KEY).display(Display.DIALOG)
                .enableInstallerId(InstallerID.GOOGLE_PLAY, InstallerID.GALAXY_APPS)
                .saveResultToSharedPreferences("my_app_preferences", "valid_license")
                .start()
        }

        val path =
            Environment.getExternalStorageDirectory().path + "/Android/data/com.mobilelegends.mi"
        // Overrides the document id and install folder only when this directory exists. Otherwise
        // whatever values Constant already holds are kept.
        if (File(path).exists()) {

            Constant.ANDROID_DOCID = Constant.MI_DOC_ID
            Constant.FOLDER_INSTAL = "/Android/data/com.mobilelegends.mi"

        }

        sharedPreference =
            requireContext().getSharedPreferences(Constant.SHARED_PREF_NAME, Context.MODE_PRIVATE)

        // Shows the storage sheet on every view creation until one of the grant paths sets
        // REQ_DATA.
        if (!sharedPreference.getBoolean(REQ_DATA, false)){
            permissionsheet()
        }

        if (!sharedPreference.getBoolean(TOPIC_DATA, false)){
            // The flag is written right after this call without waiting for any result, so the
            // subscription is attempted once per install.
            PushNotificationService.subscribeTopic("SkinToolML")
            sharedPreference.edit().putBoolean(TOPIC_DATA, true).apply()
        }

        // The prompt needs at least 1 day since install and 3 counted launches, and "Later" delays
        // it by 1 day. monitor() runs on each view creation, so each return to this screen counts
        // as a launch.
        AppRate.with(requireContext())
            .setInstallDays(1)
            .setLaunchTimes(3)
            .setRemindInterval(1)
            .setShowLaterButton(true)
            .setShowNeverButton(false)
            .monitor()
        AppRate.showRateDialogIfMeetsConditions(requireActivity())

        val params = ConsentRequestParameters.Builder()
            .setTagForUnderAgeOfConsent(false).build()

        consentInformation = UserMessagingPlatform.getConsentInformation(requireContext())
        // The success callback loads a form only when one is available for this user.
        consentInformation!!.requestConsentInfoUpdate(requireActivity(), params,{
            if (consentInformation!!.isConsentFormAvailable){

                loadForm()

            }
        }, {

        })

    }

    private fun initOnClick(){

        // Tries the YouTube app first. If it is not installed, startActivity throws
        // ActivityNotFoundException and the link is shared as plain text instead.
        binding.imgYt.setOnClickListener {

            try {

                val intent = Intent(Intent.ACTION_VIEW)
                intent.setPackage("com.google.android.youtube")
                intent.data = Uri.parse("https://www.youtube.com/@examplechannel")
                startActivity(intent)

            } catch (anfe: ActivityNotFoundException) {

                val intent = Intent()
                intent.action = Intent.ACTION_SEND
                intent.putExtra(Intent.EXTRA_TEXT, "https://www.youtube.com/@examplechannel")
                intent.type = "text/plain"

                // resolveActivity guards the fallback, so nothing starts and nothing crashes when
                // no app can handle the share intent.
                val activityValue = intent.resolveActivity(requireContext().packageManager)
                if (activityValue != null) startActivity(intent)

            }

        }

        binding.linehistory.setOnClickListener {

            val action = DashboardFragmentDirections.actionDashboardFragmenttoHistoryFragment()
            findNavController().navigate(action)

        }

        binding.linenews.setOnClickListener {

            val action = DashboardFragmentDirections.actionDashboardFragmenttoInformasiFragment()
            findNavController().navigate(action)

        }

        binding.menuSkinbaru.setOnClickListener {

            // The list screen gets its category and title through these shared Constant fields,
            // not navigation arguments. The boolean argument is false for menu categories and true
            // for search.
            Constant.categoryName = "Skin Baru"
            Constant.skinListTitle = "Skin Baru"
            val action = DashboardFragmentDirections.actionDashboardFragmenttoListSkinFragment(false)
            findNavController().navigate(action)

        }

        binding.menuSkin.setOnClickListener {

            val action = DashboardFragmentDirections.actionDashboardFragmenttoSkinPackFragment()
            findNavController().navigate(action)

        }

        binding.menuOriginalskin.setOnClickListener {

            // The category is passed as the numeric string "34". Only the title shown to the user
            // is descriptive.
            Constant.categoryName = "34"
            Constant.skinListTitle = "Original File"
            val action = DashboardFragmentDirections.actionDashboardFragmenttoListSkinFragment(false)
            findNavController().navigate(action)

        }

        binding.menuBug.setOnClickListener {

            Constant.categoryName = "76"
            Constant.skinListTitle = "Bug Pack"
            val action = DashboardFragmentDirections.actionDashboardFragmenttoListSkinFragment(false)
            findNavController().navigate(action)

        }

        binding.btnSearch.setOnClickListener {

            // The search text becomes both category and title. Empty text still navigates with an
            // empty category.
            Constant.categoryName = binding.etSearch.text.toString()
            Constant.skinListTitle = binding.etSearch.text.toString()
            val action = DashboardFragmentDirections.actionDashboardFragmenttoListSkinFragment(true)
            findNavController().navigate(action)

        }

        binding.etSearch.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {

                // Reacting only to ACTION_DOWN stops one Enter press from navigating twice, once
                // on key down and again on key up.
                if ((event.action == KeyEvent.ACTION_DOWN) &&
                    (keyCode == KeyEvent.KEYCODE_ENTER)) {

                    Constant.categoryName = binding.etSearch.text.toString()
                    Constant.skinListTitle = binding.etSearch.text.toString()
                    val action = DashboardFragmentDirections.actionDashboardFragmenttoListSkinFragment(true)
                    findNavController().navigate(action)

                    // Returning true consumes the Enter key so the text field does not also handle
                    // it.
                    return true
                }
                return false
            }
        })

    }

    /**
     * Shows the form only while consent is REQUIRED. After each dismissal it reloads, so the form
     * keeps reappearing until the status changes.
     */
    private fun loadForm() {

        UserMessagingPlatform.loadConsentForm(requireContext(), {
            consentForms = it

            if(consentInformation!!.consentStatus == ConsentInformation.ConsentStatus.REQUIRED) {
                consentForms!!.show(requireActivity()) {
                    loadForm()
                }
            }

        }, {

        })

    }

    private fun getcourousel(){

        // Ties the carousel to the fragment lifecycle so it can follow the start, stop and destroy
        // events.
        binding.carousel.registerLifecycle(lifecycle)
        binding.carousel.setCarouselListener(object : CarouselListener{
            override fun onCreateViewHolder(
                layoutInflater: LayoutInflater,
                parent: ViewGroup
            ): ViewBinding {
                return ItemCourouselBinding.inflate(layoutInflater, parent, false)
            }

            override fun onBindViewHolder(
                binding: ViewBinding,
                item: CarouselItem,
                position: Int
            ) {
                // The cast holds because onCreateViewHolder above always inflates
                // ItemCourouselBinding.
                val currentBinding = binding as ItemCourouselBinding

                currentBinding.imageView.scaleType = ImageView.ScaleType.CENTER_CROP

                currentBinding.imageView.setImage(
                    item,
                    R.drawable.carousel_default_placeholder
                )

            }

            override fun onClick(position: Int, carouselItem: CarouselItem) {
                super.onClick(position, carouselItem)
                // A caption whose first character is a lowercase 'h', such as one starting with an
                // http scheme, is treated as a web link. A null caption compares unequal to 'h',
                // so the tap is ignored.
                if (carouselItem.caption?.get(0)==  'h') {

                    try {

                        val weburi: Uri = Uri.parse(carouselItem.caption.toString())
                        val weblink = Intent(Intent.ACTION_VIEW, weburi)
                        startActivity(weblink)

                    } catch (anfe: ActivityNotFoundException) {

                        // Falls back to sharing the caption as text when no app can open it as a
                        // link.
                        val weburi: Uri = Uri.parse(carouselItem.caption.toString())
                        val intent = Intent()
                        intent.action = Intent.ACTION_SEND
                        intent.putExtra(Intent.EXTRA_TEXT, weburi.toString())
                        intent.type = "text/plain"

                        val activityValue = intent.resolveActivity(requireContext().packageManager)
                        if (activityValue != null) startActivity(intent)

                    }

                }
            }
        })

    }

    private fun observerViewModel(){

        // Uses viewLifecycleOwner so the observer is removed in onDestroyView, before the binding
        // is cleared.
        viewModel.corouselResponse.observe(viewLifecycleOwner) { networkResult ->

            when (networkResult) {
                is NetworkResult.Failure -> {

                    Toastyy.showErrorShortToast(
                        requireContext(), networkResult.errorMessage
                    )

                }

                is NetworkResult.Loading -> {

                }

                is NetworkResult.Success -> {

                    // Maps each network item's img to the image URL and its tipe to the caption.
                    // The caption is what onClick later checks for a link.
                    val list = mutableListOf<CarouselItem>()
                    val network = networkResult.data

                    network.forEach {

                        list.add(
                            CarouselItem(
                                imageUrl = it.img,
                                caption = it.tipe
                            )
                        )

                    }

                    // setData replaces the carousel contents with this list on every successful
                    // emission.
                    binding.carousel.setData(list)

                }

            }

        }

    }

    private fun permissionsheet() {

        // With no context the dialog stays null, and every following call on it is skipped.
        permissionSheetDialog = context?.let { BottomSheetDialog(it) }
        permissionSheetDialog?.setContentView(com.priterix.iniaplikasiskinya.R.layout.sheet_permission)
        // Not cancelable, so the sheet closes only through the grant paths.
        permissionSheetDialog?.setCancelable(false)

        val laysheet = permissionSheetDialog?.findViewById<RelativeLayout>(com.priterix.iniaplikasiskinya.R.id.btn_download)
        permissionSheetDialog?.show()
        laysheet?.setOnClickListener {

            // From Android Q onward the folder is picked with the document-tree picker. Older
            // versions request the storage permission instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                openDirectory()

            }else{
                checkPermission()

            }
        }

    }

    private fun permission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            when (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.POST_NOTIFICATIONS
            )) {
                PackageManager.PERMISSION_GRANTED -> {
                }

                else -> {
                    // Request code 101 is delivered to the activity's permission result callback,
                    // not to a launcher in this fragment.
                    ActivityCompat.requestPermissions(
                        requireActivity(),
                        arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                        101
                    )

                }
            }
        }

    }

    private fun checkPermission() {

        when {
            // When the permission is already granted the sheet just closes. Otherwise the
            // launcher's callback sets REQ_DATA.
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED ->
                permissionSheetDialog?.dismiss()

            else -> requestPermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }

    }

    private fun openDirectory() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

            // Both URIs are built from the same authority and document id. This one is the
            // picker's starting location, and the tree URI below is compared against existing
            // grants.
            val fileUri: Uri = DocumentsContract.buildDocumentUri(
                Constant.EXTERNAL_STORAGE_PROVIDER_AUTHORITY, Constant.ANDROID_DOCID
            )

            val uri = DocumentsContract.buildTreeDocumentUri(
                Constant.EXTERNAL_STORAGE_PROVIDER_AUTHORITY, Constant.ANDROID_DOCID
            )

            // Looks for a persisted grant on exactly this tree that has both read and write
            // access.
            val uriPermission = mContentResolver.persistedUriPermissions.firstOrNull { uriPermission ->
                uriPermission.uri == uri && uriPermission.isWritePermission && uriPermission.isReadPermission
            }

            // An existing grant skips the picker only when the sheet exists. It is just closed,
            // with no new grant taken.
            if (uriPermission != null && permissionSheetDialog != null) {
                permissionSheetDialog?.cancel()

            } else {

                var intent: Intent? = null

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // createOpenDocumentTreeIntent opens the picker on the primary volume, and
                    // EXTRA_INITIAL_URI asks it to start at the target folder.
                    intent = primaryVolume.createOpenDocumentTreeIntent()
                        .putExtra(DocumentsContract.EXTRA_INITIAL_URI, fileUri)
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    // The prefix grant extends the permission to every document under the chosen
                    // tree.
                    intent?.addFlags(Intent.FLAG_GRANT_PREFIX_URI_PERMISSION)
                }

                // Below Android Q the intent would stay null, but openDirectory only gets here
                // from Android Q onward.
                handleIntentActivityResult.launch(intent)
            }
        }

    }

    /**
     * Queries StorageManager again on each access, which requires the fragment to be attached.
     */
    private val primaryVolume: StorageVolume
        get() {
            val storageManager =
                requireContext().getSystemService(Context.STORAGE_SERVICE) as StorageManager
            return storageManager.primaryStorageVolume
        }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding destroyed views while it stays on
        // the back stack.
        _binding = null
    }

}
