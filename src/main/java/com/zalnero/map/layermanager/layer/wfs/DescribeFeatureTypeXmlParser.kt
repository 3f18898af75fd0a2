/*
 * Parses a WFS DescribeFeatureType XML schema into a WfsFeatureFields holding the layer name, a
 * coarse geometry kind and a GsFields column list. Every "element" node is visited once: an
 * element directly under "schema" supplies the layer name, and one under "sequence" supplies a
 * column. Elements named oid, objectid or geometry never become columns, and a string Feature_OID
 * column is always appended last to match the key that WfsFeature reads.
 */
package com.zalnero.map.layermanager.layer.wfs

import com.zalnero.kernel.GsField
import com.zalnero.kernel.GsFieldType
import com.zalnero.kernel.GsFieldVector
import com.zalnero.kernel.GsFields

import java.io.StringReader

import javax.xml.parsers.DocumentBuilderFactory

import org.xml.sax.InputSource

class DescribeFeatureTypeXmlParser{

    fun parse(xml: String): WfsFeatureFields{
        val gsFields = GsFields()
        val factory = DocumentBuilderFactory.newInstance()
        // Keep external entities and DTDs out of the parsed document where the parser supports it
        runCatching { factory.setFeature("http://xml.org/sax/features/external-general-entities", false) }
        runCatching { factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false) }
        runCatching { factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false) }
        val builder = factory.newDocumentBuilder()
        val doc = builder.parse(InputSource(StringReader(xml)))
        doc.normalizeDocument()

        val node = doc.getElementsByTagName("element")

        val vector = GsFieldVector()

        // Stays "Polygon" when the schema has no element named geometry.
        var geometryType = "Polygon"
        var layerName = ""
        for (i in  0 until node.length){
            val it = node.item(i)
            // Every element must carry both name and type attributes, because both are
            // dereferenced without a null check.
            val nodeName = it.attributes.getNamedItem("name").nodeValue
            val fieldType = it.attributes.getNamedItem("type").nodeValue
            // If several top-level elements exist, the last one read sets the layer name.
            if(it.parentNode.nodeName == "schema"){
                layerName = nodeName
            }else if(it.parentNode.nodeName == "sequence"){
                if(nodeName == "geometry"){
                    // Substring match with Point tested before Line, so
                    // "gml:MultiPointPropertyType" gives "Point",
                    // "gml:MultiLineStringPropertyType" gives "Line" and "gml:SurfacePropertyType"
                    // falls through to "Polygon".
                    geometryType = if(fieldType.contains("Point")){
                        "Point"
                    }else if(fieldType.contains("Line")){
                        "Line"
                    }else{
                        "Polygon"
                    }
                }
                if(nodeName == "oid" || nodeName == "objectid" || nodeName == "geometry"){
                    continue
                }
                // Only the exact type strings "integer" and "bool" map to typed columns; anything
                // else, such as "xsd:int" or "double", becomes a string column.
                val field = GsField(nodeName,
                    if(fieldType == "integer"){
                        GsFieldType.eIntType
                    }else if(fieldType == "bool"){
                        GsFieldType.eBoolType
                    }else{
                        GsFieldType.eStringType
                    },
                    9999,
                    2
                )

                vector.add(field)
            }
        }
        vector.add(GsField("Feature_OID", GsFieldType.eStringType, 9999, 2))
        gsFields.fields = vector

        return WfsFeatureFields(layerName, geometryType, gsFields)
    }
}
