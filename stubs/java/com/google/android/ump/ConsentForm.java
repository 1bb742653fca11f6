// Stand-in for the UMP consent form (com.google.android.ump): show() counts the showing in
// ConsentForm.shownCount (consent becomes OBTAINED) and reports the dismissal at once.
package com.google.android.ump;

import android.app.Activity;

public class ConsentForm {
    /** How many consent forms were shown. */
    public static int shownCount = 0;

    ConsentForm() {}

    public void show(Activity activity, OnConsentFormDismissedListener onDismissed) {
        shownCount++;
        // This is dismissed at once, while the real form waits for the user.
        if (onDismissed != null) onDismissed.onConsentFormDismissed(null);
    }

    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
