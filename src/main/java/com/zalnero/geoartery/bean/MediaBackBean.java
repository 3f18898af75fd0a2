package com.zalnero.geoartery.bean;

/**
 * Flat media record matching the field notes above. Every field is public and is filled once by
 * the constructor.
 */
public class MediaBackBean {
    /**
     * ywid (Uuid，非空): 资源文件唯一标识,
     * fileName (String，非空): 资源文件名称（文件名称+扩展名）,
     * posx (String): E坐标,
     * posy (String)： N坐标,
     * fwj (String): 方位角z轴,
     * fyj (String)： 俯仰角x轴,
     * cqj (String)： 侧倾角y轴,
     * pzzplx (String，非空): 0（文件）；4（静态照片）；6（视频）,
     * cjsj (String): 上传后返回string型的时间格式yyyy-MM-dd HH:mm:ss,
     * jyxx (String): 检验信息,
     * jylx (int,非空): 检验类型0：静态无检验,
     * psgd (String): 拍摄高度,
     * ps_altitude (String): 拍摄方位角,
     * take_off_lon (String): 拍摄原点经度,
     * take_off_lat (String): 拍摄原点纬度,
     * take_off_rel_height (String): 拍摄原点相对高度,
     * take_off_altitude (String)： 拍摄原点相对海拔,
     * createtime (String): 创建时间
     * creator (Uuid)： 创建人
     * creatorrealname (String): 创建人姓名
     * filesize (String): 文件大小
     * xmid (String): 所属项目ID
     */
    public String ywid;
    public String fileName;
    public String posx;
    public String posy;
    public String fwj;
    public String fyj;
    public String cqj;
    public String pzzplx;
    public String cjsj;
    public String jyxx;
    /**
     * As an int this is 0 when not given, which the note above reads as static with no check.
     */
    public int jylx;
    public String psgd;
    public String ps_altitude;
    public String take_off_lon;
    public String take_off_lat;
    public String take_off_rel_height;
    public String take_off_altitude;
    public String createtime;
    public String creator;
    public String creatorrealname;
    public String filesize;
    public String xmid;

    /**
     * Parameter names differ from field names and the mapping is by position. For example, x goes
     * to posx, y to posy, h to psgd, and startX/startY go to take_off_lon/take_off_lat. type fills
     * pzzplx and is a string such as "4" for a still photo.
     */
    public MediaBackBean(String id, String fileFullName, String x, String y, String roll, String pitch,
                         String heading, String type, String cjsj, String jyxx, int jylx,
                         String h, String relativeAlt, String startX, String startY, String startRelAlt,
                         String startAlt, String createtime, String currentUserId, String currentUserName,
                         String fileSize, String xmid) {
        ywid = id;
        fileName = fileFullName;
        posx = x;
        posy =y;
        fwj = roll;
        fyj = pitch;
        cqj = heading;
        pzzplx= type;
        this.cjsj = cjsj;
        this.jyxx = jyxx;
        this.jylx= jylx;
        psgd = h;
        ps_altitude = relativeAlt;
        take_off_lon = startX ;
        take_off_lat = startY;
        take_off_rel_height = startRelAlt;
        take_off_altitude = startAlt;
        this.createtime = createtime;
        creator = currentUserId;
        creatorrealname = currentUserName;
        filesize = fileSize;
        this.xmid = xmid;

    }
}
