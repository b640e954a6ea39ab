/*
 * Subclasses TypeToken so the generic type authorApifoxModel can be read at runtime.
 */
package uni.UNIB789896

import io.dcloud.uts.gson.reflect.TypeToken

class GenPagesAuthorInfoAuthorInfoAuthorRequest1 : TypeToken<authorApifoxModel>()
