/*
 * Draws a round badge: the oval fills the bounds in the given colour, then white text sized to
 * half the bounds height is drawn at its centre. Instances come only from the builder, since the
 * constructor is private.
 */
package quatano.gujarati.saying;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;

/**
 * A round badge: a filled circle in the given colour, sized to its bounds, with the text centred
 * on it in white.
 */
public class TextDrawable extends ShapeDrawable {

    /**
     * Package-private; the tests read it back from the drawable to check a badge's label.
     */
    final String text;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private TextDrawable(String text, int color) {
        super(new OvalShape());
        this.text = text;
        getPaint().setColor(color);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        public TextDrawable buildRound(String text, int color) {
            return new TextDrawable(text, color);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        Rect r = getBounds();
        // The text size follows the current bounds on every draw, so a 60 px tall badge gets 30 px
        // text.
        textPaint.setTextSize(r.height() / 2f);
        // Ascent is negative, so subtracting the mean of descent and ascent moves the baseline
        // down to centre the glyphs; with ascent -40 and descent 10 the baseline lands 15 px below
        // the centre.
        float baseline = r.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(text, r.exactCenterX(), baseline, textPaint);
    }
}
