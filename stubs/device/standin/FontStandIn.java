// Stand-in for the device's font metrics: Robolectric's graphics give a Paint no float metrics, so this
// gives ones in proportion to the text size, as a plain sans font has them.
package standin;

import android.graphics.Paint;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowPaint;

@Implements(Paint.class)
public class FontStandIn extends ShadowPaint {
	@RealObject
	Paint paint;

	@Implementation
	protected float getFontMetrics(Paint.FontMetrics metrics) {
		float size = paint.getTextSize();
		if (metrics != null) {
			metrics.top = -1.06f * size;
			metrics.ascent = -0.93f * size;
			metrics.descent = 0.24f * size;
			metrics.bottom = 0.27f * size;
			metrics.leading = 0;
		}
		return 1.17f * size;
	}
}
