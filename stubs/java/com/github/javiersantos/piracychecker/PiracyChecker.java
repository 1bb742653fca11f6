// Stand-in for the PiracyChecker licence check (com.github.javiersantos.piracychecker): there is no
// licence server, so start() always refuses: it saves false and shows a dialog that closes the activity.
package com.github.javiersantos.piracychecker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.ContextWrapper;

import com.github.javiersantos.piracychecker.enums.Display;
import com.github.javiersantos.piracychecker.enums.InstallerID;

public class PiracyChecker {
    private final Context context;
    private Display display = Display.DIALOG;
    private String preferencesName;
    private String preferenceKey;

    /** context must be an activity or wrap one (a fragment's context does): the dialog needs its window. */
    public PiracyChecker(Context context) {
        this.context = context;
    }

    public PiracyChecker enableGooglePlayLicensing(String licenseKeyBase64) {
        // The key is ignored because this stub never contacts Google Play licensing, unlike the
        // real checker.
        return this;
    }

    public PiracyChecker display(Display display) {
        this.display = display;
        return this;
    }

    public PiracyChecker enableInstallerId(InstallerID... installerIds) {
        return this;
    }

    public PiracyChecker saveResultToSharedPreferences(String preferencesName, String preferenceKey) {
        this.preferencesName = preferencesName;
        this.preferenceKey = preferenceKey;
        return this;
    }

    /** Always refuses. Display.ACTIVITY has no screen of its own here and shows the same dialog. */
    public void start() {
        if (context == null) return;
        if (preferencesName != null && preferenceKey != null) {
            context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE)
                    .edit().putBoolean(preferenceKey, false).apply();
        }
        if (display == null) return;
        Activity activity = findActivity(context);
        new AlertDialog.Builder(context)
                .setTitle("License not valid")
                .setMessage("This copy of the app does not have a valid license.")
                .setCancelable(false)
                .setPositiveButton("Close", (dialog, which) -> {
                    dialog.dismiss();
                    if (activity != null) activity.finish();
                })
                .show();
    }

    private static Activity findActivity(Context context) {
        Context current = context;
        while (current instanceof ContextWrapper) {
            if (current instanceof Activity) return (Activity) current;
            current = ((ContextWrapper) current).getBaseContext();
        }
        return null;
    }
}
