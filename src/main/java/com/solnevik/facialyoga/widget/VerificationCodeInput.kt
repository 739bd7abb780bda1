/*
 * Builds a row of six single-digit number EditText cells separated by 2px-wide plain Views. onDraw
 * draws a line along the left edge of each separator in lineColor, which comes from XML or from
 * setLineColor. Each cell gets a CodeTextWatcher that moves focus on input or deletion.
 * verificationCode joins the trimmed text of all cells.
 */
package com.solnevik.facialyoga.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.InputType
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import com.solnevik.facialyoga.R

class VerificationCodeInput : LinearLayout {
    /**
     * init sets this to 6. CodeTextWatcher reads it to find the last cell.
     */
    var codeLength = 0 // 设定验证码长度
    var codeInputs: Array<EditText?> = arrayOfNulls(0)

    private var lineColor = Color.BLUE
    private var linePaint: Paint? = null

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(attrs)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context?) : super(context) {
        init(null)
    }

    fun init(attrs: AttributeSet?) {
        // A LinearLayout without a divider drawable skips onDraw, which draws the dividers here.
        setWillNotDraw(false)
        orientation = HORIZONTAL
        gravity = Gravity.CENTER

        codeLength = 6

        // 根据设定的验证码长度初始化EditText数组
        codeInputs = arrayOfNulls(codeLength)

        // 读取XML中设置的颜色
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.VerificationCodeInput)
        // Index 0 is the first attribute of the VerificationCodeInput styleable. The colour stays
        // Color.BLUE when the attribute is absent.
        lineColor = typedArray.getColor(0, lineColor)
        typedArray.recycle()

        // 初始化画笔
        linePaint = Paint().apply {
            color = lineColor
            strokeWidth = 2f // 设置线的宽度为2像素
        }

        // Cells land at even child indexes and separators at odd ones. For example, 6 cells give
        // 11 children, with separators at 1, 3, 5, 7 and 9, and onDraw relies on this layout.
        for (i in 0..<codeLength) {
            val codeInput = EditText(context)
            val layoutParams =
                LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 1f)
            codeInput.setLayoutParams(layoutParams)
            codeInput.setGravity(Gravity.CENTER)
            codeInput.setMaxLines(1)
            codeInput.setEms(1) // 设置只显示一个字符
            codeInput.setInputType(InputType.TYPE_CLASS_NUMBER) // 设置输入类型为数字
            codeInputs[i] = codeInput
            addView(codeInput)

            // 在每两个 EditText 之间添加一个竖线
            if (i < codeLength - 1) {
                val line = View(context)
                val lineLayoutParams = LayoutParams(2, LayoutParams.MATCH_PARENT)
                line.setLayoutParams(lineLayoutParams)
                addView(line)
            }

            // 添加文本改变的监听器
            codeInput.addTextChangedListener(CodeTextWatcher(i, this))
        }
    }

    // 获取用户输入的验证码
    val verificationCode: String
        get() {
            val code = StringBuilder()
            for (codeInput in codeInputs) {
                // Every slot is filled by init, so the non-null assertion holds once construction
                // has finished.
                val text = codeInput!!.getText().toString()
                // 去除前后空白字符
                code.append(text.trim { it <= ' ' })
            }

            return code.toString()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val width = getWidth()
        val height = getHeight()
        val childCount = getChildCount()

        // 应用XML中设置的颜色
        linePaint?.setColor(this.lineColor)

        // 绘制分割线
        for (i in 1..<childCount step 2) {
            // Odd children are the separators. The line runs down each separator's left edge, from
            // its top to its bottom.
            val child = getChildAt(i)
            val left = child.left
            val top = child.top
            val bottom = child.bottom

            // 绘制线
            canvas.drawLine(
                left.toFloat(), top.toFloat(), left.toFloat(),
                bottom.toFloat(), linePaint!!
            )
        }
    }

    // 设置分隔符的颜色
    fun setLineColor(color: Int) {
        // onDraw copies lineColor into the paint on every draw, so calling invalidate is enough to
        // apply the change.
        this.lineColor = color
        invalidate() // 强制重绘以应用颜色更改
    }
}
