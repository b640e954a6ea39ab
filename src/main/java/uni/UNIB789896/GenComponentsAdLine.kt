package uni.UNIB789896

import io.dcloud.uniapp.vue.*
import io.dcloud.uts.*

/**
 * Place of an ad line: no ad service is called here, so it is one empty view.
 */
open class GenComponentsAdLine : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    override fun `$render`(): Any? {
        return _cE("view", _uM("class" to "ad-line"))
    }
}
