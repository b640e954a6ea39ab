// Stand-in for the app runtime's io.dcloud.uniapp.vue.shared package: styles are kept as given.
package io.dcloud.uniapp.vue.shared

import io.dcloud.uts.Map
import io.dcloud.uts._uM

fun _nS(style: Map<String, Any?>): Map<String, Any?> = style

fun _pS(style: Map<String, Any>): Map<String, Map<String, Any>> = _uM("" to style)
