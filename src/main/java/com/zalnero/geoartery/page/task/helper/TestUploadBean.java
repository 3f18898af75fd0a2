/*
 * A mutable bean for one file-upload record, holding capture position, heights, creator details
 * and file paths. Each private field has a plain getter and setter with no checks or conversion.
 * Int fields read 0 and String fields read null until they are set.
 */
package com.zalnero.geoartery.page.task.helper;

public class TestUploadBean {

    private String lcid;

    //ywbh
    private String ywid;

    private String filetype;
    /**
     * Being an int, 0 cannot be told apart from never set.
     */
    private   int pzzplx;//拍摄的类型：正常，基站等
    /**
     * Held as an int, unlike posx and posy, which are strings.
     */
    private int takeOffLon;//巡检起飞经度
    private String creatorrealname;//创建人姓名
    private int takeOffRelHeight;  //起飞点相对高度
    private int takeOffAltitude;   //起飞绝对高度
    private String posx;           //x坐标
    private String cjsj;           //采集时间
    private String posy;           //y坐标
    private int ywlx;              //业务类型
    /**
     * Held as an int like takeOffLon, so only whole numbers can be stored.
     */
    private int takeOffLat;        //起飞纬度
    /**
     * Like the other int heights, it reads 0 when unset, so a real value of 0 looks the same as no
     * value.
     */
    private int psgd;              //相对高度
    private int psAltitude;        //绝对高度
    private String id;  //id
    private String createtime;  //创建时间
    private String creator;  //创建人id
    private String filefullname;  //文件全路径
    private String filename;  //文件名称
    private String fyj;  //原图
    private String fwj;  //文本
    private String cqj;  //超清
    /**
     * Held as an int, so the listed codes lose their leading zero: 01 is stored as 1 and 04 as 4.
     */
    private int fjlx;//文件类型 01-图片 02-视频 03-日志 04-其它

    /**
     * Setters store the value as given, including null for the String fields.
     */
    public void setYwid(String ywid){
        this.ywid = ywid;
    }
    public String getYwid(){
        return ywid;
    }

    public void setFiletype(String filetype){
        this.filetype = filetype;
    }
    public String getFiletype(){
        return filetype;
    }

    public void setPzzplx(int pzzplx){
        this.pzzplx = pzzplx;
    }
    public int getPzzplx(){
        return pzzplx;
    }

    public void setTakeOffLon(int takeOffLon){
        this.takeOffLon = takeOffLon;
    }
    public int getTakeOffLon(){
        return takeOffLon;
    }

    public void setCreatorrealname(String creatorrealname){
        this.creatorrealname = creatorrealname;
    }
    public String getCreatorrealname(){
        return creatorrealname;
    }

    public void setTakeOffRelHeight(int takeOffRelHeight){
        this.takeOffRelHeight = takeOffRelHeight;
    }
    public int getTakeOffRelHeight(){
        return takeOffRelHeight;
    }

    public void setTakeOffAltitude(int takeOffAltitude){
        this.takeOffAltitude = takeOffAltitude;
    }
    public int getTakeOffAltitude(){
        return takeOffAltitude;
    }

    public void setPosx(String posx){
        this.posx = posx;
    }
    public String getPosx(){
        return posx;
    }

    public void setCjsj(String cjsj){
        this.cjsj = cjsj;
    }
    public String getCjsj(){
        return cjsj;
    }

    public void setPosy(String posy){
        this.posy = posy;
    }
    public String getPosy(){
        return posy;
    }

    public void setYwlx(int ywlx){
        this.ywlx = ywlx;
    }
    public int getYwlx(){
        return ywlx;
    }

    public void setTakeOffLat(int takeOffLat){
        this.takeOffLat = takeOffLat;
    }
    public int getTakeOffLat(){
        return takeOffLat;
    }

    public void setPsgd(int psgd){
        this.psgd = psgd;
    }
    public int getPsgd(){
        return psgd;
    }

    public void setPsAltitude(int psAltitude){
        this.psAltitude = psAltitude;
    }
    public int getPsAltitude(){
        return psAltitude;
    }

    public void setId(String id){
        this.id = id;
    }
    public String getId(){
        return id;
    }

    public void setLcid(String lcid){
        this.lcid = lcid;
    }
    public String getLcid(){
        return lcid;
    }

    public void setCreatetime(String createtime){
        this.createtime = createtime;
    }
    public String getCreatetime(){
        return createtime;
    }

    public void setCreator(String creator){
        this.creator = creator;
    }
    public String getCreator(){
        return creator;
    }

    public void setFilefullname(String filefullname){
        this.filefullname = filefullname;
    }
    public String getFilefullname(){
        return filefullname;
    }

    public void setFilename(String filename){
        this.filename = filename;
    }
    public String getFilename(){
        return filename;
    }

    public void setFyj(String fyj){
        this.fyj = fyj;
    }
    public String getFyj(){
        return fyj;
    }

    public void setFwj(String fwj){
        this.fwj = fwj;
    }
    public String getFwj(){
        return fwj;
    }

    public void setCqj(String cqj){
        this.cqj = cqj;
    }
    public String getCqj(){
        return cqj;
    }

    /**
     * Any int is accepted, including values outside the listed codes.
     */
    public void setFjlx(int fjlx){
        this.fjlx = fjlx;
    }
    public int getFjlx(){
        return fjlx;
    }
}
