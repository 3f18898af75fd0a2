package com.zalnero.base

import com.zalnero.base.helper.ProjectConfigInterface
import java.lang.reflect.Proxy

/**
 * Project settings for tests: [online] answers isUserOnline, the user id is "u1",
 * every other setting is empty.
 */
class TestProject(var online: Boolean = true) {
    val config: ProjectConfigInterface = Proxy.newProxyInstance(
        ProjectConfigInterface::class.java.classLoader,
        arrayOf(ProjectConfigInterface::class.java)
    ) { _, method, _ ->
        when (method.name) {
            "isUserOnline" -> online
            "getUniqueUserId" -> "u1"
            else -> when (method.returnType) {
                String::class.java -> ""
                Boolean::class.javaPrimitiveType -> false
                Int::class.javaPrimitiveType -> 0
                Double::class.javaPrimitiveType -> 0.0
                else -> null
            }
        }
    } as ProjectConfigInterface

    fun install() = GeoArteryConfig.initialize(4490, config)
}
