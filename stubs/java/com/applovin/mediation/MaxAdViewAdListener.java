// Stand-in for the AppLovin MAX banner listener (com.applovin.mediation): MaxAdView reports its load
// through the MaxAdListener calls.
package com.applovin.mediation;

/**
 * The real listener also declares onAdExpanded and onAdCollapsed; this stub declares neither.
 */
public interface MaxAdViewAdListener extends MaxAdListener {
}
