/*
 * Supplies the app's fixed name, app id, version name, version code and compiler version to
 * AppConfig.
 */
package uni.UNIB789896

import io.dcloud.uniapp.appframe.AppConfig

open class UniAppConfig : AppConfig {
    override var name: String = "SiniTV"
    override var appid: String = "__UNI__APPID"
    override var versionName: String = "1.1.1"
    override var versionCode: String = "111"
    override var uniCompilerVersion: String = "4.82"
    constructor(){}
}
