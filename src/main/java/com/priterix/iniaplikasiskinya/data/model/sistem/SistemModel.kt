package com.priterix.iniaplikasiskinya.data.model.sistem

import com.google.gson.annotations.SerializedName

/**
 * Each ad kind has a main and a backup field. Interval also arrives as text, so callers must parse
 * it and handle an empty string. Missing keys stay empty through the no-arg constructor.
 */
data class SistemModel (
    @SerializedName("id") var id : String = "",

    //Main Ads Field
    @SerializedName("mainads") var mainads : String = "",


    //Backup Ads Field
    @SerializedName("backupads") var backupads : String = "",

    //Main Inter Field
    @SerializedName("intermain") var intermain : String = "",

    //Backup Inter Field
    @SerializedName("interbackup") var interbackup : String = "",

    //Main Reward Field
    @SerializedName("rewardmain") var rewardmain : String = "",

    //Backup Reward Field
    @SerializedName("rewardbackup") var rewardbackup : String = "",

    //Main Banner Field
    @SerializedName("bannermain") var bannermain : String = "",

    //Backup Banner Field
    @SerializedName("bannerbackup") var bannerbackup : String = "",


    //Main Native Field
    @SerializedName("nativemain") var nativemain : String = "",

    //Backup Native Field
    @SerializedName("nativebackup") var nativebackup : String = "",

    //Main Open Field
    @SerializedName("openmain") var openmain : String = "",

    //Backup Open Field
    @SerializedName("openbackup") var openbackup : String = "",

    @SerializedName("protectapp") var protectapp : String = "",

    ///Interval Iklan
    @SerializedName("interval") var interval : String = ""



    )
