// Stand-in for the AppLovin SDK's configuration (com.applovin.sdk): handed to the initialisation
// listener; it carries nothing.
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}
