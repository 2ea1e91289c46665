/*
 * Keeps a LanguageFragment's title in step with its langIndex: on each property change it reads
 * the current index and shows the matching entry of the titles array.
 */
package app.more.ui;

import androidx.databinding.Observable;

public class LanguageTitleCallback extends Observable.OnPropertyChangedCallback {
          public final LanguageFragment owner;
          public final String[] titles;
          public LanguageTitleCallback(LanguageFragment owner, String[] titles) {
              super();
              this.owner = owner;
              this.titles = titles;
          }

          @Override
          public void onPropertyChanged(Observable sender, int propertyId) {
              this.owner.titleBar.setTitleText(this.titles[owner.langIndex.get()]);
          }
      }
