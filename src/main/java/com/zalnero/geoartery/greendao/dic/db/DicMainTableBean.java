package com.zalnero.geoartery.greendao.dic.db;

import org.greenrobot.greendao.annotation.*;

import java.util.List;
import com.zalnero.geoartery.greendao.dic.dao.DicDaoSession;
import org.greenrobot.greendao.DaoException;

import com.zalnero.geoartery.greendao.dic.dao.DicMainTableBeanDao;
import com.zalnero.geoartery.greendao.dic.dao.DicValueTableBeanDao;


/**
 * Entity mapped to table "DIC_MAIN_TABLE_BEAN".
 */
@Entity(schema = "dic", active = true)
public class DicMainTableBean {

    @Id(autoincrement = true)
    private Long id;

    @NotNull
    private String item_id;

    @NotNull
    private String dic_code;

    @NotNull
    private String dic_name;
    private String dic_type;
    private String dic_sysname;
    private Integer dic_sortnum;
    private String dic_state;
    private String dic_note;
    private String dic_parentcode;
    private String dic_version;
    private String dic_tablename;

    /** Used to resolve relations */
    @Generated
    private transient DicDaoSession daoSession;

    /** Used for active entity operations. */
    @Generated
    private transient DicMainTableBeanDao myDao;

    @ToMany(joinProperties = {
        @JoinProperty(name = "dic_code", referencedName = "dic_code")
    })
    private List<DicValueTableBean> dicValues;

    @Generated
    public DicMainTableBean() {
    }

    public DicMainTableBean(Long id) {
        this.id = id;
    }

    @Generated
    public DicMainTableBean(Long id, String item_id, String dic_code, String dic_name, String dic_type, String dic_sysname, Integer dic_sortnum, String dic_state, String dic_note, String dic_parentcode, String dic_version, String dic_tablename) {
        this.id = id;
        this.item_id = item_id;
        this.dic_code = dic_code;
        this.dic_name = dic_name;
        this.dic_type = dic_type;
        this.dic_sysname = dic_sysname;
        this.dic_sortnum = dic_sortnum;
        this.dic_state = dic_state;
        this.dic_note = dic_note;
        this.dic_parentcode = dic_parentcode;
        this.dic_version = dic_version;
        this.dic_tablename = dic_tablename;
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated
    public void __setDaoSession(DicDaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getDicMainTableBeanDao() : null;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    @NotNull
    public String getItem_id() {
        return item_id;
    }

    /** Not-null value; ensure this value is available before it is saved to the database. */
    public void setItem_id(@NotNull String item_id) {
        this.item_id = item_id;
    }

    @NotNull
    public String getDic_code() {
        return dic_code;
    }

    /** Not-null value; ensure this value is available before it is saved to the database. */
    public void setDic_code(@NotNull String dic_code) {
        this.dic_code = dic_code;
    }

    @NotNull
    public String getDic_name() {
        return dic_name;
    }

    /** Not-null value; ensure this value is available before it is saved to the database. */
    public void setDic_name(@NotNull String dic_name) {
        this.dic_name = dic_name;
    }

    public String getDic_type() {
        return dic_type;
    }

    public void setDic_type(String dic_type) {
        this.dic_type = dic_type;
    }

    public String getDic_sysname() {
        return dic_sysname;
    }

    public void setDic_sysname(String dic_sysname) {
        this.dic_sysname = dic_sysname;
    }

    public Integer getDic_sortnum() {
        return dic_sortnum;
    }

    public void setDic_sortnum(Integer dic_sortnum) {
        this.dic_sortnum = dic_sortnum;
    }

    public String getDic_state() {
        return dic_state;
    }

    public void setDic_state(String dic_state) {
        this.dic_state = dic_state;
    }

    public String getDic_note() {
        return dic_note;
    }

    public void setDic_note(String dic_note) {
        this.dic_note = dic_note;
    }

    public String getDic_parentcode() {
        return dic_parentcode;
    }

    public void setDic_parentcode(String dic_parentcode) {
        this.dic_parentcode = dic_parentcode;
    }

    public String getDic_version() {
        return dic_version;
    }

    public void setDic_version(String dic_version) {
        this.dic_version = dic_version;
    }

    public String getDic_tablename() {
        return dic_tablename;
    }

    public void setDic_tablename(String dic_tablename) {
        this.dic_tablename = dic_tablename;
    }

    /** To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted, make changes to the target entity. */
    @Generated
    public List<DicValueTableBean> getDicValues() {
        if (dicValues == null) {
            __throwIfDetached();
            DicValueTableBeanDao targetDao = daoSession.getDicValueTableBeanDao();
            List<DicValueTableBean> dicValuesNew = targetDao._queryDicMainTableBean_DicValues(dic_code);
            synchronized (this) {
                if(dicValues == null) {
                    dicValues = dicValuesNew;
                }
            }
        }
        return dicValues;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    @Generated
    public synchronized void resetDicValues() {
        dicValues = null;
    }

    /**
    * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
    * Entity must attached to an entity context.
    */
    @Generated
    public void delete() {
        __throwIfDetached();
        myDao.delete(this);
    }

    /**
    * Convenient call for {@link org.greenrobot.greendao.AbstractDao#update(Object)}.
    * Entity must attached to an entity context.
    */
    @Generated
    public void update() {
        __throwIfDetached();
        myDao.update(this);
    }

    /**
    * Convenient call for {@link org.greenrobot.greendao.AbstractDao#refresh(Object)}.
    * Entity must attached to an entity context.
    */
    @Generated
    public void refresh() {
        __throwIfDetached();
        myDao.refresh(this);
    }

    @Generated
    private void __throwIfDetached() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
    }

}
