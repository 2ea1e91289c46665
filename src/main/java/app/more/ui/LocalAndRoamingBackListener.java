/*
 * Title bar listener for LocalAndRoamingFragment. Its back click pops that fragment off the back
 * stack, while title, left and right clicks do nothing.
 */
package app.more.ui;

import widget.TitleBar;

public class LocalAndRoamingBackListener implements TitleBar.TitleBarListener {
          public final LocalAndRoamingFragment fragment;

          public LocalAndRoamingBackListener(LocalAndRoamingFragment fragment) {
              super();
              this.fragment = fragment;
          }

          @Override
          public void onBackClick() {
              this.fragment.popBackStack();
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
