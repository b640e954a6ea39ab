// Stand-in for the app runtime's io.dcloud.uniapp.vue package: components, refs and a tree of nodes
// that the device stand-in draws. Reactivity is plain: the screen is drawn again after every event.
package io.dcloud.uniapp.vue

import io.dcloud.uniapp.framework.UniRuntime
import io.dcloud.uniapp.runtime.UniScrollViewElement
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uM
import io.dcloud.uts.setTimeout

abstract class UTSReactiveObject {
    abstract fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject
}

interface IUTSReactive<T> {
    var __v_raw: T
    var __v_isReadonly: Boolean
    var __v_isShallow: Boolean
    var __v_skip: Boolean
    fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): IUTSReactive<T>
    fun __v_canSet(key: String): Boolean = !__v_isReadonly
}

/** A reactive object is kept as its view; anything else as it is. */
@Suppress("UNCHECKED_CAST")
fun <T> reactive(value: T): T =
    if (value is UTSReactiveObject && value !is IUTSReactive<*>) value.__v_create(false, false, false) as T else value

@Suppress("UNCHECKED_CAST")
fun <T> _tRG(raw: Any?, key: String, value: T, isReadonly: Boolean, isShallow: Boolean): T =
    if (!isShallow && value is UTSReactiveObject && value !is IUTSReactive<*>) value.__v_create(isReadonly, false, false) as T else value

/** Marks a change; the device stand-in draws the screen again after every event anyway. */
fun _tRS(raw: Any?, key: String, oldValue: Any?, newValue: Any?) {}

@Suppress("UNCHECKED_CAST")
fun <T> toRaw(value: T): T = if (value is IUTSReactive<*>) value.__v_raw as T else value

class Ref<T>(value: T) {
    var value: T = reactive(value)
        set(value) { field = reactive(value) }
}

fun <T> ref(value: T): Ref<T> = Ref(value)
fun <T> unref(ref: Ref<T>): T = ref.value
fun <T> unref(value: T): T = value
fun <T> trySetRefValue(ref: Ref<T>, value: T) { ref.value = value }

class ComputedRef<T>(private val getter: () -> T) {
    val value: T get() = getter()
}

fun <T> computed(getter: () -> T): ComputedRef<T> = ComputedRef(getter)

/** `$data` of an options-style page: computed values read as their value, reactive objects are kept as views. */
class DataMap : Map<String, Any?>() {
    override fun get(key: String): Any? = super.get(key).let { if (it is ComputedRef<*>) it.value else it }
    override fun put(key: String, value: Any?): Any? = super.put(key, reactive(value))
}

/**
 * A component or page class with what its companion declares: props, components, styles and, in
 * the setup style, setup.
 */
@Suppress("UNCHECKED_CAST")
class CreateVueComponent(val type: Class<out VueComponent>) {
    private val companion by lazy { runCatching { type.getField("Companion").get(null) }.getOrNull() }
    private fun <T> option(name: String): T? = companion?.javaClass?.methods?.find { it.name == "get$name" }?.invoke(companion) as T?
    val props: kotlin.collections.Map<String, kotlin.collections.Map<String, Any?>> by lazy { option("Props") ?: _uM() }
    val components: kotlin.collections.Map<String, CreateVueComponent> by lazy { option("Components") ?: _uM() }
    val styles: kotlin.collections.Map<String, kotlin.collections.Map<String, kotlin.collections.Map<String, Any>>> by lazy { option("Styles") ?: _uM() }
    val setup: ((VueComponent) -> Any?)? by lazy { option("Setup") }

    fun create(instance: ComponentInternalInstance): VueComponent {
        val constructor = type.constructors.first()
        return (if (constructor.parameterCount == 2) constructor.newInstance(instance, null) else constructor.newInstance(instance)) as VueComponent
    }
}

class ComponentInternalInstance(val def: CreateVueComponent) {
    lateinit var proxy: VueComponent
    var render: (() -> Any?)? = null
    val hooks = LinkedHashMap<String, UTSArray<Function<*>>>()
    val children = LinkedHashMap<String, ComponentInternalInstance>()
    var subTree: VNode? = null
    var mounted = false
}

open class VueComponent(val `$`: ComponentInternalInstance) {
    val `$data`: Map<String, Any?> = DataMap()
    val `$props`: Map<String, Any?> = Map()
    val `$refs`: Map<String, Any?> = Map()
    open fun data(): Map<String, Any?> = _uM()
    open fun `$render`(): Any? = `$`.render?.invoke()
    fun `$nextTick`(callback: () -> Unit) { setTimeout(callback, 0) }
}

val Fragment = "#fragment"
private const val COMMENT = "#comment"

class VNode(val type: Any?, val props: kotlin.collections.Map<String, Any?>?, var children: Any?) : UniScrollViewElement {
    var hidden = false
    var owner: ComponentInternalInstance? = null
    override var scrollTop: Number = 0
    val isComment get() = type == COMMENT
}

fun _cE(type: Any?, props: kotlin.collections.Map<String, Any?>? = null, children: Any? = null, patchFlag: Number = 0, dynamicProps: List<String>? = null) =
    VNode(type, props, children)

fun _cV(type: Any?, props: kotlin.collections.Map<String, Any?>? = null, slots: Any? = null, patchFlag: Number = 0, dynamicProps: List<String>? = null) =
    VNode(type, props, null)

fun _cC(text: String, asBlock: Boolean = false) = VNode(COMMENT, null, text)

fun _tD(value: Any?): String = value?.toString() ?: ""

fun _nP(props: Map<String, Map<String, Any?>>): Map<String, Map<String, Any?>> = props

fun _nCS(vararg styles: UTSArray<Map<String, Map<String, Map<String, Any>>>>): Map<String, Map<String, Map<String, Any>>> =
    Map<String, Map<String, Map<String, Any>>>().apply { styles.forEach { list -> list.forEach { putAll(it) } } }

object vShow

fun withDirectives(vnode: VNode, directives: List<List<Any?>>): VNode {
    directives.forEach { if (it[0] == vShow) vnode.hidden = it[1] != true }
    return vnode
}

fun getCurrentInstance(): ComponentInternalInstance? = UniRuntime.currentInstance

fun resolveComponent(name: String): Any = UniRuntime.rendering!!.def.components[name]!!

fun onMounted(hook: () -> Unit, target: ComponentInternalInstance? = getCurrentInstance()) = UniRuntime.addHook(target, "onMounted", hook)
