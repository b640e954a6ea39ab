// Stand-in for the app runtime's io.dcloud.uniapp.extapi package: router, events, storage, device
// and toast, over the runtime stand-in.
package io.dcloud.uniapp.extapi

import io.dcloud.uniapp.framework.UniRuntime
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastSuccess

fun switchTab(options: SwitchTabOptions) = UniRuntime.switchTab(options.url)

fun navigateTo(options: NavigateToOptions) = UniRuntime.navigateTo(options.url)

/**
 * The options are ignored here, so this always goes back exactly one page, whereas uni-app's
 * navigateBack honours a delta.
 */
fun navigateBack(options: Any?) = UniRuntime.navigateBack()

fun `$on`(eventName: String, callback: Function<*>) = UniRuntime.on(eventName, callback)

fun `$emit`(eventName: String, args: Any? = null) = UniRuntime.emit(eventName, args)

fun getStorageSync(key: String): Any? = UniRuntime.storage[key]

fun setStorageSync(key: String, data: Any?) { UniRuntime.storage[key] = data }

class GetDeviceInfoResult(val deviceId: String)

fun getDeviceInfo(options: Any?) = GetDeviceInfoResult(UniRuntime.deviceId)

fun showToast(options: ShowToastOptions) {
    println("toast: " + options.title)
    options.success?.invoke(ShowToastSuccess("showToast:ok"))
}
