/*
 * Serializable bean for one app-list or message-list entry, carrying identity, display text, image
 * links, version and package data, flags and a download progress value. It is filled either field
 * by field through setters or in one go through the long constructor. Several accessor pairs are
 * aliases for the same field: shortName maps to shorttitle, VerionCode to versionCode, ZT to zt
 * and KA to ka. A write through either name is visible through the other.
 */
package cn.lorvaria.overwatchbox.data;

import java.io.Serializable;

/**
 * App 分类数据实体
 */
public class AppListItemData implements Serializable {
    /**
     * Explicit id, so the serialization id stays fixed when members are added; every non-static
     * field below is written when an instance is serialized.
     */
    private static final long serialVersionUID = 1L;
    private int id;
    private String name;
    private String shorttitle;
    private String imageUrl;
    private int classId;
    /**
     * With the no-argument constructor the defaults are version "0", size 0, grade 0 and state -1.
     * The long constructor overwrites version, size and grade but leaves state at -1.
     */
    private String version = "0";
    private float size = 0;
    private int grade = 0;
    private int state = -1;
    private String token;
    private int versionCode;
    private String packageName;
    private boolean zt;
    private boolean ka;
    private String typename;

    /**
     * Neither constructor sets it, so it starts at 0 until setProcess is called.
     */
    private long process = 0;// 下载进度

    private int type;// 消息列表条目类型
    private String litpic;// 除后台分类外的图片
    private String remark;// 消息简介
    private int did;
    private int zts;
    private int kas;
    private String zq;
    private String wlink;

    public String getZq() {
        return zq;
    }

    public void setZq(String zq) {
        this.zq = zq;
    }

    /**
     * Used for setter-based filling; every field keeps its declared default until set.
     */
    public AppListItemData() {
    }

    /**
     * Copies its arguments into fields, storing shortName in shorttitle. state, process, type,
     * litpic, zts and kas are not parameters and keep their defaults (-1, 0, 0, null, 0, 0).
     */
    public AppListItemData(int id, String name, String shortName, String imageUrl, String version,
            float size, int grade, int classId, String token, String packageName,
            int versionCode, boolean zt, boolean ka, String typename, String remark, int did,
            String zq, String wlink) {
        super();
        this.id = id;
        this.name = name;
        this.shorttitle = shortName;
        this.imageUrl = imageUrl;
        this.version = version;
        this.size = size;
        this.grade = grade;
        this.classId = classId;
        this.token = token;
        this.packageName = packageName;
        this.versionCode = versionCode;
        this.zt = zt;
        this.ka = ka;
        this.typename = typename;
        this.remark = remark;
        this.did = did;
        this.zq = zq;
        this.wlink = wlink;
    }

    public String getWlink() {
        return wlink;
    }

    public void setWlink(String wlink) {
        this.wlink = wlink;
    }

    public long getProcess() {
        return process;
    }

    public void setProcess(long process) {
        this.process = process;
    }

    public int getDid() {
        return did;
    }

    public void setDid(int did) {
        this.did = did;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getZts() {
        return zts;
    }

    public void setZts(int zts) {
        this.zts = zts;
    }

    public int getKas() {
        return kas;
    }

    public void setKas(int kas) {
        this.kas = kas;
    }

    public String getShorttitle() {
        return shorttitle;
    }

    public void setShorttitle(String shorttitle) {
        this.shorttitle = shorttitle;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public boolean isZt() {
        return zt;
    }

    public void setZt(boolean zt) {
        this.zt = zt;
    }

    public boolean isKa() {
        return ka;
    }

    public void setKa(boolean ka) {
        this.ka = ka;
    }

    public String getTypename() {
        return typename;
    }

    public void setTypename(String typename) {
        this.typename = typename;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    /**
     * Alias of getShorttitle; both read shorttitle.
     */
    public String getShortName() {
        return shorttitle;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Alias of getVersionCode, spelled VerionCode; both this getter and its setter work on
     * versionCode.
     */
    public int getVerionCode() {
        return versionCode;
    }

    public void setVerionCode(int verionCode) {
        this.versionCode = verionCode;
    }

    public void setShortName(String shortName) {
        this.shorttitle = shortName;
    }

    public int getClassId() {
        return classId;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public float getSize() {
        return size;
    }

    public void setSize(float size) {
        this.size = size;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getLitpic() {
        return litpic;
    }

    public void setLitpic(String litpic) {
        this.litpic = litpic;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * getZT/setZT and isZt/setZt share the zt field, just as getKA/setKA and isKa/setKa share ka.
     */
    public boolean getZT() {
        return zt;
    }

    public void setZT(boolean is_zt) {
        this.zt = is_zt;
    }

    public boolean getKA() {
        return ka;
    }

    public void setKA(boolean is_ka) {
        this.ka = is_ka;
    }

}
