/*
 * Holds one dictionary row as a mutable record: eighteen values that the full constructor fills in
 * declaration order, or that the no-argument constructor leaves null for later setters. Every
 * accessor reads or writes its field directly, with no validation, copying or derived state, so a
 * caller sees exactly what was last stored, null included.
 */
package com.zalnero.geoartery.greendao.dic.db;

public class DicValueTableBean {
    // 数据库标识
    private Long id;
    // 标准字典项标识
    private String item_id;
    // 标准分类
    private String dic_code;
    // 分类名
    private String dic_name;
    // 字典项键值
    private String item_value;
    // 标准值文字说明
    private String item_note;
    // 排序号
    private Integer dic_sortnum;
    // 父级标准字典项标识
    private String item_parentid;
    // 分类字段2
    private String item_value2;
    // 分类字段3
    private String item_value3;
    // 分类字段4
    private String item_value4;
    // 分类字段5
    private String item_value5;
    // 分类字段6
    private String item_value6;
    // 分类字段7
    private String item_value7;
    // 分类字段8
    private String item_value8;
    // 分类字段9
    private String item_value9;
    // 分类字段10
    private String item_value10;
    // 字典项类型
    private String item_type;
    /**
     * Arguments are positional and sixteen of them are String, many next to one another, so
     * swapping item_value3 and item_value4 still compiles and stores each value in the other's
     * field; keep call sites in this exact order.
     */
    public DicValueTableBean(Long id, String item_id, String dic_code,
            String dic_name, String item_value, String item_note,
            Integer dic_sortnum, String item_parentid, String item_value2,
            String item_value3, String item_value4, String item_value5,
            String item_value6, String item_value7, String item_value8,
            String item_value9, String item_value10, String item_type) {
        // Each argument is stored as given; null is accepted for every one, including id and
        // dic_sortnum.
        this.id = id;
        this.item_id = item_id;
        this.dic_code = dic_code;
        this.dic_name = dic_name;
        this.item_value = item_value;
        this.item_note = item_note;
        this.dic_sortnum = dic_sortnum;
        this.item_parentid = item_parentid;
        this.item_value2 = item_value2;
        this.item_value3 = item_value3;
        this.item_value4 = item_value4;
        this.item_value5 = item_value5;
        this.item_value6 = item_value6;
        this.item_value7 = item_value7;
        this.item_value8 = item_value8;
        this.item_value9 = item_value9;
        this.item_value10 = item_value10;
        this.item_type = item_type;
    }
    /**
     * Leaves every field null, so an object built this way has no id until setId is called.
     */
    public DicValueTableBean() {
    }
    /**
     * id is a boxed Long and can be null; unboxing it into a long on the caller's side would throw
     * NullPointerException.
     */
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    /**
     * item_id is a separate field from id; setting one never changes the other.
     */
    public String getItem_id() {
        return this.item_id;
    }
    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }
    public String getDic_code() {
        return this.dic_code;
    }
    public void setDic_code(String dic_code) {
        this.dic_code = dic_code;
    }
    public String getDic_name() {
        return this.dic_name;
    }
    public void setDic_name(String dic_name) {
        this.dic_name = dic_name;
    }
    public String getItem_value() {
        return this.item_value;
    }
    public void setItem_value(String item_value) {
        this.item_value = item_value;
    }
    public String getItem_note() {
        return this.item_note;
    }
    public void setItem_note(String item_note) {
        this.item_note = item_note;
    }
    /**
     * dic_sortnum is a boxed Integer that may be null, so a caller sorting by it must handle null
     * before unboxing or comparing.
     */
    public Integer getDic_sortnum() {
        return this.dic_sortnum;
    }
    public void setDic_sortnum(Integer dic_sortnum) {
        this.dic_sortnum = dic_sortnum;
    }
    /**
     * item_parentid is only stored text; nothing here checks that another record with that item_id
     * exists.
     */
    public String getItem_parentid() {
        return this.item_parentid;
    }
    public void setItem_parentid(String item_parentid) {
        this.item_parentid = item_parentid;
    }
    /**
     * item_value2 through item_value10 follow one pattern: the getter returns the stored reference
     * and the setter replaces it, with no link between the nine fields or to item_value.
     */
    public String getItem_value2() {
        return this.item_value2;
    }
    public void setItem_value2(String item_value2) {
        this.item_value2 = item_value2;
    }
    public String getItem_value3() {
        return this.item_value3;
    }
    public void setItem_value3(String item_value3) {
        this.item_value3 = item_value3;
    }
    public String getItem_value4() {
        return this.item_value4;
    }
    public void setItem_value4(String item_value4) {
        this.item_value4 = item_value4;
    }
    public String getItem_value5() {
        return this.item_value5;
    }
    public void setItem_value5(String item_value5) {
        this.item_value5 = item_value5;
    }
    public String getItem_value6() {
        return this.item_value6;
    }
    public void setItem_value6(String item_value6) {
        this.item_value6 = item_value6;
    }
    public String getItem_value7() {
        return this.item_value7;
    }
    public void setItem_value7(String item_value7) {
        this.item_value7 = item_value7;
    }
    public String getItem_value8() {
        return this.item_value8;
    }
    public void setItem_value8(String item_value8) {
        this.item_value8 = item_value8;
    }
    public String getItem_value9() {
        return this.item_value9;
    }
    public void setItem_value9(String item_value9) {
        this.item_value9 = item_value9;
    }
    public String getItem_value10() {
        return this.item_value10;
    }
    public void setItem_value10(String item_value10) {
        this.item_value10 = item_value10;
    }
    public String getItem_type() {
        return this.item_type;
    }
    public void setItem_type(String item_type) {
        this.item_type = item_type;
    }
}
