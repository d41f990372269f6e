/*
 * Binds ItemDetailView's title field to the tvTitle view inside a source view, and clears that
 * field again on unbind.
 */
package dortavio.deutschland.ait.eu.novelanalpha.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dortavio.deutschland.ait.eu.novelanalpha.R;

public class ItemDetailView_ViewBinding implements Unbinder {
  private ItemDetailView target;

  public ItemDetailView_ViewBinding(ItemDetailView target) {
    this(target, target);
  }

  public ItemDetailView_ViewBinding(ItemDetailView target, View source) {
    this.target = target;

    // Throws if the source has no tvTitle view of type TextView.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ItemDetailView target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
  }
}
