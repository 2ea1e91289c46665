/*
 * Adapts any View into a refresh header by wrapping it in RefreshComponentWrapper, adding no
 * behavior of its own.
 */
package ui.scroll;

import android.annotation.SuppressLint;
import android.view.View;

import app.refresh.drawable.RefreshComponentWrapper;
import com.scwang.smartrefresh.layout.api.RefreshHeader;

@SuppressLint("ViewConstructor")
public class NestedChildViewWrapper extends RefreshComponentWrapper implements RefreshHeader {
  public NestedChildViewWrapper(View view) {
    super(view);
  }

}
