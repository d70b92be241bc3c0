/*
 * Builds the view for one form field by reading the field type from the presenter's model and
 * matching it to a view class. The presenter is then cast to the type that view expects. Some
 * types share a view: PARAGRAPH and PARAGRAPH_WITH_TITLE both become ParagraphView, and NPS and
 * RATING both become SliderView. Any type not listed ends in a JSONException. The caller must pass
 * a presenter whose class matches its model's field type, otherwise the cast throws
 * ClassCastException. Only the presenter class is checked at runtime, since generic type arguments
 * in these casts are erased.
 */
package unnamed

import android.content.Context

import com.lorrovia.sdk.ubform.sdk.field.presenter.ParagraphPresenter
import com.lorrovia.sdk.ubform.sdk.field.presenter.common.FieldPresenter
import com.lorrovia.sdk.ubform.sdk.field.view.CheckboxView
import com.lorrovia.sdk.ubform.sdk.field.view.EmailView
import com.lorrovia.sdk.ubform.sdk.field.view.HeaderView
import com.lorrovia.sdk.ubform.sdk.field.view.MoodView
import com.lorrovia.sdk.ubform.sdk.field.view.ParagraphView
import com.lorrovia.sdk.ubform.sdk.field.view.PickerView
import com.lorrovia.sdk.ubform.sdk.field.view.RadioView
import com.lorrovia.sdk.ubform.sdk.field.view.ScreenshotView
import com.lorrovia.sdk.ubform.sdk.field.view.SliderView
import com.lorrovia.sdk.ubform.sdk.field.view.StarView
import com.lorrovia.sdk.ubform.sdk.field.view.TextAreaView
import com.lorrovia.sdk.ubform.sdk.field.view.TextBoxView
import com.lorrovia.sdk.ubform.sdk.field.view.common.FieldType
import com.lorrovia.sdk.ubform.sdk.field.view.common.FieldView

import org.json.JSONException

/**
 * JSONException is declared so callers can treat an unknown field type like malformed form data.
 */
@Throws(JSONException::class)
fun buildFieldView(
    context: Context, fieldPresenter: FieldPresenter<*, *>
): FieldView<*> {
    // The field type is read from the model the presenter holds, so presenter and model must
    // agree.
    return when (fieldPresenter.getFieldModel().getFieldType()) {
        FieldType.CHECKBOX -> {
            CheckboxView(
                context, fieldPresenter as CheckboxPresenter<CheckboxFieldModel?>
            )
        }

        FieldType.CHOICE -> {
            PickerView(
                context, fieldPresenter as PickerPresenter<PickerFieldModel?>
            )
        }

        FieldType.EMAIL -> {
            EmailView(
                context, fieldPresenter as EmailPresenter<EmailFieldModel?>
            )
        }

        FieldType.MOOD -> {
            MoodView(
                context, fieldPresenter as MoodPresenter<MoodFieldModel?>
            )
        }

        // Both paragraph variants share ParagraphPresenter and ParagraphView; any title difference
        // must be handled inside them.
        FieldType.PARAGRAPH, FieldType.PARAGRAPH_WITH_TITLE -> {
            ParagraphView(
                context, fieldPresenter as ParagraphPresenter
            )
        }

        FieldType.RADIO -> {
            RadioView(
                context, fieldPresenter as RadioPresenter<RadioFieldModel?>
            )
        }

        // NPS and RATING share one presenter type and one slider view.
        FieldType.NPS, FieldType.RATING -> {
            SliderView(
                context, fieldPresenter as SliderPresenter<SliderFieldModel?>
            )
        }

        FieldType.STAR -> {
            StarView(
                context, fieldPresenter as StarPresenter<StarBaseFieldModel?>
            )
        }

        FieldType.TEXT -> {
            TextBoxView(
                context, fieldPresenter as TextBoxPresenter<TextBoxBaseFieldModel?>
            )
        }

        // TEXT_AREA uses the same presenter type as TEXT but a different view, so the two differ
        // only in how they are drawn.
        FieldType.TEXT_AREA -> {
            TextAreaView(
                context, fieldPresenter as TextBoxPresenter<TextBoxBaseFieldModel?>
            )
        }

        FieldType.HEADER -> {
            HeaderView(
                context, fieldPresenter as HeaderPresenter<PageModel?>
            )
        }

        // ScreenshotPresenter is cast without type arguments, unlike most other branches.
        FieldType.SCREENSHOT -> {
            ScreenshotView(
                context, fieldPresenter as ScreenshotPresenter
            )
        }

        else -> throw JSONException(
            "Unknown field type: ${fieldPresenter.getFieldModel().getFieldType().f()}"
        )
    }
}
