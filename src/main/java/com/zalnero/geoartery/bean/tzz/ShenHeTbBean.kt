/*
 * Holds one review record as a Kotlin data class that Gson can fill from JSON and that Android
 * components can pass to one another as a Parcelable. writeToParcel writes the values in a fixed
 * order, and the private Parcel constructor, called through CREATOR, reads them back in that same
 * order, so the two must be kept in step field by field. Nullable numbers, single nested objects
 * and lists each carry an int flag before their data, while strings rely on Parcel's own null
 * handling. Properties declared in the class body are outside the constructor, so they never pass
 * through a Parcel in either direction.
 */
package com.zalnero.geoartery.bean.tzz

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.UUID

/**
 * Only the constructor parameters take part in the data class's equals, hashCode, copy and
 * toString. id gets a fresh random UUID string whenever a caller omits it, and taskState defaults
 * to "Undo".
 */
data class ShenHeTbBean (
    var id:String = UUID.randomUUID().toString(),
    var activityName:String?,
    @SerializedName(value = "projid") var projId:String?,
    var activityid:String?,
    var cjxzqdm:String?,
    var cjxzqmc:String?,
    var cutmergetype:Int?,
    var geometry:String?,
    var photoUrl:String?,
    var isexceedtime:Int?,
    var islock:Int?,
    var jkmzt:String?,
    var lcdbr:String?,
    var lclzczryj:String?,
    var lclzsj:String?,
    var lscdrwsfbdc:String?,
    var processid:String?,
    var roleName:String?,
    var rwbh:String?,
    var sixzqdm:String?,
    var sixzqmc:String?,
    var sjczly:Int?,
    var sjczlysm:String?,
    var snxzqdm:String?,
    var snxzqmc:String?,
    var state:Int?,
    var tbmj:Double?,
    var thyy:String?,
    var xzshyj:String?,
    var wtbm:String?,
    var wtlx:String?,
    var wtms:String?,
    var wytbr:String?,
    var wytbrxm:String?,
    var wytbsj:String?,
    var xjxzqdm:String?,
    var xjxzqmc:String?,
    var xzxzqdm:String?,
    var xzxzqmc:String?,
    var zbrw:String?,
    var zpfjId:String?,
    var sfzgdw:String?,
    var activityButton:List<ActivityButtonBean>?,
    var xczpList:List<WebMediaBean>?,
    var zgzpList:List<WebMediaBean>?,
    var operate:ShenHeOperate?,
    var czjls:List<ShenHeOperate>?,
    var taskState: String = "Undo",

    var zgyj:String?,
    var zgImages:List<WebMediaBean>?,
    var xsImages:List<WebMediaBean>?

) : Parcelable {
    /**
     * Rebuilds the object by reading each value in the exact order writeToParcel wrote it, so
     * adding, removing or reordering a field on only one side shifts every later read and corrupts
     * the result. A nullable int reads a flag first and reads the value only when the flag is
     * nonzero: a null cutmergetype consumes one int (0), while a value of 3 consumes two ints (1,
     * then 3). The !! on id and taskState throws if the parcel held null there.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        // Lists are stored as a null flag, a size and the bare elements
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<ActivityButtonBean>(size).apply { repeat(size) { add(ActivityButtonBean.CREATOR.createFromParcel(parcel)) } }
        },
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<WebMediaBean>(size).apply { repeat(size) { add(WebMediaBean.CREATOR.createFromParcel(parcel)) } }
        },
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<WebMediaBean>(size).apply { repeat(size) { add(WebMediaBean.CREATOR.createFromParcel(parcel)) } }
        },
        if (parcel.readInt() == 0) null else ShenHeOperate.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<ShenHeOperate>(size).apply { repeat(size) { add(ShenHeOperate.CREATOR.createFromParcel(parcel)) } }
        },
        parcel.readString()!!,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<WebMediaBean>(size).apply { repeat(size) { add(WebMediaBean.CREATOR.createFromParcel(parcel)) } }
        },
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<WebMediaBean>(size).apply { repeat(size) { add(WebMediaBean.CREATOR.createFromParcel(parcel)) } }
        }

    ) {
    }

    @Expose(serialize = false, deserialize = false)
    var lessTimeState: LessTimeState? = null

    /**
     * This and the following body properties are not written to the Parcel, so an instance rebuilt
     * through CREATOR has them all null, and the data class's copy and equals ignore them.
     */
    var dataType: String? = null
    var wtlxmc: String? = null
    var rwly: String? = null
    var xzqmc: String? = null
    var alarmtypename: String? = null
    var desc: String? = null
    var createtime: String? = null
    var creatorname: String? = null
    var hjkssj: String? = null

    /**
     * Writes the fields in constructor-parameter order, and each branch here has a matching read
     * in the private constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(activityName)
        parcel.writeString(projId)
        parcel.writeString(activityid)
        parcel.writeString(cjxzqdm)
        parcel.writeString(cjxzqmc)
        // A nullable int is written as a presence flag followed by the value: null gives the
        // single int 0, and 3 gives 1 then 3.
        if (cutmergetype == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cutmergetype!!)
        }
        parcel.writeString(geometry)
        parcel.writeString(photoUrl)
        if (isexceedtime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isexceedtime!!)
        }
        if (islock == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(islock!!)
        }
        parcel.writeString(jkmzt)
        parcel.writeString(lcdbr)
        parcel.writeString(lclzczryj)
        parcel.writeString(lclzsj)
        parcel.writeString(lscdrwsfbdc)
        parcel.writeString(processid)
        parcel.writeString(roleName)
        parcel.writeString(rwbh)
        parcel.writeString(sixzqdm)
        parcel.writeString(sixzqmc)
        if (sjczly == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sjczly!!)
        }
        parcel.writeString(sjczlysm)
        parcel.writeString(snxzqdm)
        parcel.writeString(snxzqmc)
        if (state == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(state!!)
        }
        // tbmj uses the same flag scheme but writes a double, which the reader matches with
        // readDouble.
        if (tbmj == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(tbmj!!)
        }
        parcel.writeString(thyy)
        parcel.writeString(xzshyj)
        parcel.writeString(wtbm)
        parcel.writeString(wtlx)
        parcel.writeString(wtms)
        parcel.writeString(wytbr)
        parcel.writeString(wytbrxm)
        parcel.writeString(wytbsj)
        parcel.writeString(xjxzqdm)
        parcel.writeString(xjxzqmc)
        parcel.writeString(xzxzqdm)
        parcel.writeString(xzxzqmc)
        parcel.writeString(zbrw)
        parcel.writeString(zpfjId)
        parcel.writeString(sfzgdw)
        // Elements are written with no type marker, so the reader can rebuild them only as
        // ActivityButtonBean through its CREATOR. An empty list writes 1 then 0 and reads back as
        // an empty list, not as null.
        if (activityButton == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(activityButton!!.size)
            for (bean in activityButton!!) {
                bean.writeToParcel(parcel,flags)
            }
        }

        // Writes a flag, the size and each WebMediaBean; for example, two photos produce 1, 2 and
        // then the two elements.
        if(xczpList==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(xczpList!!.size)
            for(bean in xczpList!!){
                bean.writeToParcel(parcel,flags)
            }
        }

        if(zgzpList==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(zgzpList!!.size)
            for(bean in zgzpList!!){
                bean.writeToParcel(parcel,flags)
            }
        }

        // A single nested object gets the flag but no size, and after a nonzero flag the reader
        // calls ShenHeOperate.CREATOR directly.
        if(operate==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            operate!!.writeToParcel(parcel,flags)
        }

        // Every element here is a ShenHeOperate written by its own writeToParcel, in the same way
        // as operate above.
        if(czjls==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(czjls!!.size)
            for(bean in czjls!!){
                bean.writeToParcel(parcel,flags)
            }
        }
        // taskState is non-null by type, and the reader asserts this with !!.
        parcel.writeString(taskState)
        parcel.writeString(zgyj)
        // zgImages follows zgyj here, matching the reader's order of a string read and then a
        // flagged list.
        if(zgImages==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(zgImages!!.size)
            for(bean in zgImages!!){
                bean.writeToParcel(parcel,flags)
            }
        }
        // xsImages is the last value written, so any field appended after it must also be read at
        // the end of the constructor.
        if(xsImages==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(xsImages!!.size)
            for(bean in xsImages!!){
                bean.writeToParcel(parcel,flags)
            }
        }
    }

    /**
     * Returning 0 flags no special objects, such as file descriptors, for this parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a Parcelable's creator through the static field named CREATOR, so the
     * companion object keeps that name.
     */
    companion object CREATOR : Parcelable.Creator<ShenHeTbBean> {
        /**
         * Delegates to the private constructor, which is the only way the Parcel layout is read
         * back.
         */
        override fun createFromParcel(parcel: Parcel) : ShenHeTbBean {
            return ShenHeTbBean(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null, for the Parcel machinery to
         * fill.
         */
        override fun newArray(size: Int) : Array<ShenHeTbBean?> {
            return Array(size) { null }
        }
    }

}
