package uni.UNIB789896

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject

/**
 * 留言 内容
 */
class CommitData : UTSJSONObject {
    /**
     * Takes the ref's value once; later changes to the ref do not update content.
     */
    internal constructor(contentRef: Ref<String>) : super() {
        this.content = contentRef.value
    }
    var content: String
}
