// Stand-in for the app runtime's router options.
package io.dcloud.uniapp.framework.extapi

class SwitchTabOptions(val url: String)

class NavigateToOptions(val url: String)
