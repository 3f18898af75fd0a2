/*
 * Models an analysis reply. ProcessState is a flag, and ProcessValue carries the payload: a list
 * of ALLDKResult groups and one AnalysisResults summary of areas. Each group holds DKAnalysis
 * entries with a code, name, area, percentage and a list of Geometry polygons in rings form with a
 * SpatialReference. Field names copy the JSON keys exactly, including the leading capitals. Each
 * field here is private and reached through its getter and setter.
 */
package com.zalnero.geoartery.bean.analyze;

import com.zalnero.map.bean.SpatialReference;

import java.util.List;

public class DkResultBean {


    /**
     * ProcessState : true
     * ProcessValue : {"ALLDKResult":[...],"AnalysisResults":{...}}
     */

    private boolean ProcessState;
    /**
     * This is null until it is set, so calling getProcessValue().getAnalysisResults() on a bean
     * with no payload throws NullPointerException.
     */
    private ProcessValue ProcessValue;

    public void setProcessState(boolean ProcessState) {
        this.ProcessState = ProcessState;
    }

    public boolean getProcessState() {
        return ProcessState;
    }

    public void setProcessValue(ProcessValue ProcessValue) {
        this.ProcessValue = ProcessValue;
    }

    public ProcessValue getProcessValue() {
        return ProcessValue;
    }

    /**
     * This class is declared without static, as are the other nested classes. Code outside an
     * instance must therefore create it as outer.new ProcessValue(), where outer is an existing
     * DkResultBean.
     */
    public class ProcessValue {
        /**
         * ALLDKResult : [{"DKAnalysis":[...],"RealAliasName":"..."}]
         * AnalysisResults : {"JBNTArea":638.8,"GDAreaJSYD":352,"NGHArea":649,"IsPass":1,"GDAreaST":0,"GDAreaKTZ":0,"GDArea":352,"GDAreaNYD":0,"DKArea":719.4,"GDAreaWLYD":0}
         */

        private List<ALLDKResult> ALLDKResult;
        private AnalysisResults AnalysisResults;

        public void setALLDKResult(List<ALLDKResult> ALLDKResult) {
            this.ALLDKResult = ALLDKResult;
        }

        /**
         * Returns the stored list itself, so changes made by the caller show in this bean.
         */
        public List<ALLDKResult> getALLDKResult() {
            return ALLDKResult;
        }

        public void setAnalysisResults(AnalysisResults AnalysisResults) {
            this.AnalysisResults = AnalysisResults;
        }

        public AnalysisResults getAnalysisResults() {
            return AnalysisResults;
        }
    }

    /**
     * rings nests three lists: the rings, then the points in a ring, then the coordinates of a
     * point. For the sample [[[x,y],...]], getRings().get(0).get(1).get(0) is the x of the second
     * point of the first ring. spatialReference carries the wkid that comes with the polygon.
     */
    public class Geometry {
        /**
         * rings : [[[x,y],[x,y],...]]
         * spatialReference : {"wkid":4490}
         */

        private List<List<List<Double>>> rings;
        private SpatialReference spatialReference;

        public void setRings(List<List<List<Double>>> rings) {
            this.rings = rings;
        }

        public List<List<List<Double>>> getRings() {
            return rings;
        }

        public void setSpatialReference(SpatialReference spatialReference) {
            this.spatialReference = spatialReference;
        }

        public SpatialReference getSpatialReference() {
            return spatialReference;
        }
    }

    /**
     * Holds one summary per reply. Every quantity is a double, even where the sample JSON shows
     * whole numbers such as 352, so values like 638.8 and 719.4 keep their fractions. Fields the
     * JSON leaves out, such as NGHGDArea and NGHJBNTArea in the sample, stay at 0.0 unless set.
     */
    public class AnalysisResults {
        /**
         * JBNTArea : 638.8
         * GDAreaJSYD : 352
         * NGHArea : 649
         * IsPass : 1
         * GDAreaST : 0
         * GDAreaKTZ : 0
         * GDArea : 352
         * GDAreaNYD : 0
         * DKArea : 719.4
         * GDAreaWLYD : 0
         */

        private double DKArea;
        private double GDArea;
        private double GDAreaKTZ;
        private double GDAreaNYD;
        private double GDAreaST;
        private double GDAreaJSYD;
        private double GDAreaWLYD;
        private double JBNTArea;
        private double NGHArea;
        private double IsPass;
        private double NGHGDArea;
        private double NGHJBNTArea;

        public void setDKArea(double DKArea) {
            this.DKArea = DKArea;
        }

        public double getDKArea() {
            return DKArea;
        }

        public void setGDArea(int GDArea) {
            this.GDArea = GDArea;
        }

        public double getGDArea() {
            return GDArea;
        }

        public void setGDAreaKTZ(int GDAreaKTZ) {
            this.GDAreaKTZ = GDAreaKTZ;
        }

        public double getGDAreaKTZ() {
            return GDAreaKTZ;
        }

        public void setGDAreaNYD(double GDAreaNYD) {
            this.GDAreaNYD = GDAreaNYD;
        }

        public double getGDAreaNYD() {
            return GDAreaNYD;
        }

        public void setGDAreaST(int GDAreaST) {
            this.GDAreaST = GDAreaST;
        }

        public double getGDAreaST() {
            return GDAreaST;
        }

        public void setGDAreaJSYD(int GDAreaJSYD) {
            this.GDAreaJSYD = GDAreaJSYD;
        }

        public double getGDAreaJSYD() {
            return GDAreaJSYD;
        }

        public void setGDAreaWLYD(int GDAreaWLYD) {
            this.GDAreaWLYD = GDAreaWLYD;
        }

        public double getGDAreaWLYD() {
            return GDAreaWLYD;
        }

        public void setJBNTArea(int JBNTArea) {
            this.JBNTArea = JBNTArea;
        }

        public double getJBNTArea() {
            return JBNTArea;
        }

        public void setNGHArea(int NGHArea) {
            this.NGHArea = NGHArea;
        }

        public double getNGHArea() {
            return NGHArea;
        }

        public void setIsPass(int IsPass) {
            this.IsPass = IsPass;
        }

        public double getIsPass() {
            return IsPass;
        }

        public void setNGHGDArea(int NGHGDArea) {
            this.NGHGDArea = NGHGDArea;
        }

        public double getNGHGDArea() {
            return NGHGDArea;
        }

        public void setNGHJBNTArea(int NGHJBNTArea) {
            this.NGHJBNTArea = NGHJBNTArea;
        }

        public double getNGHJBNTArea() {
            return NGHJBNTArea;
        }
    }

    /**
     * Geometry holds a list of polygons for this one coded entry, matching the JSON array under
     * the same key.
     */
    public class DKAnalysis {
        /**
         * Code :001
         * Area : 352
         * Geometry : [{"rings":[...],"spatialReference":{"wkid":4490}}]
         */

        private String Code;
        private String Name;
        private double Area;
        private double AreaPercent;
        private List<Geometry> Geometry;

        public void setCode(String Code) {
            this.Code = Code;
        }

        public String getCode() {
            return Code;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getName() {
            return Name;
        }

        public void setArea(double Area) {
            this.Area = Area;
        }

        public double getArea() {
            return Area;
        }

        public void setAreaPercent(int AreaPercent) {
            this.AreaPercent = AreaPercent;
        }

        public double getAreaPercent() {
            return AreaPercent;
        }

        public void setGeometry(List<Geometry> Geometry) {
            this.Geometry = Geometry;
        }

        public List<Geometry> getGeometry() {
            return Geometry;
        }
    }

    /**
     * Pairs the label in RealAliasName with the DKAnalysis entries listed under it.
     */
    public class ALLDKResult {
        /**
         * DKAnalysis : [{"Code":"001","Area":352,"Geometry":[...]}]
         * RealAliasName : 经营范围面积(公顷)
         */

        private String RealAliasName;
        private List<DKAnalysis> DKAnalysis;

        public void setRealAliasName(String RealAliasName) {
            this.RealAliasName = RealAliasName;
        }

        public String getRealAliasName() {
            return RealAliasName;
        }

        public void setDKAnalysis(List<DKAnalysis> DKAnalysis) {
            this.DKAnalysis = DKAnalysis;
        }

        /**
         * The return type is written as DkResultBean.DKAnalysis, the same class the field holds,
         * so this getter hands back the stored list unchanged.
         */
        public List<DkResultBean.DKAnalysis> getDKAnalysis() {
            return DKAnalysis;
        }
    }
}
