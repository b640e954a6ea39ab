package uni.UNIB789896

import io.dcloud.uniapp.vue.Ref

/**
 * Wraps a six-ref callback; the refs are forwarded in constructor order and the argument must be a
 * non-null Boolean, otherwise the cast throws.
 */
class GenPagesAuthorInfoAuthorInfoUploadInfo : Function1<Any?, Any?> {
    val ref0: Ref<*>
    val ref1: Ref<*>
    val ref2: Ref<*>
    val ref3: Ref<*>
    val ref4: Ref<*>
    val ref5: Ref<*>
    constructor(ref0: Ref<*>, ref1: Ref<*>, ref2: Ref<*>, ref3: Ref<*>, ref4: Ref<*>, ref5: Ref<*>) : super() {
        this.ref0 = ref0
        this.ref1 = ref1
        this.ref2 = ref2
        this.ref3 = ref3
        this.ref4 = ref4
        this.ref5 = ref5
    }
    override fun invoke(value: Any?): Any? {
        val `_result` = GenPagesAuthorInfoAuthorInfo.uploadInfo(this.ref0, this.ref1, this.ref2, this.ref3, this.ref4, this.ref5, value as Boolean)
        return `_result`
    }
}
