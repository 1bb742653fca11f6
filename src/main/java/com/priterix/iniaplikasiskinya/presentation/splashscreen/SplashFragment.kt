/*
 * Decides at launch whether the app may go on. If Constant.APP_ID matches the package string and a
 * network is present, it reads the first row of settings that the view model loads. It copies
 * those values into Constant fields, initializes ads through SettingIklan and navigates to the
 * dashboard. A mismatched id shows a non-cancelable dialog that finishes the activity. No network
 * or a failed load shows InternetDialog, whose close callback ends the process.
 */
package com.priterix.iniaplikasiskinya.presentation.splashscreen

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.priterix.iniaplikasiskinya.R
import com.priterix.iniaplikasiskinya.data.dialog.InternetDialog
import com.priterix.iniaplikasiskinya.data.service.api.NetworkResult
import com.priterix.iniaplikasiskinya.databinding.ScreenSplashBinding
import com.priterix.iniaplikasiskinya.util.Constant
import com.priterix.iniaplikasiskinya.util.SettingIklan

import dagger.hilt.android.AndroidEntryPoint

import kotlin.system.exitProcess

@AndroidEntryPoint
class SplashFragment : Hilt_SplashFragment(), InternetDialog.InternetDialogListener {

    /**
     * Holds the inflated binding. The binding accessor throws while this is null, so it may only
     * be read after onCreateView has run.
     */
    private var _binding: ScreenSplashBinding? = null
    private val binding get() = _binding!!

    private val viewModel: SplashViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = ScreenSplashBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only a match with this literal package string goes on to the network check and data
        // load. Any other APP_ID goes straight to wrongPN.
        if ("com.priterix.iniaplikasiskinya" == Constant.APP_ID) {

            if (isAvailableNetwork()){
                // Touch the lazy delegate so the view model starts loading
                viewModel
                observeViewModel()
            }else{
                internetDialogfun()
            }
        }else{
            wrongPN()
        }
    }

    /**
     * On API 23 and above, a network counts as usable only if it reports Wi-Fi, cellular, Ethernet
     * or Bluetooth transport. On older versions nothing is checked and the method returns true.
     */
    private fun isAvailableNetwork() :Boolean{
        val connectivityManager: ConnectivityManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            connectivityManager =
                requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // No active network, or no capabilities for it, is treated as offline.
            val network = connectivityManager.activeNetwork ?: return false
            val networkCapabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
            return when {
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> true
                else -> false
            }
        }
        return true
    }

    private fun observeViewModel(){
        // The observer is tied to viewLifecycleOwner, so it stops with this view. A new observer
        // on a recreated view receives the latest posted result again.
        viewModel.adsResponse.observe(viewLifecycleOwner) { response ->
            when (response) {
                is NetworkResult.Loading -> {

                }
                is NetworkResult.Success -> {

                    // Only the first SistemModel in the list is read; any further entries are
                    // ignored.
                    val data = response.data[0]
                            Constant.SELECT_MAIN_ADS =data.mainads
                            Constant.SELECT_BACKUP_ADS =data.backupads
                            Constant.MAIN_ADS_BANNER =data.bannermain
                            Constant.BACKUP_ADS_BANNER =data.bannerbackup
                            Constant.MAIN_ADS_INTERTITIAL =data.intermain
                            Constant.BACKUP_ADS_INTERTITIAL =data.interbackup
                            Constant.MAIN_ADS_NATIVE =data.nativemain
                            Constant.BACKUP_ADS_NATIVE =data.nativebackup
                            Constant.MAIN_ADS_REWARD =data.rewardmain
                            Constant.BACKUP_ADS_REWARD =data.rewardbackup
                            Constant.MAIN_ADS_OPEN =data.openmain
                            Constant.BACKUP_ADS_OPEN =data.openbackup
                            Constant.INTERVAL =data.interval.toInt()

                            // PROTECTAPP is only ever set to true here, and only for the exact
                            // string "true". Any other value leaves whatever PROTECTAPP already
                            // held.
                            if(data.protectapp=="true"){
                                Constant.PROTECTAPP =true
                            }

                            // Ad initialization runs after every Constant field above is filled,
                            // so it sees this response's ad ids. Navigation happens last.
                            SettingIklan.checkInitializeAds(requireActivity())
                          gotomain()

                }
                is NetworkResult.Failure -> {
                    // A failed load shows the same dialog as having no network. Nothing here
                    // starts another load.
                    internetDialogfun()
                }
            }
        }
    }

    private fun wrongPN(){
        AlertDialog.Builder(requireContext()).apply {
            setCancelable(false)
            setIcon(R.drawable.baseline_warning_24)
            setTitle(getString(R.string.wrong_pn))
            setMessage(getString(R.string.wrong_pn_description))
            // This button is the only way out, since the dialog is non-cancelable. It finishes the
            // activity.
            setPositiveButton("Close"){dialog, id ->
                requireActivity().finish()
            }
        }.create().show()
    }


    private fun internetDialogfun(){
        val internetDialog = InternetDialog(requireContext())
        // Registers this fragment so that onCloseAppClicked receives the dialog's close action.
        internetDialog.setInternetDialogListener(this)
        internetDialog.show()
    }

    private fun gotomain(){
        val action=SplashFragmentDirections.actionSplashFragmenttoDashboardFragment()
        findNavController().navigate(action)
    }

    /**
     * Finishes the activity and then ends the whole process with status 0.
     */
    override fun onCloseAppClicked() {
        requireActivity().finish()
        exitProcess(0)
    }

}
