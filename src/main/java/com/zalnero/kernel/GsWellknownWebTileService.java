/*
 * Codes for preset web tile services, grouped by provider in numeric blocks that explicit values
 * start and the counter fills in. Tianditu services take 0 to 10, the next provider block starts
 * at 100, the next at 200, and so on, with thematic services from 5000 and special ones from
 * 10000. The integer, not the ordinal, is what crosses to native code.
 */
package com.zalnero.kernel;

/** wellknown web tile service */
public enum GsWellknownWebTileService {
	eTiandituVectorGeographicWMTS,
	eTiandituImageGeographicWMTS,
	eTiandituVectorGeographicGeoTile,
	eTiandituImageGeographicGeoTile,
	eTiandituTerrainGeographicGeoTile,
	eTiandituTerrainGeographicWMTS,
	eTiandituVectorWebMercatorWMTS,
	eTiandituImageWebMercatorWMTS,
	eTiandituImageAnnotationGeographicWMTS,
	eTiandituImageAnnotationGeographicGeoTile,
	eTiandituImageAnnotationWebMercatorWMTS,

	/**
	 * An explicit code restarts numbering: this is 100 and sets the counter to 101, so
	 * eAmapImageWebMercator gets 101.
	 */
	eAmapVectorWebMercator(100),
	eAmapImageWebMercator,
	eAmapVectorWithoutAnnotationWebMercator,
	eAmapImageAnnotationWebMercator,

	eGoogleVectorWebMercator(200),
	eGoogleImageWebMercator,
	eGoogleImageAnnotationWebMercatorZhCN,
	eGoogleTerrainVectorWebMercatorZhCN,

	eBingVectorWebMercator(300),
	eBingImageWebMercator,

	eOSMVectorWebMercator(400),
	eOSMBicycleWebMercator,

	eArcgisOnlineWorldVectorWebMercator(500),
	eArcgisOnlineWorldImageWebMercator,
	eArcgisOnlineWorldPhysicalWebMercator,
	eArcgisOnlineWorldOceanBaseWebMercator,
	eArcgisOnlineWorldShadedReliefWebMercator,
	eArcgisOnlineWorldTopoMapWebMercator,
	eArcgisOnlineWorldTerrainBaseWebMercator,
	eArcgisOnlineWorldHillshadeWebMercator,
	eArcgisOnlineWorldHillshadeDarkWebMercator,
	eArcgisOnlineNatGeoWorldMapWebMercator,

	eThematicTMS(5000),
	/**
	 * Copies eThematicTMS's code, so both constants are 5000 and the next one gets 5001.
	 * swigToEnum(5000) scans in declaration order and returns eThematicTMS.
	 */
	eNGAC500WChinaGeologicGeographic(eThematicTMS),
	eNGAC250WChinaGeologicGeographic,
	eNGAC100WChinaGeologicGeographic,
	eNGAC50WChinaGeologicGeographic,
	eNGAC25WChinaGeologicGeographic,
	eNGAC20WChinaGeologicGeographic,
	eNGAC1200WChinaGroundwaterGeographic,
	eNGAC20WChinaWaterGeologicGeographic,
	eNGAC500WAsiaTectonicsGeographic,
	eNGAC7200WGlobeTectonicsGeographic,

	eOPGGlobeWindVector(5100),
	eOPGGlobeSignificantWaveHeight,
	eOPGGlobePrecipitation,
	eOPGGlobeSurfacePressure,
	eOPGGlobeAirTemperature,

	eChinaPlantCover(5200),
	eCCCP20WMilitary(5300),

	eSpecialTMS(10000),
	/**
	 * Shares 10000 with eSpecialTMS, so swigToEnum(10000) returns eSpecialTMS, never this
	 * constant.
	 */
	eGoogleEarthImageGeographic(eSpecialTMS);

	public final int swigValue() {
		return swigValue;
	}

	public static GsWellknownWebTileService swigToEnum(int swigValue) {
		GsWellknownWebTileService[] swigValues = GsWellknownWebTileService.class.getEnumConstants();
		// The index path only holds for 0 to 10. For 11, position 11 holds eAmapVectorWebMercator
		// with code 100, so the check fails, the scan finds no code 11, and an exception is
		// thrown.
		if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
			return swigValues[swigValue];
		for (GsWellknownWebTileService swigEnum : swigValues)
			if (swigEnum.swigValue == swigValue)
				return swigEnum;
		throw new IllegalArgumentException("No enum " + GsWellknownWebTileService.class + " with value " + swigValue);
	}

	@SuppressWarnings("unused")
	private GsWellknownWebTileService() {
		this.swigValue = SwigNext.next++;
	}

	@SuppressWarnings("unused")
	private GsWellknownWebTileService(int swigValue) {
		this.swigValue = swigValue;
		SwigNext.next = swigValue + 1;
	}

	@SuppressWarnings("unused")
	private GsWellknownWebTileService(GsWellknownWebTileService swigEnum) {
		this.swigValue = swigEnum.swigValue;
		// Copying another constant's code also moves the counter to one past it, which is how
		// duplicates continue the block.
		SwigNext.next = this.swigValue + 1;
	}

	private final int swigValue;

	private static class SwigNext {
		private static int next = 0;
	}
}
