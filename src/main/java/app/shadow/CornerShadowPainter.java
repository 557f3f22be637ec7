/*
 * Paints soft shadow pieces as gradients that run from a base color to transparent. drawCorner
 * fills a pie-shaped arc with a radial gradient, drawEdge fills a rectangle with a vertical linear
 * gradient, and getFillPaint returns a solid paint. setBaseColor derives the three alpha levels
 * that all of these use. drawEdge always changes the RectF passed in, and drawCorner changes it
 * when sweepAngle is not negative.
 */
package app.shadow;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

import androidx.core.graphics.ColorUtils;

public class CornerShadowPainter {
    /**
     * These arrays are shared by all instances; on each call drawCorner rewrites stops 1 and 2 and
     * all of radialColors before it builds its shader.
     */
    private static final float[] radialPositions = new float[]{0f, 0f, .5f, 1f};
    private static final int[] radialColors = new int[4];

    private int startColor;
    private int middleColor;
    private int endColor;

    private static final float[] linearPositions = new float[]{0f, .5f, 1f};
    private static final int[] linearColors = new int[3];

    /**
     * Reusable path for the arc area of a corner shadow.
     */
    private final Path arcPath = new Path();

    /**
     * Used for erasing any overlap between the arc and the inner rectangle of the box shadow.
     */
    private final Paint erasePaint = new Paint();

    /**
     * Paint for the area inside the shadow.
     */
    private final Paint fillPaint = new Paint();

    /**
     * Paint used to draw corners of the shadow.
     */
    private final Paint cornerPaint;

    /**
     * Paint used to draw edges of the shadow.
     */
    private final Paint edgePaint;

    public CornerShadowPainter() {
        this(Color.BLACK);
    }

    /**
     * @param shadowColor Base shadow color.
     */
    public CornerShadowPainter(int shadowColor) {
        // fillPaint already exists at this point, because field initializers run before the
        // constructor body, and setBaseColor touches no other paint.
        setBaseColor(shadowColor);
        erasePaint.setColor(Color.TRANSPARENT);
        cornerPaint = new Paint(4);
        cornerPaint.setStyle(Paint.Style.FILL);
        edgePaint = new Paint(cornerPaint);
    }

    public void drawCorner(Canvas canvas, Matrix matrix, RectF shadowBounds, int shadowRadius, float startAngle, float sweepAngle) {
        // A negative sweep skips rebuilding arcPath and growing the bounds, and it runs the colors
        // outward in reverse order.
        boolean isClockwise = sweepAngle < 0;

        final Path arcPath = this.arcPath;

        if (isClockwise) {
            radialColors[0] = Color.TRANSPARENT;
            radialColors[1] = endColor;
            radialColors[2] = middleColor;
            radialColors[3] = startColor;
        } else {
            arcPath.rewind();
            arcPath.moveTo(shadowBounds.centerX(), shadowBounds.centerY());
            arcPath.arcTo(shadowBounds, startAngle, sweepAngle);
            arcPath.close();

            // A negative inset grows the caller's RectF by shadowRadius on every side.
            float shadowSize = -shadowRadius;
            shadowBounds.inset(shadowSize, shadowSize);

            radialColors[0] = Color.TRANSPARENT;
            radialColors[1] = startColor;
            radialColors[2] = middleColor;
            radialColors[3] = endColor;
        }


        float shadowRadiusF = shadowBounds.width() / 2f;

        // A zero width would divide by zero below, so nothing is drawn.
        if (shadowRadiusF <= 0f) {
            return;
        }

        // This is where the band starts, as a fraction of the radius: bounds 20 wide with
        // shadowRadius 10 grow to 40 wide, so the radius is 20, innerRadius is 0.5, and the stops
        // are 0, 0.5, 0.75 and 1.
        float innerRadius = 1f - shadowRadius / shadowRadiusF;

        radialPositions[1] = innerRadius;
        radialPositions[2] = innerRadius + ((1f - innerRadius) / 2f);

        float centerX = shadowBounds.centerX();
        float centerY = shadowBounds.centerY();
        // Scaling y by height over width (20 tall and 40 wide gives 0.5) stretches the circular
        // gradient to the bounds.
        float yScale = shadowBounds.height() / shadowBounds.width();

        RadialGradient shader = new RadialGradient(
                centerX,
                centerY,
                shadowRadiusF,
                radialColors,
                radialPositions,
                Shader.TileMode.CLAMP);

        cornerPaint.setShader(shader);

        canvas.save();
        canvas.concat(matrix);
        canvas.scale(1f, yScale);
        // After a negative-sweep call arcPath holds a stale path, so it is used only when this
        // call has rebuilt it.
        if (!isClockwise) {
            // Draw arc path
            canvas.clipPath(arcPath, Region.Op.DIFFERENCE);
            canvas.drawPath(arcPath, erasePaint);
        }

        canvas.drawArc(shadowBounds, startAngle, sweepAngle, true, cornerPaint);
        canvas.restore();

    }

    public void drawEdge(Canvas canvas, Matrix matrix, RectF shadowBounds, int shadowRadius) {
        // The net effect is that the top moves up by shadowRadius and the bottom stays put: top
        // 100, bottom 100 and radius 8 give top 92, bottom 100.
        shadowBounds.bottom += shadowRadius;
        shadowBounds.offset(0, -shadowRadius);

        linearColors[0] = endColor;
        linearColors[1] = middleColor;
        linearColors[2] = startColor;

        edgePaint.setShader(
                new LinearGradient(
                        shadowBounds.left,
                        shadowBounds.top,
                        shadowBounds.left,
                        shadowBounds.bottom,
                        linearColors,
                        linearPositions,
                        Shader.TileMode.CLAMP));

        canvas.save();
        canvas.concat(matrix);
        canvas.drawRect(shadowBounds, edgePaint);
        canvas.restore();
    }

    public Paint getFillPaint() {
        return fillPaint;
    }

    public void setBaseColor(int shadowColor) {
        // Alpha 68 is the darkest step. For black, start is 0x44000000, middle is 0x14000000 and
        // end is fully transparent, and fillPaint takes the start color.
        startColor = ColorUtils.setAlphaComponent(shadowColor, 68);
        middleColor = ColorUtils.setAlphaComponent(shadowColor, 20);
        endColor = ColorUtils.setAlphaComponent(shadowColor, 0);
        fillPaint.setColor(startColor);
    }
}
