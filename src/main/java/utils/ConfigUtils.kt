/*
 * Gives descriptive names to ConfigCache's numbered rule getters. Each call reads ConfigCache at
 * the moment it is made. The methods whose names end in Url still return the whole RulesBean.
 */
package utils

import app.util3.ConfigCache
import com.qj.zddjq.data.ConfigBean

/**
 * The config's rule pages by what they are: 1 privacy policy and 2 user agreement (as FirstDialog
 * reads them); 4, 7 and 8, whose getters ConfigCache holds unused, the device permission list, the
 * personal information list and the VIP service agreement.
 */
object ConfigUtils {
    fun getPrivacyPolicyUrl(): ConfigBean.RulesBean = ConfigCache.getRuleType1()

    fun getUserAgreementUrl(): ConfigBean.RulesBean = ConfigCache.getRuleType2()

    fun getDevicePermissionList(): ConfigBean.RulesBean = ConfigCache.getRuleType4()

    fun getPersonalInfoList(): ConfigBean.RulesBean = ConfigCache.getRuleType7()

    fun getVipUserAgreement(): ConfigBean.RulesBean = ConfigCache.getRuleType8()
}
