/*
 * Builds the Shorts tab page: a dark view filling the screen, holding an empty flex view that
 * takes all the free height and so pushes the shared tab bar component below it, to the bottom.
 */
package uni.UNIB789896

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * Shorts tab: the tab bar on the app's dark background.
 */
open class GenPagesSortVideoSortVideo : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        // setup does not build the tree itself but returns a closure that builds it, so a fresh
        // tree is produced each time the render closure runs.
        var setup: (GenPagesSortVideoSortVideo) -> Any? = fun(__props: GenPagesSortVideoSortVideo): Any? {
            return fun(): Any? {
                return _cE("view", _uM("style" to _nS(_uM("flex" to "1", "background-color" to "#333333"))), _uA(
                    _cE("view", _uM("style" to _nS(_uM("flex" to "1")))),
                    _cV(unref(GenComponentsTableBarClass))
                ), 4)
            }
        }
    }
}
