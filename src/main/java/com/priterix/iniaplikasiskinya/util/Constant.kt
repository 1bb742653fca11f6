/*
 * Holds app-wide settings and keys in one singleton: the ad network selectors, ad unit IDs and SDK
 * keys read by SettingIklan, storage folder IDs, preference names, and two strings that start
 * empty. Every var can be reassigned at runtime by any caller, and readers see whatever was last
 * written.
 */
package com.priterix.iniaplikasiskinya.util

object Constant {

    var INTER: Boolean = false

    var isSearch: Boolean = false

    var ANDROID_DOCID: String = "primary:Android/data/com.mobile.legends"

    var FOLDER_INSTAL: String = "/Android/data/com.mobile.legends"

    var APP_ID: String = "com.priterix.iniaplikasiskinya"

    /** The API's base URL; tests and the start point it at the running stand-in server. */
    var BASE_URL: String = "http://127.0.0.1:8080/"

    /**
     * SettingIklan switches on this exact string; only "ADMOB", "IRON" and "APPLOVIN-M" match a
     * branch there, and any other value makes its ad methods do nothing.
     */
    var SELECT_MAIN_ADS: String = "ADMOB"

    var SELECT_BACKUP_ADS: String = "APPLOVIN-M"

    var MAIN_ADS_INTERTITIAL: String = "YOUR_MAIN_INTERSTITIAL_AD_UNIT_ID"

    var BACKUP_ADS_INTERTITIAL: String = "YOUR_BACKUP_INTERSTITIAL_AD_UNIT_ID"

    var MAIN_ADS_REWARD: String = "YOUR_MAIN_REWARD_AD_UNIT_ID"

    var BACKUP_ADS_REWARD: String = "YOUR_BACKUP_REWARD_AD_UNIT_ID"

    var MAIN_ADS_BANNER: String = "YOUR_MAIN_BANNER_AD_UNIT_ID"

    var BACKUP_ADS_BANNER: String = "YOUR_BACKUP_BANNER_AD_UNIT_ID"

    var MAIN_ADS_NATIVE: String = "YOUR_MAIN_NATIVE_AD_UNIT_ID"

    var BACKUP_ADS_NATIVE: String = "YOUR_BACKUP_NATIVE_AD_UNIT_ID"

    var MAIN_ADS_OPEN: String = "YOUR_MAIN_APP_OPEN_AD_UNIT_ID"

    var BACKUP_ADS_OPEN: String = "YOUR_BACKUP_APP_OPEN_AD_UNIT_ID"

    /**
     * Only the "IRON" branch of SettingIklan.checkInitializeAds passes this main key, while the
     * backup key below is passed on all three branches.
     */
    var INITIALIZE_MAIN_SDK: String = "YOUR_SDK_APP_KEY"

    var INITIALIZE_SDK_BACKUP_ADS: String = "YOUR_SDK_APP_KEY"

    var INTERVAL: Int = 3

    var PROTECTAPP: Boolean = false

    var CHILD_DIRECT_GDPR: Boolean = true

    var BASE_64_LICENSE_KEY: String = "YOUR_BASE64_LICENSE_KEY"

    const val EXTERNAL_STORAGE_PROVIDER_AUTHORITY = "com.android.externalstorage.documents"
    const val MI_DOC_ID = "primary:Android/data/com.mobilelegends.mi"

    const val ROOT_FOLDER_KEY = "ROOT_FOLDER_KEY"
    const val SHARED_PREF_NAME = "SHARED_PREF_NAMES"
    var categoryName = ""
    var skinListTitle = ""
}
