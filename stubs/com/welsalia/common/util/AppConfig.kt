// Stand-in for the maker's app settings (com.welsalia.common.util.AppConfig): system property, else /app_config.properties.
package com.welsalia.common.util

import java.util.Properties

object AppConfig {
    private val file by lazy {
        Properties().apply { AppConfig::class.java.getResourceAsStream("/app_config.properties")?.use { load(it) } }
    }

    fun isAuditMode() = false

    fun getConfig(key: String): String = System.getProperty(key) ?: file.getProperty(key, "")
}
