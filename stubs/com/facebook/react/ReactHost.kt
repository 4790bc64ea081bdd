// Stand-in for React Native's ReactHost: holds the app's packages, through which the JS side reaches
// their native modules. No JS engine runs here.
package com.facebook.react

class ReactHost(val packages: List<ReactPackage>)
