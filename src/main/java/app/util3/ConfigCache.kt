/*
 * Keeps the app's ConfigBean in memory, loading it from AppPrefs on first access, and indexes its
 * app-default entries by package name and its rules by type. updateConfig merges entries into both
 * maps without clearing them, so a later entry with the same key overwrites an earlier one. It
 * then replaces the cached config and persists it.
 */
package app.util3

import com.qj.zddjq.data.ConfigBean
import logging.Logger

object ConfigCache {
    private var config: ConfigBean? = null

    private val defaultRule =
            ConfigBean.RulesBean().apply {
                content = ""
                name = ""
            }
    private val appDefaultsByPackage = mutableMapOf<String, ConfigBean.AppDefaultListBean>()
    private val rulesByType = mutableMapOf<Int, ConfigBean.RulesBean>()


    fun getConfig(): ConfigBean {
        Logger.debug()
        if (config == null) {
            // When nothing is cached, a stored bean is loaded and indexed (and written back); if
            // AppPrefs holds none, an Exception is thrown, so a config must have been saved or set
            // first.
            config = AppPrefs.getConfigBean()?.also { updateConfig(it) } ?: run {
                throw Exception("")
            }
        }
        return config!!
    }

    fun getDefaultRule(): ConfigBean.RulesBean {
        return defaultRule
    }

    fun getRuleType1(): ConfigBean.RulesBean {
        return getRuleOfType(1)
    }

    fun getRuleType2(): ConfigBean.RulesBean {
        return getRuleOfType(2)
    }

    fun getRuleType4(): ConfigBean.RulesBean {
        return getRuleOfType(4)
    }

    fun getRuleType5(): ConfigBean.RulesBean {
        return getRuleOfType(5)
    }

    fun getRuleType7(): ConfigBean.RulesBean {
        return getRuleOfType(7)
    }

    fun getRuleType8(): ConfigBean.RulesBean {
        return getRuleOfType(8)
    }

    fun getRuleType10(): ConfigBean.RulesBean {
        return getRuleOfType(10)
    }

    fun getRuleOfType(type: Int): ConfigBean.RulesBean {
        // A type with no rule, for example 3, falls back to the shared defaultRule; the
        // getRuleTypeN methods are fixed-type shortcuts to this lookup.
        return rulesByType[type] ?: getDefaultRule()
    }

    fun updateConfig(config: ConfigBean) {
        config.appDefaultList.forEach {
            appDefaultsByPackage[it.packageName] = it
        }
        config.rules.forEach {
            rulesByType[it.type] = it
        }

        this.config = config
        AppPrefs.setConfigBean(config)
    }
}
