package com.priterix.iniaplikasiskinya.data.ads

import android.app.Activity
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform

/**
 * The consent form comes from Google's UMP whichever network is the main one, so selectMainAds does
 * not change what is asked. Failures to update or to load the form are ignored and the app carries on.
 */
object CustomGDPR {

    fun loadGdpr(activity: Activity, @Suppress("UNUSED_PARAMETER") selectMainAds: String, childDirected: Boolean) {
        // childDirected tags the request as coming from a user under the age of consent.
        val params = ConsentRequestParameters.Builder()
            .setTagForUnderAgeOfConsent(childDirected).build()

        val consentInformation = UserMessagingPlatform.getConsentInformation(activity)
        // The form is loaded only when UMP reports one is available for this user.
        consentInformation.requestConsentInfoUpdate(activity, params, {
            if (consentInformation.isConsentFormAvailable) {
                loadForm(activity, consentInformation)
            }
        }, {

        })
    }

    /**
     * The form is shown only while consent is REQUIRED; after each dismissal the form is loaded again,
     * which stops once consent is no longer required.
     */
    private fun loadForm(activity: Activity, consentInformation: ConsentInformation) {
        UserMessagingPlatform.loadConsentForm(activity, { consentForm ->
            if (!activity.isFinishing &&
                consentInformation.consentStatus == ConsentInformation.ConsentStatus.REQUIRED) {
                // The dismissal callback's error argument is ignored. Whatever the outcome, the
                // form is loaded again.
                consentForm.show(activity) {
                    loadForm(activity, consentInformation)
                }
            }
        }, {

        })
    }
}
