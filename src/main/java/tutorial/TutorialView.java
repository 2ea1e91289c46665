/*
 * Declares the two actions the tutorial page must carry out for its presenter.
 */
package tutorial;

import app.mvp.PresenterView;

/**
 * The tutorial page: the pager's "next" button moves to the next page, "skip" leaves the
 * tutorial for My Travel.
 */
public interface TutorialView extends PresenterView<Object> {

    void onNextClicked();

    void switchToMyTravel();
}
