// Stand-in for B4A's ListViewWrapper: a ListView of single-line rows, each styled like
// getSingleLineLayout().Label.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;
import java.util.ArrayList;

public class ListViewWrapper extends ViewWrapper<ListView> {
	/**
	 * Holds only the Label, while B4A's SingleLineLayout also has an ItemHeight.
	 */
	public static class SingleLineLayout {
		public final LabelWrapper Label = new LabelWrapper();
	}

	private final SingleLineLayout singleLine = new SingleLineLayout();
	private final ArrayList<CharSequence> items = new ArrayList<CharSequence>();
	private final BaseAdapter adapter = new BaseAdapter() {
		public int getCount() {
			return items.size();
		}

		public Object getItem(int position) {
			return items.get(position);
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			TextView style = singleLine.Label.getObject();
			TextView row = convertView == null ? new TextView(parent.getContext()) : (TextView) convertView;
			row.setText(items.get(position));
			row.setTextColor(style.getTextColors());
			row.setTextSize(TypedValue.COMPLEX_UNIT_PX, style.getTextSize());
			row.setTypeface(style.getTypeface());
			if (style.getBackground() instanceof ColorDrawable)
				row.setBackgroundColor(((ColorDrawable) style.getBackground()).getColor());
			row.setSingleLine(true);
			return row;
		}
	};

	@Override
	protected ListView createView(Context context) {
		singleLine.Label.setObject(new TextView(context));
		ListView lv = new ListView(context);
		// No item click listener is set, so B4A's ItemClick event is never raised here.
		lv.setAdapter(adapter);
		return lv;
	}

	public SingleLineLayout getSingleLineLayout() {
		return singleLine;
	}

	public void AddSingleLine(CharSequence text) {
		items.add(text);
		adapter.notifyDataSetChanged();
	}

	public void Clear() {
		items.clear();
		adapter.notifyDataSetChanged();
	}
}
