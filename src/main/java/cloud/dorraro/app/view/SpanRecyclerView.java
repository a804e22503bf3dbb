/*
 * RecyclerView whose columns are set from code. Each setSpanCount call installs a fresh vertical
 * GridLayoutManager with that many spans, replacing any earlier layout manager and its state.
 */
package cloud.dorraro.app.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that lays its items out in setSpanCount columns.
 */
public class SpanRecyclerView extends RecyclerView {

    public SpanRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSpanCount(int spanCount) {
        setLayoutManager(new GridLayoutManager(getContext(), spanCount));
    }
}
