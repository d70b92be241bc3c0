/*
 * Draws a weekly schedule as a custom view, with one row per day, each a horizontal 24-hour
 * timeline that has hour labels above, day initials on the left, filled bars for active time
 * ranges and rounded markers at listed times. onSizeChanged must run before drawing, because
 * initVariables derives the grid rectangle, the pixels-per-minute scale and the marker shape from
 * the view size. setContentView swaps in the row models and invalidates, and onDraw then paints
 * layers in a fixed order through one shared Paint. Each draw method sets style and color first,
 * and the per-row layers stack rows 1.5 × textSize apart.
 */
package com.pelderio.myrui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.dacia.mydacia.one.fr.R
import androidx.core.content.ContextCompat
import unnamed.getColorFromAttribute

class CalendarView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
  private val lineWidth = context.resources.getDimension(R.dimen.lay_4)
  private val space = context.resources.getDimension(R.dimen.lay_1)
  private val textSize = resources.getDimensionPixelSize(R.dimen.text_size_16)
  /**
   * These layout values stay zero until initVariables runs on the first size change, so nothing is
   * placed meaningfully before that.
   */
  private var labelStartX = 0f
  private var hourSpacing = 0f
  private var minuteScale = 0f
  private var maxLabelWidth = 0
  private var selectorRadius = 0f

  private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
    strokeWidth = lineWidth
    textSize = this@CalendarView.textSize.toFloat()
  }

  private val bounds = RectF(0f, 0f, 0f, 0f)
  private val gridRect = RectF(0f, 0f, 0f, 0f)
  private val selectorPath = Path()
  /**
   * Position in this list picks the row, so the first model is drawn on the top row.
   */
  private var uiModels = emptyList<CalendarUiModel>()

  /**
   * Seven labels span six equal gaps, which puts one label every four hours across the grid width.
   */
  private val hourLabels = listOf("00h", "04h", "08h", "12h", "16h", "20h", "24h")
  private val dayLabels = listOf("M", "T", "W", "T", "F", "S", "S")

  private fun drawBackground(canvas: Canvas) {
    paint.style = Paint.Style.FILL
    paint.color = ContextCompat.getColor(context, R.color.white)
    canvas.drawRect(bounds, paint)
  }

  private fun drawCharge(canvas: Canvas) {
    // Radii go top-left, top-right, bottom-right, bottom-left as x/y pairs, so this array rounds
    // only the top-left corner and the next one only the top-right corner.
    val topRound = floatArrayOf(selectorRadius, selectorRadius, 0f, 0f, 0f, 0f, 0f, 0f)
    val topRightRound = floatArrayOf(0f, 0f, selectorRadius, selectorRadius, 0f, 0f, 0f, 0f)

    paint.style = Paint.Style.FILL
    paint.color = context.getColorFromAttribute(R.attr.calendarCharge)

    uiModels.onEachIndexed { index, calendarUiModel ->
      if (calendarUiModel.isActive) {
        val verticalOffset = index * (textSize * 1.5f)
        val path = Path()
        // Start and end are minutes from midnight, and when start is not below end the range wraps
        // past midnight and is split into two bars. For example, start 1320 and end 360 on a 720
        // px grid (0.5 px per minute) give bars at 0–180 px and 660–720 px from the grid's left
        // edge. A start equal to end fills the whole row.
        if (calendarUiModel.start < calendarUiModel.end) {
          path.addRoundRect(
            RectF(
              gridRect.left + (calendarUiModel.start * minuteScale),
              gridRect.top + verticalOffset,
              gridRect.left + (calendarUiModel.end * minuteScale),
              gridRect.bottom + verticalOffset
            ),
            topRound,
            Path.Direction.CW
          )
        } else {
          path.addRoundRect(
            RectF(
              gridRect.left,
              gridRect.top + verticalOffset,
              gridRect.left + (calendarUiModel.end * minuteScale),
              gridRect.bottom + verticalOffset
            ),
            topRound,
            Path.Direction.CW
          )
          path.addRoundRect(
            RectF(
              gridRect.left + (calendarUiModel.start * minuteScale),
              gridRect.top + verticalOffset,
              gridRect.right,
              gridRect.bottom + verticalOffset
            ),
            topRightRound,
            Path.Direction.CW
          )
        }
        canvas.drawPath(path, paint)
      }
    }
  }

  private fun drawDays(canvas: Canvas) {
    paint.style = Paint.Style.FILL
    paint.color = ContextCompat.getColor(context, R.color.black)

    dayLabels.onEachIndexed { index, day ->
      val textWidth = paint.measureText(day).toInt()

      // The x works out to (maxLabelWidth − textWidth) / 2 + textSize / 2, which centers each
      // initial in a column as wide as the widest initial, half a text size in from the left edge.
      val verticalNudge = textSize * 0.5f
      val horizontalNudge =
        labelStartX - ((maxLabelWidth - textWidth) / 2) - textWidth - verticalNudge

      // Each label's baseline sits on its row's grid bottom line, so the letter lines up with its
      // timeline.
      canvas.drawText(
        day,
        horizontalNudge,
        gridRect.bottom + (textSize * 1.5f * index),
        paint
      )
    }
  }

  private fun drawHours(canvas: Canvas) {
    paint.style = Paint.Style.FILL
    paint.color = ContextCompat.getColor(context, R.color.black)

    // Centering uses the width of the first label for all seven. labelStartX equals the grid's
    // left edge and hourSpacing is one sixth of the grid width, so each label is placed over a
    // four-hour tick.
    val textWidth = paint.measureText(hourLabels[0]).toInt()
    val textStart = labelStartX - (textWidth / 2)

    hourLabels.onEachIndexed { index, hour ->
      canvas.drawText(
        hour,
        textStart + (index * hourSpacing),
        textSize * 1.25f,
        paint
      )
    }
  }

  private fun drawIndicatorHour(canvas: Canvas) {
    // Lines in this method use space as their stroke width.
    paint.strokeWidth = space
    paint.style = Paint.Style.FILL
    paint.color = context.getColorFromAttribute(R.attr.calendarDeparture)

    // Twenty-four gaps give one tick per hour. Ticks at multiples of four rise half the grid
    // height and the others a quarter, all starting from the row's base line.
    val smallSpacing = gridRect.width() / 24
    val longHeight = gridRect.height() / 2
    val smallHeight = gridRect.height() / 4
    val xOffset = space / 2

    for (shift in 0..7) {
      val verticalOffset = shift * (textSize * 1.5f)
      // draw the row's base line
      canvas.drawLine(
        gridRect.left,
        gridRect.bottom + verticalOffset,
        gridRect.right,
        gridRect.bottom + verticalOffset,
        paint
      )
      // draw indicators vertical for each hour
      for (hour in 0..24) {
        val horizontalOffst = when (hour) {
          // The first and last ticks are moved inward by half the stroke width, so the full line
          // width stays within the grid's horizontal span.
          0 -> gridRect.left + xOffset
          24 -> gridRect.right - xOffset
          else -> gridRect.left + (hour * smallSpacing)
        }

        val stopY = when {
          hour % 4 == 0 -> gridRect.bottom - longHeight
          else -> gridRect.bottom - smallHeight
        }

        canvas.drawLine(
          horizontalOffst,
          gridRect.bottom + verticalOffset,
          horizontalOffst,
          stopY + verticalOffset,
          paint
        )
      }
    }
  }

  private fun drawSelector(canvas: Canvas) {
    paint.style = Paint.Style.FILL
    paint.color = context.getColorFromAttribute(R.attr.calendarDeparture)

    uiModels.onEachIndexed { lineIndex, calendarUiModel ->
      if (calendarUiModel.isActive) {
        calendarUiModel.listTime.onEach { timeMinutes ->
          val verticalOffset = lineIndex * (textSize * 1.5f)
          // The marker is space × 5 wide, so starting 2.5 × space left of the grid and adding the
          // time offset centers it on that minute.
          val startLine = (gridRect.left - (space * 5 / 2))
          // save and restore keep this translation from carrying over to the next marker or to
          // later layers.
          canvas.save()
          canvas.translate(startLine + (timeMinutes * minuteScale), gridRect.top + verticalOffset)
          canvas.drawPath(selectorPath, paint)
          canvas.restore()
        }
      }
    }
  }

  /**
   * Builds the marker with rounded top-left and top-right corners, as tall as the grid and placed
   * at the origin; drawSelector translates it into position.
   */
  private fun initSelectorShape() {
    val commonRound = floatArrayOf(
      selectorRadius,
      selectorRadius,
      selectorRadius,
      selectorRadius,
      0f,
      0f,
      0f,
      0f
    )
    selectorPath.addRoundRect(
      RectF(
        0f,
        0f,
        space * 5,
        gridRect.height()
      ),
      commonRound,
      Path.Direction.CW
    )
  }

  private fun initVariables(w: Int, h: Int) {
    bounds.apply {
      left = w.toFloat()
      bottom = h.toFloat()
    }

    // Calendar (days axis)
    maxLabelWidth = dayLabels.map { paint.measureText(it).toInt() }.maxOrNull() ?: 0
    // The left margin is the widest day initial plus one text size, and the right margin is one
    // text size.
    labelStartX = maxLabelWidth + textSize.toFloat()
    hourSpacing = ((w - labelStartX) - textSize) / 6 // < right margin is "textSize"

    // Calendar grid
    gridRect.apply {
      left = labelStartX
      // The grid row is one text size tall and starts two text sizes down, below the hour labels,
      // whose baseline is at 1.25 × textSize.
      top = (textSize * 2).toFloat()
      right = w - textSize.toFloat()
      bottom = top + textSize
    }
    // For example, a 720 px wide grid gives 0.5 px per minute.
    minuteScale = gridRect.width() / (24 * 60) // one minute = Xpx
    selectorRadius = space * 2

    initSelectorShape()
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)

    // The call order sets the layering: bars under labels, markers over bars, and tick lines drawn
    // last on top.
    drawBackground(canvas)
    drawCharge(canvas)
    drawHours(canvas)
    drawDays(canvas)
    drawSelector(canvas)
    drawIndicatorHour(canvas)
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    // Height is fixed at 12.5 × textSize whatever the parent offers.
    setMeasuredDimension(widthMeasureSpec, (textSize * 12.5).toInt())
  }

  override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
    super.onSizeChanged(w, h, oldw, oldh)
    initVariables(w, h)
  }

  ///////////////
  // Public API
  ///////////////

  fun setContentView(uiModel: List<CalendarUiModel>) {
    // The list is kept by reference, and invalidate schedules a redraw with the new rows.
    uiModels = uiModel
    this.invalidate()
  }

  /**
   * start, end and each listTime entry are minutes from midnight, scaled by minuteScale. An
   * inactive model gets neither bars nor markers on its row.
   */
  data class CalendarUiModel(
    val day: String,
    var start: Int,
    var end: Int,
    val isActive: Boolean,
    val listTime: List<Int>
  )

  ///////////////
  // Static
  ///////////////

  companion object {
  }
}
