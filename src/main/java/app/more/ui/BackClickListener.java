/*
 * Sends the title bar's back click to the ContactUsFragment's popBackStack, which leaves the
 * contact screen; title, left and right clicks are accepted and ignored.
 */
package app.more.ui;

import widget.TitleBar;

public class BackClickListener implements TitleBar.TitleBarListener {
          public final ContactUsFragment fragment;

          public BackClickListener(ContactUsFragment fragment) {
              super();
              this.fragment = fragment;
          }

          @Override
          public void onBackClick() {
             fragment.popBackStack();
          }

          @Override
          public void onTitleClick() {

          }

          @Override
          public void onLeftClick() {

          }

          @Override
          public void onRightClick() {

          }
      }
