/*
 * Splits a numeric administrative region code into the codes for each of its levels and works out
 * which level it belongs to. The shared RULE array gives the cumulative lengths at which each
 * level ends. The constructor fills the per-level fields from the code's prefixes, and the queries
 * then use those fields or re-cut the code at the same boundaries.
 */
package com.zalnero.geoartery

class RegionCode(code: String) {

    companion object {
        /**
         * Level boundaries given as cumulative string lengths; a level's own digits are the
         * characters between the previous boundary and its own.
         */
        private val RULE = arrayOf(2, 4, 6, 9, 12, 15)
    }

    var province: String? = null
        private set
    var city: String? = null
        private set
    var county: String? = null
        private set
    var street: String? = null
        private set
    var town: String? = null
        private set
    var village: String? = null
        private set

    /**
     * Can be reassigned after construction, but the level fields and level were derived from the
     * original value and are not recomputed.
     */
    var code: String = code

    var level: RegionLevel = RegionLevel.Unknown
        private set


    /**
     * 逐位拼接编码，在每一级的末位处记录该级别的编码；
     * 若下一级的长度超过编码长度，则补0后记录为下一级的编码并结束
     */
    init {
        this.level = getRegionLevel(this.code)

        val chars = this.code.toCharArray()
        val stringBuilder = StringBuilder()
        val length = chars.size
        for (index in chars.indices) {
            stringBuilder.append(chars[index])
            val code = stringBuilder.toString()
            // indexOf gives -1 between boundaries; setLevel ignores -1, and add becomes 0, so
            // padding can only start there when the code is shorter than two characters.
            val find = RULE.indexOf(index + 1)
            setLevel(find, code)
            val add = find + 1
            if (add >= RULE.size) break
            val value = RULE[add]
            // Example: for "44010", province is "44" and city is "4401"; at the city boundary the
            // next boundary 6 is longer than the code, so county becomes "44010"+"0" = "440100"
            // and the loop stops.
            if (value > length) {
                stringBuilder.clear()
                for (i in 0 until value - length) stringBuilder.append("0")
                setLevel(add, this.code + stringBuilder)
                break
            }
        }
    }


    /**
     * Slot 5, the 15-character level, is stored in street, and fromLevel(6) reads it back from
     * there.
     */
    private fun setLevel(match: Int, code: String) {
        when (match) {
            0 -> this.province = code
            1 -> this.city = code
            2 -> this.county = code
            3 -> this.town = code
            4 -> this.village = code
            5 -> this.street = code
        }
    }

    /**
     * | 数据类型   |   标识码长度  |
     * | :----:  | :------:  |
     * | 省级    |   2位     |
     * | 地市级   |   4位     |
     * | 区县级   |  6位      |
     * | 乡镇级  |   9位      |
     * | 村级   |    12位     |
     * | 网格级 |     15位    |
     */
    private fun getRegionLevel(code: String): RegionLevel {
        var type = -1
        for ((index, s) in RULE.withIndex()) {
            // Boundaries longer than the code are skipped, so a short code is judged only on the
            // segments it fully contains.
            if (s > code.length) continue
            // 切割当前级别的代码
            val substring = code.substring(if (index == 0) 0 else RULE[index - 1], s)
            // 当前级别的代码是否有不为0的数字，循环结束时，如果结果不为-1，则表示当前代码是属于哪一级别的
            substring.forEach {
                // return@forEach only ends the current character's step, so type ends up as the
                // index of the last segment holding any character other than '0'; for
                // "440100000000" the segments are "44", "01", "00", "000", "000", giving level 2,
                // Shi.
                if (it != '0') {
                    type = index
                    return@forEach
                }
            }
        }

        return if (type != -1) RegionLevel.ofLevel(type + 1) else RegionLevel.Unknown
    }

    /**
     * 根据级别获取当前行政区
     * @param level
     */
    fun fromLevel(level: Int): String? {
        // Uses the same 1 to 6 numbering as RegionLevel.value; any other number gives null.
        return when (level) {
            1 -> this.province
            2 -> this.city
            3 -> this.county
            4 -> this.town
            5 -> this.village
            6 -> this.street
            else -> null
        }
    }

    /**
     * 获取字符串形式的编码
     */
    override fun toString(): String {
        return this.code
    }

    /**
     * 返回一个不含末位0编码
     */
    private fun zeroing(code: String): String {
        // Example: "440100000000" keeps "44" and "01", stops at the all-zero "00" and returns
        // "4401".
        val builder = StringBuilder()
        var index = 0
        for (value in RULE) {
            if (value > code.length) return builder.toString()
            val s = code.substring(if (index == 0) 0 else RULE[index - 1], value)
            if (s.all { it == '0' }) break
            ++index
            builder.append(s)
        }
        return builder.toString()
    }

    /**
     * 判断当前区划是否包含这个编码
     */
    fun contains(code: String): Boolean {
        // True when the given code begins with this code's leading non-zero segments, so
        // "440105001000" is contained in "440100000000".
        return code.startsWith(zeroing(this.code))
    }
}
