/*
 * Shows a sample screen for one problem type. The title comes from the launching intent, a
 * drawable chosen by a two-digit code fills the photo, and the matching description from the
 * WTLXSM dictionary fills the text below it. The code extra drives both the image name and the
 * dictionary lookup, so both use the same zero-padded string.
 */
package com.zalnero.geoartery.page

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zalnero.geoartery.base.GeoObserver
import com.zalnero.geoartery.data.uiThread
import com.zalnero.geoartery.databinding.TzzActivityYangliBinding
import com.zalnero.geoartery.helper.CurrencyConfigHelper
import io.reactivex.Observable

class TzzYangLiActivity : AppCompatActivity() {

    lateinit var binding: TzzActivityYangliBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TzzActivityYangliBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.tvTitle.text = intent.getStringExtra("title")
        binding.imgBack.setOnClickListener { onBackPressed() }

        val code = intent.getStringExtra("code")
        // A missing or non-numeric code falls back to 1. For example "7" becomes 7 and is
        // formatted as "07", while null or "x" becomes "01".
        val codeValue = code?.toIntOrNull() ?: 1
        val codeStr = String.format("%02d", codeValue)

        // getIdentifier returns 0 when no drawable has that name, and the check below then keeps
        // the layout's default image.
        val resId = resources.getIdentifier(
            "tzz_yangli_$codeStr", "drawable", packageName
        )
        if (resId > 0) binding.imgPhoto.setImageResource(resId)

        Observable.create<String> { emitter ->
            val list = CurrencyConfigHelper.getDictionariesList("WTLXSM")
            var desc = ""
            // Takes the alias of the first entry whose id equals the padded code. With no match,
            // the empty string is still emitted.
            for (item in list) {
                if (item.id == codeStr) {
                    desc = item.alias
                    break
                }
            }
            emitter.onNext(desc)
            emitter.onComplete()
        }.compose(uiThread()).subscribe(object : GeoObserver<String>() {
            override fun onNext(desc: String) {
                binding.tvDesc.text = "问题类型说明：$desc"
            }

            // Errors are ignored, so the description keeps the text set in the layout.
            override fun onError(message: String) {}
        })
    }
}
