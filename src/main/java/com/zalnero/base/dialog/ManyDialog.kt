/*
 * Builds a bottom-anchored multi-select dialog: the Builder collects a title, option labels,
 * cancel text and listeners into a Params object, and create() inflates dialog_many, fills its
 * container with an optional title row, one CheckBox per option and separator lines, then wires
 * the two buttons. Each CheckBox reports its changes back to the Builder, which keeps the trimmed
 * labels of the checked boxes in checkList. The confirm button hands that list to the confirm
 * listener. The setters only take effect if called before create(), because create() reads Params
 * once while it builds the views.
 */
package com.zalnero.base.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView

import com.zalnero.base.R

/**
 * @description 选择弹窗
 */

class ManyDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {

      /**
       * Chainable setters fill Params. The Builder is also the check listener of every generated
       * CheckBox, so one Builder and its checkList belong to the dialog it creates.
       */
      class Builder(context: Context) : CompoundButton.OnCheckedChangeListener {

          val p: Params = Params()
          /**
           * Holds the trimmed labels of the currently checked boxes, in the order they were
           * checked. Options are identified only by their label text.
           */
          private val checkList = mutableListOf<String>()

          private var canCancel = true

            //背景遮蔽
          private var shadow = true

          init { p.context = context }

          fun setCanCancel(canCancel: Boolean): Builder {
              this.canCancel = canCancel
              return this
          }

          fun setShadow(shadow: Boolean):Builder{
              this.shadow = shadow
              return this;
          }

          fun setTitle(title: CharSequence?): Builder {
              p.menuTitle = title
              return this
          }

          /**
           * Appends options in call order, so repeated calls add more options and never replace
           * earlier ones.
           */
          fun addMenu(vararg text: String): Builder {
              for (title in text) {
                  p.menuList.add(DialogMenu(title))
              }
              return this
          }

          fun setConfirmListener(confirmListener: OnCheckBoxClickListener): Builder {
              p.confirmListener = confirmListener
              return this
          }

          fun setCancelListener(cancelListener: View.OnClickListener): Builder {
              p.cancelListener = cancelListener
              return this
          }

         fun setCancelText(resId: Int):Builder{
            p.cancelText = p.context?.getString(resId);
             return this
         }

          fun setCancelText(text:String?):Builder{
              p.cancelText = text;
              return this
          }


          /**
           * Requires a Context from the constructor, which the init block always sets. The window
           * is stretched to full width, wraps its height and sits at the bottom of the screen.
           */
          fun create():ManyDialog {
              // Shadow chooses between two themes that differ only in the background dimming.
              val theme =  if(shadow) R.style.Theme_Light_NoTitle_Dialog else R.style.Theme_Light_NoTitle_NoShadow_Dialog;
             val dialog = ManyDialog(p.context!!, theme);
              val window = dialog.window!!
              window.setWindowAnimations(R.style.Animation_Bottom_Rising)
              // Clears the decor view's padding so the content really reaches both screen edges
              // when the width is MATCH_PARENT.
              window.decorView.setPadding(0, 0, 0, 0)
              val lp = window.attributes
              lp.width = WindowManager.LayoutParams.MATCH_PARENT
              lp.height = WindowManager.LayoutParams.WRAP_CONTENT
              window.attributes = lp
              window.setGravity(Gravity.BOTTOM)
              // Inflated without a parent because setContentView attaches the view later.
              val root = LayoutInflater.from(p.context).inflate(R.layout.dialog_many, null)
              val btnCancel = root.findViewById<TextView>(R.id.btn_cancel);
              val btnConfirm = root.findViewById<TextView>(R.id.btn_confirm);
              val layContainer = root.findViewById<ViewGroup>(R.id.lay_container)
              val textParams    = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
              // Separators are 1 pixel high and inset by 50 pixels on each side.
              val lineParams1   = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,1).apply {
                   setMargins(50,0,50,0) }
              // 1dp rounded to pixels, times 12
              val menuHeight = (1 * p.context!!.resources.displayMetrics.density + 0.5f).toInt() * 12
              /*设置标题*/
              if (!TextUtils.isEmpty(p.menuTitle)) {
                  /*title*/
                  TextView(p.context).apply {
                      layoutParams = textParams
                      gravity = Gravity.CENTER
                      setTextColor(Color.parseColor("#FF0000"))
                      text = p.menuTitle
                      // Vertical padding is menuHeight. At density 2.0 this is (2.0 + 0.5).toInt()
                      // = 2, times 12 = 24 px. At density 1.5 it is also 2 × 12 = 24 px.
                      setPadding(0, menuHeight, 0, menuHeight)
                  }.also {
                      layContainer.addView(it)
                  }
                  /*line*/
                  View(p.context).apply {
                      layoutParams = lineParams1
                      setBackgroundColor(Color.parseColor("#AAAAAA"))
                  }.also {
                      layContainer.addView(it)
                  }
              }

              /*设置选项*/
              for ((index, menu) in p.menuList.withIndex()) {
                  CheckBox(p.context).apply {
                      layoutParams = textParams
                      setPadding(0, menuHeight, 0, menuHeight);
                      text = menu.funName
                      setTextColor(Color.parseColor("#329BEE"))
                      textSize = 16f;
                      // Sends every check change to onCheckedChanged below, which keeps checkList
                      // current.
                      setOnCheckedChangeListener(this@Builder);

                  }.also {
                    layContainer.addView(it);
                  }
                  // Puts a separator only between options. The last option has none, and a single
                  // option gets none at all.
                  if (index != p.menuList.size - 1) {
                      View(p.context).apply {
                          layoutParams = lineParams1
                          setBackgroundColor(Color.parseColor("#AAAAAA"))
                      }.also {
                          layContainer.addView(it)
                      }
                  }
              }
                btnCancel.setTextColor(Color.parseColor("#1169EE"));

              /*取消按钮*/
              if(!TextUtils.isEmpty(p.cancelText)){
                  btnCancel.text =  p.cancelText;
              }


              // With no custom listener, cancel just dismisses the dialog. A custom listener
              // replaces that, so it must dismiss the dialog itself.
              if(p.cancelListener==null){
                  btnCancel.setOnClickListener {
                      dialog.dismiss();
                  }
              }else{
                  btnCancel.setOnClickListener(p.cancelListener)
              }

              /*确定按钮*/
              btnConfirm.setOnClickListener {
                  // Passes the live checkList and does not dismiss the dialog. The list may be
                  // empty if nothing is checked.
                  p.confirmListener?.OnConfirmClick(checkList);
              }

              dialog.setContentView(root);
              // Both flags follow canCancel, so touching outside the dialog and pressing back are
              // enabled or disabled together.
              dialog.setCanceledOnTouchOutside(canCancel);
              dialog.setCancelable(canCancel);
              return dialog;
          }

          interface OnCheckBoxClickListener{
              public fun OnConfirmClick(list: List<String>);
          }

          /**
           * Adds the label on check and removes its first match on uncheck. If two options share
           * the same trimmed text, they share entries in the list.
           */
          override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                if(isChecked){
                    checkList.add(buttonView.text.toString().trim());
                }else{
                    checkList.remove(buttonView.text.toString().trim())
                }
          }
      }


    /**
     * Plain holder that create() reads. Apart from context, every field may stay null, and
     * create() checks each one before using it.
     */
    open class Params{
        var menuTitle:CharSequence? = null;
        var menuList   = mutableListOf<DialogMenu>()
        var confirmListener:Builder.OnCheckBoxClickListener? = null;
        var cancelListener:View.OnClickListener? = null;
        var cancelText:String? = null;
        var context:Context? = null;
    }

    class DialogMenu(var funName: String)

    class CheckBoxMenu(var name:String);


}
