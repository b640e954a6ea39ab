// Stand-in for the app runtime's io.dcloud.uts package: the members that the app calls, done plainly.
package io.dcloud.uts

import com.google.gson.Gson
import io.dcloud.uniapp.framework.UniRuntime
import java.lang.reflect.Modifier
import java.lang.reflect.Type

typealias Map<K, V> = LinkedHashMap<K, V>

open class UTSArray<T> : ArrayList<T>() {
    fun push(vararg items: T): Number {
        addAll(items)
        return size
    }
}

open class UTSObject

annotation class JsonNotNull

/** A JSON object: the pairs given to `_uO`, plus the fields of a subclass. */
open class UTSJSONObject {
    internal val pairs = LinkedHashMap<String, Any?>()

    fun toMap(): kotlin.collections.Map<String, Any?> {
        val map = LinkedHashMap<String, Any?>()
        var type: Class<*> = javaClass
        while (type != UTSJSONObject::class.java) {
            for (field in type.declaredFields) {
                if (Modifier.isStatic(field.modifiers)) continue
                field.isAccessible = true
                map[field.name] = field.get(this)
            }
            type = type.superclass
        }
        map.putAll(pairs)
        return map
    }
}

fun <T> _uA(vararg items: T): UTSArray<T> = UTSArray<T>().apply { addAll(items) }

fun <K, V> _uM(vararg pairs: Pair<K, V>): Map<K, V> = Map<K, V>().apply { putAll(pairs) }

fun _uO(vararg pairs: Pair<String, Any?>): UTSJSONObject = UTSJSONObject().apply { this.pairs.putAll(pairs) }

fun numberEquals(a: Number?, b: Number?): Boolean = a?.toDouble() == b?.toDouble()

operator fun Number.inc(): Number = if (this is Int) this + 1 else toDouble() + 1

/**
 * A radix is applied only to an Int or a Long here, so a Double prints in base ten whatever radix
 * is given, unlike JavaScript's Number.prototype.toString, which honours the radix for every
 * number.
 */
fun Any?.toString_number_nullable(radix: Number? = null): String =
    if (radix != null && (this is Int || this is Long)) (this as Number).toLong().toString(radix.toInt()) else toString()

object console {
    fun log(vararg args: Any?) = println("log: " + args.joinToString(" "))
}

fun setTimeout(callback: () -> Unit, timeout: Number? = null): Number = UniRuntime.setTimeout(callback, timeout?.toLong() ?: 0)

object JSON {
    fun stringify(value: Any?): String = Gson().toJson(if (value is UTSJSONObject) value.toMap() else value)
    fun <T> parse(text: String, type: Type): T? = Gson().fromJson<T>(text, type)
}
