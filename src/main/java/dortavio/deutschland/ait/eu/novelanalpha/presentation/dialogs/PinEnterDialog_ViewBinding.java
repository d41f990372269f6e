/*
 * Connects the PIN dialog's annotated fields and click handler to the inflated view. The
 * constructor looks up the status text and the six input fields by id and assigns them to the
 * dialog. It then gives the OK, close and clear views debounced listeners that all call the
 * dialog's onClick. unbind reverses this by nulling those fields, removing the listeners and
 * dropping its own references.
 */
package dortavio.deutschland.ait.eu.novelanalpha.presentation.dialogs;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dortavio.deutschland.ait.eu.novelanalpha.R;

public class PinEnterDialog_ViewBinding implements Unbinder {
  private PinEnterDialog target;

  private View bOkView;

  private View ivCloseView;

  private View bClearView;

  public PinEnterDialog_ViewBinding(PinEnterDialog target, View source) {
    this.target = target;

  // Required lookups throw if the id is absent from the view tree or the view has the wrong type,
  // so the layout must contain every one of these ids.
  target.mTvValidation = Utils.findRequiredViewAsType(source, R.id.tvValidation, "field 'mTvValidation'", TextView.class);
    target.mEtChar1 = Utils.findRequiredViewAsType(source, R.id.etChar1, "field 'mEtChar1'", EditText.class);
    target.mEtChar2 = Utils.findRequiredViewAsType(source, R.id.etChar2, "field 'mEtChar2'", EditText.class);
    target.mEtChar3 = Utils.findRequiredViewAsType(source, R.id.etChar3, "field 'mEtChar3'", EditText.class);
    target.mEtChar4 = Utils.findRequiredViewAsType(source, R.id.etChar4, "field 'mEtChar4'", EditText.class);
    target.mEtChar5 = Utils.findRequiredViewAsType(source, R.id.etChar5, "field 'mEtChar5'", EditText.class);
    target.mEtChar6 = Utils.findRequiredViewAsType(source, R.id.etChar6, "field 'mEtChar6'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.bOk, "method 'onClick'");
    bOkView = view;
    // The debouncing listener drops repeated clicks that arrive before its reset runs on the main
    // thread, which keeps a fast double tap from reaching onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'onClick'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bClear, "method 'onClick'");
    bClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PinEnterDialog target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

  target.mTvValidation = null;
    target.mEtChar1 = null;
    target.mEtChar2 = null;
    target.mEtChar3 = null;
    target.mEtChar4 = null;
    target.mEtChar5 = null;
    target.mEtChar6 = null;

    // Removing the listeners stops the views from holding this binding and, through it, the
    // dialog.
    bOkView.setOnClickListener(null);
    bOkView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    bClearView.setOnClickListener(null);
    bClearView = null;
  }
}
