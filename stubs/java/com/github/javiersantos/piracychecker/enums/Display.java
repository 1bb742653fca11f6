// Stand-in for PiracyChecker's display modes (com.github.javiersantos.piracychecker.enums): both
// show the same refusal dialog in this stand-in.
package com.github.javiersantos.piracychecker.enums;

public enum Display {
    DIALOG,
    ACTIVITY
}
