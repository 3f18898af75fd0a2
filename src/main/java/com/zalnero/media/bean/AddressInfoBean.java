/*
 * Holds a media file's Uri together with capture metadata, mostly as strings plus two int bitmap
 * dimensions, so it can travel between Android components as a Parcelable. Five public
 * constructors each fill a different subset of fields. Whatever a constructor skips stays null, or
 * 0 for the dimensions, until a setter changes it. writeToParcel and the Parcel constructor move
 * all twenty-three fields in one fixed order, and CREATOR connects them when the framework
 * rebuilds an instance. Every getter and setter is a plain field access with no checks or
 * conversions.
 */
package com.zalnero.media.bean;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * 地址信息 (文件的地址信息和相机的状态信息)
 */
public class AddressInfoBean implements Parcelable {


    /**
     * Required by the Parcelable contract: createFromParcel delegates to the protected Parcel
     * constructor, and newArray returns an array of nulls sized for the framework to fill.
     */
    public static final Creator<AddressInfoBean> CREATOR = new Creator<AddressInfoBean>() {
        @Override
        public AddressInfoBean createFromParcel(Parcel in) {
            return new AddressInfoBean(in);
        }

        @Override
        public AddressInfoBean[] newArray(int size) {
            return new AddressInfoBean[size];
        }
    };
    /**
     * 文件地址
     */
    private Uri uri;

    /**
     * 照片生成时间
     */
    private String createTime;

    /**
     * creator is set by every public constructor, always as the argument right after createTime.
     */
    private String creator;
    /**
     * 纬度
     */
    private String wd;
    /**
     * 经度
     */
    private String jd;
    /**
     * 方位角
     */
    private String fwj;
    /**
     * 俯仰角
     */
    private String fyj;
    /**
     * 侧倾角
     */
    private String cqj;
    /**
     * jyxx is filled by the nine-, fifteen- and sixteen-parameter constructors; the two
     * constructors that take bitmap sizes leave it null.
     */
    private String jyxx;
    /**
     * psgd is filled only by the fifteen- and sixteen-parameter constructors, and it sits at a
     * different position in each of their argument lists.
     */
    private String psgd;
    /**
     * 飞行时的高度
     */
    private String psaltitude;
    /**
     * takeofflon, takeofflat, flyheight and takeOffAltitude are set only by the fifteen-parameter
     * constructor, the Parcel constructor or their setters; elsewhere they remain null.
     */
    private String takeofflon;
    private String takeofflat;
    private String flyheight;
    private String takeOffAltitude;
    /**
     * Among the public constructors, only the sixteen-parameter one sets yaw.
     */
    private String yaw;
    /**
     * 焦距
     */
    private String focal;
    /**
     * 卫星数目
     */
    private String satelliteCount;
    /**
     * 定位精度
     */
    private String locationAccuracy;
    /**
     * 方位角精度
     */
    private String fwjAccuracy;
    /**
     * Bitmap宽
     */
    private int bitmapWidth;
    /**
     * Bitmap高
     */
    private int bitmapHeight;
    /**
     * 视频控制信息
     */
    private String spkzxx;

    /**
     * 图片地址信息
     *
     * @param uri
     * @param wd
     * @param jd
     * @param fwj
     * @param fyj
     * @param cqj
     * @param createTime
     * @param creator
     * @param jyxx
     */
    public AddressInfoBean(Uri uri, String wd, String jd, String fwj, String fyj, String cqj,
                           String createTime, String creator, String jyxx) {
        // Only the Uri and these eight strings are filled; the remaining strings stay null and
        // both bitmap dimensions stay 0, values that writeToParcel still writes and the Parcel
        // constructor reads back unchanged.
        this.uri = uri;
        this.wd = wd;
        this.jd = jd;
        this.fwj = fwj;
        this.fyj = fyj;
        this.cqj = cqj;
        this.createTime = createTime;
        this.creator = creator;
        this.jyxx = jyxx;
    }

    /**
     * 图片地址信息
     *
     * @param uri
     * @param wd         纬度
     * @param jd         经度
     * @param fwj
     * @param fyj
     * @param cqj
     * @param createTime
     * @param creator
     * @param jyxx
     * @param yaw
     * @param focal
     * @param satelliteCount
     * @param locationAccuracy
     * @param fwjAccuracy
     * @param psgd
     * @param spkzxx     视频控制信息
     */
    public AddressInfoBean(Uri uri, String wd, String jd, String fwj, String fyj, String cqj,
                           String createTime, String creator, String jyxx,
                           String yaw, String focal, String satelliteCount,
                           String locationAccuracy, String fwjAccuracy, String psgd, String spkzxx) {
        // psgd is the fifteenth argument here, after fwjAccuracy, while the fifteen-parameter
        // constructor takes it tenth; since all these arguments are Strings, a value passed in the
        // wrong slot compiles and lands in the wrong field. psaltitude, the takeoff fields and
        // flyheight stay null here.
        this.uri = uri;
        this.wd = wd;
        this.jd = jd;
        this.fwj = fwj;
        this.fyj = fyj;
        this.cqj = cqj;
        this.createTime = createTime;
        this.creator = creator;
        this.jyxx = jyxx;
        this.yaw = yaw;
        this.focal = focal;
        this.satelliteCount = satelliteCount;
        this.locationAccuracy = locationAccuracy;
        this.fwjAccuracy = fwjAccuracy;
        this.psgd = psgd;
        this.spkzxx = spkzxx;
    }

    /**
     * 图片地址信息
     *
     * @param uri
     * @param wd         纬度
     * @param jd         经度
     * @param fwj
     * @param fyj
     * @param cqj
     * @param createTime
     * @param creator
     * @param jyxx
     * @param psgd
     */
    public AddressInfoBean(Uri uri, String wd, String jd, String fwj, String fyj, String cqj,
                           String createTime, String creator, String jyxx, String psgd,
                           String psaltitude, String takeofflon, String takeofflat, String flyheight,
                           String takeOffAltitude) {
        // The trailing five strings, psaltitude through takeOffAltitude, are stored here; yaw,
        // focal, satelliteCount, locationAccuracy, fwjAccuracy and spkzxx stay null and both
        // bitmap dimensions stay 0.
        this.uri = uri;
        this.wd = wd;
        this.jd = jd;
        this.fwj = fwj;
        this.fyj = fyj;
        this.cqj = cqj;
        this.createTime = createTime;
        this.creator = creator;
        this.jyxx = jyxx;
        this.psgd = psgd;
        this.psaltitude = psaltitude;
        this.takeofflon = takeofflon;
        this.takeofflat = takeofflat;
        this.flyheight = flyheight;
        this.takeOffAltitude = takeOffAltitude;

    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: the Uri, nineteen strings, the
     * two ints, then spkzxx. Parcel data carries no field names, so inserting, removing or
     * reordering a read without the matching write shifts every later value into the wrong field
     * or misreads an int as a string.
     */
    protected AddressInfoBean(Parcel in) {
        // The Uri class loader lets readParcelable resolve the concrete Uri type that
        // writeParcelable recorded.
        uri = in.readParcelable(Uri.class.getClassLoader());
        createTime = in.readString();
        creator = in.readString();
        wd = in.readString();
        jd = in.readString();
        fwj = in.readString();
        fyj = in.readString();
        cqj = in.readString();
        jyxx = in.readString();
        psgd = in.readString();
        psaltitude = in.readString();
        takeofflon = in.readString();
        takeofflat = in.readString();
        flyheight = in.readString();
        takeOffAltitude = in.readString();
        yaw = in.readString();
        focal = in.readString();
        satelliteCount = in.readString();
        locationAccuracy = in.readString();
        fwjAccuracy = in.readString();
        bitmapWidth = in.readInt();
        bitmapHeight = in.readInt();
        spkzxx = in.readString();
    }

    public AddressInfoBean(int bitmapWidth, int bitmapHeight, String psaltitude, Uri uri,
                           String wd, String jd,
                           String fwj, String fyj, String cqj,
                           String createTime, String creator, String spkzxx) {
        // Unlike the other constructors, the bitmap width, height and psaltitude come before uri;
        // jyxx, psgd, the takeoff fields, yaw, focal and the accuracy fields stay null.
        this.bitmapWidth = bitmapWidth;
        this.bitmapHeight = bitmapHeight;
        this.psaltitude = psaltitude;
        this.uri = uri;
        this.wd = wd;
        this.jd = jd;
        this.fwj = fwj;
        this.fyj = fyj;
        this.cqj = cqj;
        this.createTime = createTime;
        this.creator = creator;
        this.spkzxx = spkzxx;
    }

    public AddressInfoBean(int bitmapWidth, int bitmapHeight, String psaltitude, Uri uri,
                           String wd, String jd,
                           String fwj, String fyj, String cqj,
                           String createTime, String creator) {
        // Same assignments as the twelve-parameter constructor except spkzxx, which stays null
        // here.
        this.bitmapWidth = bitmapWidth;
        this.bitmapHeight = bitmapHeight;
        this.psaltitude = psaltitude;
        this.uri = uri;
        this.wd = wd;
        this.jd = jd;
        this.fwj = fwj;
        this.fyj = fyj;
        this.cqj = cqj;
        this.createTime = createTime;
        this.creator = creator;
    }

    @Override
    public int describeContents() {
        // 0 means the flattened content holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Uri goes first, written with its class name so readParcelable can rebuild it; a null
        // uri writes a null marker and reads back as null.
        dest.writeParcelable(uri, flags);
        // Any of these strings may be null; writeString and readString round-trip null as null, so
        // optional fields need no presence flag.
        dest.writeString(createTime);
        dest.writeString(creator);
        dest.writeString(wd);
        dest.writeString(jd);
        dest.writeString(fwj);
        dest.writeString(fyj);
        dest.writeString(cqj);
        dest.writeString(jyxx);
        dest.writeString(psgd);
        dest.writeString(psaltitude);
        dest.writeString(takeofflon);
        dest.writeString(takeofflat);
        dest.writeString(flyheight);
        dest.writeString(takeOffAltitude);
        dest.writeString(yaw);
        dest.writeString(focal);
        dest.writeString(satelliteCount);
        dest.writeString(locationAccuracy);
        dest.writeString(fwjAccuracy);
        // The two ints are written after fwjAccuracy and before spkzxx to match the reading order;
        // dimensions that were never set travel as 0.
        dest.writeInt(bitmapWidth);
        dest.writeInt(bitmapHeight);
        dest.writeString(spkzxx);
    }

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public String getWd() {
        return wd;
    }

    public void setWd(String wd) {
        this.wd = wd;
    }

    public String getJd() {
        return jd;
    }

    public void setJd(String jd) {
        this.jd = jd;
    }

    public String getFwj() {
        return fwj;
    }

    public void setFwj(String fwj) {
        this.fwj = fwj;
    }

    public String getFyj() {
        return fyj;
    }

    public void setFyj(String fyj) {
        this.fyj = fyj;
    }

    public String getCqj() {
        return cqj;
    }

    public void setCqj(String cqj) {
        this.cqj = cqj;
    }

    public String getJyxx() {
        return jyxx;
    }

    public void setJyxx(String jyxx) {
        this.jyxx = jyxx;
    }

    public String getPsgd() {
        return psgd;
    }

    public void setPsgd(String psgd) {
        this.psgd = psgd;
    }

    public String getPsaltitude() {
        return psaltitude;
    }

    public void setPsaltitude(String psaltitude) {
        this.psaltitude = psaltitude;
    }

    public String getTakeofflon() {
        return takeofflon;
    }

    public void setTakeofflon(String takeofflon) {
        this.takeofflon = takeofflon;
    }

    public String getTakeofflat() {
        return takeofflat;
    }

    public void setTakeofflat(String takeofflat) {
        this.takeofflat = takeofflat;
    }

    public String getFlyheight() {
        return flyheight;
    }

    public void setFlyheight(String flyheight) {
        this.flyheight = flyheight;
    }

    public String getTakeOffAltitude() {
        return takeOffAltitude;
    }

    public void setTakeOffAltitude(String takeOffAltitude) {
        this.takeOffAltitude = takeOffAltitude;
    }

    public String getYaw() {
        return yaw;
    }

    public void setYaw(String yaw) {
        this.yaw = yaw;
    }

    public String getFocal() {
        return focal;
    }

    public void setFocal(String focal) {
        this.focal = focal;
    }

    public String getSatelliteCount() {
        return satelliteCount;
    }

    public void setSatelliteCount(String satelliteCount) {
        this.satelliteCount = satelliteCount;
    }

    public String getLocationAccuracy() {
        return locationAccuracy;
    }

    public void setLocationAccuracy(String locationAccuracy) {
        this.locationAccuracy = locationAccuracy;
    }

    public String getFwjAccuracy() {
        return fwjAccuracy;
    }

    public void setFwjAccuracy(String fwjAccuracy) {
        this.fwjAccuracy = fwjAccuracy;
    }

    public int getBitmapWidth() {
        return bitmapWidth;
    }

    /**
     * Stores any int as given, including 0 or a negative value, with no comparison against the
     * image behind uri.
     */
    public void setBitmapWidth(int bitmapWidth) {
        this.bitmapWidth = bitmapWidth;
    }

    public int getBitmapHeight() {
        return bitmapHeight;
    }

    public void setBitmapHeight(int bitmapHeight) {
        this.bitmapHeight = bitmapHeight;
    }

    public String getSpkzxx() {
        return spkzxx;
    }

    public void setSpkzxx(String spkzxx) {
        this.spkzxx = spkzxx;
    }
}
