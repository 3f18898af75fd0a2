/*
 * Names the six administrative levels with their numeric values, and ofLevel maps a number back to
 * its level by linear search, returning Unknown when nothing matches.
 */
package com.zalnero.geoartery

enum class RegionLevel(val value: Int) {
	Sheng(1), Shi(2), Xian(3), Zhen(4), Cun(5), WangGe(6), Unknown(-1);

	companion object {
		fun ofLevel(level: Int): RegionLevel {
			for (value in values()) {
				if (value.value == level) return value
			}
			return Unknown
		}
	}
}
