package tipsdialog

import android.content.Context
import com.solnevik.facialyoga.page.common.dialog.CommonTipsDialog

/**
 * Fills a [CommonTipsDialog] (title, content, a confirm and a cancel button) and shows it. Callers
 * name the same setting several ways; each alias below is the same call as the first of its group.
 */
class TipsDialogBuilder(context: Context) {
    val dialog = CommonTipsDialog(context)

    fun title(text: CharSequence = "") {
        dialog.title = text
    }

    fun setTitle(text: CharSequence) = title(text)

    fun content(text: CharSequence) {
        dialog.content = text
    }

    fun setContent(text: CharSequence) = content(text)

    fun descText(text: CharSequence) = content(text)

    fun context(text: CharSequence) = content(text)

    fun positive(text: CharSequence, onClick: () -> Unit) {
        dialog.positiveText = text
        dialog.onPositiveClick = onClick
    }

    fun confirmBtn(text: CharSequence, onClick: () -> Unit) = positive(text, onClick)

    fun setConfirmButton(text: CharSequence, onClick: () -> Unit) = positive(text, onClick)

    fun setConfirm(text: CharSequence, onClick: () -> Unit) = positive(text, onClick)

    fun negative(text: CharSequence, onClick: () -> Unit) {
        dialog.negativeText = text
        dialog.onNegativeClick = onClick
    }

    fun setCancelButton(text: CharSequence, onClick: () -> Unit) = negative(text, onClick)

    /** Hides the cancel button, leaving the confirm button alone. */
    fun hideCancel() {
        dialog.negativeVisible = false
    }

    fun noSee() = hideCancel()

    fun singleButtonMode() = hideCancel()

    /** One button only: sets the confirm button and hides the cancel button. */
    fun singleAction(text: CharSequence, onClick: () -> Unit) {
        positive(text, onClick)
        hideCancel()
    }

    fun tvClose(text: CharSequence, onClick: () -> Unit) = singleAction(text, onClick)

    /** Nothing is left to assemble; returns the dialog for callers that want it. */
    fun build(): CommonTipsDialog = dialog

    fun show() = dialog.show()

    companion object {
        @JvmStatic
        fun setTitle(builder: TipsDialogBuilder, text: CharSequence) = builder.title(text)

        @JvmStatic
        fun setContent(builder: TipsDialogBuilder, text: CharSequence) = builder.content(text)

        @JvmStatic
        fun setPositive(builder: TipsDialogBuilder, text: CharSequence, onClick: () -> Unit) =
            builder.positive(text, onClick)

        @JvmStatic
        fun setPositiveButton(builder: TipsDialogBuilder, text: CharSequence, onClick: () -> Unit) =
            builder.positive(text, onClick)

        @JvmStatic
        fun setNegative(builder: TipsDialogBuilder, text: CharSequence, onClick: () -> Unit) =
            builder.negative(text, onClick)
    }
}
