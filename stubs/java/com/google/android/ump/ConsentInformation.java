// Stand-in for the UMP consent state (com.google.android.ump): requestConsentInfoUpdate always
// succeeds; the last parameters are kept in ConsentInformation.lastRequestParameters for tests.
package com.google.android.ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class ConsentInformation {

    /**
     * Test switch: when true a form is available and consent is REQUIRED until a form has been
     * shown (then OBTAINED); when false (the default) no form is available and consent is NOT_REQUIRED.
     */
    public static boolean testFormAvailable = false;
    /** The parameters of the latest requestConsentInfoUpdate call, or null. */
    public static ConsentRequestParameters lastRequestParameters = null;
    /** How many times requestConsentInfoUpdate was called. */
    public static int requestCount = 0;

    ConsentInformation() {}

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                         OnConsentInfoUpdateSuccessListener onUpdated,
                                         OnConsentInfoUpdateFailureListener onFailure) {
        lastRequestParameters = params;
        requestCount++;
        // onFailure is never called here, whereas the real update reports its errors through it.
        new Handler(Looper.getMainLooper()).post(onUpdated::onConsentInfoUpdateSuccess);
    }

    public boolean isConsentFormAvailable() {
        return testFormAvailable;
    }

    public int getConsentStatus() {
        if (!testFormAvailable) return ConsentStatus.NOT_REQUIRED;
        return ConsentForm.shownCount > 0 ? ConsentStatus.OBTAINED : ConsentStatus.REQUIRED;
    }

    /** Puts the switch and the records back to their start values. */
    public static void resetForTest() {
        testFormAvailable = false;
        lastRequestParameters = null;
        requestCount = 0;
        ConsentForm.shownCount = 0;
    }

    public static final class ConsentStatus {
        public static final int UNKNOWN = 0;
        public static final int NOT_REQUIRED = 1;
        public static final int REQUIRED = 2;
        public static final int OBTAINED = 3;

        private ConsentStatus() {}
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }
}
