// Stand-in for PiracyChecker's installer ids (com.github.javiersantos.piracychecker.enums): accepted
// and ignored, since this stand-in always refuses.
package com.github.javiersantos.piracychecker.enums;

public enum InstallerID {
    GOOGLE_PLAY,
    AMAZON_APP_STORE,
    GALAXY_APPS
}
