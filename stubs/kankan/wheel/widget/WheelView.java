// Stand-in for the kankan wheel library, which no registry serves: only what adslspeed calls.
package kankan.wheel.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import kankan.wheel.widget.adapters.NumericWheelAdapter;

/**
 * A vertical wheel of items: it draws the items around the current one, the current one on a
 * band, and a drag of one item's height up or down turns it by one item.
 */
public class WheelView extends View {
	private NumericWheelAdapter adapter;
	private int visibleItems = 5;
	private int currentItem;
	private final List<OnWheelChangedListener> listeners = new ArrayList<OnWheelChangedListener>();
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private float lastY;

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setTextAlign(Paint.Align.CENTER);
	}

	/** Sets the items; the current item stays as it is. */
	public void setViewAdapter(NumericWheelAdapter adapter) {
		this.adapter = adapter;
		requestLayout();
		invalidate();
	}

	public void setVisibleItems(int count) {
		visibleItems = count;
		requestLayout();
	}

	public void addChangingListener(OnWheelChangedListener listener) {
		listeners.add(listener);
	}

	public int getCurrentItem() {
		return currentItem;
	}

	/** Moves to index, kept within the adapter's items; listeners hear of it only if it changed. */
	public void setCurrentItem(int index) {
		index = Math.max(0, Math.min(index, adapter.getItemsCount() - 1));
		if (index == currentItem) return;
		int oldValue = currentItem;
		currentItem = index;
		invalidate();
		for (OnWheelChangedListener listener : listeners) {
			listener.onChanged(this, oldValue, index);
		}
	}

	private float textSize() {
		return adapter.getTextSize() * getResources().getDisplayMetrics().scaledDensity;
	}

	private float itemHeight() {
		return textSize() * 1.5f;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(resolveSize((int) (textSize() * 2), widthMeasureSpec),
				resolveSize((int) (itemHeight() * visibleItems), heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float size = textSize(), item = itemHeight(), middle = getHeight() / 2f;
		paint.setTextSize(size);
		paint.setColor(0xFF1E3A5F);
		canvas.drawRect(0, middle - item / 2, getWidth(), middle + item / 2, paint);
		for (int i = 0; i < adapter.getItemsCount(); i++) {
			paint.setColor(i == currentItem ? Color.WHITE : Color.GRAY);
			canvas.drawText(adapter.getItemText(i), getWidth() / 2f, middle + (i - currentItem) * item + size / 3, paint);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float item = itemHeight();
		if (event.getAction() == MotionEvent.ACTION_DOWN) lastY = event.getY();
		int steps = (int) ((lastY - event.getY()) / item);
		if (steps != 0) {
			lastY -= steps * item;
			setCurrentItem(currentItem + steps);
		}
		return true;
	}
}
