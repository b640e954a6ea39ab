// Stand-in for the app runtime's TypeToken: a subclass keeps its type argument for Gson.
package io.dcloud.uts.gson.reflect

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

open class TypeToken<T> {
    val type: Type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]

    @Suppress("UNCHECKED_CAST")
    val rawType: Class<in T>
        get() = com.google.gson.reflect.TypeToken.get(type).rawType as Class<in T>
}
