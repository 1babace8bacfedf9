// Stand-in for the phone sign-in kit's screen: a phone-number field and a button; answers RESULT_OK
// with the extra "data" = JSON of URSmsKitReturnDataModel holding a token for that number.
package comm.comquas.ursmskit.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import com.google.gson.Gson
import comm.comquas.ursmskit.model.URSmsKitReturnDataModel
import java.util.UUID

// The kit's Int start extra picks a kit mode that this stand-in does not need.
class URSmsKitActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val phoneField = EditText(this).apply {
            hint = "Phone number"
            inputType = InputType.TYPE_CLASS_PHONE
        }
        val button = Button(this).apply {
            text = "Continue"
            setOnClickListener {
                // Spaces, dashes and brackets are dropped; a leading + is kept.
                val number = phoneField.text.toString().filter { it.isDigit() || it == '+' }
                if (number.count { it.isDigit() } < MIN_DIGITS) {
                    phoneField.error = "Enter a phone number"
                    return@setOnClickListener
                }
                val result = URSmsKitReturnDataModel(token = "sms-$number-${UUID.randomUUID()}")
                setResult(RESULT_OK, Intent().putExtra("data", Gson().toJson(result)))
                finish()
            }
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(48, 48, 48, 48)
            addView(phoneField)
            addView(button)
        })
    }

    private companion object {
        const val MIN_DIGITS = 6
    }
}
