/*
 * Base dialog fragment that pins its window to the bottom of the screen with a transparent
 * background and no title. It sizes the window from getHeightRatio each time it starts. Subclasses
 * override getHeightRatio to take part of the screen height; the default of 1.0 fills the screen.
 */
package app.web;

import android.content.Context;
import android.view.Gravity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DividerItemDecoration;

public abstract class BaseBottomSheetFragment extends DialogFragment {

   public DividerItemDecoration createDivider() {
      // Orientation 1 is vertical, so a divider in a fixed color is drawn between stacked rows.
      DividerItemDecoration itemDecoration = new DividerItemDecoration(requireContext(), 1);
      itemDecoration.setDrawable(new ColorDrawable(Color.parseColor("#F2F2F2")));
      return itemDecoration;
   }

   @Override // androidx.fragment.app.DialogFragment, androidx.fragment.app.Fragment
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      if (getDialog() != null && getDialog().getWindow() != null) {
         getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
         // Feature 1 is the no-title feature; requestFeature only takes effect if called before
         // the window's content is set.
         getDialog().getWindow().requestFeature(1);
         getDialog().getWindow().setGravity(Gravity.BOTTOM);
      }
      return super.onCreateView(inflater, container, savedInstanceState);
   }

   @Override // androidx.fragment.app.DialogFragment, androidx.fragment.app.Fragment
   public void onStart() {
      int height;
      super.onStart();
      if (getDialog() != null && getDialog().getWindow() != null && getContext() != null) {
         float heightRatio = getHeightRatio();
         int width;
         if (heightRatio == 1.0f) {
            height = -1;
         } else {
            // Example: a ratio of 0.6 on a display 2000 px tall gives height 1200, and width takes
            // the full display width, since it is multiplied by 1.0. A ratio of exactly 1.0 uses
            // -1, MATCH_PARENT, for both.
            height = (int) (getHeightRatio() * ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getHeight());
         }
         if (getHeightRatio() != 1.0f) {
            width = (int) (((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth() * 1.0f);
         } else {
            width = -1;
         }
         getDialog().getWindow().setLayout(width, height);
      }
   }

   public float getHeightRatio() {
      return 1.0f;
   }
}
