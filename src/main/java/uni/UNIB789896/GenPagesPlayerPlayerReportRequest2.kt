/*
 * Subclasses TypeToken so the generic type collectModel can be read at runtime.
 */
package uni.UNIB789896

import io.dcloud.uts.gson.reflect.TypeToken

class GenPagesPlayerPlayerReportRequest2 : TypeToken<collectModel>()
