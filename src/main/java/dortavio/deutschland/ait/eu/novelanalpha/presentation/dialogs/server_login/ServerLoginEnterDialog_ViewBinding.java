/*
 * Connects the server login dialog's annotated fields and click handler to the inflated view. The
 * close image is both a bound field and a click source, so one lookup serves both roles. The OK
 * and clear views only get debounced listeners that call the dialog's onClick. unbind nulls the
 * four fields, removes the three listeners and throws if called a second time.
 */
package dortavio.deutschland.ait.eu.novelanalpha.presentation.dialogs.server_login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dortavio.deutschland.ait.eu.novelanalpha.R;

public class ServerLoginEnterDialog_ViewBinding implements Unbinder {
  private ServerLoginEnterDialog target;

  private View ivCloseView;

  private View bOkView;

  private View bClearView;

  public ServerLoginEnterDialog_ViewBinding(ServerLoginEnterDialog target, View source) {
    this.target = target;

  View view;
    // Looked up once as a plain view and then cast, so the same object becomes the field and gets
    // the listener.
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'mIvClose' and method 'onClick'");
    target.mIvClose = Utils.castView(view, R.id.ivClose, "field 'mIvClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each required lookup throws if the id is missing from the layout or its view has another
    // type.
    target.mEtLogin = Utils.findRequiredViewAsType(source, R.id.etLogin, "field 'mEtLogin'", EditText.class);
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'mEtPassword'", EditText.class);
    target.mTvValidation = Utils.findRequiredViewAsType(source, R.id.tvValidation, "field 'mTvValidation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bOk, "method 'onClick'");
    bOkView = view;
    // The debouncing listener drops repeated clicks that arrive before its reset runs on the main
    // thread, so a quick double tap on OK does not submit twice.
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
    ServerLoginEnterDialog target = this.target;
    // target is cleared on the first unbind, which makes a second call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

  target.mIvClose = null;
    target.mEtLogin = null;
    target.mEtPassword = null;
    target.mTvValidation = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    bOkView.setOnClickListener(null);
    bOkView = null;
    bClearView.setOnClickListener(null);
    bClearView = null;
  }
}
