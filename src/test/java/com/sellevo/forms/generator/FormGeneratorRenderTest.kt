/*
 * Robolectric tests that turn a form JSON, with an optional dictionary of labelled values, into
 * form items bound to a Task through HookFormValueBinder. One test lays the items out in a
 * RecyclerView and reads the shown values. The others check required, phone and script validation,
 * relations that add or remove items as a value changes, conversion of text into Long and Boolean
 * properties, and children nested under a child.
 */
package com.sellevo.forms.generator

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.sellevo.forms.FormGroupAdapter
import com.sellevo.forms.R
import com.sellevo.forms.generator.entity.FormJson
import com.sellevo.forms.items.DateFormItem
import com.sellevo.forms.items.EditTextFormItem
import com.sellevo.forms.items.GroupFormItem
import com.sellevo.forms.items.SelectFormItem
import com.sellevo.forms.items.TextFormItem
import com.sellevo.forms.view.FormLayoutManager
import com.sellevo.forms.view.holder.FormViewHolder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FormGeneratorRenderTest {

    /** 表单绑定的数据模型 */
    class Task {
        /**
         * Property names match the item names in the JSON below; count and done are a nullable
         * Long and Boolean so the last test can check that text is converted to those types.
         */
        var code: String? = null
        var owner: String? = null
        var color: Int = 0
        var day: String? = null
        var note: String? = null
        var phone: String? = null
        var kind: String? = null
        var count: Long? = null
        var done: Boolean? = null
    }

    private val context = RuntimeEnvironment.getApplication()
    private val adapter = FormGroupAdapter()
    /**
     * A getter, so each read returns the adapter's current formGroup rather than one taken when
     * the test was built.
     */
    private val formGroup get() = adapter.formGroup

    /**
     * Wraps the forms array and the dictionary, empty by default, into one JSON object for Gson.
     * runBlocking returns only after generation has finished filling the adapter.
     */
    private fun generate(task: Task, forms: String, dict: String = "{}"): FormGeneratorRender {
        val formJson = Gson().fromJson("""{"forms":$forms,"dict":$dict}""", FormJson::class.java)
        val render = FormGeneratorRender(context, adapter, HookFormValueBinder(task))
        runBlocking { FormGeneratorFactory(formJson).generate(render) }
        return render
    }

    @Test
    fun formJsonRendersItemsWithTheirValues() {
        // color 2 is the dictionary value whose label is 蓝色, checked on screen below.
        val task = Task().apply { code = "A-01"; color = 2; day = "2024-05-01"; note = "备注内容" }
        generate(
            task, """[
            {"name":"code","title":"编号","type":"text"},
            {"name":"owner","title":"负责人","type":"editText"},
            {"name":"color","title":"颜色","type":"select","dict":"colors"},
            {"name":"day","title":"日期","type":"date"},
            {"name":"more","title":"更多","type":"group","children":[{"name":"note","title":"备注","type":"editText"}]}
            ]""",
            """{"colors":[{"label":"红色","value":"1"},{"label":"蓝色","value":"2"}]}"""
        )

        val items = formGroup.items
        // Items come out in flat order, with the group "more" directly followed by its child
        // "note".
        assertEquals(listOf("code", "owner", "color", "day", "more", "note"), items.map { it.name })
        assertTrue(items[0] is TextFormItem && items[1] is EditTextFormItem && items[2] is SelectFormItem)
        assertTrue(items[3] is DateFormItem && items[4] is GroupFormItem && items[5] is EditTextFormItem)
        // The group's only child is the very same item that sits in the flat list.
        assertEquals(listOf(items[5]), items[4].children)

        val recyclerView = RecyclerView(context).apply {
            layoutManager = FormLayoutManager(context)
            adapter = this@FormGeneratorRenderTest.adapter
            // An exact 1080 × 5000 size is enough for all six rows to be laid out;
            // findViewHolderForAdapterPosition returns null for rows that are not.
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 5000)
        }
        fun holder(position: Int) = recyclerView.findViewHolderForAdapterPosition(position) as FormViewHolder
        assertEquals("编号", holder(0).titleView!!.text.toString())
        assertEquals("A-01", holder(0).getValueTextView()!!.text.toString())
        // The select row shows the dictionary label for the bound value 2, not the number.
        assertEquals("蓝色", holder(2).getValueTextView()!!.text.toString())
        assertEquals("2024-05-01", (holder(3).getView(R.id.tv_date) as TextView).text.toString())
        assertEquals("备注内容", (holder(5).getView(R.id.et_value) as TextView).text.toString())
    }

    @Test
    fun requiredAndPhoneItemsValidate() {
        generate(
            Task().apply { phone = "12345" }, """[
            {"name":"owner","title":"负责人","type":"editText","required":true},
            {"name":"phone","title":"电话","type":"editText","inputType":"Phone"}
            ]"""
        )

        // The result carries one message: the required owner is reported while both items fail,
        // and the phone only once owner has a value.
        var result = formGroup.validateForm()
        assertFalse(result.successfully())
        assertEquals("负责人不能为空", result.message)

        formGroup["owner"]!!.notifyValueChanged("张三")
        result = formGroup.validateForm()
        assertFalse(result.successfully())
        assertEquals("请输入正确的手机号码", result.message)

        // The five-digit "12345" fails the phone check and the eleven-digit number passes.
        formGroup["phone"]!!.notifyValueChanged("13812345678")
        assertTrue(formGroup.validateForm().successfully())
    }

    @Test
    fun scriptValidatorReadsAnotherItemsValue() {
        generate(
            Task(), """[
            {"name":"owner","title":"负责人","type":"editText"},
            {"name":"note","title":"备注","type":"editText",
             "validator":"function(v){ return m('owner') == '张三' ? 'true' : '负责人须为张三' }"}
            ]"""
        )

        // The script returns the string 'true' when valid and otherwise the message to show;
        // m('owner') reads the owner item's current value, which is still empty here.
        val result = formGroup.validateForm()
        assertFalse(result.successfully())
        assertEquals("负责人须为张三", result.message)

        formGroup["owner"]!!.notifyValueChanged("张三")
        assertTrue(formGroup.validateForm().successfully())
    }

    @Test
    fun relationShowsLinkedItemOnlyForMatchingValue() {
        // reason is a relation child of kind with only a value, while note is a top-level item
        // whose relation names kind; both depend on kind being "2".
        val forms = """[
            {"name":"kind","title":"类型","type":"select","dict":"kinds",
             "relationChildren":[{"name":"reason","title":"原因","type":"editText","relation":{"value":"2"}}]},
            {"name":"note","title":"异常说明","type":"text","relation":{"name":"kind","value":"2"}}
            ]"""
        val dict = """{"kinds":[{"label":"正常","value":"1"},{"label":"异常","value":"2"}]}"""

        // 生成时按绑定的值判断关联
        generate(Task().apply { kind = "1" }, forms, dict)
        // At generation time the relation is judged against the value bound from Task, so kind "1"
        // leaves out note.
        assertNull(formGroup["note"])
        generate(Task().apply { kind = "2" }, forms, dict)
        assertNotNull(formGroup["note"])

        // 值变更时按关联条件增删子项
        generate(Task().apply { kind = "1" }, forms, dict)
        val kind = formGroup["kind"]!!
        assertNull(formGroup["reason"])
        kind.notifyValueChanged("2")
        // The linked item is inserted right after kind, at position 1, and recorded as kind's
        // child.
        assertEquals(1, formGroup["reason"]!!.position)
        assertEquals(listOf("reason"), kind.children.map { it.name })
        kind.notifyValueChanged("1")
        assertNull(formGroup["reason"])
    }

    @Test
    fun nullableLongAndBooleanValuesReachTheModel() {
        val task = Task()
        generate(task, """[{"name":"count","title":"数量","type":"editText"},{"name":"done","title":"完成","type":"editText"}]""")

        // The text "12" must arrive in task.count as the Long 12 and "true" in task.done as the
        // Boolean true.
        formGroup["count"]!!.notifyValueChanged("12")
        formGroup["done"]!!.notifyValueChanged("true")
        assertEquals(12L, task.count)
        assertEquals(true, task.done)
    }

    @Test
    fun aChildsOwnChildrenRenderUnderIt() {
        generate(
            Task(), """[{"name":"more","title":"更多","type":"group","children":[
            {"name":"note","title":"备注","type":"editText","children":[{"name":"owner","title":"负责人","type":"editText"}]}]}]"""
        )

        // The grandchild belongs to note, its direct parent, not to the group.
        assertEquals(listOf("owner"), formGroup["note"]!!.children.map { it.name })
    }
}
