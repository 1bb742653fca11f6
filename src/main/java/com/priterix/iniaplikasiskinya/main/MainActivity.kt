package com.priterix.iniaplikasiskinya.main

import android.os.Bundle

import com.priterix.iniaplikasiskinya.R
import com.priterix.iniaplikasiskinya.SkinTools
import com.priterix.iniaplikasiskinya.util.SettingIklan

import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the nav graph in nav_host_fragment; the splash screen is its start destination.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // Both calls run on every onCreate, so a rotation or other recreation repeats them.
        SettingIklan.loadGDPR(this)
        (application as SkinTools).showAdIfAvailable(this)
    }
}
