// Stand-in for the app runtime's toast options.
package uts.sdk.modules.DCloudUniPrompt

class ShowToastSuccess(val errMsg: String)

class ShowToastOptions(val title: String, val icon: String? = null, val success: ((ShowToastSuccess) -> Unit)? = null)
