/*
 * Creates or upgrades the point FCS file for the 随手拍 assist config, built from that config's field
 * list. The applied schema version is kept in SPUtils under the assist name plus "_FCS_SUFFIX". An
 * existing file gets its fields added only when the configured fcsVersion is newer than the stored
 * one.
 */
package com.zalnero.business.helper

import com.zalnero.base.GeoArteryConfig
import com.zalnero.base.bean.AssistFields
import com.zalnero.base.util.SPUtils
import com.zalnero.kernel.GsField
import com.zalnero.kernel.GsFieldType
import com.zalnero.kernel.GsGeometryType
import com.zalnero.kernel.GsSpatialReference
import com.zalnero.map.tool.FcsTools
import java.io.File

object ConfigHelper {
    /**
     * 创建随手拍  Fcs
     * @param filePath String
     * @param password String?
     */
    fun createHandyPatFcs(filePath: String, password: String? = null) {
        // With no 随手拍 config, the method returns without touching any file.
        val assistConfigBean =
            GeoArteryConfig.getAssistConfigBean("随手拍") ?: return
        val fcsPath = filePath + "/" + assistConfigBean.layerName + ".fcs"
        if (File(fcsPath).exists()) {
            // Example: fcsVersion 3 with a stored 2 adds the fields and stores 3. A later call
            // then sees 3 <= 3 and returns early.
            if (assistConfigBean.fcsVersion <= SPUtils.getInstance()
                    .getInt(assistConfigBean.assistName + "_FCS_SUFFIX")
            ) {
                return
            }
            FcsTools.addGsFields(fcsPath, FcsTools.getGsFields(getHandyPatFields(assistConfigBean.assistFields)),password)
            SPUtils.getInstance()
                .putInt(assistConfigBean.assistName + "_FCS_SUFFIX", assistConfigBean.fcsVersion)
        } else {
            // This branch stores no version, so a later call on the now-existing file compares
            // against whatever value is already stored.
            FcsTools.createFcs(
                filePath,
                assistConfigBean.layerName + ".fcs",
                FcsTools.getGsFields(getHandyPatFields(assistConfigBean.assistFields)),
                GsGeometryType.eGeometryTypePoint,
                GsSpatialReference(GeoArteryConfig.getEPSG()),
                password
            )

        }
    }

    private fun getHandyPatFields(fields: List<AssistFields>): List<GsField> {
        val result = ArrayList<GsField>()
        for (assistField in fields) {
            // ShootTime is the only field typed as a 64-bit integer. Every other field becomes a
            // string with its configured length and alias, and the input order is kept.
            val gsField = GsField(
                assistField.fieldName,
                if (assistField.fieldName == "ShootTime")
                    GsFieldType.eInt64Type else GsFieldType.eStringType,
                assistField.length, 0, assistField.aliasName
            )
            result.add(gsField)
        }
        return result
    }
}
