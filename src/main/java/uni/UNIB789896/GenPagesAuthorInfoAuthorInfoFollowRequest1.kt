/*
 * Subclasses TypeToken so the generic type followApifoxModel can be read at runtime.
 */
package uni.UNIB789896

import io.dcloud.uts.gson.reflect.TypeToken

class GenPagesAuthorInfoAuthorInfoFollowRequest1 : TypeToken<followApifoxModel>()
