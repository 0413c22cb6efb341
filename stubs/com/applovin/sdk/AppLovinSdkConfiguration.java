// Stand-in for the AppLovin SDK's configuration object: empty.
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}
