/*
 * Compound view that inflates a layout holding one title TextView into itself, and takes the title
 * from the itemTitle XML attribute or from setTitle.
 */
package dortavio.deutschland.ait.eu.novelanalpha.ui;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import dortavio.deutschland.ait.eu.novelanalpha.R;

public class ItemDetailView extends RelativeLayout{
    @BindView(R.id.tvTitle)
    TextView mTvTitle;

    public ItemDetailView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setUp(attributeSet);
    }
    public ItemDetailView(Context context) {
        super(context);
        init();
    }

    private void setUp(AttributeSet attr) {
        // Inflation and binding must come first, since mTvTitle is null until ButterKnife.bind
        // runs.
        init();

        Resources.Theme theme = getContext().getTheme();
        TypedArray attributes = theme.obtainStyledAttributes(attr, R.styleable.ItemDetail, 0, 0);
        // Gives null when the attribute is absent from the XML.
        String title = attributes.getString(R.styleable.ItemDetail_itemTitle);
        mTvTitle.setText(title);
        // Returns the TypedArray to the theme's pool, so it must not be read after this.
        attributes.recycle();
    }

    private void init() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(R.layout.view_item_detail, this, true);
        ButterKnife.bind(this);
    }


    public void setTitle(String title) {
        mTvTitle.setText(title);
    }
}
