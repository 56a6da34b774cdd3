// Stand-in for the kankan wheel library, which no registry serves: only what adslspeed calls.
package kankan.wheel.widget.adapters;

import android.content.Context;

/** The numbers from minValue to maxValue as wheel items, each printed with format when one is given. */
public class NumericWheelAdapter {
	private final int minValue;
	private final int maxValue;
	private final String format;
	private int textSize = 24;

	public NumericWheelAdapter(Context context, int minValue, int maxValue) {
		this(context, minValue, maxValue, null);
	}

	public NumericWheelAdapter(Context context, int minValue, int maxValue, String format) {
		this.minValue = minValue;
		this.maxValue = maxValue;
		this.format = format;
	}

	public int getItemsCount() {
		return maxValue - minValue + 1;
	}

	public String getItemText(int index) {
		int value = minValue + index;
		return format == null ? Integer.toString(value) : String.format(format, value);
	}

	/** Text size in sp that the wheel draws this adapter's items in. */
	public void setTextSize(int textSize) {
		this.textSize = textSize;
	}

	public int getTextSize() {
		return textSize;
	}
}
